/*
 * Shows the details of one notice. After base setup it styles the status bar and a white toolbar
 * with a centred title, then fills the title, body and formatted time from the AdInfo passed in
 * the intent under "mInfo". Its task id 0 is the same key NoticeDModel uses for its LiveData.
 */
package com.st.tc.ui.activity.main.main04.tcLife.notice.noticeDetail

import android.widget.TextView
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.AdInfo
import com.st.tc.databinding.ActivityNoticeDBinding
import com.st.tc.util.TimeUtil

class NoticeDetailActivity(override val mLayoutId: Int = R.layout.activity_notice_d) :
    FlyTitleBaseActivity<NoticeDModel, ActivityNoticeDBinding>(){
    override fun initTaskId() = intArrayOf(0)

    override fun initData() {
        super.initData()
        initBg()
        initView()
    }
    private fun initBg() {
        //初始化沉浸式状态栏
        stStatusBarInit(R.color.st_white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)
        setTitleCenter(getString(R.string.stContent33),R.color.mainColor,R.dimen.st_text36)
    }
    private fun initView() {
        // The cast throws if the "mInfo" extra is missing or is not an AdInfo, so the caller must
        // always supply it.
        val info = intent.extras?.get("mInfo") as AdInfo
        findViewById<TextView>(R.id.stTitle1).text = info.title
        findViewById<TextView>(R.id.content).text = info.txt
        findViewById<TextView>(R.id.time).text = TimeUtil.timeDate(info.ctime.toString())
    }
}
