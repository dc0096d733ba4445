/*
 * Selects the tab at the same position whenever a ViewPager2 page is selected, keeping the two in
 * step.
 */
package com.st.tc.ui.activity.main.newMain01.getRed

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class RedTabPageCallback(
    private val tabLayout: TabLayout,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
