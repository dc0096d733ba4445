/*
 * Shows a notice list: the screen styles its status bar and title, builds a RecyclerView backed by
 * NoticeAdapter over dataList, and asks the model for the "SYGG" list in requestData. The result
 * comes back through resultData under task id 0, which refills dataList in place and refreshes the
 * adapter. Tapping a row stores that AdInfo in params under "mInfo" and opens NoticeDetailActivity
 * with a slide transition. The adapter is lateinit and created in initList, so resultData depends
 * on initData having run before any result arrives.
 */
package com.st.tc.ui.activity.main.main04.tcLife.notice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.st.library.base.StApplication
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.adapter.NoticeAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.AdInfo
import com.st.tc.databinding.ActivityNoticeBinding
import com.st.tc.ui.activity.main.main04.tcLife.notice.noticeDetail.NoticeDetailActivity
import java.io.Serializable

/**
 * The layout id defaults to activity_notice, and the base class is typed with NoticeModel and the
 * generated ActivityNoticeBinding.
 */
class NoticeActivity(override val mLayoutId: Int=com.st.tc.R.layout.activity_notice): FlyTitleBaseActivity<NoticeModel, ActivityNoticeBinding>() {
    /*列表适配器*/
    private lateinit var adapter: NoticeAdapter
    /*数据集合*/
    private var dataList:MutableList<AdInfo> = ArrayList()

    /**
     * 跳转传递参数
     * */
    private val params= mutableMapOf<String,Serializable>()


    override fun initData() {
        super.initData()
        initBg()
        //初始化列表
        initList()
    }

    /*初始化状态栏*/
    private fun initBg() {
        //状态栏初始化,根据界面需要动态
        stStatusBarInit(
            com.st.tc.R.color.st_white,
            isDarkFont = true
        )
        //初始化Toolbar
        initToolBar(null, com.st.tc.R.drawable.st_back_black, com.st.tc.R.color.st_white, -1)
        // The centred title uses the string stContent32 in mainColor at the st_text36 size,
        // against the white toolbar set just above.
        setTitleCenter(getString(com.st.tc.R.string.stContent32), com.st.tc.R.color.mainColor, com.st.tc.R.dimen.st_text36)
    }

    override fun requestData() {
        super.requestData()
        // If mMode is null the call is skipped, no result reaches resultData and the list stays
        // empty.
        mMode?.adList("SYGG")
    }

    /**
     * 初始化列表
     * */
    private fun initList() {
        // The cast succeeds because dataList is created as an ArrayList, and the adapter receives
        // the same object that resultData later clears and refills.
        adapter=NoticeAdapter(dataList as ArrayList<AdInfo>,com.st.tc.R.layout.item_notice)
        // findViewById may return null; the whole setup block is then skipped, but the adapter
        // field is already assigned, so resultData can still call it.
        findViewById<RecyclerView>(com.st.tc.R.id.recyclerView)?.apply {
            //方格间距
            val spaceValue= this@NoticeActivity.stGetDimensValue(com.st.tc.R.dimen.x20)
            //默认为空,无头和尾
            val headerId= arrayListOf<Int>()
            // headerId and footerId start empty, so the header and footer loops at the end add
            // nothing until layout ids are put in them.
            val footerId= arrayListOf<Int>()
            val dataBingList= arrayListOf<ViewDataBinding>()
            //上下滑动检测
            var y=0
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // y adds up the signed vertical distance; for example, scrolling down 30 and
                    // then up 10 leaves y at 20.
                    y+=dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 获取瀑布流布局每列第一个完全可见项的位置
                    val firstVisibleItemPositions = IntArray(2)
                    // The guard compares the simple name of LinearLayoutManager itself, the same
                    // expression the layout-manager when uses, so this branch runs only if that
                    // expression names the staggered manager.
                    if (LinearLayoutManager::class.java.simpleName == "StaggeredGridLayoutManager") {
                        val manager = (layoutManager as StaggeredGridLayoutManager)
                        // The array size of 2 matches the two spans of the staggered manager built
                        // below; each slot receives the first fully visible position of one
                        // column.
                        manager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions)
                        // 停止滑动且某列第一个完全可见项为1时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1)
                        ) {
                            // 重新计算瀑布流的跨度分配
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            //加载布局管理器
            when(LinearLayoutManager::class.java.simpleName){
                "GridLayoutManager"-> {
                    // The when selector is the simple name of LinearLayoutManager, which is
                    // "LinearLayoutManager", so the vertical-list branch applies; the grid,
                    // staggered and flow branches apply only if that selector changes.
                    layoutManager = GridLayoutManager(context, 2)
                    //加载分割线
                    val itemDecoration = StDividerItemDecoration(
                        context,
                        2,
                        spaceValue,
                        ContextCompat.getColor(context, com.st.tc.R.color.bgMainColor)
                    )
                    addItemDecoration(itemDecoration)
                }
                "StaggeredGridLayoutManager"-> {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    val itemDecoration = StDividerItemDecoration(
                        context,
                        2,
                        spaceValue,
                        ContextCompat.getColor(context, com.st.tc.R.color.bgMainColor)
                    )
                    addItemDecoration(itemDecoration)
                }
                "StFlowLayoutManager"-> {
                    layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager"-> {
                    // This is a vertical, non-reversed list, and its divider passes 0 where the
                    // two grid branches pass their span count of 2.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    //加载分割线
                    val itemDecoration = StDividerItemDecoration(
                        context,
                        0,
                        spaceValue,
                        ContextCompat.getColor(context, com.st.tc.R.color.bgMainColor)
                    )
                    addItemDecoration(itemDecoration)
                }
            }
            // Inside apply, a bare adapter resolves to the RecyclerView's property, so the
            // activity field must be reached with the qualified this.
            adapter = this@NoticeActivity.adapter
            //设置 item点击监听
            this@NoticeActivity.adapter.setStItemClick { position ->
                //跳转公告详情
                params["mInfo"] = dataList[position]
                // The new screen slides in from the right while this one slides out to the left,
                // and the options are built from the application context.
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                // params persists across taps, and "mInfo" is overwritten just above with
                // dataList[position], so it is never empty here and the extras branch is taken.
                if (params.isNotEmpty()) {
                    val bundle = Bundle()
                    for ((key, value) in params) {
                        // Each map entry becomes a serializable extra under the same key, so the
                        // detail screen finds the tapped item under "mInfo".
                        bundle.putSerializable(key, value)
                    }
                    this@NoticeActivity.startActivity(
                        Intent(this@NoticeActivity, NoticeDetailActivity::class.java).putExtras(bundle),
                        options
                    )
                } else {
                    this@NoticeActivity.startActivity(
                        Intent(this@NoticeActivity, NoticeDetailActivity::class.java),
                        options
                    )
                }
            }
            // Headers and footers are added only when the view is an StHeaderRecyclerView; each id
            // is inflated through data binding without attaching to the parent and is added in
            // list order.
            if(this is StHeaderRecyclerView){
                if(headerId.isNotEmpty()){
                    headerId.forEach {
                        val dataBindInfo = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(this.context),
                            it, this@apply, false
                        )
                        // Each inflated binding is kept in dataBingList alongside its view.
                        dataBingList.add(dataBindInfo)
                        this.addHeaderView(dataBindInfo.root)
                    }

                }
                if(footerId.isNotEmpty()){
                    footerId.forEach {
                        val dataBindInfo = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(this.context),
                            it, this@apply, false
                        )
                        dataBingList.add(dataBindInfo)
                        this.addFooterView(dataBindInfo.root)
                    }
                }
            }
        }
    }

    /**
     * Returns the single task id 0, which is also the only id resultData handles.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(
            0,
        )
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // Clearing before addAll replaces the previous load instead of appending, so a
                // repeated request shows each notice once.
                dataList.clear()
                // This unchecked cast expects task 0 to deliver a List<AdInfo>; any other element
                // type fails later, when items are read.
                dataList.addAll(info as List<AdInfo>)
                // A full refresh is used because the whole list may have changed.
                adapter.notifyDataSetChanged()
            }
        }

    }


}
