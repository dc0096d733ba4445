/*
 * Shows three fragment pages in a ViewPager, each reached by a text tab in a TabLayout, under a
 * white status bar and title bar. initData styles the bars first and then builds the tabs and the
 * pager. Each tab gets a TextView as its custom view. Every TextView child of a tab's view takes
 * one of two styles: bold, x24 size and btnMainColor when selected, or normal weight, st_text26
 * size and mainColor otherwise. A page listener and a tab listener keep the selected tab and the
 * shown page in step, and the tab listener also swaps the two styles.
 */
package com.st.tc.ui.activity.main.main04.pOrder

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.st.library.R as stR
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityPOrderBinding
import com.st.tc.extend.init
import com.st.tc.ui.activity.main.main04.vip.VipModel
import com.st.tc.ui.fragment.main05.pOrder.PingOrderFragment01
import com.st.tc.ui.fragment.main05.pOrder.PingOrderFragment02
import com.st.tc.ui.fragment.main05.pOrder.PingOrderFragment03

/**
 * Because the only constructor parameter has a default, Kotlin on the JVM also generates a
 * parameterless constructor, which the system needs to create the activity.
 */
class POrderActivity(override val mLayoutId: Int = R.layout.activity_p_order) :
    FlyTitleBaseActivity<VipModel, ActivityPOrderBinding>() {

    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }

    /**
     * The base setup runs first, then the bars, then the tabs and pager.
     */
    override fun initData() {
        super.initData()

        initBg()
        initTab()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)

        // The null and -1 arguments go to the base class's toolbar setup as they stand, with a
        // black back icon on a white bar.
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)

        setTitleCenter(getString(R.string.mainFour), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initTab() {
        val mTabLayout = findViewById<TabLayout>(R.id.mTabLayout)

        // Label order must match the fragment list below, because a tab's index is used directly
        // as the pager position.
        val mStringIds = arrayListOf(
            getString(R.string.stContent139),
            getString(R.string.stContent140),
            getString(R.string.stContent141)
        )

        val mTabPager = findViewById<ViewPager>(R.id.tabPager)
        // Each fragment is created by reflection through its no-argument constructor and given an
        // empty Bundle as arguments.
        val mFragmentsViewPage = arrayListOf<Fragment>(
            PingOrderFragment01::class.java.newInstance().apply {
                arguments = Bundle()
            },
            PingOrderFragment02::class.java.newInstance().apply {
                arguments = Bundle()
            },
            PingOrderFragment03::class.java.newInstance().apply {
                arguments = Bundle()
            },
        )

        // The result is nullable, so the page sync below and the currentItem change in the tab
        // listener are skipped when it is null.
        val mViewPager = mTabPager.init(this, mFragmentsViewPage)

        // Unselected tabs use this library size, while selected tabs use R.dimen.x24 from the app,
        // so the two styles differ in size as well as weight and color.
        val tabTextSizeRes = stR.dimen.st_text26
        val mTabUnSelectTextColor = stR.color.st_transparent
        val mTabSelectTextColor = stR.color.st_transparent
        val mTabPaddingRect = Rect()
        // With an empty list, the when below takes the text-only branch. If ids are added, the
        // list needs one entry per label, since it is read with the same index.
        val mTabIconIds = emptyList<Int>()

        mTabLayout.apply {
            // A single LayoutParams instance is shared by all three tab TextViews.
            val mLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            mStringIds.forEachIndexed { index, string ->
                val mTextView = TextView(this.context).apply {
                    text = string
                    layoutParams = mLayoutParams
                }

                val newTab = when (mTabIconIds.isEmpty()) {
                    true -> newTab().setCustomView(mTextView)
                    false -> newTab().setCustomView(mTextView)
                        .setIcon(mTabIconIds[index])
                }

                // A tab's view is a LinearLayout. This loop styles each direct TextView child,
                // which includes the custom TextView set above.
                val mTabView = newTab.view as ViewGroup
                for (i in 0 until mTabView.childCount) {
                    val tabViewChild = mTabView.getChildAt(i)
                    if (tabViewChild is TextView) {
                        tabViewChild.apply {
                            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                mTabLayout.stGetDimensValue(tabTextSizeRes).toFloat()
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    mTabLayout.context,
                                    R.color.mainColor
                                )
                            )
                            background = ContextCompat.getDrawable(
                                mTabLayout.context,
                                mTabUnSelectTextColor
                            )
                            // The Rect is empty, so all four paddings are zero.
                            setPadding(
                                mTabPaddingRect.left,
                                mTabPaddingRect.top,
                                mTabPaddingRect.right,
                                mTabPaddingRect.bottom
                            )
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            // The first tab starts out in the selected style
                            if (index == 0) {
                                // addTab selects the first tab added to an empty layout. The
                                // selection listener is registered only after this loop, so
                                // onTabSelected never runs for that tab, and this block applies
                                // the selected look to it directly.
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    mTabLayout.stGetDimensValue(R.dimen.x24).toFloat()
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        mTabLayout.context,
                                        R.color.btnMainColor
                                    )
                                )
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                background = ContextCompat.getDrawable(
                                    mTabLayout.context,
                                    mTabSelectTextColor
                                )
                            }
                        }
                    }
                }
                // The tab is added only after its views are styled, so the first tab's selected
                // look is already in place when it becomes selected.
                addTab(newTab)
            }
        }

        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                // Swiping to a page selects the matching tab, and that tab's onTabSelected then
                // applies the selected style.
                override fun onPageSelected(position: Int) {
                    mTabLayout.getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        // This listener is registered after all tabs are added, so it reacts only to later
        // selection changes.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Tab position maps one-to-one to the fragment index. For example, tapping the
                    // third tab shows PingOrderFragment03 at position 2.
                    mViewPager?.apply { currentItem = tab.position }
                }

                // A null tab skips styling. The safe cast keeps a null view from throwing.
                val mTabView = tab?.view as ViewGroup?
                if (mTabView != null) {
                    for (i in 0 until mTabView.childCount) {
                        val tabViewChild = mTabView.getChildAt(i) as? TextView
                        tabViewChild?.apply {

                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                mTabLayout.stGetDimensValue(R.dimen.x24).toFloat()
                            )

                            setTextColor(
                                ContextCompat.getColor(
                                    mTabLayout.context,
                                    R.color.btnMainColor
                                )
                            )

                            // Both background resources are the same transparent color, so the
                            // selected and unselected states differ only in text weight, size and
                            // color.
                            background = ContextCompat.getDrawable(
                                mTabLayout.context,
                                mTabSelectTextColor
                            )
                        }
                    }
                }
            }

            // This restores the same unselected style set when the tabs are built, so any change
            // to one place must be made in the other too.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mTabView = tab?.view as ViewGroup?
                if (mTabView != null) {
                    for (i in 0 until mTabView.childCount) {
                        val tabViewChild = mTabView.getChildAt(i) as? TextView
                        tabViewChild?.apply {

                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                mTabLayout.stGetDimensValue(tabTextSizeRes).toFloat()
                            )

                            setTextColor(
                                ContextCompat.getColor(
                                    mTabLayout.context,
                                    R.color.mainColor
                                )
                            )

                            background = ContextCompat.getDrawable(
                                mTabLayout.context,
                                mTabUnSelectTextColor
                            )
                        }
                    }
                }
            }

            // Tapping the tab that is already selected changes neither the page nor the style.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
