/*
 * Sets up a screen with a coloured status bar and toolbar, then pairs a ViewPager holding two
 * fragments with a TabLayout whose two titles come from string resources. initData first runs the
 * base setup and styles the bars. It then builds the pager and only afterwards passes the pager
 * returned by init to the tab layout, so the tabs are configured against a pager that already has
 * its pages.
 */
package com.st.tc.ui.activity.main.newTc.pay

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTabListBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment02
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment03

class Pay01Activity(override val mLayoutId: Int = R.layout.activity_tab_list) :
    FlyTitleBaseActivity<StBaseModel, ActivityTabListBinding>() {
    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.priceColor, isFitsSystemWindows = false)
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
        setTitleCenter("信用卡还款",R.color.st_white,R.dimen.st_text36)

        val mTabLayout = findViewById<TabLayout>(R.id.mTabLayout) as TabLayout
        val tabTitles = arrayListOf<CharSequence>(getString(R.string.stContent48), getString(R.string.stContent148))
        // The fragment list below is NewTcFragment03 then NewTcFragment02, and the titles are
        // given in that same index order, so index 0 pairs with stContent48.
        val tabIcons = arrayListOf<Int>()

        val tabPager = findViewById<ViewPager>(R.id.tabPager)
        // Each fragment is created by reflection through newInstance, which needs a public
        // no-argument constructor, and each gets an empty Bundle as arguments.
        val viewPager = tabPager.init(this@Pay01Activity, arrayListOf(NewTcFragment03::class.java.newInstance().apply {
            arguments = Bundle()
        } ,NewTcFragment02::class.java.newInstance().apply {
            arguments = Bundle()
        }))
        // viewPager2 is null because the pages live in the classic ViewPager, and the select
        // values are resource ids, not raw pixels or colours.
        mTabLayout.init(tabTitles, icons = tabIcons, viewPager = viewPager, viewPager2 = null,
            selectSize = R.dimen.x32,
            selectColor = R.color.st20,
            selectItemBg = R.color.st_transparent,
            unSelectItemBg = R.color.st_transparent
        )
    }
}
