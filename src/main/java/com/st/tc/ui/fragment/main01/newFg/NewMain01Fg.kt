/*
 * Shows the fragment_new_good layout with a pull-to-refresh view configured in getSpringView, and
 * initData runs the base setup before initGoodList.
 */
package com.st.tc.ui.fragment.main01.newFg

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.stExtend.init
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyBaseFragment
import com.st.tc.databinding.FragmentNewGoodBinding

class NewMain01Fg(
    override val mLayoutId: Int = R.layout.fragment_new_good
) : FlyBaseFragment<StBaseModel, FragmentNewGoodBinding>() {

    /**
     * Needs the fragment view to exist, since view!! throws when it is null; only pull-to-refresh
     * is turned on here.
     */
    override fun getSpringView(): SmartRefreshLayout? = view!!.findViewById<SmartRefreshLayout>(R.id.springView).init(
            this, isEnableLoadMore = false, isEnableRefresh = true, isEnableNestedScroll = false
        )

    private val dataList = mutableListOf<String>()

    //  设置网络请求标识
    override fun initTaskId(): IntArray = intArrayOf(0)

    override fun initData() {
        super.initData()
        initGoodList()
    }

    override fun loadData() {
    }

    private fun initGoodList() {
    }
}
