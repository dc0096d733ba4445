/*
 * Shows account records in a RecyclerView inside a SmartRefreshLayout, backed by
 * AccountDetailModel. loadData reads a "type" extra from the host activity's intent to choose
 * which model request to send. Results for task ids 2, 3 or 4 are appended to dataList and the
 * adapter is redrawn, so rows build up until onRefresh clears them.
 */
package com.st.tc.ui.fragment.main04.account

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.AccountDetailAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.aNew.AccountPageInfo
import com.st.tc.bean.aNew.AccountPageRecord
import com.st.tc.databinding.FragmentAccountBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailModel

class AccountFragment01  @JvmOverloads constructor(
    override  val  mLayoutId: Int=  R.layout.fragment_account
) : FlyBaseFragment<AccountDetailModel, FragmentAccountBinding>(){
    /**
     * Assigned in initData; a result arriving before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter:AccountDetailAdapter;
    /**
     * The adapter is given this same list, so adding or clearing here changes what it shows once
     * notified.
     */
    private val dataList: ArrayList<AccountPageRecord> = arrayListOf()
    override fun getSpringView(): SmartRefreshLayout {
        // view!! throws when called before the view exists or after it is destroyed.
        val findViewById = view!!.findViewById<SmartRefreshLayout>(R.id.springView)
        return findViewById.init(this, false, true, false, true)
    }
    override fun initTaskId(): IntArray? {
        // Ids 0 to 4 are registered, but resultData below acts only on 2, 3 and 4.
        return  intArrayOf(0,1,2,3,4)
    }
    override fun initData() {
        super.initData()
        adapter = AccountDetailAdapter(
            0,
            dataList = dataList,
            layout = R.layout.item_account_detail
        )
        val  recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView);
        recyclerView.init<AccountPageRecord,ItemAccountDetailBinding>(
            mLayoutManager = LinearLayoutManager::class.java,
            adapter = adapter,
             itemClick = AccountItemClick,
            dividerSize = stGetDimensValue(R.dimen.x20)
        )
    }
    override fun loadData() {
        // The extra comes back as Any?, so it matches only when stored as an Int; a String "1" or
        // a missing extra sends no request.
        val  type = activity?.intent?.extras?.get("type")
        if( type == 1){
            mMode?.mIsIncome="1"
            mMode?.frPageList(1)
        }else if(type ==2){
            mMode?.mIsIncome="1"
            mMode?.tgPageList(2)
        }
    }
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            2,3,4->{
                // Unchecked cast: any other payload type for these ids throws ClassCastException.
                var  info = info as AccountPageInfo
                // Appends instead of replacing, so each later result adds rows after the earlier
                // ones.
                dataList.addAll(info.records)
                adapter.notifyDataSetChanged()
            }
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Emptied before the base refresh runs, so results that follow start from an empty list.
        dataList.clear()
        super.onRefresh(refreshLayout)
    }
}
