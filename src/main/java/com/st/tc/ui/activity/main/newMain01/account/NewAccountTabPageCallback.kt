/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab at each newly selected page's
 * position.
 */
package com.st.tc.ui.activity.main.newMain01.account

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class NewAccountTabPageCallback(
    private val layout: TabLayout
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        layout.getTabAt(position)?.select()
    }
}
