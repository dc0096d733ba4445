/*
 * Shows a balance screen: the amount and transfer time window at the top, a list of records below,
 * and a button that opens a dialog for moving money into the balance. Results come back through
 * resultData keyed by task id. A task 1 result carries a PingInfo, fills the header and requests
 * the list. Task 3 appends records and task 2 clears them and asks for getPing again. The lateinit
 * mInfo, the list and the adapter are shared by that handler, the refresh hook and the dialog.
 */
package com.st.tc.ui.activity.main.main04.tree.ping

import android.graphics.Rect
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.adapter.LxPAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ping.PingDInfo
import com.st.tc.bean.ping.PingInfo
import com.st.tc.bean.ping.RecordA
import com.st.tc.databinding.ActivityLxPBinding
import com.st.tc.databinding.ItemLxPBinding
import com.st.tc.ui.stDialog.StPopAccount1Dialog
import java.io.Serializable
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_lx_p.*

class LxPActivity(override val mLayoutId: Int = R.layout.activity_lx_p) : FlyTitleBaseActivity<LxPModel, ActivityLxPBinding>() {
    // These ids are the same three values that resultData branches on below.
    override fun initTaskId(): IntArray =
        intArrayOf(
            1,
            2,
            3
        )

    override fun getSpringView(): SmartRefreshLayout = springView.init(this)
    // adapter is lateinit, so initDataList has to run before any result or refresh calls
    // notifyDataSetChanged on it.
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()
    }


    private lateinit var mInfo: PingInfo
    private fun initBg() {
        stStatusBarInit(
            R.color.st_transparent,
            R.color.black
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st_transparent, -1
        )
        setTitleCenter(getString(R.string.stContent118), R.color.st_white, R.dimen.st_text36)
    }

    private fun initView() {
        // current is divided by 100 for display, so 12345 shows as 123.45; the empty first append
        // adds no text.
        SpanUtils.with(text01).append("").append("${mInfo.current.toDouble() / 100}").create()
        sbText.text = "可转时间段:${mInfo.transferTime}"
    }

    override fun requestData() {
        super.requestData()
        mMode?.getPing()
    }

    // The list is emptied before the base refresh because task 3 appends rather than replaces, and
    // reloaded records would otherwise follow the old ones.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }


    // The adapter holds this same list instance, so clear and addAll here show up after
    // notifyDataSetChanged; assigning a new list to this var would leave the adapter on the old
    // one.
    private var dataList = mutableListOf<RecordA>()
    private val params = mutableMapOf<String, Serializable>()
    private lateinit var adapter: LxPAdapter
    private fun initDataList() {
        // mutableListOf creates a java.util.ArrayList on the JVM, which is why this cast succeeds.
        adapter = LxPAdapter(dataList as ArrayList<RecordA>, R.layout.item_lx_p)
        val value = stGetDimensValue(R.dimen.x20)
        recyclerView.init(
            adapter,
            dividerSize = value
        )
    }

    private lateinit var pingDInfo: PingDInfo
    // Records from task 3 keep accumulating until a refresh or a task 2 result clears them.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as PingInfo
                initView()
                mMode?.getPingList()
            }
            2 -> {
                dataList.clear()
                adapter.notifyDataSetChanged()
                mMode?.getPing()
            }
            3 -> {
                pingDInfo = info as PingDInfo
                dataList.addAll(pingDInfo.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initClick() {
        setOnClickListener(doIt) {
            if (this == doIt && this@LxPActivity::mInfo.isInitialized) {
                val account = StPopAccount1Dialog("转入余额")
                // mInfo is lateinit and set only by task 1, so a tap before that result arrives
                // opens nothing.
                account.setAmount(mInfo.current.toDouble() / 100)
                account.setTouchOutside(false)
                // Back while the dialog is open finishes the whole activity, not only the dialog;
                // returning true consumes the key.
                account.dialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                account.stManyViewClick = click@{ id, code, password ->
                    when (id) {
                        R.id.sure -> when (code) {
                            "", "0", "0.0", "0.00" -> {
                                this.stShowToast("请输入转入金额")
                                return@click
                            }
                            else -> {
                                if (code.toDoubleOrNull() == null) {
                                    this.stShowToast("请输入转入金额")
                                    return@click
                                }
                                // The limit is compared in yuan: with current at 5000, an input of
                                // 50 passes and 50.01 is rejected.
                                if (code.toDouble() > mInfo.current.toDouble() / 100) {
                                    this.stShowToast("转入金额超限")
                                    return@click
                                } else if (password == "") {
                                    this.stShowToast("请输入密码")
                                    return@click
                                } else {
                                    account.dismiss()
                                    // the amount is entered in yuan and sent in cents
                                    mMode?.pingDoIt(Math.round(code.toDouble() * 100).toInt())
                                }
                            }
                        }
                    }
                }
                account.height = stGetDimensValue(R.dimen.x600)
                account.width = stGetDimensValue(R.dimen.x660)
                account.show(supportFragmentManager, "account")
            }
        }
    }

}
