/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab whose index matches each newly
 * selected page.
 */
package com.st.tc.ui.activity.main.main04.order

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class ShopOrderTabPageCallback(private val layout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        layout.getTabAt(position)?.select()
    }
}
