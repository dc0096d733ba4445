/*
 * Hosts six tab fragments in R.id.fl_content behind a StBottomNavigation. initData fills the bar
 * and routes each selected position to switchFragmentIndex, which hides the current fragment, adds
 * the target once under the tag main<pos> and shows it. mFragmentList reuses fragments the
 * FragmentManager restored under those tags, so a recreated activity does not stack duplicates.
 * onResume passes clipboard text to StService. A StSwitchPositionEventInfo from
 * NewSureOrderActivity clicks the first tab.
 */
package com.st.tc.ui.activity.main

import android.content.Intent
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.stGetClipboardTx
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.library.view.StBottomNavigation
import com.st.tc.R
import com.st.tc.base.FlyBaseActivity
import com.st.tc.databinding.ActivityMainBinding
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.fragment.main01.MainOneFragment
import com.st.tc.ui.fragment.main02.MainTwoFragment
import com.st.tc.ui.fragment.main03.MainThreeFragment
import com.st.tc.ui.fragment.main04.MainFourFragment2
import com.st.tc.ui.fragment.main05.MainFiveFragment
import com.st.tc.ui.fragment.newMain02.NewMainTwoFragment
import com.st.tc.ui.service.StService

/**
 * 主页：底部导航切换各个tab，fragment 加过之后只隐藏和显示；
 * 回到前台时把剪贴板的文字交给 StService 识别淘口令。
 */
class MainActivity(override val mLayoutId: Int = R.layout.activity_main) :
    FlyBaseActivity<StBaseModel, ActivityMainBinding>() {

    /**
     * -1 means no tab shown yet, so the first switch hides any fragments restored by the system.
     */
    private var mCurrentPos: Int = -1

    /**
     * List position must match both the bar's order and the main<pos> tag: position 2 holds
     * NewMainTwoFragment, 4 holds MainFiveFragment and 5 holds MainFourFragment2.
     */
    private val mFragmentList: List<Fragment> by lazy {
        listOf(
            supportFragmentManager.findFragmentByTag("main0") ?: MainOneFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("main1") ?: MainTwoFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("main2") ?: NewMainTwoFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("main3") ?: MainThreeFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("main4") ?: MainFiveFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("main5") ?: MainFourFragment2.newInstance()
        )
    }

    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.st_transparent, isDarkFont = true)
        // The three lists line up by index with mFragmentList; for example, index 3 is the fourth
        // title, its icon and its selected icon.
        findViewById<StBottomNavigation>(R.id.mtBN).setTitle(
            arrayListOf("首页", "商城", "淘宝", "分享", "加油", "我的"),
            arrayListOf(R.mipmap.main_tab01, R.mipmap.main_tab02, R.mipmap.main_tab03,
                R.mipmap.main_tab04, R.mipmap.main_tab05, R.mipmap.main_tab06),
            arrayListOf(R.mipmap.main_tab01_select, R.mipmap.main_tab02_select, R.mipmap.main_tab03_select,
                R.mipmap.main_tab04_select, R.mipmap.main_tab05_select, R.mipmap.main_tab06_select),
            stGetDimensValue(R.dimen.x42)
        ) { pos -> switchFragmentIndex(pos) }
    }

    /**
     * Adds the target fragment only the first time, then shows it; the previous one is hidden.
     */
    private fun switchFragmentIndex(pos: Int) {
        val transition = supportFragmentManager.beginTransaction()
        if (mCurrentPos != -1) {
            transition.hide(mFragmentList[mCurrentPos])
        } else {
            // On the first switch, every fragment already added, such as those restored after
            // recreation, is hidden so only the target shows.
            mFragmentList.filter { it.isAdded }.forEach { transition.hide(it) }
        }
        if (!mFragmentList[pos].isAdded) {
            // The tag is main plus the position, e.g. main3 for pos 3, which is what mFragmentList
            // looks up after recreation.
            transition.add(R.id.fl_content, mFragmentList[pos], "main$pos")
        }
        // commitAllowingStateLoss lets a switch go through even after state was saved, though that
        // switch is lost if the activity is later restored.
        transition.show(mFragmentList[pos]).commitAllowingStateLoss()
        mCurrentPos = pos
    }

    override fun onResume() {
        super.onResume()
        val copyStr = stGetClipboardTx()
        // Skips blank text and the literal string null.
        if (copyStr.isNotBlank() && copyStr != "null") {
            startService(Intent(this, StService::class.java).putExtra("copyStr", copyStr))
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // 支付完成后回到首页
        if (event is StSwitchPositionEventInfo && event.whichOne == "NewSureOrderActivity") {
            // Clicking the bar's first child, or that child's own first child when it is a group,
            // acts like a user tap on the first tab.
            when (val view = findViewById<StBottomNavigation>(R.id.mtBN).getChildAt(0)) {
                is RadioButton -> view.performClick()
                is ViewGroup -> view.getChildAt(0)?.performClick()
            }
        }
    }
}
