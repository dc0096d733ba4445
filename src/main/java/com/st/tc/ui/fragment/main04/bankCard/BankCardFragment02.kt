/*
 * Shows the user's savings cards in a list and sends the user to AddSaveActivity to add or change
 * a card. loadData asks the model for data, and results come back through resultData by task id: 0
 * fills the list, 1 shows a bind notice dialog, and 2 shows a toast and reloads. The fetched cards
 * are kept both in mInfo, which the click handlers read, and in dataList, which the adapter shows,
 * so the two must be filled together. initData wires the taps on the add button, the card area and
 * the row views through initClick and initList.
 */
package com.st.tc.ui.fragment.main04.bankCard

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stDialog.StSureDialog
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.BankCnmAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Bank2Info
import com.st.tc.databinding.FragmentBank02Binding
import com.st.tc.ui.activity.main.main04.tcLife.addSaveBank.AddSaveActivity
import com.st.tc.ui.stDialog.StSimpleDialog

import java.io.Serializable
import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_bank02.*

class BankCardFragment02(@LayoutRes override val mLayoutId: Int = R.layout.fragment_bank02):
    FlyBaseFragment<Bank02Model, FragmentBank02Binding>() {
    // Yields the ids 0, 1 and 2, the three cases handled in resultData.
    override fun initTaskId(): IntArray = IntArray(3){it}
    // Set only by a task 0 result, and the row and card-area clicks index into it, so it must
    // match dataList in order.
    private lateinit var mInfo:List<Bank2Info>
    private var adapter: BankCnmAdapter?=null
    //跳转的参数
    private val params = mutableMapOf<String, Serializable>()
    // Handed to the adapter in initList by reference, so rows change by clearing and refilling
    // this list and then notifying the adapter.
    private val dataList:ArrayList<Bank2Info> = ArrayList()

    override fun getSpringView(): SmartRefreshLayout = springView.init(this,false,false,false,false)

    override fun initData() {
        super.initData()
        initClick()
        initList()
    }

    override fun onResume() {
        // Runs on every resume, including the return from AddSaveActivity, and always before the
        // base onResume.
        setLoad(false)
        super.onResume()
    }
    // This is the same model request that task 2 repeats after an unbind.
    override fun loadData() {getMMode()?.getBank02Info()}

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            0->{
                // Unchecked cast, so task 0 must deliver a List<Bank2Info>. Clearing before addAll
                // replaces the rows instead of appending, so a reload that returns one card leaves
                // exactly one row. An empty result labels the button for adding and any card
                // labels it for changing, which matches the type chosen on the add tap.
                mInfo =info as List<Bank2Info>
                dataList.clear()
                if(mInfo.isEmpty()) addText.text = "添加储蓄卡"
                else addText.text = "更换储蓄卡"
                dataList.addAll(mInfo)
                adapter?.notifyDataSetChanged()
            }
            1->{
                val mDialog = StSimpleDialog("绑定成功5分钟内更新")
                mDialog.setTouchOutside(false)
                // The back key finishes the host activity with its exit transition and is consumed
                // by returning true, while other keys fall through.
                mDialog.dialog?.setOnKeyListener { _, keyCode, _ -> if (keyCode == KeyEvent.KEYCODE_BACK) {
                    fActivity.finishAfterTransition()
                    true
                }else false }
                mDialog.setWidth(stGetDimensValue(R.dimen.x500))
                // The dialog is added through a fragment transaction with commitAllowingStateLoss,
                // so the add does not throw if the activity's state was already saved.
                fActivity.supportFragmentManager.beginTransaction().add(mDialog,"bindCardNotify").commitAllowingStateLoss()
            }
            2-> {
                stShowToast("储蓄卡解绑成功!")
                // Reloads the data so the unbound card's row and the add button label refresh.
                getMMode()?.getBank02Info()
            }
        }
    }

    // dataList is emptied before the base refresh starts.
    override fun onRefresh(refreshLayout: RefreshLayout){ dataList.clear(); super.onRefresh(refreshLayout)}

    private fun initClick(){
        // Inside the lambda, this is the tapped view, and it is compared against add and
        // cardLayout.
        setOnClickListener(add,cardLayout){
            when(this){
                add-> if (::mInfo.isInitialized) {
                    // mInfo is lateinit and is first set by a task 0 result, so a tap before the
                    // list has loaded is ignored. Type 1 opens AddSaveActivity to add a card, and
                    // type 2 opens it to change a card, carrying the current first card.
                    if (mInfo.isEmpty()){
                        params["type"] = 1
                    }else{
                        params["type"] = 2
                        params["Bank2Info"] = mInfo[0]
                    }
                    startAddSave()
                }
                cardLayout->{  // 更换卡
                    // This branch always opens AddSaveActivity in change mode with the first card.
                    params["type"] = 2
                    params["Bank2Info"] = mInfo[0]
                    startAddSave()
                }
            }
        }}

    private fun startAddSave(){
        // Builds slide-in-from-right and slide-out-to-left animations with the application context
        // and passes them as the start options bundle.
        val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
        // Must run while the fragment is attached, because activity!! throws otherwise.
        val mActivity = activity!!
        if(params.isNotEmpty()){
            val b = Bundle()
            for(key in params)
                // Each entry of params becomes a serializable extra under the same key, for
                // example type=2 and Bank2Info set to the first card.
                b.putSerializable(key.key,key.value)
            mActivity.startActivity(Intent(mActivity,AddSaveActivity::class.java).putExtras(b),bundle)
        }else mActivity.startActivity(Intent(mActivity,AddSaveActivity::class.java),bundle)
    }
    private fun initList(){
        adapter = BankCnmAdapter(dataList,R.layout.item_bankc)
        // The x1 dimension in pixels, passed as the width argument to the divider decorations
        // below.
        val width = recyclerView.stGetDimensValue(com.st.library.R.dimen.x1)
        val mData = ArrayList<Int>()
        val mHeader = ArrayList<Int>()
        val headerBingDingViews = ArrayList<ViewDataBinding>()
        var totalY = 0
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalY += dy
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当新的状态为滚动停止时
                val into = IntArray(2)
                if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager"){
                    val mStaggeredGridLayoutManager = (recyclerView.layoutManager as StaggeredGridLayoutManager)
                    //当瀑布流的1显示在slr中时，就刷新一下数据
                    mStaggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) { if (into[0] == 1||into[1] == 1){mStaggeredGridLayoutManager.invalidateSpanAssignments()} }
                }
            }
        })
        // The simple name of LinearLayoutManager is the string LinearLayoutManager, so the
        // vertical list with a divider is the branch taken.
        when(LinearLayoutManager::class.java.simpleName){
            "LinearLayoutManager" -> {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 0,width, ContextCompat.getColor(recyclerView.context,R.color.bgMainColor)))
            }
            "GridLayoutManager" -> {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 2,width, ContextCompat.getColor(recyclerView.context,R.color.bgMainColor)))
            }
            "StaggeredGridLayoutManager" ->{
                recyclerView.layoutManager =StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
                recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 2,width, ContextCompat.getColor(recyclerView.context,R.color.bgMainColor)))
            }
            "StFlowLayoutManager"-> recyclerView.layoutManager = StFlowLayoutManager()
        }
        recyclerView.adapter = adapter
        // Whole-row clicks do nothing, and actions come from the per-view callback below.
        adapter!!.setStItemClick {}
        if(recyclerView is StHeaderRecyclerView)   {
            for (headerView in mData) {
                val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from((recyclerView as StHeaderRecyclerView).context), headerView, recyclerView as StHeaderRecyclerView, false)
                headerBingDingViews.add(headerBinding)
                (recyclerView as StHeaderRecyclerView).addHeaderView(headerBinding.root)
            }
            for (footerView in mHeader) {
                val footerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from((recyclerView as StHeaderRecyclerView).context), footerView, recyclerView as StHeaderRecyclerView, false)
                headerBingDingViews.add(footerBinding)
                (recyclerView as StHeaderRecyclerView).addFooterView(footerBinding.root)
            }
        }
        // Called with the clicked child's view id and its row position.
        adapter!!.stManyViewClick = { viewId, position ->
            when(viewId){
                R.id.textBg->{   //----------------------------------删除
                    // Asks for confirmation before unbinding, and its back key also finishes the
                    // host activity.
                    val mDialog = StSureDialog("温馨提示","真的要解绑吗？")
                    mDialog.setTouchOutside(false)
                    mDialog.dialog?.setOnKeyListener { _, keyCode, _ -> if (keyCode == KeyEvent.KEYCODE_BACK) {
                        fActivity.finishAfterTransition()
                        true
                    }else false }
                    // unBindCard1 runs only when the user confirms, and it is given no position or
                    // card.
                    mDialog.sureClick = {
                        getMMode()?.unBindCard1()
                    }
                    mDialog.show(fActivity.supportFragmentManager, "unBind")
                }
                // position is forced non-null, and a card with status -1 or 1 starts binding.
                R.id.text05->{
                    // position indexes mInfo rather than dataList, and the two line up because
                    // task 0 copies mInfo into dataList in the same order.
                    when(mInfo[position!!].status){
                        -1,1-> getMMode()?.bindCard1()  // "立即绑定"
                    }
                }
            }
        }
    }
}
