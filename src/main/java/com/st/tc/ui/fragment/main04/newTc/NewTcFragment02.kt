/*
 * Shows the user's debit cards, lets them add or replace one through AddSave1Activity, and unbinds
 * a card after a confirm dialog. loadData asks the model for the card list, and resultData copies
 * it into dataList. That list is the same instance the adapter holds, so a notifyDataSetChanged
 * call is enough to redraw. An unbind answer (task 1) and a refresh event from AddSave1Activity
 * both ask the model to load again. initClick and initList call requireView(), so initData must
 * run only after the view exists.
 */
package com.st.tc.ui.fragment.main04.newTc

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.init
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.NewBank2Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.aNew.Bank2InfoSt
import com.st.tc.databinding.FragmentBank02Binding
import com.st.tc.databinding.ItemBankNew3Binding
import com.st.tc.ui.activity.main.newTc.add.add1.AddSave1Activity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import java.io.Serializable

/**
 * The layout id defaults to fragment_bank02. NewTc02Model does the loading and deleting, and its
 * answers come back through resultData.
 */
class NewTcFragment02 constructor(override val mLayoutId: Int = R.layout.fragment_bank02) : FlyBaseFragment<NewTc02Model, FragmentBank02Binding>() {
    /**
     * Set only in task 0 of resultData. Reading it before the first answer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInfo: List<Bank2InfoSt>
    /**
     * initList hands this same ArrayList to NewBank2Adapter. It must be changed in place with
     * clear and addAll and never reassigned, or the adapter would keep showing the old list.
     */
    private var dataList = ArrayList<Bank2InfoSt>()
    private var adapter: NewBank2Adapter? = null
    /**
     * Values are Serializable so the click handler can copy each one into a Bundle with
     * putSerializable.
     */
    private val params = mutableMapOf<String, Serializable>()

    /**
     * resultData handles ids 0 (card list loaded) and 1 (card unbound).
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1, 2)
    }

    override fun initData() {
        super.initData()
        initClick()
        initList()
    }

    override fun onResume() {
        setLoad(false)
        super.onResume()
    }

    /**
     * The answer reaches resultData with taskId 0.
     */
    override fun loadData() {
        mMode?.getBank02Info()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // The cast is unchecked, so a wrong element type fails only when an element is
                // read, not here.
                mInfo = info as List<Bank2InfoSt>
                dataList.clear()
                // The label depends on whether a card exists. With no cards it reads 添加借记卡 (add
                // debit card). With one or more it reads 更换借记卡 (change debit card).
                if (mInfo.isEmpty()) {
                    requireView().findViewById<RelativeLayout>(R.id.cardLayout).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.addText).text = "添加借记卡"
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.cardLayout).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.addText).text = "更换借记卡"
                }
                // Clearing and then adding replaces the whole contents. notifyDataSetChanged then
                // redraws every row, because no finer change is tracked.
                dataList.addAll(mInfo)
                adapter?.notifyDataSetChanged()
            }
            // After a successful unbind it shows a toast and reloads the list, so the removed card
            // goes away once task 0 answers.
            1 -> {
                stShowToast("借记卡解绑成功!")
                mMode?.getBank02Info()
            }
        }
    }

    /**
     * Empties the list before handing off to the base refresh handling, so stale rows are not kept
     * next to new data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        super.onRefresh(refreshLayout)
    }

    private fun initClick() {
        // Inside the lambda, `this` is the clicked view. The when compares it with the views
        // looked up again by id.
        setOnClickListener(requireView().findViewById<RelativeLayout>(R.id.add), requireView().findViewById<RelativeLayout>(R.id.cardLayout)) {
            when (this) {
                requireView().findViewById<RelativeLayout>(R.id.add) -> {
                    //添加借记卡，已有卡时带上当前卡信息
                    when (dataList.size) {
                        0 -> {
                            params["type"] = 0
                        }
                        else -> {
                            params["type"] = 1
                            params["bean"] = dataList[0]
                        }
                    }
                    val activity: FragmentActivity = fActivity
                    // Builds a slide-in/slide-out animation and passes its options bundle to
                    // startActivity.
                    val mActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out)
                    val mBundle = mActivityOptionsCompat.toBundle()
                    if (params.isNotEmpty()) {
                        val bundle = Bundle()
                        // Copies every accumulated param into the intent extras under its own key.
                        params.forEach { (k, v) ->
                            bundle.putSerializable(k, v)
                        }
                        activity.startActivity(Intent(activity, AddSave1Activity::class.java).putExtras(bundle), mBundle)
                    } else {
                        activity.startActivity(Intent(activity, AddSave1Activity::class.java), mBundle)
                    }

                }
                requireView().findViewById<RelativeLayout>(R.id.cardLayout) -> {
                }
            }
        }
    }

    /**
     * 初始化适配器
     */
    private fun initList() {
        // Passes dataList by reference, which ties the list updates in resultData to this adapter.
        adapter = NewBank2Adapter(dataList, R.layout.item_bank_new3)
        val view = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter: StRecyclerAdapter<Bank2InfoSt, ItemBankNew3Binding>? = this.adapter
        //分割线宽度
        val dimenValue = stGetDimensValue(R.dimen.x20)
        val list1 = ArrayList<Int>()
        val list2 = ArrayList<Int>()
        val list3 = ArrayList<ViewDataBinding>()
        if (view != null && adapter != null) {
            // A local var captured by the listener, adding up the vertical scroll distance from
            // each onScrolled call.
            var scrollY = 0
            //滚动监听 以及 瀑布流刷新bug 处理
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                // For a staggered grid, when scrolling goes idle with item 1 the first fully
                // visible item in either span, it re-lays out the span assignments.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val mPositions = IntArray(2)
                    when (LinearLayoutManager::class.java.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            val mLayoutManager = view.layoutManager as StaggeredGridLayoutManager
                            mLayoutManager.findFirstCompletelyVisibleItemPositions(mPositions)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && (mPositions[0] == 1 || mPositions[1] == 1)) {
                                mLayoutManager.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })

            // LinearLayoutManager::class.java.simpleName is always "LinearLayoutManager", so this
            // when picks the vertical linear layout with a horizontal divider of width x20.
            when (LinearLayoutManager::class.java.simpleName) {
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "GridLayoutManager" -> {
                    view.layoutManager = GridLayoutManager(view.context, 2)
                    //分割线
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, dimenValue, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StaggeredGridLayoutManager" -> {

                    view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    //分割线
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, dimenValue, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "LinearLayoutManager" -> {
                    view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                    //分割线
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0, dimenValue, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
            }
            view.adapter = adapter
            adapter.setStItemClick { }
            // Header and footer layout ids in list1 and list2 are inflated with data binding.
            // Their bindings are kept in list3 and their roots are attached to the header
            // RecyclerView.
            if (view is StHeaderRecyclerView) {
                if (list1.isNotEmpty()) {
                    for (i in list1) {
                        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), i, view, false)
                        list3.add(itemBinding)
                        view.addHeaderView(itemBinding.root)
                    }
                }
                if (list2.isNotEmpty()) {
                    for (i in list2) {
                        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), i, view, false)
                        list3.add(itemBinding)
                        view.addFooterView(itemBinding.root)
                    }
                }
            }
        }
        // Receives the id of the clicked child view and the adapter position of its row. Position
        // is nullable.
        this.adapter?.stManyViewClick = { viewId, position ->
            when (viewId) {
                R.id.unBind -> {
                    val dialog = StSureDialog("温馨提示", "真的要解绑吗？")
                    dialog.touchOutside = false
                    // Pressing back on the dialog finishes the host activity with its exit
                    // transition and consumes the key. Other keys are passed on.
                    dialog.dialog?.setOnKeyListener { _, code, _ ->
                        if (code == KeyEvent.KEYCODE_BACK) {
                            fActivity.finishAfterTransition()
                            return@setOnKeyListener true
                        }
                        return@setOnKeyListener false
                    }
                    // On confirm, the model deletes the card by the id of the row at that
                    // position. `!!` throws if the position is null, and the answer arrives as
                    // task 1.
                    dialog.sureClick = {
                        mMode?.deleteCard(dataList[position!!].id)
                    }
                    dialog.show(fActivity.supportFragmentManager, "unBind")
                }

            }
        }

    }

    /**
     * Pull-to-refresh is turned off. Reloads come from resume, unbind answers and events.
     */
    override fun getSpringView(): SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableRefresh = false)

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // Only a refresh event tagged "AddSave1Activity" reloads the list, so it picks up a card
        // just added or replaced.
        if (event is StRefreshEventInfo && event.whichOne == "AddSave1Activity") {
            dataList.clear()
            mMode?.getBank02Info()
        }
    }
}
