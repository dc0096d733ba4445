/*
 * Shows the user's red packet list and counts down each packet's remaining time. requestData asks
 * the model for the list, and resultData receives it as task 1, appends the records to dataList
 * and redraws the adapter. Tapping a row opens its detail screen. Tapping a packet whose status is
 * 0 asks the model to claim it, and success (task 2) shows a dialog whose confirm button clears
 * and reloads the list. A background runnable posts a message every second, and the handler then
 * takes 1000 from every record's deadTime and redraws.
 */
package com.st.tc.ui.activity.main.newMain01.getRed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.StRedAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.RecordRed
import com.st.tc.bean.RedInfo
import com.st.tc.databinding.ActivityRedListBinding
import com.st.tc.databinding.ItemRed1Binding
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import com.st.tc.ui.stDialog.StSimpleDialog
import java.io.Serializable

/**
 * 红包列表
 */
class RedListActivity(override val mLayoutId: Int = R.layout.activity_red_list) : FlyTitleBaseActivity<RedListModel, ActivityRedListBinding>() {
    private var adapter: StRedAdapter? = null
    private lateinit var redInfo: RedInfo
    /**
     * Shared by the adapter, the click handlers and the countdown handler, so every change to it
     * should be followed by an adapter notify.
     */
    private val dataList: MutableList<RecordRed> = mutableListOf()

    /**
     * Reused for each row click, so the goodInfoId key is overwritten each time rather than
     * accumulated.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()


    /**
     * Task 1 delivers the list and task 2 reports a claim; task 3 reaches only the empty else
     * branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3)
    }

    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.st11, R.color.black, isFitsSystemWindows = false, isDarkFont = true)

        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st11, -1
        )
        setTitleCenter("我的红包", R.color.st_white, R.dimen.st_text36)

        initGoodList()
    }

    override fun requestData() {
        super.requestData()
        mMode?.getRedList()
    }

    /************************************************ 红包列表 ************************************************/


    /**
     * 红包列表
     */
    private fun initGoodList() {
        // On the JVM, mutableListOf returns an ArrayList, so this cast succeeds and the adapter
        // shares the same list instance.
        adapter = StRedAdapter(
            dataList as ArrayList<RecordRed>, R.layout.item_red1
        )

        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter = adapter,
            dividerSize = stGetDimensValue(R.dimen.x20),
            itemClick = {
                params["goodInfoId"] = dataList[it].id
                startActivity(NewDetailActivity::class.java, params)
            }
        )

        // Only packets with status 0 are claimable; mPosition!! throws if the adapter passes a
        // null position.
        adapter?.stManyViewClick = { mView, mPosition ->
            when (mView) {
                R.id.stRootView -> {
                    if (dataList[mPosition!!].status == 0) {
                        mMode?.getRed(dataList[mPosition].id.toString())
                    }
                }
            }
        }

        // One countdown thread is started per initGoodList call, and it runs until onDestroy sets
        // endThread.
        timeThread = StMyThread()
        Thread(timeThread).start()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                redInfo = info as RedInfo
                // addAll appends rather than replaces, so callers must clear dataList before
                // reloading or rows are duplicated.
                dataList.addAll(redInfo.records)
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                StSimpleDialog("红包领取成功").apply {
                    setTouchOutside(true)
                    // Pressing back while this dialog is open closes the whole activity instead of
                    // only the dialog.
                    dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(
                            p0: DialogInterface?,
                            keyCode: Int,
                            p2: KeyEvent?
                        ): Boolean {
                            //监听返回键按下事件
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                return true
                            }
                            return false
                        }
                    })
                    // Clearing first keeps the reload's addAll from duplicating the existing rows.
                    sureOnClick = {
                        dataList.clear()
                        mMode?.getRedList()
                    }
                    setWidth(stGetDimensValue(R.dimen.x500))
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    show(supportFragmentManager, "getRed")
                }
            }
            else -> {
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Emptying the list before the base refresh keeps a later task 1 result from being
        // appended to stale rows.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun getSpringView(): SmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.springView).init(
        this, isEnableRefresh = true, isEnableLoadMore = true
    )

    override fun onDestroy() {
        // endThread is volatile, so the loop sees the flag on its next check. Removing the queued
        // messages stops any pending tick from touching the adapter after destruction.
        timeThread.endThread = true
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**********************************************  倒计时 **********************************************/
    private lateinit var timeThread: StMyThread

    /**
     * A no-argument Handler binds to the looper of the thread creating the activity, so
     * handleMessage runs on the main thread alongside the other list changes.
     */
    var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // Example: a deadTime of 5000 becomes 2000 after three ticks. Values are not
                // clamped, so they keep going below zero.
                for (i in 0 until dataList.size) {
                    dataList[i].deadTime = dataList[i].deadTime - 1000
                }
                adapter?.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }

    inner class StMyThread : Runnable {
        @Volatile
        var endThread = false
        override fun run() {
            while (!endThread) {
                try {
                    // Exceptions, including interruption, are swallowed, and the loop keeps
                    // running until endThread is true.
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
