/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab whose index matches each newly
 * selected page.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabSelectPageCallback(private val tabLayout: TabLayout) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
