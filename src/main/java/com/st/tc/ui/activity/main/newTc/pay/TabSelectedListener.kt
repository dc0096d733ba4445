/*
 * Restyles tab labels and drives a pager as tabs in a TabLayout change. On unselect, every
 * TextView directly under the tab's view gets the unselected typeface style, size, colour and
 * background. On select, any given pager (ViewPager, ViewPager2, or both) moves to the tab's
 * position, and the same TextViews get the selected set. Reselecting does nothing.
 */
package com.st.tc.ui.activity.main.newTc.pay

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.st.library.stExtend.stGetDimensValue

/**
 * The text styles are Typeface style constants such as Typeface.BOLD, and colour and background
 * ids are resolved against the tab layout's context.
 */
class TabSelectedListener(
    private val tabLayout: TabLayout,
    private val textStyleUnSelect: Int,
    @DimenRes private val unSelectSize: Int,
    @ColorRes private val unSelectColor: Int,
    @ColorRes private val unSelectItemBg: Int,

    private val viewPager: ViewPager?,
    private val viewPager2: ViewPager2?,

    private val textStyleSelect: Int,
    @DimenRes private val selectSize: Int,
    @ColorRes private val selectColor: Int,
    @ColorRes private val selectItemBg: Int
) : OnTabSelectedListener {
    override fun onTabReselected(p0: Tab?) {
    }

    override fun onTabUnselected(p0: Tab?) {
        // Only direct children of the tab view are scanned, so a TextView nested deeper keeps its
        // old style.
        p0?.let { tab ->
            tab.view?.let { viewGroup ->
                for (i in 0 until viewGroup.childCount) {
                    val childAt = viewGroup.getChildAt(i)
                    if (childAt is TextView) {
                        childAt.typeface = Typeface.defaultFromStyle(textStyleUnSelect)
                        // The value from stGetDimensValue is applied as raw pixels, so no further
                        // sp or dp scaling happens here.
                        childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(unSelectSize).toFloat())
                        childAt.setTextColor(ContextCompat.getColor(tabLayout.context, unSelectColor))
                        // A colour resource such as a transparent colour gives a ColorDrawable
                        // here.
                        childAt.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                    }
                }
            }
        }
    }

    override fun onTabSelected(p0: Tab?) {
        p0?.let { tab ->
            if (viewPager != null) {
                // The tab position is used directly as the page index, so tab order and page order
                // must match.
                viewPager?.currentItem = tab.position
            }
            if (viewPager2 != null) {
                // If a page listener also selects the matching tab, that tab is already selected,
                // so TabLayout calls onTabReselected, which does nothing and ends the loop.
                viewPager2?.currentItem = tab.position
            }
            when (tab.position) {
                0 -> {

                }
                1 -> {

                }
            }
        }
        // The selected styling is applied to the same direct TextView children that
        // onTabUnselected resets, so the two sets of values must describe the same views.
        p0?.let { tab ->
            tab.view?.let { viewGroup ->
                for (i in 0 until viewGroup.childCount) {
                    val childAt = viewGroup.getChildAt(i)
                    if (childAt is TextView) {
                        childAt.typeface = Typeface.defaultFromStyle(textStyleSelect)
                        childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(selectSize).toFloat())
                        childAt.setTextColor(ContextCompat.getColor(tabLayout.context, selectColor))
                        childAt.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                    }
                }
            }
        }
    }
}
