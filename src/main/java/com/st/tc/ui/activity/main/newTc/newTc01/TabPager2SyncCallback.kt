/*
 * Selects the TabLayout tab at each newly selected ViewPager2 page index, and does nothing when no
 * tab exists there.
 */
package com.st.tc.ui.activity.main.newTc.newTc01

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class TabPager2SyncCallback(private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
    }
}
