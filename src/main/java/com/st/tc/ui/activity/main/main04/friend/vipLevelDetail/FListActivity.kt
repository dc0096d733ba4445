/*
 * Shows a titled screen with a white status bar and toolbar, and two tabs backed by FList01 and
 * FList02 in a ViewPager. initData runs initBg, which styles the bars, reads the group id from the
 * launching intent and links the TabLayout to the pager through the library init extensions.
 */
package com.st.tc.ui.activity.main.main04.friend.vipLevelDetail

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityFListBinding
import com.st.tc.extend.init
import com.st.library.stExtend.init
import com.st.tc.ui.fragment.main04.friend.f03.inside.FList01
import com.st.tc.ui.fragment.main04.friend.f03.inside.FList02

class FListActivity(
    private val layoutId: Int = R.layout.activity_f_list
) : FlyTitleBaseActivity<StBaseModel, ActivityFListBinding>() {


    /**
     * Holds the id read from the intent, and stays -1 only until initBg reads it.
     */
    var groupId: Int = -1
    override val mLayoutId: Int
        get() = layoutId

    override fun initData() {
        super.initData()
        initBg()


    }

    private fun initBg() {//白色背景
        stStatusBarInit(R.color.st_white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)

        setTitleCenter(getString(R.string.stContent101), R.color.mainColor, R.dimen.st_text36)

        // The launching intent must carry an Int under GroupId, because a missing extra yields
        // null and the cast to Int then throws.
        groupId = intent.extras?.getSerializable("GroupId") as Int





        /*第一步很简单 设置TabLayout*/
        val layout = findViewById<TabLayout>(R.id.mTabLayout)

        // Titles match the pager's fragments by position, so the first labels FList01 and the
        // second labels FList02.
        val tabs = arrayListOf<CharSequence>(getString(R.string.stContent102), getString(R.string.stContent103))//每一列名称

        /*第二步 关联TabLayout和ViewPager*/
        val tabPager = findViewById<ViewPager>(R.id.tabPager)

        //结合起来，里面的各种微调
        layout.init(
            titles = tabs,
            viewPager = tabPager.init(
                activity = this,
                arrayListOf(FList01::class.java.newInstance().apply {
                    arguments = Bundle().apply {


                    }
                }, FList02::class.java.newInstance().apply {
                    arguments = Bundle().apply {


                    }
                })
            ),
            unSelectColor = R.color.mainColor,
            selectSize = R.dimen.x24,
            selectColor = R.color.btnMainColor
        )


    }

}
