/*
 * Builds an order-detail screen with a centered title and two tabs, "所有订单" and "维权退款订单", each
 * backed by a fragment in a ViewPager, and keeps the tab selection and the page position in step
 * both ways. initData calls initBg, which sets the status bar and toolbar, creates the pager, adds
 * one TextView-based tab per title and then registers the listeners. Tabs are styled by walking
 * the direct TextView children of each tab's view: selected gets bold text, btnMainColor and the
 * x24 size; unselected gets normal text, mainColor and the st_text26 size.
 */
package com.st.tc.ui.activity.main.main04.profit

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
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityProfit1DetailBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.profitDetail.ProfitMainFragment01
import com.st.tc.ui.fragment.main04.profitDetail.ProfitMainFragment02

import kotlinx.android.synthetic.main.activity_profit1_detail.*

/**订单明细
 *
 */
class Profit1DetailActivity(override val mLayoutId: Int = R.layout.activity_profit1_detail):
    FlyTitleBaseActivity<Profit1Model, ActivityProfit1DetailBinding>() {


    // Hands the base class the fixed ids 1, 2 and 3.
    override fun initTaskId() = intArrayOf(1, 2,
        3)

    // Runs the base initialization first, then builds this screen's bars and tabs.
    override fun initData() {
        super.initData()
        initBg()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, isDarkFont = true, isFitsSystemWindows = true)

    // 使用标题栏初始化
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("订单明细", R.color.mainColor, R.dimen.st_text36)

        mTabLayout.apply {
            // Title order must match the fragment order below, since a title's index becomes its
            // tab position and the page index it selects.
            val tabTitles = arrayListOf<CharSequence>("所有订单","维权退款订单")
            // 设置更改页面时的 ViewPager
            val viewPager = tabPager.init(this@Profit1DetailActivity, arrayListOf<Fragment>(
                ProfitMainFragment01::class.java.newInstance().apply { arguments = Bundle() },
                ProfitMainFragment02::class.java.newInstance().apply { arguments = Bundle() }))
            // This size is used for unselected tabs; selected tabs use R.dimen.x24 instead.
            val tabMaxDp = R.dimen.st_text26
            // 选中的背景
            val constSelectBackgroundRes = R.color.st_transparent
            //选中的文字颜色
            val constSelectTitleColor = R.color.btnMainColor
            // 未选中背景
            val constDeselectBackgroundRes = R.color.st_transparent
            // 未选中文字颜色
            val constDeselectTitleColor = R.color.mainColor
            //文字周围Padding
            val constTabPadding = Rect()
            // While this list is empty the no-icon branch is always taken; if filled it needs one
            // entry per title, read by tab index.
            val icons = ArrayList<Int>()

            // Because this stays null, its callback registration and currentItem assignment below
            // do nothing.
            val pager2: ViewPager2? = null

            //设置自适应宽度
            val mLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            //动态的添加布局
            tabTitles.forEachIndexed { index, title ->
                val view = TextView(context).apply {
                    text = title
                    layoutParams = mLayoutParams
                }
                val tab = if (icons.isEmpty()) {
                    newTab().setCustomView(view)
                } else {
                    newTab().setCustomView(view).setIcon(icons[index])
                }
                val tabView: ViewGroup = tab.view
                for (i in 0 until tabView.childCount) {
                    val child = tabView.getChildAt(i)
                    if(child is TextView) {
                        child.gravity = Gravity.CENTER
                        // The dimension value is applied as raw pixels, so it is not scaled a
                        // second time.
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(tabMaxDp).toFloat())
                        child.setTextColor(ContextCompat.getColor(context, constDeselectTitleColor))
                        child.background = ContextCompat.getDrawable(context, constDeselectBackgroundRes)
                        // 设置文字周围 padding
                        child.setPadding(constTabPadding.left, constTabPadding.top, constTabPadding.right, constTabPadding.bottom)
                        child.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        // 默认选中第一项
                        if (index == 0) {
                            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(R.dimen.x24).toFloat())
                            child.setTextColor(ContextCompat.getColor(context, constSelectTitleColor))
                            child.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            child.background = ContextCompat.getDrawable(context, constSelectBackgroundRes)
                        }
                    }
                }
                // Tabs are added before the listeners below, so adding them fires no styling or
                // paging callbacks.
                addTab(tab)
            }

            //. 设置更改页面时的回调 ViewPager
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
            })
            pager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    getTabAt(position)?.select()
                }
            })
            //. 设置tab选中更改页面
            addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 设置Pager跟着tab的改变联动
                    tab?.let {
                        // Tab positions map one-to-one onto page indices, so tapping tab 1 shows
                        // the second fragment.
                        viewPager?.currentItem = it.position
                        pager2?.currentItem = it.position
                        it.position
                    }

                    // Applies the selected style, matching what the first tab received at build
                    // time.
                    tab?.view?.let { tabView ->
                        val childCount = (tabView as ViewGroup).childCount
                        for (i in 0 until childCount) {
                            val view = tabView.getChildAt(i)
                            // 设置选中Item的样式
                            if (view is TextView) {
                                view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(R.dimen.x24).toFloat())
                                view.setTextColor(ContextCompat.getColor(context, constSelectTitleColor))
                                view.background = ContextCompat.getDrawable(context, constSelectBackgroundRes)
                            }
                        }
                    }
                }

                // Tapping the current tab again, or select() from the page callback on an already
                // selected tab, lands here and changes nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Restores the unselected style, mirroring the settings every tab got when it
                    // was built.
                    tab?.view?.let { tabView ->
                        val childCount = (tabView as ViewGroup).childCount
                        for (i in 0 until childCount) {
                            val view = tabView.getChildAt(i)
                            // 设置未选中Item的样式
                            if (view is TextView) {
                                view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(tabMaxDp).toFloat())
                                view.setTextColor(ContextCompat.getColor(context, constDeselectTitleColor))
                                view.background = ContextCompat.getDrawable(context, constDeselectBackgroundRes)
                            }
                        }
                    }
                }
            })
        }

    }

}
