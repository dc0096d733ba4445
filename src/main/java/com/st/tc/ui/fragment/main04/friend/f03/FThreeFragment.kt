/*
 * Shows a rank summary (name, rank name with a per-rank icon, and counts) above a three-column
 * grid of groups, and opens detail screens from it. initData sets up the toolbar, builds the
 * adapter over dataList, and wires the grid and the detail button. loadData asks the model for
 * data, and resultData for task 0 stores the VipLevelInfo, fills the header views, and refills
 * dataList before refreshing the adapter. A tap on a group or on the detail button copies the
 * shared params map into Intent extras and starts FListActivity or MyFActivity with a slide
 * animation.
 */
package com.st.tc.ui.fragment.main04.friend.f03

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.st.library.base.StApplication
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.VipLevelAdapter
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.Group
import com.st.tc.bean.VipLevelInfo
import com.st.tc.databinding.FragmentF03Binding
import com.st.tc.databinding.ItemVipLevelBinding
import com.st.tc.ui.activity.main.main04.friend.self.MyFActivity
import com.st.tc.ui.activity.main.main04.friend.vipLevelDetail.FListActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * mLayoutId defaults to R.layout.fragment_f03, so newInstance and a plain construction both use
 * that layout.
 */
class FThreeFragment(override val mLayoutId: Int = R.layout.fragment_f03) :
    FlyTitleBaseFragment<F03Model, FragmentF03Binding>() {

    companion object {
        fun newInstance(): FThreeFragment {
            return FThreeFragment()
        }
    }

    /**
     * Assigned in initList during initData. resultData calls notifyDataSetChanged on it, so
     * initList must have run before the first result arrives, or the lateinit access throws.
     */
    private lateinit var adapter: VipLevelAdapter
    /**
     * Set only in resultData for task 0, immediately before initView reads it. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mInfo: VipLevelInfo

    /**
     * initList must run before any result reaches resultData. initList and initClick both call
     * requireView, so the fragment's view has to exist already.
     */
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    /**
     * The toolbar uses the white back icon on stMainColor01. The centred title is the stContent100
     * string in white at st_text36 size.
     */
    private fun initBg() {
        initToolBar(
            null,
            R.drawable.st_back_white,
            R.color.stMainColor01,
            -1
        )
        setTitleCenter(
            getString(R.string.stContent100),
            R.color.st_white,
            R.dimen.st_text36
        )
    }

    private fun initList() {
        adapter =
            VipLevelAdapter(
                dataList = dataList,
                layout = R.layout.item_vip_level,
            )

        // This is null when the layout has no R.id.recyclerView. In that case the guard below
        // returns before any listener, layout manager or adapter is attached.
        val recyclerView: RecyclerView? = requireView().findViewById(R.id.recyclerView)
        val itemAdapter: StRecyclerAdapter<Group, ItemVipLevelBinding>? = adapter
        // Pixel size of R.dimen.x20, shared by every divider decoration below.
        val dividerWidth = stGetDimensValue(R.dimen.x20)
        // position indexes dataList directly. The tapped group's rankId goes into the shared
        // params map under GroupId, and every entry of params becomes an extra, including keys set
        // by earlier detail taps. If fActivity is null, the tap is logged and stored but no screen
        // opens.
        val itemClickListener: (position: Int) -> Unit = { position: Int ->
            StLogUtils.log("groupId------>" + position)
            params["GroupId"] = dataList[position].rankId
            val hostActivity: Activity? = fActivity
            val options = ActivityOptionsCompat.makeCustomAnimation(
                StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in,
                com.st.library.R.anim.slide_left_out
            ).toBundle()
            if (hostActivity != null) {
                if (params.isNotEmpty()) {
                    val extras = Bundle()
                    // Each map entry becomes its own Serializable extra. For example, {GroupId=3,
                    // someId=0} yields two extras with those keys.
                    for ((key, value) in params) {
                        extras.putSerializable(key, value)
                    }
                    hostActivity.startActivity(
                        Intent(hostActivity, FListActivity::class.java).putExtras(extras),
                        options
                    )
                } else {
                    hostActivity.startActivity(Intent(hostActivity, FListActivity::class.java), options)
                }
            }
        }//Item点击的监听
        val headerLayoutIdList: ArrayList<Int>? =
            arrayListOf() // 头部布局的资源ID集合
        val footerLayoutIdList: ArrayList<Int>? = arrayListOf() // 尾部布局的资源ID集合
        val inflateList: ArrayList<ViewDataBinding>? = arrayListOf()
        // The guard comes after the local lists are built but before anything is attached to the
        // view.
        if (null == recyclerView || null == itemAdapter) return
        // Accumulates dy across onScrolled calls. Scrolling down 40 and then up 15 leaves 25, the
        // net vertical offset since setup.
        var totalDy = 0
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                val totalDyTemp = totalDy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val into = IntArray(2)

                when (GridLayoutManager::class.java.simpleName) {
                    StaggeredGridLayoutManager::class.java.simpleName -> {
                        //防止Item错位
                        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                        layoutManager.findFirstCompletelyVisibleItemPositions(into)
                        // Spans are reassigned only once scrolling has stopped and item 1 is the
                        // first fully visible item in either checked span.
                        // invalidateSpanAssignments makes the manager recompute which span each
                        // item occupies.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
                            layoutManager.invalidateSpanAssignments()
                        }
                    }
                }
            }
        })
        // The subject is the constant GridLayoutManager simple name, so this selects the
        // GridLayoutManager branch: a three-column grid with a divider decoration.
        when (GridLayoutManager::class.java.simpleName) {
            GridLayoutManager::class.java.simpleName -> {
                recyclerView.layoutManager =
                    GridLayoutManager(
                        recyclerView.context,
                        3//SpanCount
                    )
                // Divider in bgMainColor, dividerWidth pixels wide. The linear branch passes 0
                // instead of 2 as the second argument.
                recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        recyclerView.context,
                        2,
                        dividerWidth,
                        ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
                )
            }

            StaggeredGridLayoutManager::class.java.simpleName -> {
                recyclerView.layoutManager =
                    StaggeredGridLayoutManager(
                        3,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        recyclerView.context,
                        2,
                        dividerWidth,
                        ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
                )
            }

            StFlowLayoutManager::class.java.simpleName -> {
                recyclerView.layoutManager = StFlowLayoutManager()
            }

            LinearLayoutManager::class.java.simpleName -> {
                recyclerView.layoutManager =
                    LinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        recyclerView.context,
                        0,
                        dividerWidth,
                        ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
                )
            }
            else -> {}
        }
        // The adapter is attached only after the layout manager is chosen. Item taps reach
        // itemClickListener through setStItemClick.
        recyclerView.adapter = itemAdapter
        itemAdapter.setStItemClick(itemClickListener)

        // Headers and footers are added only when the view is an StHeaderRecyclerView. Each layout
        // id is inflated with recyclerView as parent but not attached (false), then passed to
        // addHeaderView, and its binding is kept in inflateList.
        if (recyclerView is StHeaderRecyclerView) {
            headerLayoutIdList?.let {
                if (it.isNotEmpty()) {
                    for (headResId in it) {
                        val headerInflate =
                            DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(recyclerView.context),
                                headResId,
                                recyclerView,
                                false
                            )
                        inflateList?.add(headerInflate)
                        headerInflate.root?.let { it1 -> recyclerView.addHeaderView(it1) }

                    }
                }
            }
            // Footers follow the same inflate-then-add pattern as headers, using addFooterView.
            footerLayoutIdList?.let {
                if (it.isNotEmpty()) {
                    for (footerResId in it) {
                        val footerInflate =
                            DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(recyclerView.context),
                                footerResId,
                                recyclerView,
                                false
                            )
                        inflateList?.add(footerInflate)
                        footerInflate.root?.let { it1 -> recyclerView.addFooterView(it1) }
                    }
                }
            }
        }
    }

    /**
     * If mMode is null, no request is made. resultData's task 0 branch is the only result handler
     * in this fragment.
     */
    override fun loadData() {
        super.loadData()
        mMode?.vipLevelList()
    }

    /**
     * The load flag is changed before the superclass resume logic runs, not after it.
     */
    override fun onResume() {
        setLoad(false)
        super.onResume()
    }

    /**
     * Only task 0 is handled, the single id returned by initTaskId. The cast throws
     * ClassCastException if another type arrives. The header is filled from mInfo before the list
     * is replaced.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                mInfo = info as VipLevelInfo
                initView()
                // The same list object passed as dataList to VipLevelAdapter is cleared and
                // refilled in place, then the whole adapter is refreshed.
                dataList.clear()
                dataList.addAll(mInfo.groups)
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }


    /**
     * Fills the header from mInfo, which must already be set. rankNo 1 to 6 picks the icon drawn
     * left of the rank name; any other value leaves the content view's existing compound drawable
     * unchanged.
     */
    private fun initView(){
        requireView().findViewById<TextView>(R.id.name).text = mInfo.cname
        requireView().findViewById<TextView>(R.id.content).text = mInfo.rankName
        when (mInfo.rankNo) {
            1 -> {
                val nav_up = fActivity.resources.getDrawable(R.mipmap.xingxing)
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()
                // 否则图片不显示
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                requireView().findViewById<TextView>(R.id.content)
                    .setCompoundDrawables(
                        nav_up,
                        null,
                        null,
                        null
                    )
            }
            2 -> {
                val nav_up = fActivity.resources.getDrawable(R.mipmap.yipin11)
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()
                // 否则图片不显示
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                requireView().findViewById<TextView>(R.id.content)
                    .setCompoundDrawables(
                        nav_up,
                        null,
                        null,
                        null
                    )
            }
            3 -> {
                val nav_up = fActivity.resources.getDrawable(R.mipmap.erpin)
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()
                // 否则图片不显示
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                requireView().findViewById<TextView>(R.id.content)
                    .setCompoundDrawables(
                        nav_up,
                        null,
                        null,
                        null
                    )
            }
            4 -> {
                val nav_up = fActivity.resources.getDrawable(R.mipmap.sanpin)
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()
                // 否则图片不显示
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                requireView().findViewById<TextView>(R.id.content)
                    .setCompoundDrawables(
                        nav_up,
                        null,
                        null,
                        null
                    )
            }
            5 -> {
                val nav_up = fActivity.resources.getDrawable(R.mipmap.sipin)
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()
                // 否则图片不显示
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                requireView().findViewById<TextView>(R.id.content)
                    .setCompoundDrawables(
                        nav_up,
                        null,
                        null,
                        null
                    )
            }
            6 -> {
                val nav_up = fActivity.resources.getDrawable(R.mipmap.wupin)
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()
                // 否则图片不显示
                nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
                requireView().findViewById<TextView>(R.id.content)
                    .setCompoundDrawables(
                        nav_up,
                        null,
                        null,
                        null
                    )
            }
        }
        // The background is applied for every rank, including values with no matching icon.
        requireView().findViewById<TextView>(R.id.content).setBackgroundResource(R.mipmap.bg_st04)
        // Shows the sum of the two counts; for example, directCntAll 3 and groupCntAll 5 shows 8.
        // text01 and text02 then show each count under its label on a second line.
        requireView().findViewById<TextView>(R.id.content1).text =
            (mInfo.directCntAll + mInfo.groupCntAll).toString()

        // The avatar string is read from stMMKV_C under the key avatar, cast to String, and bound
        // as url.
        mBinding.url = (stMMKV_C.getString("avatar", "") as String)
        requireView().findViewById<TextView>(R.id.text01).text = "直推\n"+(mInfo.directCntAll).toString()
        requireView().findViewById<TextView>(R.id.text02).text = "市场\n"+(mInfo.groupCntAll).toString()


    }


    /**
     * Backs the adapter. resultData rewrites it, and the item click handler reads from it by
     * position.
     */
    private val dataList = arrayListOf<Group>()
    /**
     * Shared by both click handlers and never cleared. GroupId from a group tap and someId from a
     * detail tap accumulate, and every later launch sends all of them.
     */
    private val params = mutableMapOf<String, Serializable>()
    /**
     * The refresh event is posted before the host finishes. If the fragment is detached, activity
     * is null and only the post happens.
     */
    override fun clickBackIcon() {
        super.clickBackIcon()
        EventBus.getDefault().post(StRefreshEventInfo("FriendActivity"))
        activity?.finish()
    }

    /**
     * Wires the detailClick view through the array setOnClickListener extension. The handler
     * matches this against a fresh lookup of the same view.
     */
    private fun initClick() {
        arrayOf<View>(
            requireView().findViewById<TextView>(R.id.detailClick),
        ).setOnClickListener {
            when (this) {
                requireView().findViewById<TextView>(R.id.detailClick) -> {
                    // someId is set to 0 before params is copied. activity!! throws if the
                    // fragment is not attached when the click happens.
                    params["someId"] = 0
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    val hostActivity: Activity = activity!!
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        hostActivity.startActivity(
                            Intent(hostActivity, MyFActivity::class.java).putExtras(extras),
                            options
                        )
                    } else {
                        hostActivity.startActivity(Intent(hostActivity, MyFActivity::class.java), options)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Task id 0 is the only one this fragment registers, and resultData handles it.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(0)
    }
}
