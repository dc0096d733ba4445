/*
 * Shows a refreshable list of RecordLtxSm items and runs a once-per-second countdown on them.
 * Records arrive through resultData for task 1 and are appended to dataList, which RedAdapter
 * displays directly, and onRefresh empties that list first. Item and child clicks read dataList by
 * position and, depending on status, open a detail screen, call sureOrder on the model, or show a
 * dialog whose confirm button copies the item's pwd. A background StMyThread posts message 1 to
 * handler every second, and handler lowers each deadTime. onDestroyView stops the thread and drops
 * pending messages.
 */
package com.st.tc.ui.fragment.main04.ltxSm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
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
import kotlinx.android.synthetic.main.fragment_red01.*
import java.io.Serializable

class LtxSmFragment01(override val mLayoutId: Int = R.layout.fragment_red01): FlyBaseFragment<LtxSm01Model, FragmentRed01Binding>() {

    private lateinit var pingLeftInfo: LtxSm01Info
    private var adapter: RedAdapter? = null
    /**
     * Assigned only in initGoodList, which is why onDestroyView checks isInitialized before
     * touching it.
     */
    private lateinit var timeThread: StMyThread
    /**
     * The adapter shows this list directly, so it is changed in place and never replaced, and the
     * adapter keeps seeing the same instance.
     */
    val dataList = ArrayList<RecordLtxSm>()
    /**
     * One map is reused for every navigation, so keys put in by an earlier click stay in it when a
     * later activity is started.
     */
    val params = mutableMapOf<String, Serializable>()
    /**
     * Task ids handled in resultData: 1 for list records and 3 for order info.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 3)
    }

    override fun getSpringView(): SmartRefreshLayout? = springView.init(this)

    override fun initData() {
        super.initData()
        initGoodList()
    }

    override fun loadData() {
        super.loadData()
        mMode?.pingLeList()
    }

    override fun onDestroyView() {
        // If the view goes before initGoodList has run, this check avoids an
        // UninitializedPropertyAccessException; setting endThread ends the thread's loop at its
        // next check.
        if (::timeThread.isInitialized) timeThread.endThread = true
        // Drops ticks that are already queued, so none of them updates the list after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before delegating keeps the next task 1 result from being appended after the
        // old records.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1-> {
                pingLeftInfo = info as LtxSm01Info
                // Records are appended rather than replacing the list, so each result adds to what
                // is already shown.
                dataList.addAll(pingLeftInfo.records)
                adapter?.notifyDataSetChanged()
            }
            3->{
                // From here on info is used as SureOrderInfo, and any other type throws
                // ClassCastException.
                info as SureOrderInfo
                params.put("mInfo", info)
                params.put("type", "NewConActivity")
                startActivity(SureOrderActivity::class.java, params)
            }
        }
    }

    private fun initGoodList() {
        adapter = RedAdapter(dataList, R.layout.item_red)
        recyclerView.init(
            adapter = adapter,
            dividerSize = stGetDimensValue(R.dimen.x20),
            dividerColor = R.color.st_transparent,
            itemClick = { position ->
                params["goodInfoId"] = dataList[position].id
                startActivity(NewDetailActivity::class.java, params)
            }
        )
        adapter?.stManyViewClick = { view, position ->
            when(view){
                R.id.stRootView-> {
                    // Status -1 asks the model for an order with this item's productItemId and the
                    // string "1". Status 0 opens the detail only when isReceive is 1, and other
                    // statuses do nothing. A null position throws on the !!.
                    if (dataList[position!!].status == -1) {
                        mMode?.sureOrder(dataList[position].productItemId.toString(), 1.toString())

                    } else if (dataList[position!!].status == 0 && dataList[position].isReceive == 1) {
                        params["pwd"] = dataList[position].pwd
                        params["type"] = "lookSelf"
                        startActivity(RedDetailActivity::class.java, params)
                    }
                }
                R.id.tvBuy->{
                    /*领取*/
                    if (dataList[position!!].status == -1) {
                        mMode?.sureOrder(dataList[position].productItemId.toString(), 1.toString())
                    } else if (dataList[position!!].status == 0) {
                        val redDialog = StGetRedDialog(dataList[position].pwd)
                        redDialog.touchOutside = false
                        // The back key is consumed and finishes the host activity instead of only
                        // closing the dialog, and other keys fall through.
                        redDialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
                            when (keyCode) {
                                KeyEvent.KEYCODE_BACK -> {
                                    fActivity.finishAfterTransition()
                                    true
                                }
                                else -> false
                            }
                        }
                        // Copies the pwd of the clicked row, read from dataList at the moment
                        // confirm is pressed.
                        redDialog.sureOnClick = {
                            copy(dataList[position].pwd)
                            stShowToast("已复制到剪切板!")
                        }
                        redDialog.show(fActivity.supportFragmentManager, "account")
                    }
                }
            }
        }
        // Started after the adapter exists, so the first tick has a list to refresh.
        timeThread = StMyThread()
        Thread(timeThread).start()
    }

    //复制方法
    private fun copy(copyStr: String) {
        //获取剪贴板管理器
        val cm = fActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("", copyStr)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
    }

    /**
     * Built with the no-argument constructor, it handles messages on the looper of the thread that
     * creates the fragment, so list changes and notify run there rather than on the timer thread.
     */
    var handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        /*更新时间*/
                        var i = 0
                        val size = dataList.size
                        while (i < size) {
                            val data = dataList[i]
                            // Each tick takes 1000 from every item, matching the 1000 ms sleep, so
                            // a deadTime of 5000 reaches 0 after five ticks.
                            data.deadTime -= 1000
                            i++
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
                super.handleMessage(msg)
            }
        }

    inner class StMyThread : Runnable{
        /**
         * Volatile so the write made in onDestroyView is seen by the timer thread without locking.
         */
        @Volatile
        var endThread: Boolean = false
        override fun run() {
            while (!endThread) {
                // Any exception, including an interrupt during the sleep, is caught and ignored,
                // so only endThread ends the loop.
                try {
                    // The loop stops once endThread is true, which is set when the view is
                    // destroyed.
                    Thread.sleep(1000)
                    // Checked again after the sleep, so no tick is posted if the view was
                    // destroyed during it.
                    if (endThread) break
                    val msg = Message()
                    msg.what = 1
                    handler.sendMessage(msg)
                } catch (e: Exception) {
                }
            }
        }
    }
}
