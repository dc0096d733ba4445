/*
 * Shows a shop-order screen with five titled tabs, each backed by its own order fragment in a
 * ViewPager, and keeps the tab strip and the pages in step. initData sets up the status bar and
 * title, then builds each tab with a custom TextView. Every tab starts in the unselected look,
 * except the first, which starts selected. It then wires two listeners: a page change selects the
 * matching tab, and a tab selection moves the pager and restyles that tab's text. Last, an
 * optional "type" extra picks the starting page.
 */
package com.st.tc.ui.activity.main.main04.order

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTabListBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment01
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment02
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment03
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment04
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment05

/**
 * mLayoutId supplies the tab-list layout, which must contain the mTabLayout and tabPager views
 * looked up in initData.
 */
class ShopOrderActivity(override val mLayoutId: Int = R.layout.activity_tab_list) :
    FlyTitleBaseActivity<StBaseModel, ActivityTabListBinding>() {

    override fun initData() {
        super.initData()

        this.stStatusBarInit(
            statusBarColor = R.color.priceColor,
            isFitsSystemWindows = true
        )
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, 1)
        setTitleCenter(getString(R.string.shop06), R.color.white, R.dimen.st_text36)


        val mTabLayout: TabLayout = findViewById(R.id.mTabLayout)
        // The tab titles are in display order. Their positions must match the fragment order in
        // fgList, because both listeners treat a tab index and a page index as the same number.
        val list = arrayListOf<CharSequence?>(
            getString(R.string.shop07),
            getString(R.string.shop08),
            getString(R.string.shop09),
            getString(R.string.shop10),
            getString(R.string.shop11),
        )
        val tabPager: ViewPager = findViewById(R.id.tabPager)
        // Each fragment gets an empty Bundle as its arguments. The nullable ViewPager returned by
        // init is the one that the page listener and tab selection use; when it is null, the safe
        // calls skip that syncing.
        val tabViewPager: ViewPager? = tabPager.init(
            activity = this,
            fgList = arrayListOf(
                ShopOrderFragment01().apply {
                    arguments = Bundle()
                }, ShopOrderFragment02().apply {
                    arguments = Bundle()
                }, ShopOrderFragment03().apply {
                    arguments = Bundle()
                }, ShopOrderFragment04().apply {
                    arguments = Bundle()
                }, ShopOrderFragment05().apply {
                    arguments = Bundle()
                }
            )
        )
        val tabPager2: ViewPager2? = null
        // These values are resource ids, resolved each time a tab is styled. Both backgrounds
        // point to the same transparent color, so only text size, color and weight set a selected
        // tab apart.
        val unSelectSize: Int = com.st.library.R.dimen.st_text26
        val selectSize: Int = R.dimen.x24
        val unSelectColor: Int = R.color.white
        val selectColor: Int = R.color.st20
        val unSelectBg: Int = com.st.library.R.color.st_transparent
        val selectBg: Int = com.st.library.R.color.st_transparent
        // An empty Rect is all zeros, so tab text gets no padding.
        val padding: Rect = Rect()

        val iconList = arrayListOf<Int>()
        // A single LayoutParams instance is shared by all the tab TextViews.
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        list.forEachIndexed { index, charSequence ->
            val textView = TextView(mTabLayout.context)
            textView.text = charSequence
            textView.layoutParams = layoutParams

            // iconList is empty here, so each tab gets only its custom view. A non-empty list
            // would need an icon for every title index, or iconList[index] would throw.
            val tabBuilder = if (iconList.isNullOrEmpty()) {
                mTabLayout.newTab()
                    .setCustomView(textView)
            } else {
                mTabLayout.newTab()
                    .setCustomView(textView)
                    .setIcon(iconList[index])
            }
            // Styling walks the children of the tab's own view and changes every TextView child it
            // finds, rather than holding on to the custom TextView.
            val tabView: ViewGroup = tabBuilder.view
            for (i in 0 until tabView.childCount) {
                val childAt = tabView.getChildAt(i)
                if (childAt is TextView) {
                    childAt.gravity = Gravity.CENTER
                    childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(unSelectSize).toFloat())
                    childAt.setTextColor(ContextCompat.getColor(mTabLayout.context, unSelectColor))
                    childAt.background = ContextCompat.getDrawable(mTabLayout.context, unSelectBg)
                    childAt.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                    childAt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // The first tab starts out selected
                    if (index == 0) {
                        // This is set by hand because addTab auto-selects the first tab added
                        // before the selection listener below is registered, so onTabSelected
                        // never runs for that tab.
                        childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(selectSize).toFloat())
                        childAt.setTextColor(ContextCompat.getColor(mTabLayout.context, selectColor))
                        childAt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        childAt.background = ContextCompat.getDrawable(mTabLayout.context, selectBg)
                    }
                }
            }
            mTabLayout.addTab(tabBuilder)
        }

        // Swiping to a page selects the tab at the same index. That selection fires onTabSelected,
        // which restyles the tab, so the pager listener and the tab listener feed each other.
        tabViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mTabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Returns a tab's text to the unselected look. It runs for the previously selected tab
            // whenever another tab becomes selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.let { tabView ->
                    for (i in 0 until tabView.childCount) {
                        val childAt = tabView.getChildAt(i)
                        if (childAt is TextView) {
                            childAt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(unSelectSize).toFloat())
                            childAt.setTextColor(ContextCompat.getColor(mTabLayout.context, unSelectColor))
                            childAt.background = ContextCompat.getDrawable(mTabLayout.context, unSelectBg)
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Moving the pager to the tab's index is what makes a tap on a tab switch
                    // pages.
                    tabViewPager?.currentItem = position
                    tabPager2?.currentItem = position
                }
                tab?.view?.let { tabView ->
                    for (i in 0 until tabView.childCount) {
                        val childAt = tabView.getChildAt(i)
                        if (childAt is TextView) {
                            childAt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(selectSize).toFloat())
                            childAt.setTextColor(ContextCompat.getColor(mTabLayout.context, selectColor))
                            childAt.background = ContextCompat.getDrawable(mTabLayout.context, selectBg)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        Log.i("sd-->", "-->" + intent.extras?.get("type"))
        // Only an Int extra from 0 to 3 matches. For example, type = 2 moves the pager to the
        // third page, and the page listener then selects and styles the third tab. A missing
        // extra, another number or a non-Int value leaves the pager where init put it.
        when (intent.extras?.get("type")) {
            0 -> {
                val tabPager: ViewPager = findViewById(R.id.tabPager)
                tabPager.currentItem = 0
            }
            1 -> {
                val tabPager: ViewPager = findViewById(R.id.tabPager)
                tabPager.currentItem = 1
            }
            2 -> {
                val tabPager: ViewPager = findViewById(R.id.tabPager)
                tabPager.currentItem = 2
            }
            3 -> {
                val tabPager: ViewPager = findViewById(R.id.tabPager)
                tabPager.currentItem = 3
            }
        }
    }
}
