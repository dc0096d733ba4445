/*
 * Screen with no behavior of its own beyond styling: after the base initData runs, it sets the
 * status bar and a white toolbar with a black back icon, and centers a title from stContent47 in
 * mainColor.
 */
package com.st.tc.ui.activity.main.main04.link

import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityLinkServerBinding

class LinkServerActivity(override val mLayoutId: Int = R.layout.activity_link_server) :
    FlyTitleBaseActivity<LinkModel, ActivityLinkServerBinding>() {

    override fun initData() {
        super.initData()
        initBg()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, 0, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent47), R.color.mainColor, R.dimen.st_text36)
    }
}
