/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab for each newly selected page.
 */
package com.st.tc.ui.activity.main.newTc.pay

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class TabPage2ChangeCallback(val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
