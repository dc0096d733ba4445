/*
 * Sets up a screen with a white status bar and toolbar, a centered title, and a TabLayout of three
 * text tabs kept in step with a ViewPager of three fragments. initData runs the base setup and
 * then initBg, which builds and styles the tabs and wires two listeners. A swipe selects the
 * matching tab through onPageSelected, and a tab tap moves the pager through onTabSelected. The
 * tab handlers switch each tab's text between a selected look (bold, x24, btnMainColor) and an
 * unselected look (normal, st_text26, mainColor).
 */
package com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMenu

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
import com.st.tc.databinding.ActivityTaskMenuBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.taskRecord.taskMenu.TaskMFragment01
import com.st.tc.ui.fragment.main04.taskRecord.taskMenu.TaskMFragment02
import com.st.tc.ui.fragment.main04.taskRecord.taskMenu.TaskMFragment03

/**
 * 任务记录
 */
class TaskMenuActivity(
    override val mLayoutId: Int = R.layout.activity_task_menu
) : FlyTitleBaseActivity<StBaseModel, ActivityTaskMenuBinding>() {


    override fun initData() {
        super.initData()
        initBg()
    }

    private fun initBg() {
        stStatusBarInit(statusBarColor = R.color.st_white, isDarkFont = true)
        //设置toolbar
        initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)

        setTitleCenter(getString(R.string.stContent129), R.color.mainColor, R.dimen.st_text36)

        val layout : TabLayout = findViewById(R.id.mTabLayout)
        // Tab i labels fragment i in the list passed to the pager below, so both lists must keep
        // the same length and order.
        val tabNames = arrayListOf<CharSequence>(
            getString(R.string.stContent134),
            getString(R.string.stContent135),
            "花呗"
        )
        // Each fragment gets an empty Bundle as its arguments. The init extension returns a
        // nullable pager that is only used through ?. below, so a null result turns off the
        // syncing between swipes and tabs.
        val pager : ViewPager? = findViewById<ViewPager>(R.id.tabPager).init(
            this,
            arrayListOf<Fragment>(
                TaskMFragment01::class.java.newInstance().apply { arguments = Bundle() },
                TaskMFragment02::class.java.newInstance().apply { arguments = Bundle() },
                TaskMFragment03::class.java.newInstance().apply { arguments = Bundle() }
            )
        )

        // These values are shared by the initial tab setup and both tab listeners. Both
        // backgrounds are transparent and the padding Rect is all zero, so the selected and
        // unselected looks differ only in typeface, size and color.
        val tabUnSelectSize = com.st.library.R.dimen.st_text26
        val tabSelectBack = com.st.library.R.color.st_transparent
        val tabUnSelectBack = com.st.library.R.color.st_transparent
        val tabPadding = Rect()
        val mTabIcons = arrayListOf<Int>()
        val pager2 : ViewPager2? = null
        // one layout params instance shared by every tab text view
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        tabNames.forEachIndexed { i, s ->
            val textView = TextView(layout.context)
            textView.text = s
            // The same params instance is assigned to every tab's text view, so a change to it
            // affects all tabs.
            textView.layoutParams = params
            val tabItem = if (mTabIcons.isNotEmpty()) layout.newTab().setCustomView(textView).setIcon(mTabIcons[i])
            else layout.newTab().setCustomView(textView)
            // Styling walks the tab's own view and applies to every direct TextView child, not
            // just textView.
            val tabLayout = tabItem.view as ViewGroup
            for (j in 0 until tabLayout.childCount) {
                val tabChildAt = tabLayout.getChildAt(j)
                if (tabChildAt is TextView) {
                    tabChildAt.gravity = Gravity.CENTER
                    tabChildAt.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, layout.stGetDimensValue(tabUnSelectSize).toFloat()
                    )
                    tabChildAt.setTextColor(
                        ContextCompat.getColor(
                            layout.context,
                            R.color.mainColor
                        )
                    )
                    tabChildAt.background =
                        ContextCompat.getDrawable(layout.context, tabUnSelectBack)
                    tabChildAt.setPadding(
                        tabPadding.left,
                        tabPadding.top,
                        tabPadding.right,
                        tabPadding.bottom
                    )

                    tabChildAt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    // TabLayout selects the first tab added on its own, and the listener is
                    // attached only later, so onTabSelected never runs for that tab. Tab 0 is
                    // therefore given the selected look here by hand. For example, tab 0 ends up
                    // bold in btnMainColor at x24, while tabs 1 and 2 stay normal in mainColor at
                    // st_text26.
                    if (i == 0) {
                        tabChildAt.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            layout.stGetDimensValue(R.dimen.x24).toFloat()
                        )
                        tabChildAt.setTextColor(
                            ContextCompat.getColor(
                                layout.context,
                                R.color.btnMainColor
                            )
                        )
                        tabChildAt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabChildAt.background =
                            ContextCompat.getDrawable(layout.context, tabSelectBack)
                    }
                }
            }
            layout.addTab(tabItem)
        }

        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {


            }

            // A swipe selects the matching tab, which fires onTabSelected. That calls
            // setCurrentItem with the page already shown, and selecting a tab that is already
            // selected goes to onTabReselected instead, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                layout.getTabAt(position)?.select()
            }
        })


        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Restores the unselected look on the tab being left, the same look it got at
            // creation.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val view = tab.view
                    if (view != null) {
                        val parent = view as ViewGroup
                        for (i in 0 until parent.childCount) {
                            val item = parent.getChildAt(i)
                            if (item is TextView) {
                                item.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                item.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    this.stGetDimensValue(tabUnSelectSize).toFloat()
                                )
                                item.setTextColor(
                                    ContextCompat.getColor(
                                        layout.context,
                                        R.color.mainColor
                                    )
                                )
                                item.background = ContextCompat.getDrawable(layout.context,
                                    tabUnSelectBack)
                            }
                        }
                    }
                }
            }

            // Moves the pager to the tapped tab's index, then applies the selected look to that
            // tab's text views. TabLayout calls onTabUnselected for the previous tab before this
            // runs, so only one tab looks selected at a time.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    pager?.setCurrentItem(tab.position)
                    pager2?.setCurrentItem(tab.position)
                    val position = tab.position
                }
                if (tab != null) {
                    val view = tab.view
                    if (view != null) {
                        val parent = view as ViewGroup
                        for (i in 0 until parent.childCount) {
                            val item = parent.getChildAt(i)
                            if (item is TextView) {
                                item.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                item.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    this.stGetDimensValue(R.dimen.x24).toFloat()
                                )
                                item.setTextColor(
                                    ContextCompat.getColor(
                                        layout.context,
                                        R.color.btnMainColor
                                    )
                                )
                                item.background =
                                    ContextCompat.getDrawable(layout.context, tabSelectBack)
                            }
                        }
                    }
                }
            }
        })

    }

}
