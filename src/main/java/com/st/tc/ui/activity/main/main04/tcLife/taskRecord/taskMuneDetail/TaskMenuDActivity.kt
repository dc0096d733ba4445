/*
 * Shows the details of one transaction record that arrives in the launching intent under the key
 * "info". initData first styles the status bar and the title bar, then fills the labelled text
 * views from the record. The stored amount is divided by 100 for display, a zero time leaves the
 * time field blank, and a numeric status code is turned into a result label.
 */
package com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMuneDetail

import android.widget.TextView
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.JyDetailRecord
import com.st.tc.databinding.ActivityTaskMdBinding
import com.st.tc.ui.activity.main.main04.tcLife.account.AccountModel
import com.st.tc.util.TimeUtil

class TaskMenuDActivity(override val mLayoutId: Int = R.layout.activity_task_md) : FlyTitleBaseActivity<AccountModel, ActivityTaskMdBinding>() {
    override fun initData() {
        super.initData()
        initBg()
        initView()
    }

    private fun initBg() {
        //      设置状态栏
        stStatusBarInit(R.color.st_white, isFitsSystemWindows = true)
        //      设置标题栏
        initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)
        //      设置标题栏标题
        setTitleCenter(getString(R.string.stContent136), R.color.mainColor, R.dimen.st_text36)

    }

    private fun initView() {
        // The record must be present under "info" as a JyDetailRecord, because the non-null cast
        // throws otherwise.
        val jyDetailRecord = intent.extras?.get("info") as JyDetailRecord
        // 交易金额
        findViewById<TextView>(R.id.text).text = (jyDetailRecord.amount.toDouble() / 100).toString()
        // 状态
        findViewById<TextView>(R.id.text01).text = "--"
        // 交易类型
        findViewById<TextView>(R.id.text02).text = jyDetailRecord.title
        // 交易时间
        val time = jyDetailRecord.time.toString()
        // A time of 0 counts as unset and leaves text03 as it is in the layout; otherwise the Long
        // goes to TimeUtil as its decimal string.
        if (jyDetailRecord.time != 0L) {
            findViewById<TextView>(R.id.text03).text = TimeUtil.timeDate02(time)
        }
        // 交易卡片
        findViewById<TextView>(R.id.text04).text = jyDetailRecord.cardNo

        // 交易单号
        findViewById<TextView>(R.id.text05).text = jyDetailRecord.orderNo

        // 交易结果
        when (jyDetailRecord.status) {
            -2 -> {
                // The codes map as follows: -2 is cancelled, -1 failed, 0 not executed, 1
                // processing and 2 success; any other code leaves text06 unchanged.
                findViewById<TextView>(R.id.text06).text = "取消"
            }
            -1 -> {
                findViewById<TextView>(R.id.text06).text = "失败"
            }
            0 -> {
                findViewById<TextView>(R.id.text06).text = "未执行"
            }
            1 -> {
                findViewById<TextView>(R.id.text06).text = "处理中"
            }
            2 -> {
                findViewById<TextView>(R.id.text06).text = "成功"
            }
        }
    }
}
