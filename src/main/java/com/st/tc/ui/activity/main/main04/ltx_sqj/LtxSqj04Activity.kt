/*
 * Builds the order screen: a TabLayout with four status tabs over a ViewPager holding four
 * fragments, one per tab. Each tab label is a custom TextView styled by hand, and the same style
 * values are reused in the selection listener. Page changes select the matching tab, and tab
 * selection moves the pager, so tab index and page index must stay aligned. A ViewPager2 path is
 * wired through TabSyncPageCallback but only acts when that pager is non-null.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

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
import com.st.tc.databinding.ActivityLtxSqj02Binding
import com.st.tc.extend.init
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02ThreeFragment
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02ThreeFragment2
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02ThreeFragment3
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02ThreeFragment4

/**
 * 我的订单：按订单状态分为四个标签页
 *
 */
 class LtxSqj04Activity(override val mLayoutId:Int = R.layout.activity_ltx_sqj02): FlyTitleBaseActivity<StBaseModel,ActivityLtxSqj02Binding>() {


    override fun initData() {
        // Base setup runs before the toolbar and tabs are built.
        super.initData()
        initBg()
    }

    private fun initBg() {
        stStatusBarInit(
           R.color.st_transparent,
           isFitsSystemWindows = true
        )
        initToolBar(null, R.drawable.st_back_black, R.color.priceColor, -1)
        setTitleCenter("我的订单", R.color.priceColor, R.dimen.st_text36)

        val tabLayout:TabLayout = findViewById(R.id.mTabLayout)
        // The order here must match mFragments, because both listeners use one position for the
        // tab and the page.
        val tabStrings = arrayListOf<CharSequence>("待付款", "待发货", "已发货", "已完成")
        val mPager:ViewPager = findViewById(R.id.tabPager)
        val mPager2:ViewPager2? = null

        val mFragments:ArrayList<Fragment> = arrayListOf(
           LtxSqj02ThreeFragment().apply { arguments = Bundle() },
            LtxSqj02ThreeFragment2().apply { arguments = Bundle() },
            LtxSqj02ThreeFragment3().apply { arguments = Bundle() },
            LtxSqj02ThreeFragment4().apply { arguments = Bundle() } )
        // The result is used through safe calls, so if init returns null, page-to-tab syncing is
        // skipped.
        val mViewPager = mPager.init(this,mFragments)

        // Both backgrounds are transparent, so selected and unselected tabs differ only in size,
        // colour and weight.
        val selectItemBg = R.color.st_transparent
        val unSelectItemBg = R.color.st_transparent
        val unSelectSize = R.dimen.st_text26

        // An empty Rect gives zero padding on every side.
        val layoutRectF = Rect()
        val tabIconResIdList = arrayListOf<Int>()

        //tab样式具体实现
        val rr = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tabStrings.forEachIndexed { position, data ->
            val textView = TextView(tabLayout.context).apply {
                text = data
                layoutParams = rr
            }
            val newTab = if(tabIconResIdList.isEmpty()){
                tabLayout.newTab().setCustomView(textView)
            }else{
                tabLayout.newTab().setCustomView(textView).setIcon(tabIconResIdList[position])
            }
            (newTab.view as ViewGroup).run {
                (0 until childCount).forEach { index ->
                    val v = getChildAt(index)
                    if (v is TextView) {
                        v.gravity = Gravity.CENTER
                        // Every label first gets the unselected look: st_text26 size, white,
                        // normal weight.
                        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(unSelectSize).toFloat())
                        v.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.white))
                        v.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                        v.setPadding(layoutRectF.left, layoutRectF.top, layoutRectF.right, layoutRectF.bottom)
                        v.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                        // The selection listener is added only after all tabs exist, so it never
                        // fires for the first tab, which TabLayout selects on addTab. This block
                        // gives that tab its selected look directly.
                        if (position == 0) {
                            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(R.dimen.x24).toFloat())
                            v.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.st28))
                            v.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            v.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                        }
                    }
                }
            }
            tabLayout.addTab(newTab)
        }
        //为ViewPager添加监听器
        mViewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected below, which sets currentItem back to the
                // page already shown.
                tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })
        mPager2?.registerOnPageChangeCallback(TabSyncPageCallback(tabLayout))
        //为TabLayout添加监听器
        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    // A tab click moves whichever pager exists to the same index.
                    mViewPager?.currentItem = it
                    mPager2?.currentItem = it
                }
                (tab?.view as ViewGroup?)?.let { group ->
                    (0 until group.childCount).forEach { index ->
                        val v = group.getChildAt(index)
                        if (v is TextView) {
                            // These values copy the position 0 block. Change both together, or the
                            // first tab will look different before it is reselected.
                            v.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(R.dimen.x24).toFloat())
                            v.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.st28))
                            v.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.view as ViewGroup?)?.let { group ->
                    (0 until group.childCount).forEach { index ->
                        val v = group.getChildAt(index)
                        if (v is TextView) {
                            v.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            // This restores the initial unselected values. Gravity and padding are
                            // left alone because selection never changes them.
                            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(unSelectSize).toFloat())
                            v.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.white))
                            v.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                        }
                    }
                }

            }

            // Tapping the current tab again does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
