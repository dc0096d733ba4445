/*
 * Builds the bank card management screen, with a white status bar, a back-arrow toolbar and a
 * centred title. A TabLayout with two text tabs sits above a ViewPager that holds two fragments.
 * Each tab's TextView children are styled in code: bold, larger and in the accent colour when
 * selected, and regular and smaller in the main colour when not. Two listeners keep the pager
 * position and the selected tab in step, and they swap the two styles. Pressing the back icon
 * posts a refresh event before the base back handling runs.
 */
package com.st.tc.ui.activity.main.main04.bindBank

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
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
import com.st.tc.databinding.ActivityTabList1Binding
import com.st.tc.extend.init
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main04.bankCard.BankCardFragment01
import com.st.tc.ui.fragment.main04.bankCard.BankCardFragment02
import org.greenrobot.eventbus.EventBus

/**
 * @description:银行卡管理界面
 */
class BankCardActivity(override val mLayoutId: Int = R.layout.activity_tab_list1) :
    FlyTitleBaseActivity<StBaseModel, ActivityTabList1Binding>() {

    override fun initData() {
        super.initData()
        stStatusBarInit(statusBarColor = R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, 1)
        setTitleCenter("银行卡管理", R.color.mainColor, R.dimen.st_text36)
        val mTabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        // Tab positions map one-to-one onto the fragment list below, so both lists must keep the
        // same order and length.
        val tabList = arrayListOf(getString(R.string.stContent48), getString(R.string.stContent49))
        val tabPager = findViewById<ViewPager>(R.id.tabPager)
        val tabPager2: ViewPager2? = null
        // Both pages are created by reflection with empty Bundle arguments.
        val fragment =
            arrayListOf<Fragment>(
                BankCardFragment01::class.java.newInstance().apply { arguments = Bundle() },
                BankCardFragment02::class.java.newInstance().apply { arguments = Bundle() }
            )
        // Later listeners reach viewPager through ?., so if init returns null, tab clicks do not
        // move any page.
        val viewPager = tabPager.init(this, fragment)
        tabPager2?.registerOnPageChangeCallback(BankCardPageCallback(mTabLayout))
        // These are the unselected text size and the transparent backgrounds for both states; the
        // padding Rect is all zeros, so the tabs get no padding.
        val mTabUnSelectedSize = com.st.library.R.dimen.st_text26
        val mTabSelectedBackGround = com.st.library.R.color.st_transparent
        val tabBackGround = com.st.library.R.color.st_transparent
        val tabIconList = ArrayList<Int>()
        val tabPaddingRect = Rect()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tabList.forEachIndexed { index, title ->
            val mTextView = TextView(mTabLayout.context)
            mTextView.text = title
            mTextView.layoutParams = layoutParams
            // tabIconList is empty here, so tabs never get icons; if icons are added, there must
            // be one for each title index.
            val tab = if (tabIconList.isEmpty()) {
                mTabLayout.newTab().setCustomView(mTextView)
            } else {
                //判断是否写了多个图标
                mTabLayout.newTab().setCustomView(mTextView).setIcon(tabIconList[index])
            }
            //获取子控件View
            val mTabView = tab.view
            (0 until mTabView.childCount).forEachIndexed checkChild@{ pos, _ ->
                val mChildAt = mTabView.getChildAt(pos)
                // Only direct TextView children of the tab's view are styled, and each gets the
                // unselected style first.
                if (mChildAt is TextView) {
                    val childAt1 = mChildAt
                    childAt1.gravity = Gravity.CENTER
                    // stGetDimensValue yields pixels, and COMPLEX_UNIT_PX keeps setTextSize from
                    // scaling the value a second time.
                    childAt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(mTabUnSelectedSize).toFloat())
                    childAt1.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.mainColor))
                    childAt1.background =
                        ContextCompat.getDrawable(mTabLayout.context, tabBackGround)
                    mChildAt.setPadding(tabPaddingRect.left, tabPaddingRect.top, tabPaddingRect.right, tabPaddingRect.bottom)
                    childAt1.setTypeface(Typeface.defaultFromStyle(0))
                    // The first added tab is selected automatically, but the selection listener is
                    // only registered after every tab exists, so its selected style is applied
                    // here by hand.
                    if (index == 0) {
                        //选中样式
                        childAt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(R.dimen.x24).toFloat())
                        childAt1.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.btnMainColor))
                        // Style 1 is bold and style 0 is normal.
                        childAt1.setTypeface(Typeface.defaultFromStyle(1))
                        childAt1.background =
                            ContextCompat.getDrawable(mTabLayout.context, mTabSelectedBackGround)
                    }
                }
            }
            //添加tab
            mTabLayout.addTab(tab)
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // A swipe selects the matching tab, and that tab's listener then sets currentItem to
            // the page the pager already shows.
            override fun onPageSelected(position: Int) {
                mTabLayout.getTabAt(position)?.select()
            }
        })
        // Tab clicks drive the pager, and the tab's TextView children are restyled on each
        // selection change.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tab1 ->
                    viewPager?.currentItem = tab1.position
                    tabPager2?.currentItem = tab1.position
                }
                tab?.view?.apply {
                    (0 until childCount).forEachIndexed checkChild@{ pos, _ ->
                        val mChildAt = getChildAt(pos)
                        if (mChildAt is TextView) {
                            val childAt1 = mChildAt
                            // This matches the selected style given to tab 0 at build time.
                            childAt1.setTypeface(Typeface.defaultFromStyle(1))
                            childAt1.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                stGetDimensValue(R.dimen.x24).toFloat()
                            )
                            childAt1.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.btnMainColor))
                            childAt1.background =
                                ContextCompat.getDrawable(mTabLayout.context, mTabSelectedBackGround)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.apply {
                    (0 until childCount).forEachIndexed checkChild@{ pos, _ ->
                        val mChildAt = getChildAt(pos)
                        if (mChildAt is TextView) {
                            val childAt1 = mChildAt
                            // This restores the same unselected style that every tab received when
                            // it was built.
                            childAt1.setTypeface(Typeface.defaultFromStyle(0))
                            childAt1.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                stGetDimensValue(mTabUnSelectedSize).toFloat()
                            )
                            childAt1.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.mainColor))
                            childAt1.background =
                                ContextCompat.getDrawable(mTabLayout.context, tabBackGround)
                        }
                    }
                }
            }

            // Tapping the current tab again changes neither the page nor the style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun clickBackIcon() {
        // The event is posted before delegating to the base back handling.
        EventBus.getDefault().post(StRefreshEventInfo("BankCardActivity"))
        super.clickBackIcon()
    }
}
