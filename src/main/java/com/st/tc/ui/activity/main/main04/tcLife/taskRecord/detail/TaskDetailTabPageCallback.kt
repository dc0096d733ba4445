/*
 * Keeps a TabLayout's selection in step with a ViewPager2 by selecting the tab at each newly
 * selected page position.
 */
package com.st.tc.ui.activity.main.main04.tcLife.taskRecord.detail

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TaskDetailTabPageCallback(private val tabLayout:TabLayout):
ViewPager2.OnPageChangeCallback(){
    override fun onPageSelected(position: Int) {
        // A position with no tab gives null here and is ignored.
        tabLayout.getTabAt(position)?.let {
            it.select()

        }
    }
}
