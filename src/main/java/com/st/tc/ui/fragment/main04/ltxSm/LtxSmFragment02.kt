/*
 * Shows a list of RecordLtxSm entries loaded through the model and counts each entry's deadTime
 * down once a second. Taps on an entry open a detail, order-confirmation or red-detail screen, or
 * a password dialog. Model calls come back through resultData, which appends to dataList, the same
 * list RedAdapter draws; onRefresh empties it first so reloads don't duplicate rows. The params
 * map is shared by every navigation path and never cleared, so keys written by one action are
 * still sent in later intents. A background Runnable posts a tick to handler every second until
 * onDestroyView stops it.
 */
package com.st.tc.ui.fragment.main04.ltxSm

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.RedAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.SureOrderInfo
import com.st.tc.bean.lx.LtxSm01Info
import com.st.tc.bean.lx.RecordLtxSm
import com.st.tc.databinding.FragmentRed01Binding
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.activity.main.newMain01.getRed.redShopDetail.RedDetailActivity
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import com.st.tc.ui.stDialog.StGetRedDialog
import java.io.Serializable

/**
 * Layout defaults to fragment_red01, whose binding type is FragmentRed01Binding; the model type
 * LtxSm02Model supplies pingLeList and sureOrder.
 */
class LtxSmFragment02(@LayoutRes override val mLayoutId : Int = R.layout.fragment_red01) : FlyBaseFragment<LtxSm02Model, FragmentRed01Binding>() {

    /**
     * Stays null until initGoodList runs, so the early notify calls use ?. and do nothing before
     * then.
     */
    private var adapter: RedAdapter? = null
    /**
     * Assigned only when task 1 returns; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pingLeftInfo: LtxSm01Info
    /**
     * Set in initGoodList; onDestroyView checks isInitialized before touching it.
     */
    private lateinit var timeThread: StMyThread

    /**
     * The adapter holds this same list, so clearing or appending here only needs a notify call to
     * show up.
     */
    private val dataList = ArrayList<RecordLtxSm>()

    /**
     * Values must be Serializable because each entry is copied into a Bundle with putSerializable;
     * insertion order is kept.
     */
    private val params = LinkedHashMap<String, Serializable>()



    /**
     * Task ids this fragment receives in resultData: 1 for the list page, 3 for the order
     * confirmation.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1,3)
    }

    override fun getSpringView() : SmartRefreshLayout {
        // Uses the non-null view, so this throws if called before onCreateView or after the view
        // is gone.
        return view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    override fun initData() {
        super.initData()
        initGoodList()
    }

    override fun loadData() {
        super.loadData()
        // Requests the list; the result arrives later as task 1 in resultData.
        mMode?.pingLeList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clear before the base refresh reloads, otherwise task 1 would append the same records
        // again.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Records are appended, not replaced, so successive loads add to the list until
                // onRefresh clears it.
                pingLeftInfo = info as LtxSm01Info
                dataList.addAll(pingLeftInfo.records)
                adapter?.notifyDataSetChanged()
            }
            3 -> {
                // Task 3 is the order info; it and the type tag join whatever keys earlier taps
                // left in params.
                params["mInfo"] = info as SureOrderInfo
                params["type"] = "NewConActivity"
                // Enter animation slides the new screen in from the right while the current one
                // slides out left.
                val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle()
                // Only the branch matching this object's runtime type runs; the Fragment branch
                // launches from the host activity.
                when (val target: Any = this) {
                    is Activity -> {
                        val mActivity = target
                        // params was just written above, so it is non-empty here and every entry
                        // goes into the extras.
                        if (params.isNotEmpty()) {
                            val mBundle = Bundle()
                            params.entries.forEach {
                                mBundle.putSerializable(it.key, it.value)
                            }
                            mActivity.startActivity(Intent(mActivity, SureOrderActivity::class.java).putExtras(mBundle), bundle)
                        } else {
                            mActivity.startActivity(Intent(mActivity, SureOrderActivity::class.java), bundle)
                        }
                    }
                    is Fragment -> {
                        // activity!! throws if the fragment has been detached by the time the
                        // result arrives.
                        val mActivity = target.activity!!
                        if (params.isNotEmpty()) {
                            val mBundle = Bundle()
                            params.entries.forEach {
                                mBundle.putSerializable(it.key, it.value)
                            }
                            mActivity.startActivity(Intent(mActivity, SureOrderActivity::class.java).putExtras(mBundle),bundle)
                        } else {
                            mActivity.startActivity(Intent(mActivity, SureOrderActivity::class.java),bundle)
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds the adapter, configures the RecyclerView, wires the click handlers and starts the
     * countdown thread; each call starts another thread.
     */
    private fun initGoodList() {
        adapter = RedAdapter(dataList,R.layout.item_red)
        // Receives the adapter position; e.g. a tap on row 2 stores dataList[2].id as goodInfoId
        // and opens NewDetailActivity.
        val itemClick: (Int) -> Unit = {
            params["goodInfoId"] = dataList[it].id
            val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle()
            when (val target: Any = this) {
                is Activity -> {
                    val mActivity = target
                    if (params.isNotEmpty()) {
                        val mBundle = Bundle()
                        params.entries.forEach {
                            mBundle.putSerializable(it.key, it.value)
                        }
                        mActivity.startActivity(Intent(mActivity, NewDetailActivity::class.java).putExtras(mBundle),bundle)
                    } else {
                        mActivity.startActivity(Intent(mActivity, NewDetailActivity::class.java),bundle)
                    }
                }
                is Fragment -> {
                    val mActivity = target.activity!!
                    if (params.isNotEmpty()) {
                        val mBundle = Bundle()
                        params.entries.forEach {
                            mBundle.putSerializable(it.key, it.value)
                        }
                        mActivity.startActivity(Intent(mActivity, NewDetailActivity::class.java).putExtras(mBundle),bundle)
                    } else {
                        mActivity.startActivity(Intent(mActivity, NewDetailActivity::class.java),bundle)
                    }
                }
            }
        }
        // Layout ids added to these lists would be inflated with data binding and attached as
        // headers or footers; footer bindings go into the same list as header bindings.
        val mHeaders = ArrayList<Int>()
        val mFooters = ArrayList<Int>()
        val mBindingHeaders = ArrayList<ViewDataBinding>()

        view!!.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // Running total of vertical scroll offset, updated on every scroll event.
            var scrollY = 0
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The selector is always LinearLayoutManager's simple name, so the
                    // LinearLayoutManager case is the one that matches.
                    when(LinearLayoutManager::class.java.simpleName){
                        StFlowLayoutManager::class.java.simpleName -> {
                        }
                        GridLayoutManager::class.java.simpleName -> {
                        }
                        LinearLayoutManager::class.java.simpleName -> {
                        }
                        StaggeredGridLayoutManager::class.java.simpleName -> {
                            val layoutManager = this@apply.layoutManager as StaggeredGridLayoutManager
                            val positions = IntArray(2)
                            layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                            // State 0 is SCROLL_STATE_IDLE; when a two-span staggered list settles
                            // with item 1 first fully visible in either span, spans are reassigned
                            // to close gaps at the top.
                            if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                                layoutManager.invalidateSpanAssignments()
                            }
                        }
                    }


                }

            })
            // Spacing read from dimension x20, passed to StDividerItemDecoration as the gap
            // between items.
            val dp10 = this@LtxSmFragment02.stGetDimensValue(R.dimen.x20)
            // With the same constant selector, this sets a vertical LinearLayoutManager and a
            // transparent divider with span argument 0.
            when (LinearLayoutManager::class.java.simpleName) {
                StFlowLayoutManager::class.java.simpleName -> {
                    this@apply.layoutManager = StFlowLayoutManager()
                }
                GridLayoutManager::class.java.simpleName -> {
                    val gridLayoutManager = GridLayoutManager(this@apply.context,2)
                    this@apply.layoutManager = gridLayoutManager
                    //网格布局需要重写一个item的分割线
                    this@apply.addItemDecoration(
                        StDividerItemDecoration(
                            this@apply.context,
                            2,
                            dp10,
                            ContextCompat.getColor(this@apply.context, R.color.st_transparent)
                        )
                    )
                }
                LinearLayoutManager::class.java.simpleName -> {
                    this@apply.layoutManager = LinearLayoutManager(this@apply.context, LinearLayoutManager.VERTICAL, false)
                    this@apply.addItemDecoration(
                        StDividerItemDecoration(
                            this@apply.context,
                            0,
                            dp10,
                            ContextCompat.getColor(this@apply.context, R.color.st_transparent)
                        )
                    )
                }
                StaggeredGridLayoutManager::class.java.simpleName -> {
                    this@apply.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
                    this@apply.addItemDecoration(
                        StDividerItemDecoration(
                            this@apply.context,
                            2,
                            dp10,
                            ContextCompat.getColor(this@apply.context, R.color.st_transparent)
                        )
                    )
                }
            }
            // The adapter must be attached before header and footer views are added below.
            this@apply.adapter = this@LtxSmFragment02.adapter
            this@LtxSmFragment02.adapter?.setStItemClick(itemClick)
            if (this is StHeaderRecyclerView) {
                if (mHeaders.isNotEmpty()) {
                    mHeaders.forEach {
                        val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this.context), it, this, false)
                        mBindingHeaders.add(headerBinding)
                        this.addHeaderView(headerBinding.root)
                    }
                }
                if (mFooters.isNotEmpty()) {
                    mFooters.forEach {
                        val footerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this.context), it, this, false)
                        mBindingHeaders.add(footerBinding)
                        this.addFooterView(footerBinding.root)
                    }
                }
            }
        }
        // Handles taps on child views inside a row; pos!! throws if the adapter passes a null
        // position.
        adapter?.stManyViewClick = { it, pos ->
            when (it) {
                R.id.stRootView -> {
                    // Status -1 asks the model to confirm an order for the row's product with
                    // quantity "1"; task 3 handles that answer.
                    if (dataList[pos!!].status == -1) {
                        mMode?.sureOrder(dataList[pos!!].productItemId.toString(),1.toString())
                    } else {
                        // Only rows with status 0 and isReceive 1 open RedDetailActivity; other
                        // statuses do nothing on a root tap.
                        if (dataList[pos!!].status == 0 && dataList[pos!!].isReceive == 1) {
                            params["pwd"] = dataList[pos!!].pwd
                            // Overwrites any "type" left by task 3, so RedDetailActivity receives
                            // "lookSelf" plus any older keys still in params.
                            params["type"] = "lookSelf"
                            val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle()
                            when (val target: Any = this) {
                                is Activity -> {
                                    val mActivity = target
                                    if (params.isNotEmpty()) {
                                        val mBundle = Bundle()
                                        params.entries.forEach {
                                            mBundle.putSerializable(it.key, it.value)
                                        }
                                        mActivity.startActivity(Intent(mActivity, RedDetailActivity::class.java).putExtras(mBundle),bundle)
                                    } else {
                                        mActivity.startActivity(Intent(mActivity, RedDetailActivity::class.java),bundle)
                                    }
                                }
                                is Fragment -> {
                                    val mActivity = target.activity!!
                                    if (params.isNotEmpty()) {
                                        val mBundle = Bundle()
                                        params.entries.forEach {
                                            mBundle.putSerializable(it.key, it.value)
                                        }
                                        mActivity.startActivity(Intent(mActivity, RedDetailActivity::class.java).putExtras(mBundle),bundle)
                                    } else {
                                        mActivity.startActivity(Intent(mActivity, RedDetailActivity::class.java),bundle)
                                    }
                                }
                            }
                        }
                    }
                }
                R.id.tv_right -> {
                    if (dataList[pos!!].status == -1) {
                        mMode?.sureOrder(dataList[pos!!].productItemId.toString(),1.toString())
                    } else {
                        // A status 0 row shows the password dialog whatever its isReceive value,
                        // unlike the root-view tap.
                        if (dataList[pos!!].status == 0) {
                            StGetRedDialog(dataList[pos!!].pwd).apply {
                                // Outside touches don't dismiss the dialog; Back instead finishes
                                // the whole host activity with its exit transition.
                                this.setTouchOutside(false)
                                // getDialog may be null before the dialog is shown, in which case
                                // no key listener is set.
                                this.getDialog()?.setOnKeyListener { _, keyCode, _ ->
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        this@LtxSmFragment02.fActivity.finishAfterTransition()
                                        true
                                    } else {
                                        false
                                    }
                                }

                                // Copies the row's pwd, not the text shown in the dialog, then
                                // confirms with a toast.
                                this.sureOnClick = {
                                    //复制到剪切板
                                    copy(dataList[pos!!].pwd)
                                    this@LtxSmFragment02.stShowToast("已复制到剪切板!")
                                }
                            }.show(fActivity.supportFragmentManager, "account")
                        }
                    }
                }
            }

        }

        // The Runnable is kept so onDestroyView can set its stop flag; the Thread itself is not
        // stored.
        timeThread = StMyThread()
        Thread(timeThread).start()
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the Looper of the thread
     * that builds the fragment.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                for (i in 0 until dataList.size) {
                    // Each tick subtracts 1000 ms from every record; e.g. 5000 becomes 4000 and
                    // reaches 0 after five ticks, then goes negative as ticks continue.
                    dataList[i].deadTime -= 1000
                }
                adapter?.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Runs off the main thread and only posts messages, so all list changes happen on the
     * handler's thread.
     */
    inner class StMyThread : Runnable {
        var endThread = false
        override fun run() {
            while (!endThread) {
                try {
                    // Any exception, including an interrupt, is swallowed and the loop keeps going
                    // until endThread is set.
                    Thread.sleep(1000)
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops further loops; a sleep already in progress still ends and may post one more tick.
        if (::timeThread.isInitialized) {
            timeThread.endThread = true
        }
        // Drops ticks already queued so none are handled after the view is gone.
        handler.removeMessages(1)
        super.onDestroyView()
    }

    /**
     * Replaces the device's current primary clip with copyStr as plain text.
     */
    fun copy(copyStr: String?) {
        //得到剪贴板管理器
        val cmb = fActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // newPlainText takes a label and the text; the label is not the copied content.
        cmb.setPrimaryClip(ClipData.newPlainText("", copyStr))
    }
}
