/*
 * Shows three tab fragments under a bottom navigation bar and switches between them with hide and
 * show transactions, so a fragment stays added and keeps its view once it has been shown. initData
 * sets up the status bar and then calls initRadio, which builds the fragment list and registers
 * the tab callback. switchFragmentIndex hides the current tab, adds the chosen fragment under a
 * tag if it is not added yet, shows it and records its index. A refresh event naming
 * "FriendActivity" clicks the first child of the navigation bar.
 */
package com.st.tc.ui.activity.main.main04.tcLife

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.library.util.StLogUtils
import com.st.library.view.StBottomNavigation
import com.st.tc.R
import com.st.tc.base.FlyBaseActivity
import com.st.tc.databinding.ActivityTcBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main03.MainThreeFragment2
import com.st.tc.ui.fragment.main04.tc.TcOneFragment
import com.st.tc.ui.fragment.main04.tc.TcThreeFragment

class TcActivity(override val mLayoutId: Int = R.layout.activity_tc) :
    FlyBaseActivity<StBaseModel, ActivityTcBinding>() {

    /**
     * -1 means no tab shown yet, so the first switch hides any fragments restored by the system.
     */
    private var mCurrentPos: Int = -1

    /**
     * Empty until initRadio fills it; index 0, 1 and 2 match both the tab position and the "tc"
     * tag suffix.
     */
    private var mFragmentList: List<Fragment> = mutableListOf()

    override fun initData() {
        super.initData()
        stStatusBarInit(
            R.color.stMainColor01,
            R.color.black,
            false,
            false,
            true,
            false
        )

        initRadio()
    }

    /**
     * 初始化RadioGroup
     */
    private fun initRadio() {
        // Fragments the manager already holds under these tags are reused, so restored fragments
        // are not joined by a second copy in fl_content.
        mFragmentList = listOf(
            supportFragmentManager.findFragmentByTag("tc0") ?: TcOneFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("tc1") ?: MainThreeFragment2(),
            supportFragmentManager.findFragmentByTag("tc2") ?: TcThreeFragment.newInstance()
        )
        findViewById<StBottomNavigation>(R.id.mtBN)
            .setTitle(
                arrayListOf(
                    "财富",
                    "分享",
                    "我的好友"
                ), arrayListOf(
                    R.mipmap.happy14,
                    R.mipmap.happy16,
                    R.mipmap.happy18
                ),
                arrayListOf(
                    R.mipmap.happy13,
                    R.mipmap.happy15,
                    R.mipmap.happy17
                ),
                stGetDimensValue(R.dimen.x42)
            ) { pos ->
                when (pos) {
                    // Positions outside 0 to 2 are ignored, so the list is never indexed out of
                    // range.
                    0 -> switchFragmentIndex(0)
                    1 -> switchFragmentIndex(1)
                    2 -> switchFragmentIndex(2)
                }
            }
    }

    private fun switchFragmentIndex(pos: Int) {
        val transition = supportFragmentManager.beginTransaction()
        //隐藏之前的
        if (mCurrentPos != -1) {
            transition.hide(mFragmentList[mCurrentPos])
        } else {
            // On the first switch there is no previous index, so every added fragment is hidden,
            // including any restored one.
            mFragmentList.filter { it.isAdded }.forEach { transition.hide(it) }
        }
        StLogUtils.log("sd-d->${mFragmentList[pos].isAdded}")
        if (!mFragmentList[pos].isAdded) {
            // The tag must match the lookup in initRadio; for example, pos 2 is added as "tc2".
            transition.add(R.id.fl_content, mFragmentList[pos], "tc$pos")
        }

        // commitAllowingStateLoss lets the switch commit even after state has been saved, but such
        // a change may be missing if the activity is later restored.
        transition.show(mFragmentList[pos]).commitAllowingStateLoss()

        mCurrentPos = pos
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                if (event.whichOne == "FriendActivity") {
                    // The first child is either the first RadioButton or a container whose first
                    // child is clicked instead, which simulates selecting the first tab.
                    val view = findViewById<StBottomNavigation>(R.id.mtBN).getChildAt(0)
                    when (view) {
                        is RadioButton -> {
                            view.performClick()
                        }
                        is ViewGroup -> {
                            if (view.getChildAt(0) != null) {
                                view.getChildAt(0).performClick()
                            }
                        }
                    }
                }
            }
        }
    }
}
