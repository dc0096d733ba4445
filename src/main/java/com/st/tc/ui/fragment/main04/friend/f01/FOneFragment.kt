/*
 * Shows the user's earnings figures above four tabbed child pages. initData sets up the title bar,
 * builds custom-text tabs for a ViewPager and links tabs and pager both ways, restyling tab text
 * as the selection changes: bold, larger and btnMainColor when selected, normal and mainColor
 * otherwise. loadData asks the model for the user's amount, and resultData writes task 1's
 * AmountInfo into four text views with each value divided by 100. The back icon posts a refresh
 * event and then finishes the host activity.
 */
package com.st.tc.ui.fragment.main04.friend.f01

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
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.AmountInfo
import com.st.tc.databinding.FragmentF01Binding
import com.st.tc.extend.init
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main04.friend.f01.inside.FriendFg01
import com.st.tc.ui.fragment.main04.friend.f01.inside.FriendFg02
import com.st.tc.ui.fragment.main04.friend.f01.inside.FriendFg03
import com.st.tc.ui.fragment.main04.friend.f01.inside.FriendFg04

import org.greenrobot.eventbus.EventBus

/**
 * mLayoutId defaults to fragment_f01, so the no-argument call in newInstance uses that layout.
 */
class FOneFragment constructor(override val mLayoutId: Int = R.layout.fragment_f01) :
    FlyTitleBaseFragment<F01Model, FragmentF01Binding>() {

    /**
     * Holds the most recent AmountInfo from task 1. It stays null until that result arrives and is
     * only read inside resultData.
     */
    private var mInfo: AmountInfo? = null

    /**
     * Task ids this screen takes results for. resultData acts only on id 1.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2)
    }

    override fun initData() {
        super.initData()
        initBg()
    }

    /**
     * Relies on requireView(), so it must run after the fragment's view exists.
     */
    private fun initBg() {
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter(getString(R.string.stContent98), R.color.st_white, R.dimen.st_text36)
        val layout = requireView().findViewById<TabLayout>(R.id.mTabLayout)
        // The title order is the tab index and must match the order of the four pages passed to
        // pager.init below.
        val list =
            arrayListOf(
                getString(R.string.stContent94),
                getString(R.string.stContent91),
                getString(R.string.stContent95),
                getString(R.string.stContent96)
            )
        //初始化TabLayout布局与ViewPage布局关联
        val pager = requireView().findViewById<ViewPager>(R.id.tabPager)
        // pager1 is only used through ?. calls, so a null result from init leaves the tabs and the
        // pager unlinked in both directions.
        val pager1 = pager.init(fActivity,
            arrayListOf<Fragment>(
                FriendFg01::class.java.newInstance().apply {
                    arguments = Bundle()
                },
                FriendFg02::class.java.newInstance().apply {
                    arguments = Bundle()
                },
                FriendFg03::class.java.newInstance().apply {
                    arguments = Bundle()
                },
                FriendFg04::class.java.newInstance().apply {
                    arguments = Bundle()
                }
            )
        )
        //ViewPage2与TabLayout的关联
        val pager2: ViewPager2? = null
        val tabTextSizeRes = R.dimen.st_text26//自定义Tab文字大小
        val codeColor = R.color.mainColor//普通状态Tab文字颜色
        val tabTextBg = R.color.st_transparent //tab背景图片
        // An empty Rect has all four sides at 0, so the setPadding call below sets the tab text's
        // padding to zero.
        val padding = Rect()
        // With this list empty, the first branch at the tab build is always taken. The icon branch
        // indexes by tab position, so it would need one icon per title.
        val iconList = arrayListOf<Int>()
        //如果不想在xml中定义TabLayout中的Tab但是需要设置每个Tab文字的左右间距，高度，字体颜色，大小等;可以通过布局插入到TabLayout中，然后动态设置
        //注意如果是使用线性布局需要将布局转为LinearLayout.LayoutParams,如果是布局是RelativeLayout,那么LayoutParams就需要是RelativeLayout.LayoutParams
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        list.forEachIndexed { index, items ->
            val tab: TabLayout.Tab
            val view = TextView(layout.context)
            view.text = items
            view.layoutParams = params
            tab = if (iconList.isEmpty()) {
                layout.newTab().setCustomView(view)
            } else {
                layout.newTab().setCustomView(view).setIcon(
                    iconList[index]
                )
            }
            // Every TextView child of the tab's own view is styled, not just the custom view set
            // above.
            val vg = tab.view as ViewGroup
            val childCount = vg.childCount
            for (i in 0 until childCount) {
                val vgChild = vg.getChildAt(i)
                if (vgChild is TextView) {
                    vgChild.gravity = Gravity.CENTER  //设置居中
                    vgChild.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        layout.stGetDimensValue(tabTextSizeRes).toFloat()
                    )//设置默认的文字大小
                    vgChild.setTextColor(
                        ContextCompat.getColor(
                            layout.context,
                            codeColor
                        )
                    )//设置默认的字体颜色
                    vgChild.background =
                        ContextCompat.getDrawable(layout.context, tabTextBg)//设置默认的文字背景
                    vgChild.setPadding(
                        padding.left,
                        padding.top,
                        padding.right,
                        padding.bottom
                    )
                    vgChild.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // addTab auto-selects the first tab added, but the selection listener is only
                    // attached after the loop. Tab 0 therefore never gets onTabSelected, so it is
                    // given the selected style here by hand.
                    if (index == 0) {
                        vgChild.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            layout.stGetDimensValue(R.dimen.x24).toFloat()
                        )//设置默认的文字大小
                        vgChild.setTextColor(
                            ContextCompat.getColor(
                                layout.context,
                                R.color.btnMainColor
                            )
                        )//设置默认的字体颜色
                        vgChild.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        vgChild.background =
                            ContextCompat.getDrawable(layout.context, tabTextBg)//设置默认的文字背景
                    }
                }
            }
            layout.addTab(tab)
        }
        pager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                layout.getTabAt(position)?.select()
            }
        })

        // Swiping the pager selects the matching tab. onTabSelected then calls setCurrentItem with
        // the page that is already current, so the two listeners do not loop.
        pager1?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                layout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // This is attached after all tabs are added, so the initial selection of tab 0 is not
        // reported here.
        layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Puts back the unselected style: the same size, colour, background and normal
            // typeface that the build loop gives non-first tabs.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.let { tabView ->
                    val vg = tabView as ViewGroup
                    val childCount = vg.childCount
                    for (i in 0 until childCount) {
                        val vgChild = vg.getChildAt(i)
                        if (vgChild is TextView) {
                            vgChild.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                            vgChild.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                stGetDimensValue(tabTextSizeRes).toFloat()
                            )//设置默认的文字大小
                            vgChild.setTextColor(
                                ContextCompat.getColor(
                                    layout.context,
                                    codeColor
                                )
                            )//设置默认的字体颜色
                            vgChild.background =
                                ContextCompat.getDrawable(layout.context, tabTextBg)//设置默认的文字背景
                        }
                    }
                }
            }

            // Moves the pager to the chosen tab, then applies the selected style: bold, x24 size
            // and btnMainColor.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // This fires onPageSelected, which calls select() on the tab that is already
                    // selected. That counts as a reselect, so the selection does not cycle.
                    pager1?.setCurrentItem(it.position)
                    pager2?.currentItem = it.position
                    //当每个Tab被选中的时候设置文字的颜色，大小，和样式
                    //被选中的字体颜色和大小
                    it.view?.let { tabView ->
                        val vg = tabView as ViewGroup
                        val childCount = vg.childCount
                        for (i in 0 until childCount) {
                            val vgChild = vg.getChildAt(i)
                            if (vgChild is TextView) {
                                vgChild.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                vgChild.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    stGetDimensValue(R.dimen.x24).toFloat()
                                )//设置默认的文字大小
                                vgChild.setTextColor(
                                    ContextCompat.getColor(
                                        layout.context,
                                        R.color.btnMainColor
                                    )
                                )//设置默认的字体颜色
                                vgChild.background =
                                    ContextCompat.getDrawable(layout.context, tabTextBg)//设置默认的文字背景
                            }
                        }
                    }
                }
            }
        })


    }

    /**
     * If mMode is null, no amount request is made.
     */
    override fun loadData() {
        super.loadData()
        mMode?.userAmount()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            // Unchecked cast: a task 1 result that is not an AmountInfo throws ClassCastException
            // here.
            this.mInfo = info as AmountInfo
            // Amounts are divided by 100 and printed as a Double, so 12345 shows as 123.45 and 100
            // shows as 1.0. setFontProportion(0.8f) applies to the currency span just before it.
            SpanUtils.with(requireView().findViewById<TextView>(R.id.text04))
                .append("累计收益\n")
                .append("￥\t")
                .setFontProportion(0.8f)
                .append("${this.mInfo?.allAmount?.let { it.toDouble() / 100 }}")
                .create()
            // Yesterday, today and balance use the same divide-by-100 formatting, each under its
            // own label line.
            requireView().findViewById<TextView>(R.id.text01).text =
                "昨日收益(元)\n${this.mInfo?.lastDayAmount?.let { "${(it.toDouble() / 100)}" }}"
            requireView().findViewById<TextView>(R.id.text02).text =
                "今日收益(元)\n${this.mInfo?.thisDayAmount?.let { "${(it.toDouble() / 100)}" }}"
            requireView().findViewById<TextView>(R.id.text03).text =
                "余额(元)\n${this.mInfo?.amount?.let { "${(it.toDouble() / 100)}" }}"
        }
    }

    /**
     * The refresh event carrying "FriendActivity" is posted before the host activity is finished.
     */
    override fun clickBackIcon() {
        super.clickBackIcon()
        EventBus.getDefault().post(
            StRefreshEventInfo(
                "FriendActivity"
            )
        )
        activity?.finish()

    }

    companion object {
        /**
         * Returns a fragment with the default layout and no arguments.
         */
        fun newInstance(): FOneFragment {
            return FOneFragment()
        }

    }

}
