/*
 * When the ViewPager2 settles on a page, it selects the tab at that index; out-of-range positions
 * are ignored.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class TabSyncPageCallback(private val layout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        layout.getTabAt(position)?.select()
    }
}
