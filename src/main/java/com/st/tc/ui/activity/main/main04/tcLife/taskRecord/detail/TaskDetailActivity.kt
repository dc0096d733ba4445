/*
 * Shows one task record's detail screen: a white title bar, four tabbed pages, and a summary of
 * the record passed in through the launching intent. initData runs initBg and then initView.
 * initBg builds the tabs by hand and pairs each with its page by index. Two listeners keep the
 * tabs and the pager in step, and restyle tabs as they gain or lose selection. initView reads the
 * record and fills the amount text and the count and card-suffix line.
 */
package com.st.tc.ui.activity.main.main04.tcLife.taskRecord.detail

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.RecordListInfo
import com.st.tc.databinding.ActivityTaskDetailBinding
import com.st.tc.extend.init
import com.st.tc.ui.activity.main.main04.tcLife.account.AccountModel
import com.st.tc.ui.fragment.main04.taskRecord.TaskRFragment01
import com.st.tc.ui.fragment.main04.taskRecord.TaskRFragment02
import com.st.tc.ui.fragment.main04.taskRecord.TaskRFragment03
import com.st.tc.ui.fragment.main04.taskRecord.TaskRFragment04

class TaskDetailActivity(override val mLayoutId: Int = R.layout.activity_task_detail) :
    FlyTitleBaseActivity<AccountModel, ActivityTaskDetailBinding>() {
    /**
     * Holds the record read from the intent in initView; it stays null until initData has run.
     */
    var mInfo: RecordListInfo? = null
    override fun initData() {
        super.initData()
        initBg()
        initView()
    }


    /**
     * Sets the status bar and toolbar to white with a dark font and back icon, then builds the
     * tabs and pager.
     */
    private fun initBg() {
        stStatusBarInit(R.color.st_white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)
        setTitleCenter(getString(R.string.stContent133), R.color.mainColor, R.dimen.st_text36)
        val mTabLayout: TabLayout = findViewById(R.id.mTabLayout)
        // The order of these titles must match the order of the fragments below, since a tab's
        // index is used as the page position.
        val mFragmentTitles: ArrayList<CharSequence?> = arrayListOf(
            getString(R.string.stContent56),
            getString(R.string.stContent130),
            getString(R.string.stContent131),
            getString(R.string.stContent132)
        )
        val tabPager: ViewPager = findViewById(R.id.tabPager)
        // Each fragment gets an empty arguments Bundle. init returns a nullable ViewPager. When it
        // is null, no page listener is attached, and tab clicks reach it only through a safe call
        // that does nothing.
        val init: ViewPager? = tabPager.init(
            this, arrayListOf(
                TaskRFragment01::class.java.newInstance().apply {
                    arguments = Bundle()
                }, TaskRFragment02::class.java.newInstance().apply {
                    arguments = Bundle()
                },
                TaskRFragment03::class.java.newInstance().apply {
                    arguments = Bundle()
                }, TaskRFragment04::class.java.newInstance().apply { arguments = Bundle() })
        )
        // One params object is shared by every tab's TextView.
        val tabParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // One tab per title; the first tab starts with the selected style
        mFragmentTitles.forEachIndexed { index, title ->
            val tabText = TextView(mTabLayout.context)
            tabText.text = title
            tabText.layoutParams = tabParams
            val tab = mTabLayout.newTab().setCustomView(tabText)
            // Styles every TextView child of the tab's view, which can include the custom view set
            // above, with the unselected look: normal weight, st_text26 size, mainColor,
            // transparent background and no padding.
            val tabView = tab.view as ViewGroup
            for (i in 0 until tabView.childCount) {
                val child = tabView.getChildAt(i)
                if (child is TextView) {
                    child.gravity = Gravity.CENTER
                    child.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        mTabLayout.stGetDimensValue(com.st.library.R.dimen.st_text26).toFloat()
                    )
                    child.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.mainColor))
                    child.background = ContextCompat.getDrawable(
                        mTabLayout.context,
                        com.st.library.R.color.st_transparent
                    )
                    child.setPadding(0, 0, 0, 0)
                    child.typeface = Typeface.defaultFromStyle(0)
                    // The first tab gets the selected look up front: x24 size, btnMainColor and
                    // bold. The selection listener is only registered after all tabs are added, so
                    // the first tab's initial selection never passes through setTabBold.
                    if (index == 0) {
                        child.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            mTabLayout.stGetDimensValue(R.dimen.x24).toFloat()
                        )
                        child.setTextColor(ContextCompat.getColor(mTabLayout.context, R.color.btnMainColor))
                        child.typeface = Typeface.defaultFromStyle(1)
                        child.background = ContextCompat.getDrawable(
                            mTabLayout.context,
                            com.st.library.R.color.st_transparent
                        )
                    }
                }
            }
            mTabLayout.addTab(tab)
        }
        if (init != null) {
            // A swipe to a page selects the matching tab. Selecting a tab that is already selected
            // goes to onTabReselected, which is empty, so the two listeners do not keep calling
            // each other.
            init.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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
        }
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Moves the pager to the tapped tab's index, which is also its index in the
                    // fragment list.
                    init?.setCurrentItem(it.position)

//                    全部设置
                    when (it.position) {
                        // Both branches apply the same bold styling, so every selected tab looks
                        // the same.
                        0 -> setTabBold(true, tab)
                        else -> setTabBold(true, tab)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBold(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Switches every TextView in the tab between two looks. Selected is bold, x24 size and
            // btnMainColor. Unselected is normal weight, st_text26 size and mainColor. Both keep a
            // transparent background. A null tab is skipped.
            fun setTabBold(isSelect: Boolean, tab: TabLayout.Tab?) {
                if (tab != null) {
                    (tab.view as ViewGroup).let { group ->
                        for (i in 0 until group.childCount) {
                            (group.getChildAt(i) as? TextView)?.let {
                                it.typeface = Typeface.defaultFromStyle(if (isSelect) 1 else 0)
                                it.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    stGetDimensValue(
                                        if (isSelect) R.dimen.x24 else com.st.library.R.dimen.st_text26
                                    ).toFloat()
                                )
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        mTabLayout.context,
                                        if (isSelect) R.color.btnMainColor else R.color.mainColor
                                    )
                                )
                                it.background = ContextCompat.getDrawable(
                                    mTabLayout.context,
                                    com.st.library.R.color.st_transparent
                                )
                            }
                        }
                    }
                }
            }
        })
    }




    /**
     * Reads the record stored under the key recordListInfo and writes its values into text01 and
     * text03.
     */
    private fun initView() {
        mInfo = intent.extras?.get("recordListInfo") as RecordListInfo
        // The amount is divided by 100 before display. If the record or its amount is null, the
        // safe calls give null, and toString shows the text "null". The same holds for inAll on
        // the next line.
        findViewById<TextView>(R.id.text01).text = (mInfo?.inAmountHis?.div(100)).toString()
        // The card suffix takes the last four characters of cardInt's text, or all of it when
        // shorter, and a null cardInt gives an empty suffix.
        SpanUtils.with(findViewById<TextView>(R.id.text03))
            .append("总笔数: ")
            .append((mInfo?.inAll).toString())
            .append("(尾号").append((mInfo?.cardInt?.toString() ?: "")
                .takeLast(4)).append(")")
            .create()
    }
}
