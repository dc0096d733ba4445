/*
 * Builds a two-page screen under a centered title bar. After the base class's initData runs,
 * initBg styles the status bar and toolbar, creates one instance of each fragment class with an
 * empty Bundle as its arguments, and hands that list to the pager's init extension. It then binds
 * the tab strip to the value that call returns. The tab titles and the fragment list are matched
 * by position, so both lists must keep the same length and order.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityLtxSqj02Binding
import com.st.tc.extend.init
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02OneFragment
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02TwoFragment

/**
 * desc   : 云仓样式02
 */
class LtxSqj02Activity constructor(override val mLayoutId:Int = R.layout.activity_ltx_sqj02) : FlyTitleBaseActivity<StBaseModel, ActivityLtxSqj02Binding>(){

    /**
     * Calls super first so the base setup finishes before this screen adds its own styling and
     * tabs.
     */
    override fun initData() {
        super.initData()
        initBg()
    }

    /**
     * 初始化界面和样式
     */
    private fun initBg() {
        stStatusBarInit(
            R.color.st_transparent,
            isDarkFont = true
        )

        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("云仓", R.color.mainColor, R.dimen.st_text36)
        /**
         * 切换tab创建指示器界面
         */
        val layout = findViewById<TabLayout>(R.id.mTabLayout)

        /**
         * tab标题名称
         */
        val list: ArrayList<CharSequence> = arrayListOf("进出明细","我的库存")

        /**
         * 指示器title 绑定 ViewPager
         */
        val pager = findViewById<ViewPager>(R.id.tabPager)

        /**
         * 添加对应的指示器界面,大小需要和 tab标题名称 对应
         */
        val dataList = arrayListOf<Fragment>(LtxSqj02OneFragment::class.java.newInstance().apply { this.arguments = Bundle() }
            ,LtxSqj02TwoFragment::class.java.newInstance().apply { this.arguments = Bundle() })
        // The returned value is what the tab strip receives as its viewPager, so this call must
        // come before layout.init. The first fragment pairs with the first title and the second
        // with the second.
        val tabLayout =    pager.init(activity = this, fgList = dataList)

        /**
         * 设置tab的样式，第一个tab默认选中
         */
        layout.init(
            titles = list,
            viewPager = tabLayout,
            textStyleSelect = Typeface.BOLD,
            selectSize = R.dimen.x24,
            selectColor = R.color.st28,
            selectItemBg = com.st.library.R.color.st_transparent,
            textStyleUnSelect = Typeface.NORMAL,
            unSelectSize = com.st.library.R.dimen.st_text26,
            unSelectColor = R.color.mainColor,
            unSelectItemBg = com.st.library.R.color.st_transparent,
        )
    }
}
