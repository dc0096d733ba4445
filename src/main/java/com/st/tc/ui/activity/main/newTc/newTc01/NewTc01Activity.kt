/*
 * Builds a two-page tabbed screen with a colored status bar, a back-arrow toolbar and a centered
 * title, all set up in initData. It creates one ViewPager holding two fragments, fills the
 * TabLayout with custom TextView tabs that it styles locally, and then wires two listeners.
 * TabPagerSyncListener selects the tab that matches each swiped page. TabStyleSelectListener moves
 * the pager when a tab is tapped and switches between the selected and unselected text styles. The
 * style values declared here are used both for the first styling and by the listener, so they must
 * be changed together or tabs will look different after the first selection.
 */
package com.st.tc.ui.activity.main.newTc.newTc01

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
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
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment01
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment02

class NewTc01Activity @JvmOverloads constructor(override val mLayoutId: Int = R.layout.activity_tab_list1) :
    FlyTitleBaseActivity<StBaseModel, ActivityTabList1Binding>() {



    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.priceColor, isFitsSystemWindows = true)
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, 1)
        setTitleCenter("新收款", R.color.st_white, R.dimen.st_text36)
        val mTabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        val tabs = arrayListOf(getString(R.string.stContent48), getString(R.string.stContent148))
        // Fragment order must match the tabs list, because both listeners link tab index i to page
        // i by position; each fragment gets an empty Bundle as its arguments.
        val viewPager = findViewById<ViewPager>(R.id.tabPager).init(
            this,
            arrayListOf<Fragment>(
                NewTcFragment01::class.java.newInstance().apply { arguments = Bundle() },
                NewTcFragment02::class.java.newInstance().apply { arguments = Bundle() }
            )
        )
        val viewPager2: ViewPager2? = null
        val textStyleSize = com.st.library.R.dimen.st_text26
        val textSelectBg = com.st.library.R.color.st_transparent
        val textUnSelectBg = com.st.library.R.color.st_transparent
        val textStyleUnSelect = Typeface.NORMAL
        val textStyleSelect = Typeface.BOLD
        val padding = Rect()
        val icons = arrayListOf<Int>()
        fun TabLayout.initTabsMode(tabs: List<CharSequence?>) = apply {
            // One LayoutParams instance is shared by every tab's TextView.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tabs.forEachIndexed { index, item ->
                //为tab设置自定义View
                val textView = TextView(this@initTabsMode.context).apply { text = item }
                textView.layoutParams = params
                //为tab设置Icon
                val newTab =
                    if (icons.isEmpty()) {
                        this@initTabsMode.newTab().setCustomView(textView)
                    } else {
                        // When icons is non-empty it needs an entry for every tab index, or
                        // icons[index] throws.
                        this@initTabsMode.newTab().setCustomView(textView).setIcon(icons[index])
                    }
                //设置tab中文字的样式
                (newTab.view as ViewGroup).forEach {
                    if (it is TextView) {
                        it.run {
                            gravity = Gravity.CENTER
                            // Sizes are applied in pixels, so the value from stGetDimensValue is
                            // used without further scaling.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@initTabsMode.stGetDimensValue(textStyleSize).toFloat())
                            setTextColor(ContextCompat.getColor(this@initTabsMode.context, R.color.white))
                            background = ContextCompat.getDrawable(this@initTabsMode.context, textUnSelectBg)
                            it.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                            typeface = Typeface.defaultFromStyle(textStyleUnSelect)
                            // TabLayout auto-selects the first tab added, and the style listener
                            // is only registered later, so tab 0 gets the selected style here by
                            // hand; these values mirror the selected ones passed to
                            // TabStyleSelectListener.
                            if (index == 0) {//默认第一个选中
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@initTabsMode.stGetDimensValue((R.dimen.x32)).toFloat())
                                setTextColor(ContextCompat.getColor(this@initTabsMode.context, R.color.st20))
                                typeface = Typeface.defaultFromStyle(textStyleSelect)
                                background = ContextCompat.getDrawable(this@initTabsMode.context, textSelectBg)
                            }
                        }
                    }
                }
                this.addTab(newTab)
            }
        }
        //初始化tablayout
        mTabLayout.initTabsMode(tabs)
        //如果里面是一个fragmentPageAdapter的话，要添加此监听，
        viewPager?.addOnPageChangeListener(TabPagerSyncListener(mTabLayout))

        //监听tab点击事件
        mTabLayout.addOnTabSelectedListener(TabStyleSelectListener(
            mTabLayout, textStyleUnSelect, textStyleSize, R.color.white, textUnSelectBg, viewPager, viewPager2,
            textStyleSelect, R.dimen.x32, R.color.st20, textSelectBg
        ))

    }


}
