/*
 * Shows a refreshable list of RecordSt items that the model loads, and ticks down each item's
 * countdown once a second. initData sets up the transparent status bar and title, the list and the
 * three image buttons. getSpringView starts an automatic refresh, requestData asks the model for
 * the list, and resultData appends task 2 records to dataList. StMyThread sends message 1 to
 * handler every second, and handler decrements every countdown and redraws. Tapping an item opens
 * NewDetailActivity with the item id and a type extra, and onDestroy sets endThread to stop the
 * ticking loop.
 */
package com.st.tc.ui.activity.main.main01.pingShop

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.PingShopAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.newGood.NGoodInfo
import com.st.tc.bean.newGood.RecordSt
import com.st.tc.databinding.ActivityPingShopBinding
import com.st.tc.ui.activity.main.main01.enjoyNew.EnjoyNewActivity
import com.st.tc.ui.activity.main.main04.pOrder.POrderActivity
import com.st.tc.ui.activity.main.main04.tree.light.LightActivity
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import kotlin.jvm.internal.Ref
import java.io.Serializable

class PingShopActivity(override val mLayoutId: Int = R.layout.activity_ping_shop) :
    FlyTitleBaseActivity<PingShopModel, ActivityPingShopBinding>() {
    /**
     * Stays null until initGoodList runs, which is why every later use goes through ?.
     */
    private var adapter: PingShopAdapter? = null
    /**
     * Assigned at the end of initGoodList; onDestroy checks isInitialized before setting the stop
     * flag.
     */
    private lateinit var timeThread: StMyThread
    /**
     * The adapter holds this same list by reference: resultData appends to it, onRefresh clears it
     * and handler decrements its countdowns, and each then notifies the adapter.
     */
    private val dataList: MutableList<RecordSt> = arrayListOf()
    /**
     * One map is reused for every item click, and each click overwrites both keys before
     * launching, so the detail screen gets only the latest item's values.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()



    /**
     * initGoodList must run before the timer can tick, because handler notifies the adapter that
     * it creates.
     */
    override fun initData() {
        super.initData()
        initBg()
        initGoodList()
        initClick()
    }

    private fun initBg() {
        // With isFitsSystemWindows false, the content draws under the transparent status bar.
        stStatusBarInit(R.color.st_transparent, R.color.black, isFitsSystemWindows = false)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )
        setTitleCenter("欢乐拼", R.color.st_white, R.dimen.st_text36)
    }

    // Starts the given screen with the slide animation, passing the map entries as extras
    private fun startWithAnim(cls: Class<*>, map: Map<String, Serializable>? = null) {
        val bundle = ActivityOptionsCompat.makeCustomAnimation(
            StApplication.mApplicationContext,
            com.st.library.R.anim.slide_right_in,
            com.st.library.R.anim.slide_left_out
        ).toBundle()
        // Extras are built only for a non-empty map, so a null or empty map starts the screen
        // bare; the params map yields two serializable extras, goodInfoId and type.
        if (!map.isNullOrEmpty()) {
            val extras = Bundle()
            for ((key, value) in map) {
                extras.putSerializable(key, value)
            }
            startActivity(Intent(this, cls).putExtras(extras), bundle)
        } else {
            startActivity(Intent(this, cls), bundle)
        }
    }

    private fun initGoodList() {
        // The cast holds because arrayListOf creates an ArrayList, and the adapter shares the
        // list, so later changes appear after a notify.
        adapter = PingShopAdapter(dataList as ArrayList<RecordSt>, R.layout.item_ping_shop)
        val view: RecyclerView? = findViewById(R.id.recyclerView)
        // The local copy lets the null check below smart-cast the adapter for use inside this
        // block.
        val adapter = adapter
        val spacing = stGetDimensValue(R.dimen.x20)
        // i is the clicked position in dataList; for example, a click at position 3 sends
        // dataList[3].id as goodInfoId.
        val function: (Int) -> Unit = { i ->
            params["goodInfoId"] = dataList[i].id
            params["type"] = "pingShop"
            startWithAnim(NewDetailActivity::class.java, params)
        }
        val list1 = arrayListOf<Number>()
        val list2 = arrayListOf<Number>()
        val list3 = arrayListOf<ViewDataBinding>()
        if (view != null && adapter != null) {
            // IntRef lets the anonymous listener change a counter it shares with this scope; dy
            // values of 30 then -10 leave 20.
            val scrollY = Ref.IntRef()
            scrollY.element = 0
            val mLayoutManager = LinearLayoutManager::class.java
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY.element += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val positions = IntArray(2)
                    // This tests the same class name that chooses the layout manager below, so the
                    // cast runs only when a staggered manager was installed.
                    if (mLayoutManager.simpleName == "StaggeredGridLayoutManager") {
                        val manager = view.layoutManager as StaggeredGridLayoutManager
                        // The array has two slots, one per span, matching the two-span staggered
                        // layout.
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // Re-layout the spans when the list settles near the top to avoid gaps
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            // The manager is chosen from the simple name of mLayoutManager, here
            // LinearLayoutManager, which gives a vertical list with x20 spacing; the grid and
            // staggered choices use two columns and the same spacing.
            when (mLayoutManager.simpleName) {
                "GridLayoutManager" -> {
                    view.layoutManager =
                        GridLayoutManager(view.context, 2)
                    view.addItemDecoration(
                        StDividerItemDecoration(
                            view.context,
                            2,
                            spacing,
                            ContextCompat.getColor(view.context, R.color.st_transparent)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    view.addItemDecoration(
                        StDividerItemDecoration(
                            view.context,
                            2,
                            spacing,
                            ContextCompat.getColor(view.context, R.color.st_transparent)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    view.layoutManager =
                        LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                    // The divider is transparent, so the gaps between rows show the background
                    // instead of a line.
                    view.addItemDecoration(
                        StDividerItemDecoration(
                            view.context,
                            LinearLayoutManager.HORIZONTAL,
                            spacing,
                            ContextCompat.getColor(view.context, R.color.st_transparent)
                        )
                    )
                }
                else -> {
                }
            }
            view.adapter = adapter
            adapter.setStItemClick(function)
            // Only a StHeaderRecyclerView takes headers and footers: layout ids in list1 become
            // headers, those in list2 become footers, and their bindings are kept in list3.
            if (view is StHeaderRecyclerView) {
                if (list1.isNotEmpty()) {
                    list1.forEach {
                        val iTemp: Int = it.toInt()
                        val iTempDate: ViewDataBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(view.context),
                                iTemp,
                                view,
                                false
                            )
                        list3.add(iTempDate)
                        view.addHeaderView(iTempDate.root)
                    }
                }
                if (list2.isNotEmpty()) {
                    list2.forEach {
                        val iTemp: Int = it.toInt()
                        val iTempDate: ViewDataBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(view.context),
                                iTemp,
                                view,
                                false
                            )
                        list3.add(iTempDate)
                        view.addFooterView(iTempDate.root)
                    }
                }
            }
        }
        // The timer starts only after the adapter and list exist, because each tick notifies the
        // adapter.
        timeThread = StMyThread()
        Thread(timeThread).start()
    }

    override fun initTaskId(): IntArray {
        // Returns the task ids this screen handles, 1 and 2; resultData acts only on 2.
        return intArrayOf(1, 2)
    }

    override fun requestData() {
        super.requestData()
        // If mMode is null, the fetch is skipped without error.
        mMode?.getNewList()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // Records are appended, not replaced, so with load-more enabled each page adds to the
            // rows already shown; other task ids fall through.
            2 -> {
                val arrInfo = info as NGoodInfo
                dataList.addAll(arrInfo.records)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The old rows are cleared and the view redrawn before the base refresh handling, so
        // results that arrive next fill an empty list instead of adding to stale rows.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun getSpringView(): SmartRefreshLayout {
        // Load-more is enabled, and autoRefresh starts a refresh as soon as the layout is fetched.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableLoadMore = true).apply { autoRefresh() }
    }

    override fun onDestroy() {
        // Stop the countdown thread so it does not outlive the screen
        if (::timeThread.isInitialized) {
            // The loop checks the flag only after its one-second sleep and send, so the thread can
            // still send about one more tick.
            timeThread.endThread = true
        }
        super.onDestroy()
    }

    private fun initClick() {
        setOnClickListener(
            (findViewById<AppCompatImageView>(R.id.imageClick01)),
            (findViewById<AppCompatImageView>(R.id.imageClick02)),
            (findViewById<AppCompatImageView>(R.id.imageClick03))
        ) {
            // The receiver is the clicked view, and it is matched by reference against each of the
            // three image views.
            when (this) {
                this@PingShopActivity.findViewById<AppCompatImageView>(R.id.imageClick01) -> {
                    val dialog = StSureDialog("温馨提示", "体验区为激活幸运星专区，请是否确认购买?")
                    dialog.touchOutside = false
                    // Back while the dialog is open closes the whole screen with its exit
                    // transition and consumes the key; other keys pass through.
                    dialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            return@setOnKeyListener true
                        }
                        return@setOnKeyListener false
                    }
                    // Confirming opens EnjoyNewActivity with no extras.
                    dialog.sureClick = {
                        startWithAnim(EnjoyNewActivity::class.java)
                    }
                    dialog.show(supportFragmentManager, "enjoy")
                }
                this@PingShopActivity.findViewById<AppCompatImageView>(R.id.imageClick02) -> {
                    startWithAnim(LightActivity::class.java)
                }
                this@PingShopActivity.findViewById<AppCompatImageView>(R.id.imageClick03) -> {
                    startWithAnim(POrderActivity::class.java)
                }
            }
        }
    }

    /**
     * Created on the activity's main thread, this Handler runs handleMessage there, so the
     * countdown changes and adapter notify happen on the UI thread. A what of 1 lowers every
     * item's countdown by one, for example 60 to 59; any other value only reaches super.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                dataList.forEach {
                    it.countdown--
                }
                adapter?.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }

    inner class StMyThread : Runnable {
        var endThread = false
        /**
         * Each pass sleeps one second and then posts a new what = 1 message; any exception,
         * including an interrupt, is swallowed and the loop continues until endThread is true.
         */
        override fun run() {
            while (!endThread) {
                try {
                    Thread.sleep(1000)
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                } catch (e: Exception) {
                }
            }
        }
    }
}
