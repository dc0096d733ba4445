/*
 * Lets the user report a credit card to an unsigned channel. It reads the PassInfo and Bank1Info
 * extras and shows the channel name and code, the bank name and the card number as
 * CardNoUtil.replaceContent formats it. Submit calls reportCard with both ids. When the task-0
 * result arrives, it toasts success, posts a StRefreshEventInfo tagged "ReportCardActivity" so the
 * channel list reloads, and closes.
 */
package com.st.tc.ui.activity.main.main04.tcLife.report

import android.widget.TextView
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.PassInfo
import com.st.tc.databinding.ActivityReportCardBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.view.card.CardNoUtil
import org.greenrobot.eventbus.EventBus

/**
 * 报备: 把信用卡报备到未签约的通道(PassInfo), 成功后通知通道列表刷新。
 */
class ReportCardActivity(override val mLayoutId: Int = R.layout.activity_report_card) :
    FlyTitleBaseActivity<ReportCardModel, ActivityReportCardBinding>() {

    private var mPassInfo: PassInfo? = null
    private var mBankInfo: Bank1Info? = null

    override fun initTaskId(): IntArray {
        // Only task 0 is declared, which is the task resultData reacts to.
        return intArrayOf(0)
    }

    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.white, 0, false, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("通道报备", R.color.mainColor, R.dimen.st_text36)
        // Both extras are required: casting a missing extra to the non-null PassInfo or Bank1Info
        // type throws, so the page fails to start without them.
        mPassInfo = intent.extras?.get("PassInfo") as PassInfo
        mBankInfo = intent.extras?.get("Bank1Info") as Bank1Info
        findViewById<TextView>(R.id.text01).text = "${mPassInfo?.channelName}(${mPassInfo?.channelCode})"
        findViewById<TextView>(R.id.text02).text = "${mBankInfo?.bankName} ${CardNoUtil.replaceContent(mBankInfo!!.cardNo)}"
        setOnClickListener(findViewById<TextView>(R.id.submit)) {
            mMode?.reportCard(mPassInfo!!.id, mBankInfo!!.id)
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 0) {
            stShowToast("报备成功")
            EventBus.getDefault().post(StRefreshEventInfo("ReportCardActivity"))
            finish()
        }
    }
}
