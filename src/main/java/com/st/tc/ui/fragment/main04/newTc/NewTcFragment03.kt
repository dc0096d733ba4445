/*
 * Shows a pull-to-refresh list of XykInfo card records and sends taps on each row's buttons to
 * other screens. initData builds a NewBank1Adapter over dataList, sets up the RecyclerView's
 * layout and divider, and wires the row buttons and the add button. loadData asks mMode for
 * newCard2, and resultData for task 1 puts the returned list into dataList and shows or hides the
 * list. Pull-to-refresh and StRefreshEventInfo events from three named screens both empty dataList
 * before new data arrives. dataList, params and adapter are fields that all of these callbacks
 * share.
 */
package com.st.tc.ui.fragment.main04.newTc

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.NewBank1Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Bank2Info
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.FragmentBank02Binding
import com.st.tc.databinding.ItemBankNew2Binding
import com.st.tc.ui.activity.main.newTc.add.addCredit.AddCreditActivity
import com.st.tc.ui.activity.main.newTc.lookFile.LookFileNewActivity
import com.st.tc.ui.activity.main.newTc.payMain.Pay02Activity
import com.st.tc.ui.activity.main.newTc.plan.NewPlanActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import java.io.Serializable

/**
 * The layout id comes in through the constructor and defaults to fragment_bank02. The suppressed
 * unchecked casts are the ArrayList cast of dataList and the List<XykInfo> cast of task results.
 */
@Suppress("UNCHECKED_CAST", "NestedLambdaShadowedImplicitParameter")
class NewTcFragment03 constructor(override val mLayoutId: Int = R.layout.fragment_bank02):FlyBaseFragment<NewTc03Model, FragmentBank02Binding>() {
    /**
     * The adapter's rows. mutableListOf returns a java.util.ArrayList on the JVM, so the ArrayList
     * cast in initData succeeds. Other methods change this list in place and then call
     * notifyDataSetChanged.
     */
    private var dataList= mutableListOf<XykInfo>()
    //Params
    private val params = mutableMapOf<String,Serializable?>()
    /**
     * Null until initData runs, so the ?. calls before that point do nothing.
     */
    private var adapter:NewBank1Adapter? = null


    /**
     * Task ids declared to the base fragment. Only id 1 has a branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(
            1,
            2,
            3
        )
    }

    /**
     * requireView throws IllegalStateException if called before the view exists. The layout is
     * returned after init receives this fragment, whose onRefresh matches the refresh layout's
     * callback signature.
     */
    override fun getSpringView(): SmartRefreshLayout {
        val springView = requireView().findViewById<SmartRefreshLayout>(R.id.springView)
        return springView.init(this)
    }
    private var mInfo :List<XykInfo>?= null
    private var m2Info:MutableList<Bank2Info>?= null

    override fun initData() {
        super.initData()
        // The same dataList instance is handed to the adapter, and the adapter's item layout is
        // item_bank_new2.
        adapter=NewBank1Adapter(dataList as ArrayList<XykInfo>,R.layout.item_bank_new2)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val baseAdapter = adapter as StRecyclerAdapter<XykInfo, ItemBankNew2Binding>
        val divider = stGetDimensValue(R.dimen.x20)//dimen.x20
        val list: MutableList<Number> = mutableListOf()
        val footerList: MutableList<Number> = mutableListOf()
        val binding: MutableList<ViewDataBinding> = mutableListOf()
        if (recyclerView is RecyclerView && baseAdapter is StRecyclerAdapter<*, *>) {
            //滑动距离
            var vItemTop = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    vItemTop += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val lastPositions = IntArray(2)
                    when (LinearLayoutManager::class.java.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            (recyclerView.layoutManager as StaggeredGridLayoutManager).apply {

                                findFirstCompletelyVisibleItemPositions(lastPositions)
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && ((lastPositions[0] == 1) || (lastPositions[1] == 1))) {
                                    invalidateSpanAssignments()
                                }

                            }
                        }
                    }
                }
            })
            // This when switches on the simple name of LinearLayoutManager, which is
            // "LinearLayoutManager". The LinearLayoutManager branch therefore runs: a vertical,
            // non-reversed list with an x20-sized divider in bgMainColor.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {

                    //1.GridLayoutManager
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context,
                            2,
                            divider,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    //2.StaggeredGridLayoutManager
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context,
                            2,
                            divider,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "LinearLayoutManager" -> {
                    //3.LinearLayoutManager
                    recyclerView.layoutManager =
                        LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                    recyclerView.addItemDecoration(
                        StDividerItemDecoration(
                            recyclerView.context,
                            LinearLayoutManager.HORIZONTAL,
                            divider,
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    //4.StFlowLayoutManager
                    recyclerView.layoutManager =
                        StFlowLayoutManager()
                }
            }
            // The adapter is attached after the layout manager and decoration are set.
            recyclerView.adapter = baseAdapter
            // Whole-row taps have an empty handler. Actions come only from the per-view handler
            // set in stManyViewClick.
            baseAdapter.stItemClick = {

            }
            //加载头
            if (recyclerView is StHeaderRecyclerView) {
                if (list.isNotEmpty()) {
                    list.forEach {
                        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context),
                            it.toInt(),
                            recyclerView,
                            false
                        )
                        binding.add(inflate)
                        recyclerView.addHeaderView(inflate.root)
                    }
                }
                if (footerList.isNotEmpty()) {
                    footerList.forEach {
                        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(recyclerView.context),
                            it.toInt(),
                            recyclerView,
                            false
                        )
                        binding.add(inflate)
                        recyclerView.addFooterView(inflate.root)
                    }
                }
            }
        }

        // Sets the label of the add button that initClick wires up.
        val addText = requireView().findViewById<TextView>(R.id.addText)
        addText.text = "添加信用卡"
        //样式按钮点击事件
        adapter?.stManyViewClick =
            { integer: Int?, integer1: Int? ->
                when (integer) {
                    // integer is the id of the tapped view and integer1 is the row position, which
                    // indexes dataList directly. If the position is null, the !! throws. This
                    // branch passes the card number and the whole record to LookFileNewActivity.
                    R.id.textAdd -> {//已经出账 且 未全额还清
                        params["cardNo"] = dataList[integer1!!].cardNo
                        params["Bank1Info"] = dataList[integer1]
                        this.fActivity.startActivity(LookFileNewActivity::class.java,params)
                    }
                    // Puts type "1" and the record under mInfo, then opens Pay02Activity.
                    R.id.textEdit -> {//还款
                        params["type"] = "1"
                        params["mInfo"] = dataList[integer1!!]
                        this.fActivity.startActivity(Pay02Activity::class.java,params)
                    }
                    // Only mInfo is set here, but cardNo, Bank1Info or type from earlier taps are
                    // still in params when NewPlanActivity starts.
                    R.id.textLog -> {
                        params["mInfo"] = dataList[integer1!!]
                        this.fActivity.startActivity(NewPlanActivity::class.java,params)
                    }

                }
            }

        // Runs last, after the list and its handlers are in place. It needs the inflated view,
        // just as the lookups above do.
        initClick()
    }

    /**
     * Opens AddCreditActivity only when the lambda's this equals the add layout found in the view.
     */
    private fun initClick() {
        //添加卡
        setOnClickListener(requireView().findViewById<RelativeLayout>(R.id.add))
        {
            if (this==requireView().findViewById<RelativeLayout>(R.id.add))
                fActivity.startActivity(AddCreditActivity::class.java)
        }
    }


    override fun onResume() {
        setLoad(false)
        super.onResume()
    }

    /**
     * Requests the card list through the model. If mMode is null, no request is made.
     */
    override fun loadData() {
        mMode?.newCard2()
    }

    /**
     * Clears the rows in place before the base refresh runs.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is emptied before the base refresh so that task 1's result replaces the rows
        // instead of being appended to them. The adapter is notified of the emptied list here.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    //返回结果
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        // The base fragment handles the result first, and only task 1 is handled after that.
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // A result that is not a List throws ClassCastException here. The element type is
                // not checked by this cast.
                mInfo = info as List<XykInfo>?
                if (mInfo!=null&& mInfo!!.isNotEmpty()){
                    // For example, a 3-item result leaves dataList with exactly those 3 rows and
                    // makes the list VISIBLE. A null or empty result sets the list to GONE and
                    // leaves dataList unchanged, and dataList is already empty after a refresh or
                    // refresh event.
                    dataList.clear()
                    dataList.addAll(mInfo!!)
                    adapter?.notifyDataSetChanged()
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.visibility = View.VISIBLE
                }else{
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Reloads only for StRefreshEventInfo whose whichOne is AddCreditActivity,
     * LookFileNew1Activity or LookFileNewActivity. The rows are cleared and the adapter notified
     * before newCard2, so the new result replaces the old rows instead of adding to them.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo)
            if (event.whichOne=="AddCreditActivity"
                ||event.whichOne=="LookFileNew1Activity"
                ||event.whichOne=="LookFileNewActivity"){
                dataList.clear()
                adapter?.notifyDataSetChanged()
                mMode?.newCard2()
            }
    }

}
