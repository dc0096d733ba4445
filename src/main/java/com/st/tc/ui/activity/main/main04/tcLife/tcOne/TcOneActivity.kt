/*
 * Builds a screen with a centered title, a row of four tabs and a ViewPager of four fragments, and
 * keeps the highlighted tab and the visible page in step. initData sets up the status bar and
 * toolbar, gives each tab its own TextView styled as unselected, and styles the first tab as
 * selected when it is created. Swiping a page selects the tab at the same position. The tab
 * listener then sets the pager to that position and restyles the TextViews: bold x24 in
 * btnMainColor when selected, normal st_text26 in mainColor when not.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcOne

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
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTabListBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.tcOne.TcOneFragment01
import com.st.tc.ui.fragment.main04.tcOne.TcOneFragment02
import com.st.tc.ui.fragment.main04.tcOne.TcOneFragment03
import com.st.tc.ui.fragment.main04.tcOne.TcOneFragment04

/**
 * mLayoutId defaults to the shared tab-list layout, which must contain views with the ids
 * mTabLayout and tabPager because initData looks both up by id.
 */
class TcOneActivity(override val mLayoutId: Int = R.layout.activity_tab_list) :
    FlyTitleBaseActivity<StBaseModel, ActivityTabListBinding>() {


    /**
     * Calls super first so the base setup runs before the toolbar and title are configured; all
     * tab and pager wiring happens once, here.
     */
    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)

        setTitleCenter(getString(R.string.stContent60), R.color.mainColor, R.dimen.st_text36)
        //tabTitle
        val tabTitle =
            arrayListOf<CharSequence>(
                getString(R.string.stContent56),
                getString(R.string.stContent57),
                getString(R.string.stContent58),
                getString(R.string.stContent59)
            )
        // Neither lookup is null-checked, so a layout without these ids fails the first time the
        // view is used.
        val mTabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        val tabPager = findViewById<ViewPager>(R.id.tabPager)
        // Each fragment is created through its no-argument constructor and given an empty Bundle.
        // The list order fixes page indexes 0 to 3 and must match tabTitle, since tab positions
        // and page positions are used interchangeably below.
        val viewPager: ViewPager? = tabPager.init(this@TcOneActivity, arrayListOf<Fragment>(TcOneFragment01::class.java.newInstance().apply {
            arguments= Bundle()
        },TcOneFragment02::class.java.newInstance().apply {
            arguments= Bundle()
        },TcOneFragment03::class.java.newInstance().apply {
            arguments= Bundle()
        },TcOneFragment04::class.java.newInstance().apply {
            arguments= Bundle()
        },))
        // Unselected size; the selected style uses R.dimen.x24 instead, and both are applied as
        // raw pixels.
        val sizeNoSelect = com.st.library.R.dimen.st_text26
        val colorNoSelect = com.st.library.R.color.st_transparent
        val colorIsSelect = com.st.library.R.color.st_transparent
        // An empty Rect holds all zeros, so the setPadding call below clears any padding on each
        // tab's TextView.
        val padding = Rect()
        val icons = arrayListOf<Int>()
        val viewPager2: ViewPager2? = null
        // One LayoutParams instance is shared by all four custom TextViews, each wrapping its
        // content.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Build each tab with a custom text view; the first tab starts in the selected style
        tabTitle.forEachIndexed { index, title ->
            val textView = TextView(mTabLayout.context)
            textView.text = title
            textView.layoutParams = params
            val tab = if (icons.isEmpty()) {
                mTabLayout.newTab().setCustomView(textView)
            } else {
                mTabLayout.newTab().setCustomView(textView).setIcon(icons[index])
            }
            // Only direct children of the tab's view are checked, and each TextView among them,
            // including the custom one, gets the unselected style. Nested views are not visited.
            val tabView = tab.view as ViewGroup
            for (i in 0 until tabView.childCount) {
                val tabViewChild = tabView.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.gravity = Gravity.CENTER
                    tabViewChild.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mTabLayout.stGetDimensValue(sizeNoSelect).toFloat()
                    )
                    tabViewChild.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.mainColor))
                    tabViewChild.background = ContextCompat.getDrawable(mTabLayout.context, colorNoSelect)
                    tabViewChild.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                    tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // The first tab added to an empty TabLayout becomes selected automatically.
                    // The selection listener is registered only after all tabs exist, so it never
                    // styles that first selection, and the selected style is applied here instead.
                    if (index == 0) {
                        tabViewChild.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            mTabLayout.stGetDimensValue(R.dimen.x24).toFloat()
                        )
                        tabViewChild.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.btnMainColor))
                        tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabViewChild.background = ContextCompat.getDrawable(mTabLayout.context, colorIsSelect)
                    }
                }
            }
            // Tabs are appended in title order, so tab index 2 shows stContent58 and pairs with
            // page 2.
            mTabLayout.addTab(tab)
        }
        // viewPager is nullable, so swipe-to-tab syncing exists only when init returned a pager.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // getTabAt gives null for an out-of-range position, and the safe call then does
                // nothing. If the tab is already selected, only onTabReselected runs, which is
                // empty, so this cannot loop.
                mTabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        viewPager2?.registerOnPageChangeCallback(TabSelectPageCallback(mTabLayout))
        /*TabSelected*/
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Runs for taps and for selections caused by swipes. For example, swiping to page 1
            // selects tab 1, which sets currentItem to 1 again and leaves the page unchanged.
            override fun onTabSelected(tab: TabLayout.Tab?) { //选中了tab的逻辑
                if (tab != null) {
                    // Tapping the tab at index 3 sets currentItem to 3 and shows the fourth
                    // fragment.
                    viewPager?.currentItem = tab.position
                }
                if (tab != null) {
                    viewPager2?.currentItem = tab.position
                }
                if (tab != null) {
                    tab.position
                }
                if (tab != null) {
                    tab.view?.let {
                        for (i in 0 until (it as ViewGroup).childCount) {        //遍历tab中的子view
                            val tabViewChild = it.getChildAt(i)
                            if (tabViewChild is TextView) {        //设置字体
                                //内容字体
                                tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                //内容字号
                                tabViewChild.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    stGetDimensValue(R.dimen.x24).toFloat()
                                )
                                //内容颜色
                                tabViewChild.setTextColor(
                                    ContextCompat.getColor(
                                        mTabLayout.context,
                                        R.color.btnMainColor
                                    )
                                )
                                //内容背景选择器
                                tabViewChild.background = ContextCompat.getDrawable(
                                    mTabLayout.context, colorIsSelect
                                )
                            }
                        }
                    }
                }
            }
            // Undoes the selected look on the tab losing selection, using the same values as the
            // initial unselected styling so a tab looks the same before and after it has been
            // selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) { //未选中tab的逻辑
                if (tab != null) {
                    tab.view?.let {
                        for (i in 0 until (it as ViewGroup).childCount) {        //遍历tab中的子view
                            val tabViewChild = it.getChildAt(i)
                            if (tabViewChild is TextView) {
                                //内容字体
                                tabViewChild.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                //内容字号
                                tabViewChild.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    stGetDimensValue(sizeNoSelect).toFloat()
                                )
                                // mainColor matches the color given at creation; btnMainColor
                                // marks only the selected tab.
                                tabViewChild.setTextColor(
                                    ContextCompat.getColor(
                                        mTabLayout.context,
                                        R.color.mainColor
                                    )
                                )
                                //内容背景选择器
                                tabViewChild.background = ContextCompat.getDrawable(
                                    mTabLayout.context, colorNoSelect
                                )
                            }
                        }
                    }
                }
            }
            // Reselecting a tab does nothing, so the page and the styling stay as they are.
            override fun onTabReselected(tab: TabLayout.Tab?) { //再次选择tab的逻辑
            }
        })
    }
}
