/*
 * Lists contribution records. requestData asks the model for task 2, resultData appends each
 * reply's records and redraws, and a refresh empties the list before the base class reloads; only
 * the "type" extra changes the title.
 */
package com.st.tc.ui.activity.main.newMain01.contribution

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.ContributionAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ContributionInfo
import com.st.tc.bean.RecordC
import com.st.tc.databinding.ActivityGetConBinding
import kotlinx.android.synthetic.main.activity_get_con.*

/**
 * define:贡献值的获得记录（NewConActivity 传 type "con"，新钱包、幸运星传 type "star"）
 */
class GetConActivity(override val mLayoutId: Int = R.layout.activity_get_con) :
    FlyTitleBaseActivity<ContributionModel, ActivityGetConBinding>() {

    private val dataList = arrayListOf<RecordC>()
    private lateinit var adapter: ContributionAdapter

    // Only task 2 is handled, which matches the contribution list request.
    override fun initTaskId() = intArrayOf(2)

    override fun getSpringView() = spring_view.init(this)

    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.priceColor, isFitsSystemWindows = true)
        initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
        // Any type other than "star", including no type at all, gets the plain title.
        setTitleCenter(if (intent.extras?.get("type") == "star") "幸运星获得贡献值" else "获得贡献值", R.color.white, R.dimen.st_text36)
        text_01.text = "贡献值明细"
        adapter = ContributionAdapter(dataList, R.layout.item_account_detail)
        recycler_view.init(adapter)
    }

    override fun requestData() {
        super.requestData()
        mMode?.contributionList()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 2) {
            // Records are appended, not replaced, so successive pages extend the list.
            dataList.addAll((info as ContributionInfo).records)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before super.onRefresh keeps the reload's first page from landing after the old
        // records.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
