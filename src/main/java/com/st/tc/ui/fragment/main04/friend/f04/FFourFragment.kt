/*
 * Shows a screen with a white back icon on a toolbar tinted stMainColor01 and a centered white
 * title from the mainFive string, reusing F03Model as its model type. Tapping the back icon closes
 * the whole hosting activity.
 */
package com.st.tc.ui.fragment.main04.friend.f04

import androidx.fragment.app.FragmentActivity

import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.databinding.FragmentF04Binding
import com.st.tc.ui.fragment.main04.friend.f03.F03Model

class FFourFragment(override val mLayoutId: Int = com.st.tc.R.layout.fragment_f04) :
    FlyTitleBaseFragment<F03Model, FragmentF04Binding>() {


    /**
     * Base setup runs before the toolbar is configured, so the toolbar is set up last.
     */
    override fun initData() {
        super.initData()
        initBg()

    }
    /**
     * 初始化标题栏
     */
    private fun initBg() {
        //标题栏
        initToolBar(null, com.st.tc.R.drawable.st_back_white, com.st.tc.R.color.stMainColor01, -1)
        //标题居中
        setTitleCenter(getString(com.st.tc.R.string.mainFive),com.st.tc.R.color.st_white,com.st.tc.R.dimen.st_text36)
    }

    companion object {
        fun newInstance() = FFourFragment()
    }

    /**
     * 初始化taskid
     */
    override fun initTaskId() = intArrayOf(0)

    override fun clickBackIcon() {
        super.clickBackIcon()
        // Finishes the hosting activity rather than only this fragment; when the fragment is
        // detached, activity is null and nothing is finished.
        activity?.finish()
    }
}
