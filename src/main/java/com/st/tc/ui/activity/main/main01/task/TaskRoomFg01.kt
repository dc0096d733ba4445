/*
 * Shows a task list plus a single highlighted task in a banner, and lets the user claim tasks.
 * loadData requests all tasks, and the result comes back through resultData with task id 1. That
 * result stores mInfo, sets the banner's visibility and button, and appends the list rows. Tapping
 * a row or the banner button sets mMode.id and calls taskReceive, whose result arrives as task id
 * 2. That result shows a toast and posts a refresh event. onRefresh empties the list before
 * reloading, because each load appends to it.
 */
package com.st.tc.ui.activity.main.main01.task

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.init
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.adapter.TaskRoom01Adapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.TaskRoomInfo
import com.st.tc.bean.lwh.TaskRoomListInfo
import com.st.tc.databinding.FragmentTaskRoom01Binding
import com.st.tc.ui.eventbus.StRefreshEventInfo

import org.greenrobot.eventbus.EventBus

class TaskRoomFg01(override val mLayoutId: Int = R.layout.fragment_task_room01) :
    FlyBaseFragment<TaskRoom01Model, FragmentTaskRoom01Binding>() {

    //适配器
    private var adapter: TaskRoom01Adapter? = null

    //刷新的集合类
    private val dataList = arrayListOf<TaskRoomInfo>()
    /**
     * Set only by a task-id-1 result, so any read before that must check isInitialized first.
     */
    private lateinit var mInfo:TaskRoomListInfo

    override fun getSpringView(): SmartRefreshLayout {
        return view!!.findViewById<SmartRefreshLayout>(R.id.springView)
            .init(this as OnRefreshLoadMoreListener, false, false, false, false)
    }

    override fun initTaskId(): IntArray {
        // These ids match the two branches handled in resultData.
        return intArrayOf(1, 2)
    }

    override fun initData() {
        super.initData()
        initList()
    }

    /*
    * 初始化列表
    * */
    @SuppressLint("NotifyDataSetChanged")
    private fun initList() {

        adapter = TaskRoom01Adapter(
            dataList = dataList,
            layout = R.layout.item_task_room01,
        )
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .init(
                adapter = adapter,
                mLayoutManager = LinearLayoutManager::class.java,
                mSpanCount = 2,
                dividerColor = R.color.bgMainColor,
                dividerSize = stGetDimensValue(R.dimen.x20),
                itemClick = {},
                headerViews = arrayListOf(),
                footerViews = arrayListOf()
            )
        // The tapped row's position picks its task id from dataList, and the claim result returns
        // as task id 2.
        adapter?.stClick = { position ->
                mMode?.id = dataList[position!!].id
                mMode?.taskReceive()
        }
        view!!.findViewById<TextView>(R.id.stStatus1).setOnClickListener {
            if (!::mInfo.isInitialized) return@setOnClickListener
            // The id is copied whenever tiro exists, but a claim is sent only when its status is
            // 0.
            if(mInfo.tiro!=null){
                mMode?.id = mInfo.tiro!!.id
            }
            // Before any task-1 result, mInfo is not yet set and the tap is ignored.
            if(mInfo.tiro?.status==0){
                mMode?.taskReceive()
            }
        }
        // The banner starts visible and is hidden in resultData once a result arrives with a null
        // tiro.
        view!!.findViewById<RelativeLayout>(R.id.newLayout).visibility = View.VISIBLE
    }

    override fun loadData() {
        // The type must be set before taskAll is called.
        mMode?.type = "1"
        mMode?.taskAll()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before the base refresh reloads matters because task-1 results append, so stale
        // rows would otherwise repeat.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // This is an unchecked cast that relies on task id 1 always delivering a
                // TaskRoomListInfo.
                mInfo = info as TaskRoomListInfo
                if(mInfo.tiro==null){
                    view!!.findViewById<RelativeLayout>(R.id.newLayout).visibility = View.GONE
                }else{
                    view!!.findViewById<RelativeLayout>(R.id.newLayout).visibility = View.VISIBLE
                }
                // A null tiro makes the status test false, so it falls to the same label and
                // background as any non-zero status.
                if(mInfo.tiro?.status==0){
                    view!!.findViewById<TextView>(R.id.stStatus1).text = "去领取"
                    view!!.findViewById<TextView>(R.id.stStatus1).setBackgroundResource(R.drawable.bg_baga2)
                }else{
                    view!!.findViewById<TextView>(R.id.stStatus1).text = "已领取"
                    view!!.findViewById<TextView>(R.id.stStatus1).setBackgroundResource(R.drawable.bg_baga_gra)
                }
                dataList.addAll(mInfo.list)
                adapter?.notifyDataSetChanged()
            }
            2->{
                stShowToast("任务领取成功!")
                // The event is tagged with this fragment's name, so StRefreshEventInfo subscribers
                // can react to a completed claim.
                EventBus.getDefault().post(StRefreshEventInfo("TaskRoomFg01"))
            }
        }
    }
}
