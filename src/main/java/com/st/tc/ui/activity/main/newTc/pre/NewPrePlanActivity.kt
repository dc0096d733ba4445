/*
 * Shows a preview of a calculated repayment plan that arrives as an intent extra, and lets the
 * user submit it. initData reads the extra, styles the status bar and title, sets up the list,
 * fills the header texts and rows, then wires the submit button. The order matters: initView
 * appends rows to dataList only after initDataList has bound the adapter to that same list.
 * Submitting calls the model's submitPlan, and when task 0 returns an Int id, resultData opens
 * NewPlanDetailActivity with that id and closes this screen.
 */
package com.st.tc.ui.activity.main.newTc.pre

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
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
import com.st.tc.adapter.NewPlanDetailAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.DateDetail
import com.st.tc.bean.aNew.StCalculateInfo
import com.st.tc.databinding.ActivityPrePlanNewBinding
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.ui.activity.main.newTc.planDetail.NewPlanDetailActivity
import com.st.tc.util.TimeUtil
import com.st.tc.view.card.CardNoUtil
import kotlinx.android.synthetic.main.activity_pre_plan_new.*
import java.io.Serializable

class NewPrePlanActivity(override val mLayoutId: Int = R.layout.activity_pre_plan_new) :
    FlyTitleBaseActivity<NewPrePlanModel, ActivityPrePlanNewBinding>() {
    /**
     * Set once in initData; every display and submit step reads it through safe calls.
     */
    private var mInfo: StCalculateInfo? = null
    /**
     * The adapter holds this same instance, so rows are added here and the adapter is notified,
     * rather than a new adapter being built.
     */
    private val dataList = ArrayList<DateDetail>()
    private var adapter: NewPlanDetailAdapter? = null
    /**
     * Entries are copied into the launch bundle for the detail screen, one Serializable per key.
     */
    private val params = LinkedHashMap<String, Serializable>()

    override fun initData() {
        super.initData()
        // The screen needs this extra, because the cast target is non-nullable and a missing value
        // makes the cast throw.
        mInfo = intent.extras?.get("NewCalculateInfo") as StCalculateInfo
        initBg()
        initDataList()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent80), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Generic list setup in which layoutManagerClass picks the layout. It is fixed to
     * LinearLayoutManager here, so the result is a vertical list with an x20 divider and no
     * headers or footers, since both layout lists stay empty.
     */
    private fun initDataList() {
        adapter = NewPlanDetailAdapter(dataList, R.layout.item_plan_record)
        val view: RecyclerView? = recyclerView
        val rvAdapter: StRecyclerAdapter<DateDetail, ItemPlanRecordBinding>? = adapter
        val dividerSize = stGetDimensValue(R.dimen.x20)
        // Row taps are passed to this empty lambda, so tapping a row has no effect.
        val itemClick: (Int) -> Unit = {}
        val headLayoutList = ArrayList<Int>()
        val footerLayoutList = ArrayList<Int>()
        val bindList = ArrayList<ViewDataBinding>()
        val layoutManagerClass = LinearLayoutManager::class.java
        if (view != null && rvAdapter != null) {
            // Captured by the listener below and increased by each vertical scroll delta.
            var scrollY = 0
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // One slot per span of the two-span staggered layout, filled by
                    // findFirstCompletelyVisibleItemPositions.
                    val positions = IntArray(2)
                    // With LinearLayoutManager chosen, this test is false, so the listener only
                    // tracks scrolling.
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = view.layoutManager as StaggeredGridLayoutManager
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // Re-lay out the staggered spans once scrolling stops near the top
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            // The class's simple name is matched as a string, so only the branch whose text equals
            // it runs.
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    view.layoutManager = GridLayoutManager(view.context, 2)
                    view.addItemDecoration(
                        StDividerItemDecoration(
                            view.context,
                            2,
                            dividerSize,
                            ContextCompat.getColor(view.context, R.color.bgMainColor)
                        )
                    )
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    view.addItemDecoration(
                        StDividerItemDecoration(
                            view.context,
                            2,
                            dividerSize,
                            ContextCompat.getColor(view.context, R.color.bgMainColor)
                        )
                    )
                }
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                    view.addItemDecoration(
                        StDividerItemDecoration(
                            view.context,
                            0,
                            dividerSize,
                            ContextCompat.getColor(view.context, R.color.bgMainColor)
                        )
                    )
                }
            }
            // The adapter is attached after the layout manager and decorations are in place.
            view.adapter = rvAdapter
            rvAdapter.setStItemClick(itemClick)

            // Headers and footers are only added when the view is an StHeaderRecyclerView, and
            // inflated bindings are kept in bindList.
            if (view is StHeaderRecyclerView) {
                if (headLayoutList.isNotEmpty()) {
                    // Each layout is inflated without attaching to the parent, because
                    // addHeaderView attaches the root itself.
                    headLayoutList.forEach { layoutId ->
                        val binding =
                            DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(view.context),
                                layoutId,
                                view,
                                false
                            )
                        bindList.add(binding)
                        view.addHeaderView(binding.root)
                    }
                }
                if (footerLayoutList.isNotEmpty()) {
                    footerLayoutList.forEach { layoutId ->
                        val binding =
                            DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(view.context),
                                layoutId,
                                view,
                                false
                            )
                        bindList.add(binding)
                        view.addFooterView(binding.root)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        text01.text = mInfo?.bankName
        mBinding.url = mInfo?.bankIcon
        // If cardNo is null, toString passes the text "null" to replaceContent.
        text03.text = CardNoUtil.replaceContent(mInfo?.cardNo.toString())
        // Amounts are divided by 100 as doubles: an amount of 12345 shows "123.45", and 10000
        // shows "100.0". If mInfo is null, the let yields null and the label ends in "null".
        text04.text = "还款总额\n¥ " + mInfo?.let { (it.amount.toDouble() / 100).toString() }
        text05.text = "预留金总额\n¥ " + mInfo?.let { (it.turnAmount.toDouble() / 100).toString() }
        text06.text = "手续费小计\n¥ " + mInfo?.let { (it.consumeFee.toDouble() / 100).toString() }
        // split on a non-null string returns at least one element, so the empty check only guards
        // against a null mInfo or null dates. For "a,b,c" the range runs from a to c.
        val split = mInfo?.dates?.split(",")
        if (!split.isNullOrEmpty()) {
            st01.text =
                "还款时间: ${TimeUtil.simpleIt(split[0])}到${TimeUtil.simpleIt(split[split.size - 1])}"
        }
        //默认显示
        if (!mInfo?.dateDetails.isNullOrEmpty()) {
            // Rows are appended to the list the adapter already holds, and the adapter then
            // redraws.
            dataList.addAll(mInfo?.dateDetails!!)
            adapter?.notifyDataSetChanged()
        }
        num.text = "预留金总额: " + mInfo?.let { (it.turnAmount.toDouble() / 100).toString() }
    }

    private fun initClick() {
        // Inside the block, this is compared against submit to decide which view was clicked.
        setOnClickListener(submit) {
            when (this) {
                submit -> {
                    // Both ids must be present. Otherwise the tap does nothing.
                    if (mInfo != null &&
                        mInfo?.channelId != null &&
                        mInfo?.creditId != null
                    ) {
                        // The outcome comes back through resultData under task id 0, the only id
                        // listed by initTaskId.
                        mMode?.submitPlan(mInfo?.channelId!!, mInfo?.creditId!!)
                    }
                }
            }
        }
    }

    /**
     * The task ids whose results this screen handles in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // This shadows the parameter. A null result skips navigation, and a non-Int value
                // makes the cast throw.
                val taskId = info as Int?
                if (taskId != null) {
                    params["taskId"] = taskId
                    // Slide-right-in and slide-left-out animations for the transition to the
                    // detail screen.
                    val options =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    (this as? Activity ?: ((this as? Fragment)
                        ?.activity!!))?.apply {
                        // Inside apply, the receiver resolves to this activity, because it is an
                        // Activity. Its params were just given taskId, so the bundle branch is the
                        // one that runs.
                        if (this@NewPrePlanActivity.params.isNotEmpty()) {
                            val bundle = Bundle()
                            this@NewPrePlanActivity.params.forEach {
                                bundle.putSerializable(it.key, it.value)
                            }
                            startActivity(
                                Intent(this, NewPlanDetailActivity::class.java).putExtras(bundle),
                                options
                            )
                        } else {
                            startActivity(
                                Intent(this, NewPlanDetailActivity::class.java),
                                options
                            )
                        }
                    }
                    // Finishing after the launch removes the preview, so going back from the
                    // detail screen does not return here.
                    finish()
                }
            }
        }
    }

}
