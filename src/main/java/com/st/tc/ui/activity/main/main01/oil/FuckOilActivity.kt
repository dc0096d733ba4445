/*
 * Sets a light status bar using bgMainColor with dark icons, then shows a new MainFiveFragment
 * inside the layout's empty_view container.
 */
package com.st.tc.ui.activity.main.main01.oil

import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyBaseActivity
import com.st.tc.databinding.ActivityFuckOilBinding
import com.st.tc.ui.fragment.main05.MainFiveFragment

class FuckOilActivity(override val mLayoutId: Int = R.layout.activity_fuck_oil) :
        FlyBaseActivity<StBaseModel, ActivityFuckOilBinding>() {
    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.bgMainColor, isDarkFont = true)
        // commitAllowingStateLoss still applies the replace after state is saved; the change may
        // then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, MainFiveFragment()).commitAllowingStateLoss()
    }
}
