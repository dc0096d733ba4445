/*
 * Pages a fixed list of fragments by index; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * visible page reaches RESUMED, and the others stop at STARTED.
 */
package com.st.library.stAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 fragment 适配器，每页一个 fragment
 */
class StPageFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
