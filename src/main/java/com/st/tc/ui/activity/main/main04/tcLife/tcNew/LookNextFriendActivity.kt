/*
 * Shows a user's direct-referral friends, either all of them or only the VIP ones, and lets the
 * viewer drill down into a friend's own list. The launching Intent carries type, userId and name.
 * initBg turns these into the toolbar title, and requestData copies them into the model's filters
 * before calling getGroupList. Results come back in resultData under task id 1 and are appended to
 * dataList, which the adapter draws from; onRefresh empties that list first. Tapping a permitted
 * row relaunches this same activity for that friend and finishes the current one.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.init
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.MyGroupAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.GuErFriendInfo
import com.st.tc.bean.aNew.GuErFriendRecord
import com.st.tc.bean.yc.GroupData
import com.st.tc.databinding.ActivityLookNextFriendBinding
import kotlinx.android.synthetic.main.activity_look_next_friend.*
import java.io.Serializable

/**
 * 查看直推好友列表
 *
 * */
class LookNextFriendActivity constructor(override val mLayoutId: Int = R.layout.activity_look_next_friend) :
    FlyTitleBaseActivity<LookNextFriendModel, ActivityLookNextFriendBinding>() {

    lateinit var mList:List<GroupData>
    // 1代表直推人数，2代表直推VIP人数
    private var mType: Int = -1
    /**
     * Null when the Intent's userId is "0"; otherwise the userId string as passed.
     */
    private var mUserId: String?= null
    private val dataList: ArrayList<GuErFriendRecord> = ArrayList()
    /**
     * Reused on every tap to build the extras for the next screen; values are Serializable because
     * each one goes into a Bundle with putSerializable.
     */
    private val params = LinkedHashMap<String, Serializable>()
    private lateinit var adapter: MyGroupAdapter


    /**
     * Returns the layout's springView after init(this) has been applied to it, for the base class
     * to use as the pull-to-refresh container.
     */
    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this)
    }

    override fun initData() {

        super.initData()
        initBg()
        initList()
    }

    private fun initBg() {

        // 设置状态栏
        stStatusBarInit(R.color.white, isDarkFont = true)

        // 设置ToolBar
        initToolBar(
            null,
            R.drawable.st_back_black,
            R.color.white,
            -1
        )
        // The extras must hold type as an Int and userId and name as Strings; a missing or
        // differently typed value makes these casts throw. A userId of "0" becomes null, so "0"
        // gives null while "123" stays "123".
        mType = intent.extras?.get("type") as Int
        mUserId = if (intent.extras?.get("userId") as String == "0") {
            null
        } else {
            intent.extras?.get("userId") as String
        }
        val name = intent.extras?.get("name") as String

        // Only types 1 and 2 set a centered title; any other value leaves the title unset.
        when (mType) {
            1 -> {
                setTitleCenter(
                    name + "直推人数",
                    R.color.mainColor,
                    R.dimen.st_text36
                )
            }
            2 -> {
                setTitleCenter(
                    name + "直推VIP人数",
                    R.color.mainColor,
                    R.dimen.st_text36
                )
            }

        }

    }

    override fun requestData() {
        super.requestData()
        // Reads the extras again instead of using the fields set in initBg, so the filters come
        // straight from the Intent whenever this runs.
        mType = intent.extras?.get("type") as Int
        mUserId = if (intent.extras?.get("userId") as String == "0") {
            null
        } else {
            intent.extras?.get("userId") as String
        }
        // Filters for getGroupList: onlyDirect is always "1", userId may be null, and onlyVip is
        // "0" for type 1 and "1" for type 2. Any other type leaves onlyVip as the model already
        // held it. mMode is accessed null-safely, so nothing is requested while it is null.
        mMode?.onlyDirect = "1"
        mMode?.userId = mUserId
         when (mType) {
            1 ->
                mMode?.onlyVip = "0"
            2 -> {
                mMode?.onlyVip = "1"
            }
        }

        mMode?.getGroupList()
    }

    /**
     * 初始化列表
     *
     * */
    private fun initList() {
        // The adapter is built over dataList, and every change to dataList below is followed by
        // notifyDataSetChanged so the rows redraw.
        adapter = MyGroupAdapter(2, dataList as ArrayList<GuErFriendRecord?>, R.layout.item_nf)
        // it is the tapped row's position in dataList; rows whose hasPerm is not 1 ignore the tap.
        val clickFun: (Int) -> Unit = {
            if (dataList[it].hasPerm == 1) {
                // The same three keys are written on every tap, overwriting the previous values.
                // realName falls back to 游客, and id must be non-null or the !! throws.
                params["type"] = mType
                params["name"] = dataList[it].realName ?: "游客"
                params["userId"] = dataList[it].id!!.toString()
                val bundle = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
                ).toBundle()
                if (params.isEmpty()) {
                    startActivity(
                        Intent(
                            this,
                            LookNextFriendActivity::class.java
                        ), bundle
                    )
                } else {
                    // The new activity reads type, name and userId back from these extras in
                    // initBg and requestData, so the same screen shows the tapped friend's list.
                    val mBundle = Bundle()
                    for (item in params.entries) {
                        mBundle.putSerializable(item.key, item.value)
                    }
                    startActivity(
                        Intent(
                            this,
                            LookNextFriendActivity::class.java
                        ).putExtras(mBundle), bundle
                    )

                }

                // Finishing after the start replaces this screen with the friend's list, so Back
                // from there does not return to this level.
                finish()
            }
        }
        val headerLayouts = ArrayList<Int>()
        val footerLayouts = ArrayList<Int>()
        val dataBindingList = ArrayList<ViewDataBinding>()
        recyclerView?.run {
            val span = stGetDimensValue(R.dimen.x20)
            var firstVisibleItem = 0
            // The when below compares this class's simpleName to choose the layout manager and
            // divider; holding LinearLayoutManager gives a vertical list with a divider in
            // bgMainColor.
            val linearLayout = LinearLayoutManager::class.java

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    firstVisibleItem += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (linearLayout.simpleName == "StaggeredGridLayoutManager") {
                        val firstItem = IntArray(2)
                        val layoutManger = layoutManager as StaggeredGridLayoutManager
                        layoutManger.findFirstCompletelyVisibleItemPositions(firstItem)

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (firstItem[0] == 1 || firstItem[1] == 1) {
                                layoutManger.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })

            when (linearLayout.simpleName) {
                LinearLayoutManager::class.java.simpleName -> {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            0,
                            span,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                GridLayoutManager::class.java.simpleName -> {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            span,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                StaggeredGridLayoutManager::class.java.simpleName -> {
                    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    addItemDecoration(
                        StDividerItemDecoration(
                            context,
                            2,
                            span,
                            ContextCompat.getColor(context, R.color.bgMainColor)
                        )
                    )
                }
                StFlowLayoutManager::class.java.simpleName -> {
                    layoutManager = StFlowLayoutManager()
                }
            }
            // Inside run, a bare adapter refers to the RecyclerView's own property, so the
            // activity's field has to be qualified with this@LookNextFriendActivity.
            adapter = this@LookNextFriendActivity.adapter
            // Registers clickFun so the adapter reports taps by row position.
            this@LookNextFriendActivity.adapter.setStItemClick(clickFun)

            if (this is StHeaderRecyclerView) {
                if (headerLayouts.isNotEmpty()) {
                    headerLayouts.forEach { layoutId ->
                        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context), layoutId, this, false
                        )
                        dataBindingList.add(dataBinding)
                        addHeaderView(dataBinding.root)
                    }
                }
                if (footerLayouts.isNotEmpty()) {
                    footerLayouts.forEach { layoutId ->
                        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context), layoutId, this, false
                        )
                        dataBindingList.add(dataBinding)
                        addFooterView(dataBinding.root)
                    }
                }
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing before super.onRefresh stops rows from the previous load from sitting ahead of
        // the records that resultData appends next.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        /**获取好友列表*/
        if (taskId == 1) {

            // Task 1 results must be a GuErFriendInfo or this cast throws. Its records are
            // appended rather than replacing the list, so a list that has not been cleared grows
            // with each result.
            info as GuErFriendInfo

            dataList.addAll(info.records)
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Returns the single task id 1, the same id resultData checks before reading a result.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }
}
