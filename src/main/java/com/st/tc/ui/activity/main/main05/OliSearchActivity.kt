/*
 * Keyword search screen for fuel-station results, with pull-to-refresh and paging from the base
 * activity. A search from the keyboard action or the search button resets the list. It then stores
 * the text and page 1 on mMode and calls getOliSearch. Results come back through resultData under
 * task id 1 and are appended to goodTabList, the list handed to the adapter. Tapping a row opens
 * OliDetailActivity with that row's gasId as an extra. initData builds the list, which assigns the
 * lateinit adapter, before any user event can reach the handlers that call
 * adapter.notifyDataSetChanged.
 */
package com.st.tc.ui.activity.main.main05

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.OliSearchAdapter
import com.st.tc.base.FlyBaseActivity
import com.st.tc.bean.sx.OliSearchInfo
import com.st.tc.bean.sx.RecordSearch
import com.st.tc.databinding.ActivityOliSearchBinding
import com.st.tc.databinding.ItemOliSearchBinding
import kotlinx.android.synthetic.main.activity_oli_search.*
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * 搜索界面
 */
class OliSearchActivity(override val mLayoutId: Int = R.layout.activity_oli_search) : FlyBaseActivity<OliSearchModel, ActivityOliSearchBinding>(){

    //适配器
    private lateinit var adapter : OliSearchAdapter
    //搜索结果列表
    private val goodTabList : MutableList<RecordSearch> = mutableListOf()
    //参数
    private val params: MutableMap<String, Serializable> = linkedMapOf()

    override fun getSpringView(): SmartRefreshLayout = springView.init(this)

    override fun initData() {
        super.initData()

        // The status bar is transparent with dark font, so it needs no padding logic here.
        initBg()

        //初始化视图
        initView()

        //初始化列表
        initDataList()

        //初始化点击事件
        initClick()
    }

    //背景
    private fun initBg() = stStatusBarInit(R.color.st_transparent,R.color.black,isDarkFont = true)

    //初始化视图
    private fun initView(){
        // The keyboard search action does the same reset-and-request as the search button. Empty
        // text is ignored silently, with no toast, but the action is still reported as handled.
        editSearch.setOnEditorActionListener (object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (v?.text.toString().isNotEmpty()){
                        goodTabList.clear()
                        adapter.notifyDataSetChanged()
                        mMode?.mPage = 1
                        mMode?.keyword = editSearch.text.toString()
                        mMode?.getOliSearch()
                    }
                    return true
                }
                // Any other editor action returns false, so the default handling still runs.
                return false
            }
        })
    }

    //点击事件
    private fun initClick(){
        // Inside the block `this` is the clicked view, compared against backClick and searchClick
        // to pick the branch.
        setOnClickListener(backClick,searchClick){
            when (this) {
                backClick -> {
                    finish()
                }
                searchClick -> {
                    if (editSearch.text.toString().isEmpty()){
                        this.stShowToast("搜索内容不能为空!")
                        return@setOnClickListener
                    }
                    // A new keyword starts on an empty list at page 1. The keyword is set on the model
                    // before the request so getOliSearch reads the current text.
                    goodTabList.clear()
                    adapter.notifyDataSetChanged()
                    mMode?.mPage = 1
                    mMode?.keyword = editSearch.text.toString()
                    mMode?.getOliSearch()
                }
            }
        }
    }

    //初始化数据列表
    private fun initDataList(){
        //适配器
        adapter = OliSearchAdapter(goodTabList as ArrayList<RecordSearch>, R.layout.item_oli_search)
        // recyclerView and adapter are copied into nullable locals so the setup below runs only
        // when both are present.
        val view: RecyclerView? = recyclerView
        val listAdapter: StRecyclerAdapter<RecordSearch, ItemOliSearchBinding>? = adapter
        val dividerWidth = stGetDimensValue(R.dimen.x20)
        //条目点击
        val itemClick: (Int) -> Unit = {
            params["gasId"] = goodTabList[it].gasId
            //带转场动画打开详情页
            val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
            val activity: Activity = this@OliSearchActivity
            if (params.isNotEmpty()) {
                // params lives on the activity, so each tap overwrites the same "gasId" key. Every
                // entry is then copied into the Bundle as a Serializable extra for
                // OliDetailActivity, opened with the slide-in and slide-out animation.
                val bundle = Bundle()
                for ((key, value) in params) {
                    bundle.putSerializable(key, value)
                }
                activity.startActivity(Intent(activity, OliDetailActivity::class.java).putExtras(bundle), options)
            } else {
                activity.startActivity(Intent(activity, OliDetailActivity::class.java), options)
            }
        }
        //头部和底部布局
        val headers = arrayListOf<Int>()
        val footers = arrayListOf<Int>()
        val bindings = arrayListOf<ViewDataBinding>()
        //初始化列表
        if (view != null && listAdapter != null) {
            // scrollY is a shared mutable Int starting at 0. The scroll listener adds every
            // vertical delta into it.
            val scrollY = Ref.IntRef()
            scrollY.element = 0
            view.addOnScrollListener(OliSearchScrollListener(view, scrollY, LinearLayoutManager::class.java))
            // The branch is picked by the simple name of the class passed here, the same class
            // given to the scroll listener. With LinearLayoutManager this is
            // "LinearLayoutManager", which gives a vertical list with a divider of width x20 in
            // bgMainColor.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {
                    view.layoutManager = GridLayoutManager(view.context, 2)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, dividerWidth,
                        ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, dividerWidth,
                        ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0, dividerWidth,
                        ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
            }
            // The adapter is attached before the click callback is set. The callback receives the
            // tapped position, which indexes goodTabList.
            view.adapter = listAdapter
            listAdapter.stItemClick = itemClick
            // Header and footer layouts only apply to an StHeaderRecyclerView. Each layout id is
            // inflated through data binding without attaching to the parent, kept in bindings,
            // then added to the view.
            if (view is StHeaderRecyclerView) {
                if (headers.isNotEmpty()) {
                    headers.forEach {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), it, view, false)
                        bindings.add(bind)
                        view.addHeaderView(bind.root)
                    }
                }
                if (footers.isNotEmpty()) {
                    footers.forEach {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), it, view, false)
                        bindings.add(bind)
                        view.addFooterView(bind.root)
                    }
                }
            }
        }
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The rows are cleared before the base refresh runs, so anything loaded afterwards starts
        // on an empty list.
        goodTabList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * Task 1 carries an OliSearchInfo. Its records are appended rather than replacing the list, so
     * later pages add rows below earlier ones. This is why both search handlers clear the list and
     * reset mPage to 1 first. Other task ids only get the base handling.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1 -> {
                info as OliSearchInfo
                //处理搜索结果
                goodTabList.addAll(info.records)
                adapter.notifyDataSetChanged()
            }
       }
    }

    /**
     * Task id 1 is the only one resultData handles.
     */
    override fun initTaskId() : IntArray {
        return intArrayOf(1)
    }
}
