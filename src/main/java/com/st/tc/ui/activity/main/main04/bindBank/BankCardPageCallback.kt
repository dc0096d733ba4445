/*
 * Selects the tab at each newly selected ViewPager2 page; positions with no matching tab are
 * ignored, because getTabAt returns null.
 */
package com.st.tc.ui.activity.main.main04.bindBank

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * ViewPager2翻页时选中对应的Tab
 */
class BankCardPageCallback(private val tabLayout: TabLayout) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
