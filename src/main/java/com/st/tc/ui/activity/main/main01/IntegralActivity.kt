/*
 * Sets up the points screen: a titled white toolbar, a list of point records, and two tabs plus a
 * link to another screen. initData runs first and calls initList and then initClick, so the list
 * and the click handlers exist before the user can touch them. initList fills dataList with
 * placeholder rows and wraps it in IntegralAdapter. It then picks a layout manager and divider,
 * attaches header and footer bindings when the view supports them, and asks the model for points
 * data.
 */
package com.st.tc.ui.activity.main.main01

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.IntegralAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityIntegralBinding
import com.st.tc.databinding.ItemIntegralBinding

/**
 * mLayoutId defaults to the activity_integral layout, which the base class inflates into
 * ActivityIntegralBinding and pairs with IntegralModel.
 */
class IntegralActivity(
    override val mLayoutId: Int = R.layout.activity_integral
) : FlyTitleBaseActivity<IntegralModel, ActivityIntegralBinding>() {

    /**
     * Created as an ArrayList, so the cast to ArrayList<String> when the adapter is built
     * succeeds.
     */
    private val dataList: MutableList<String> = ArrayList()

    /**
     * super.initData runs first so the base screen setup is done before the status bar, toolbar
     * and title are styled and the list is built.
     */
    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, 1)
        setTitleCenter(getString(R.string.stContent34), R.color.mainColor, R.dimen.st_text36)
        initList()
        initClick()
    }

    //初始化列表
    private fun initList() {

        //测试数据
        for (i in 0..1) {
            // The range 0..1 adds two empty strings, so the list shows two placeholder rows until
            // real data is bound.
            dataList.add("")
        }

        //设置adapter
        val adapter = IntegralAdapter(dataList as ArrayList<String>, R.layout.item_integral)
        // This RecyclerView is reused for the scroll listener, the layout manager, the adapter and
        // the header/footer check below.
        val stRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        //点击事件
        val stItemClick = fun(position: Int) = Unit

        //参数
        val lineDrawable = R.color.line_background
        // Divider thickness comes from the x1 dimension; every divider branch below draws it in
        // the line_background colour.
        val spaceHeight = stRecyclerView.stGetDimensValue(R.dimen.x1)
        //header
        val headers: List<Int> = mutableListOf()
        //footer
        val footers: List<Int> = mutableListOf()
        // Holds every header and footer binding inflated below, so those bindings stay reachable
        // after inflation.
        val mDataBindingList = mutableListOf<ViewDataBinding>()

        // The adapter is cast to StRecyclerAdapter so setStItemClick can attach the no-op position
        // handler.
        val mAdapterCast = adapter as StRecyclerAdapter<String, ItemIntegralBinding>
        var dy = 0

        //滚动监听
        stRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, mdy: Int) {
                super.onScrolled(recyclerView, dx, mdy)
                // dy is the running sum of vertical deltas since the listener was added. For
                // example, scrolling +30 then -10 leaves 20, which is above 0 and counts as
                // sliding toward the end.
                dy += mdy
                val isSlidingToLast = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val listManger = stRecyclerView.layoutManager
                val layoutName = LinearLayoutManager::class.java.simpleName

                if (layoutName == "StaggeredGridLayoutManager") {
                    val layoutManager = listManger as StaggeredGridLayoutManager
                    // One slot per span of a two-column staggered grid;
                    // findFirstCompletelyVisibleItemPositions writes the first fully visible
                    // position of each span into it.
                    val lastPositions = IntArray(2)
                    layoutManager.findFirstCompletelyVisibleItemPositions(lastPositions)
                    // Spans are only re-laid out once scrolling stops, and only when either
                    // column's first fully visible item is position 1, so items get reassigned
                    // after returning near the top.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (lastPositions[0] == 1 || lastPositions[1] == 1) {
                            layoutManager.invalidateSpanAssignments()
                        }
                    }
                }
            }
        })

        //reset layoutManager
        when (LinearLayoutManager::class.java.simpleName) {
            "StFlowLayoutManager" -> {
                stRecyclerView.layoutManager = StFlowLayoutManager()
            }
            "GridLayoutManager" -> {
                // Two columns, matched by the span count of 2 passed to the divider decoration.
                stRecyclerView.layoutManager = GridLayoutManager(stRecyclerView.context, 2)
                stRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        stRecyclerView.context,
                        2,
                        spaceHeight,
                        ContextCompat.getColor(stRecyclerView.context, lineDrawable)
                    )
                )
            }
            "LinearLayoutManager" -> {
                // The when switches on LinearLayoutManager's simple name, which is
                // "LinearLayoutManager", so this vertical, non-reversed list branch is the one
                // that runs.
                stRecyclerView.layoutManager =
                    LinearLayoutManager(stRecyclerView.context, RecyclerView.VERTICAL, false)
                // Span count 0 is passed to the divider for the single-column list, unlike the 2
                // used by the grid branches.
                stRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        stRecyclerView.context,
                        0,
                        spaceHeight,
                        ContextCompat.getColor(stRecyclerView.context, lineDrawable)
                    )
                )
            }
            "StaggeredGridLayoutManager" -> {
                stRecyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                stRecyclerView.addItemDecoration(
                    StDividerItemDecoration(
                        stRecyclerView.context,
                        2,
                        spaceHeight,
                        ContextCompat.getColor(stRecyclerView.context, lineDrawable)
                    )
                )
            }
        }

        //set adapter
        stRecyclerView.adapter = mAdapterCast
        //点击事件
        mAdapterCast.setStItemClick(stItemClick)

        // Headers and footers are attached only when the view is an StHeaderRecyclerView. With the
        // empty headers and footers lists, nothing is inflated.
        if (stRecyclerView is StHeaderRecyclerView) {
            val headerRecyclerView = stRecyclerView
            if (headers.isNotEmpty()) {
                headers.forEach {
                    // Inflated with the list as parent but attachToParent false, so the layout
                    // params come from the list; addHeaderView does the actual attachment.
                    val headerView = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(headerRecyclerView.context),
                        it,
                        stRecyclerView as ViewGroup,
                        false
                    )
                    mDataBindingList.add(headerView)
                    headerRecyclerView.addHeaderView(headerView.root)
                }
            }
            if (footers.isNotEmpty()) {
                footers.forEach {
                    // Footers are inflated in the same way as headers and are added after them
                    // through addFooterView.
                    val footerView = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(headerRecyclerView.context),
                        it,
                        stRecyclerView as ViewGroup,
                        false
                    )
                    mDataBindingList.add(footerView)
                    headerRecyclerView.addFooterView(footerView.root)
                }
            }
        }

        //获取积分数据
        mMode?.getIntegral("")
    }

    //设置点击事件
    private fun initClick() {
        // One shared handler serves all three views; inside it, this is the clicked view, which is
        // matched by equality against each looked-up view.
        setOnClickListener(
            findViewById<RelativeLayout>(R.id.layout01),
            findViewById<RelativeLayout>(R.id.layout02),
            findViewById<TextView>(R.id.dayClick)
        ) {
            // Selecting the first tab shows its indicator view01, hides view02, and swaps the text
            // colours so "all" gets the highlight colour.
            if (this == this@IntegralActivity.findViewById<RelativeLayout>(R.id.layout01)) {
                this@IntegralActivity.findViewById<View>(R.id.view01).visibility = View.VISIBLE
                this@IntegralActivity.findViewById<View>(R.id.view02).visibility = View.INVISIBLE
                this@IntegralActivity.findViewById<TextView>(R.id.all).setTextColor(resources.getColor(R.color.btnMainColor))
                this@IntegralActivity.findViewById<TextView>(R.id.use).setTextColor(resources.getColor(R.color.stMainColor02))
            } else if (this == this@IntegralActivity.findViewById<RelativeLayout>(R.id.layout02)) {
                // The second tab mirrors the first: view02 is shown and "use" takes the highlight
                // colour.
                this@IntegralActivity.findViewById<View>(R.id.view01).visibility = View.INVISIBLE
                this@IntegralActivity.findViewById<View>(R.id.view02).visibility = View.VISIBLE
                this@IntegralActivity.findViewById<TextView>(R.id.all).setTextColor(resources.getColor(R.color.stMainColor02))
                this@IntegralActivity.findViewById<TextView>(R.id.use).setTextColor(resources.getColor(R.color.btnMainColor))
            } else if (this == this@IntegralActivity.findViewById<TextView>(R.id.dayClick)) {
                val activity = this@IntegralActivity
                // The transition slides the new screen in from the right while the current one
                // slides out to the left; it is built from the application context.
                val bundle = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
                ).toBundle()
                activity.startActivity(Intent(activity, RecordFinishActivity::class.java), bundle)
            }
        }
    }
}
