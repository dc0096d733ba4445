/*
 * Hosts four tab fragments under a bottom navigation bar and swaps them in one container by hiding
 * and showing them rather than replacing them. initData sets the status bar and then builds the
 * fragment list and the navigation bar. Each of the first three tab clicks calls
 * switchFragmentIndex and resets the status bar. The fourth tab also posts a refresh event and
 * closes the screen. Fragments carry the tags f0 to f3, so instances the fragment manager restores
 * are reused.
 */
package com.st.tc.ui.activity.main.main04.friend

import androidx.fragment.app.Fragment
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.library.view.StBottomNavigation
import com.st.tc.R
import com.st.tc.base.FlyBaseActivity
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.databinding.ActivityFriendBinding
import com.st.tc.ui.activity.login.changePw.ChangePwModel
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main04.friend.f01.FOneFragment
import com.st.tc.ui.fragment.main04.friend.f02.FTwoFragment
import com.st.tc.ui.fragment.main04.friend.f03.FThreeFragment
import com.st.tc.ui.fragment.main04.friend.f04.FFourFragment
import org.greenrobot.eventbus.EventBus

/**
 * The default constructor argument supplies the layout, which mLayoutId hands back to the base
 * activity.
 */
class FriendActivity(
    private val layoutId: Int = R.layout.activity_friend,
) : FlyBaseActivity<ChangePwModel, ActivityFriendBinding>() {


    /**
     * Fragments indexed by tab position 0 to 3; the list stays empty until initRadio runs, so
     * switchFragmentIndex must not be called before it.
     */
    private var fragmentList = listOf<Fragment>()

    override val mLayoutId: Int
        get() = layoutId

    override fun initData() {
        super.initData()

        stStatusBarInit(
            R.color.stMainColor01,
            R.color.black,
            isDarkFont = true
        )

        initRadio()
    }

    /*初始化底部导航和页面*/
    private fun initRadio() {
        // Looking up the tags first means that after recreation the fragments the system restored
        // are reused instead of being added twice; the tag for index i matches the one
        // switchFragmentIndex gives when it adds that fragment.
        fragmentList = listOf(
            supportFragmentManager.findFragmentByTag("f0") ?: FOneFragment.newInstance() as FlyTitleBaseFragment<*, *>,
            supportFragmentManager.findFragmentByTag("f1") ?: FTwoFragment.newInstance() as FlyTitleBaseFragment<*, *>,
            supportFragmentManager.findFragmentByTag("f2") ?: FThreeFragment.newInstance() as FlyTitleBaseFragment<*, *>,
            supportFragmentManager.findFragmentByTag("f3") ?: FFourFragment.newInstance() as FlyTitleBaseFragment<*, *>,
        )


        val navigation: StBottomNavigation = findViewById(R.id.mtBN)
        // The three lists are parallel by index, holding titles, unselected icons and selected
        // icons, so entry 2 of each belongs to the third tab.
        navigation.setTitle(
            arrayListOf(
                getString(R.string.fOne),
                getString(R.string.fTwo),
                getString(R.string.fThree),
                getString(R.string.mainFive)
            ),
            arrayListOf(
                R.mipmap.shuju,
                R.mipmap.renwu3,
                R.mipmap.tuandui,
                R.mipmap.wode
            ),
            arrayListOf(
                R.mipmap.shuju2,
                R.mipmap.renwu2,
                R.mipmap.tuandui2,
                R.mipmap.wode2
            ),
            iconSize = stGetDimensValue(R.dimen.x42),
            clickPosition = {

                if (it == 0) {
                    switchFragmentIndex(0)
                    stStatusBarInit(
                        R.color.stMainColor01,
                        R.color.black,
                        isDarkFont = true
                    )
                } else if (it == 1) {
                    switchFragmentIndex(1)
                    stStatusBarInit(
                        R.color.stMainColor01,
                        R.color.black,
                        isDarkFont = true
                    )
                } else if (it == 2) {
                    switchFragmentIndex(2)
                    stStatusBarInit(
                        R.color.stMainColor01,
                        R.color.black,
                        isDarkFont = true
                    )
                } else if (it == 3) {
                    switchFragmentIndex(3)
                    stStatusBarInit(
                        R.color.stMainColor01,
                        R.color.black,
                        isDarkFont = true
                    )

                    // The fourth tab first posts a StRefreshEventInfo tagged with this activity's
                    // name to any subscriber and then finishes this screen.
                    EventBus.getDefault().post(StRefreshEventInfo("FriendActivity"))
                    finish()
                }


            })
    }

    /**
     * Index of the fragment now visible, or -1 before the first switch.
     */
    private var currentPos = -1
    private fun switchFragmentIndex(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // -1 means nothing has been shown yet, so only fragments restored by the system are hidden.
        if (currentPos != -1) {
            // Only the previous fragment can be visible, so hiding it alone is enough; for
            // example, switching from 1 to 2 hides index 1.
            transaction.hide(fragmentList[currentPos])
        } else {
            fragmentList.filter { it.isAdded }.forEach { transaction.hide(it) }
        }


        StLogUtils.log("sd-d->" + fragmentList[position].isAdded)
        if (!fragmentList[position].isAdded) { //还没添加
            // The tag is f plus the position, for example f2, so the lookup in initRadio finds
            // this fragment after recreation.
            transaction.add(R.id.fl_content, fragmentList[position], "f$position")
        }
        transaction.show(fragmentList[position])
            .commitAllowingStateLoss()
        // Recorded only after the commit, so the next call hides this fragment.
        currentPos = position

    }
}
