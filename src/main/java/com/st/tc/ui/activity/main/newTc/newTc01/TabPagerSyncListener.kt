/*
 * Keeps a TabLayout in step with a classic ViewPager by selecting the tab whose index equals each
 * newly selected page.
 */
package com.st.tc.ui.activity.main.newTc.newTc01

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

class TabPagerSyncListener(private val tabLayout: TabLayout) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * A position with no tab is ignored, because getTabAt then returns null.
     */
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
