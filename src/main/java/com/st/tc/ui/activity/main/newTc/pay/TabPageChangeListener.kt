/*
 * Keeps a TabLayout in step with a classic ViewPager, reacting only to page selection, not
 * scrolling.
 */
package com.st.tc.ui.activity.main.newTc.pay

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

class TabPageChangeListener(val tabLayout: TabLayout) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // getTabAt returns null for a position without a tab, and then nothing is selected.
        tabLayout.getTabAt(position)?.select()
    }
}
