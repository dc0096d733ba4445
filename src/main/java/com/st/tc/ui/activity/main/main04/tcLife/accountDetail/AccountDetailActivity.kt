/*
 * Shows a screen with a strip of tabs above a ViewPager, and the intent's "type" extra picks the
 * tab title and the page. initData first builds the titles and fragments, then passes the
 * fragments to the ViewPager through init, and then creates one tab per title, each holding a
 * TextView. Two listeners keep the pager and the tabs in step. Swiping selects the matching tab,
 * and selecting a tab moves the pager and switches the tab's text between the normal and selected
 * styles.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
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
import com.st.tc.databinding.ActivityTabList1Binding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.account.AccountFragment02

class AccountDetailActivity(@LayoutRes override val mLayoutId: Int = R.layout.activity_tab_list1) : FlyTitleBaseActivity<StBaseModel, ActivityTabList1Binding>() {


    /**
     * titles and fragments are parallel lists: the title at index i labels fragment i, so both
     * must have the same length.
     */
    private var titles: ArrayList<CharSequence> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        super.initData()
        //沉浸式状态栏
        stStatusBarInit(R.color.priceColor, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
        setTitleCenter(getString(R.string.stContent72), R.color.white, R.dimen.st_text36)
        //放页面数据
        val bundle = Bundle()
        // get returns Any?, so only the Int values 0, 1 and 2 match. A missing extra, another
        // number, or a value of another type such as a Long leaves both lists empty, so no tabs or
        // pages are added. Types 1 and 2 build the same title and page.
        when (intent.extras?.get("type")) {
            0 -> {
                titles = arrayListOf(getString(R.string.stContent70))
                fragments = arrayListOf(AccountFragment02::class.java.newInstance().apply { arguments = bundle })
            }
            1 -> {
                titles = arrayListOf(getString(R.string.stContent117))
                fragments = arrayListOf(AccountFragment02::class.java.newInstance().apply { arguments = bundle })
            }
            2 -> {
                titles = arrayListOf(getString(R.string.stContent117))
                fragments = arrayListOf(AccountFragment02::class.java.newInstance().apply { arguments = bundle })
            }
        }
        val tabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        //tab的ViewPager
        val vp = findViewById<ViewPager>(R.id.tabPager)
        // mTabPager is null-checked below. When it is null, swiping does not select tabs and
        // tapping a tab does not change the page.
        val mTabPager = vp.init(this, fragments)
        //设置自定义Tab的参数
        val textSizeResId: Int = com.st.library.R.dimen.st_text26
        val size: Int = R.dimen.x24
        // An empty Rect gives zero padding on every side of each tab's text.
        val padding = Rect()
        val textSelectColorResId: Int = R.color.st_white
        val textColorResId: Int = R.color.white
        val textSelectStyle: Int = com.st.library.R.color.st_transparent
        val textStyle: Int = com.st.library.R.color.st_transparent
        val viewPager2: ViewPager2? = null
        // icons is empty, so every tab takes the branch without an icon. If icons are added, there
        // must be one per title, or icons[count] throws.
        val icons = ArrayList<Int>()
        //设置自定义Tab
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tabLayout.run {
            for ((count, tabText) in titles.withIndex()) {
                val tabView = TextView(this@run.context).apply {
                    text = tabText
                    layoutParams = params
                }
                val tab = if (icons.isEmpty()) {
                    newTab().setCustomView(tabView)
                } else {
                    newTab().setCustomView(tabView).setIcon(icons[count])
                }
                // Styling walks the direct children of the tab's view and changes only the
                // TextView children, which include the custom tabView.
                val tabParent = tab.view as ViewGroup
                for (tabChildIndex in 0 until tabParent.childCount) {
                    val tabChild = tabParent.getChildAt(tabChildIndex)
                    if (tabChild is TextView) {
                        val tabChildText = tabChild
                        tabChildText.gravity = Gravity.CENTER
                        tabChildText.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(textSizeResId).toFloat())
                        tabChildText.setTextColor(ContextCompat.getColor(this@run.context, textColorResId))
                        tabChildText.background = ContextCompat.getDrawable(context, textStyle)
                        tabChild.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                        tabChildText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        // Adding the first tab to an empty TabLayout selects it. The selection
                        // listener is attached only after this loop, so onTabSelected never runs
                        // for that tab and its selected style must be set here.
                        if (count == 0) {
                            tabChildText.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(size).toFloat())
                            tabChildText.setTextColor(ContextCompat.getColor(this@run.context, textSelectColorResId))
                            tabChildText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            tabChildText.background = ContextCompat.getDrawable(context, textSelectStyle)
                        }
                    }
                }
                addTab(tab)
            }
            //viewPager滑动切换页面
            mTabPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Selecting the tab fires onTabSelected, which restyles it and sets currentItem to
                // the page already showing.
                override fun onPageSelected(position: Int) {
                    getTabAt(position)?.select()
                }
            })
            //tab点击页面切换的监听器
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // Puts back the normal bold-free style, size, colour and background, so only one
                // tab looks selected at a time.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.let { tabParent ->
                        val tabView = tabParent as ViewGroup
                        for (tabChildIndex in 0 until tabView.childCount) {
                            val tabChild = tabView.getChildAt(tabChildIndex)
                            if (tabChild is TextView) {
                                val tabChildText = tabChild
                                tabChildText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                //未选中样式
                                tabChildText.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(textSizeResId).toFloat())
                                tabChildText.setTextColor(ContextCompat.getColor(this@run.context, textColorResId))
                                tabChildText.background = ContextCompat.getDrawable(this@run.context, textStyle)
                            }
                        }
                    }
                }

                // Moves the pager to the tapped tab's index. viewPager2 is always null here, so
                // its line has no effect.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        if (mTabPager != null) {
                            mTabPager.currentItem = this.position
                        }
                        viewPager2?.currentItem = this.position
                    }
                    tab?.view?.let { tabParent ->
                        val tabView = tabParent as ViewGroup
                        for (tabChildIndex in 0 until tabView.childCount) {
                            val tabChild = tabView.getChildAt(tabChildIndex)
                            if (tabChild is TextView) {
                                val tabChildText = tabChild
                                // Applies the selected style, matching the style the first tab
                                // received when it was built.
                                tabChildText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                //选中样式
                                tabChildText.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(size).toFloat())
                                tabChildText.setTextColor(ContextCompat.getColor(this@run.context, textSelectColorResId))
                                tabChildText.background = ContextCompat.getDrawable(this@run.context, textSelectStyle)
                            }
                        }
                    }
                }
            })
        }
    }
}
