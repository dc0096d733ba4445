/*
 * Keeps the TabLayout's selection in step with ViewPager2 swipes by selecting the tab whose index
 * equals the newly selected page. Tabs and pages must share the same order.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcOne

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

internal class TabSelectPageCallback constructor(
  private val mTabLayout: TabLayout,
) : ViewPager2.OnPageChangeCallback() {
  /**
   * Selects the tab at the ViewPager2 position. If the position has no tab, getTabAt returns null
   * and nothing happens.
   */
  public override fun onPageSelected(position: Int) {
    mTabLayout.getTabAt(position)?.select()
  }
}
