/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab whose index equals the newly
 * selected page. Tabs and pages must therefore share one order.
 */
package com.st.tc.ui.activity.main.main04.pOrder

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Mirrors ViewPager2 page changes to the matching tab; a position with no tab is ignored because
 * getTabAt returns null.
 */
class TabSelectPageCallback(private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
