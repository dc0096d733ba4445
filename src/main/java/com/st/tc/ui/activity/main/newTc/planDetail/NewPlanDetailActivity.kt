/*
 * Shows the details of one repayment plan: it sets up the title bar, the list of daily records and
 * the click handlers, then requests the plan named by the "taskId" extra. Answers come back
 * through resultData, keyed by the ids from initTaskId. The plan result fills mInfo and dataList,
 * and then initView binds the card, amounts, dates, channel and status into the layout. Stopping
 * the plan and the per-record actions from the adapter go through mMode. The redo action spans two
 * steps: an adapter click stores the plan and detail ids, then the channel-list result opens a
 * picker whose choice sends the redo.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.NewPlanDetail1Adapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.StChannelInfo
import com.st.tc.bean.aNew.StSeeTaskDateDetail
import com.st.tc.bean.aNew.StSeeTaskInfo
import com.st.tc.databinding.ActivityPlanNewDetailBinding
import com.st.tc.databinding.ItemPlanRecordBinding
import com.st.tc.ui.stDialog.StPlan2Dialog
import com.st.tc.util.TimeUtil
import com.st.tc.view.card.CardNoUtil

class NewPlanDetailActivity(
        override val mLayoutId: Int = R.layout.activity_plan_new_detail) :
        FlyTitleBaseActivity<NewPlanDetailModel, ActivityPlanNewDetailBinding>() {


    /**
     * Each id listed here has its own branch in resultData below.
     */
    override fun initTaskId() = intArrayOf(
            1,//获取计划详情
            2,//停止计划
            3,//提交至当日执行
            4,//补单
            5//获取通道列表
    )

    /**
     * Latest plan detail from result 1, and null until it arrives. Before then, the stop button
     * and stClick01 do nothing, because both reach it through mInfo?.
     */
    private var mInfo: StSeeTaskInfo? = null
    /**
     * Channel list from result 5. The picker's click indexes into it by the position that was
     * tapped.
     */
    private var mNewCardInfo: List<StChannelInfo>? = null//通道列表
    /**
     * Rebuilt each time result 5 arrives, and read only inside that branch.
     */
    private lateinit var stPlanDialog: StPlan2Dialog//选通道dialog

    /**
     * Plan id and detail id captured by stClick02 before the channel list is fetched. The picker's
     * click later sends them with redoTask. A value of -1 means no record has been chosen yet.
     */
    private var mPlanId = -1
    private var mPlanDetailId = -1


    /**
     * Backing list shared with the adapter. It is refilled in place and then followed by
     * notifyDataSetChanged, so the adapter keeps the same reference.
     */
    private val dataList = ArrayList<StSeeTaskDateDetail>()
    private var adapter: NewPlanDetail1Adapter? = null

    /**
     * initDataList must run first, because it creates the adapter that resultData and initView
     * later notify.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white,
                isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent65),
                R.color.mainColor,
                R.dimen.st_text36)
    }

    private fun initDataList() {
        // The adapter is built around dataList itself, so a later clear and addAll on dataList
        // show up once the adapter is notified.
        adapter = NewPlanDetail1Adapter(dataList, R.layout.item_plan_record)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val recyclerAdapter: StRecyclerAdapter<StSeeTaskDateDetail, ItemPlanRecordBinding>? = adapter
        val dimenValue = stGetDimensValue(R.dimen.x20)
        if (recyclerView != null && recyclerAdapter != null) recyclerView.run {
            var allScrollY = 0
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    allScrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //设置禁止混乱处理标志
                    val first = IntArray(2)
                    when (LinearLayoutManager::class.java.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            val layoutManager = layoutManager as StaggeredGridLayoutManager
                            layoutManager.findFirstCompletelyVisibleItemPositions(first)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (first[0] == 1 || first[1] == 1) {
                                    //禁止错乱
                                    layoutManager.invalidateSpanAssignments()
                                }
                            }
                        }
                    }
                }
            })
            // Picks the layout manager and divider from a class-name key. With the key shown, this
            // gives a vertical LinearLayoutManager with an x20-thick divider in bgMainColor.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" -> {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(StDividerItemDecoration(context, 2, dimenValue, ContextCompat.getColor(context, R.color.bgMainColor)))
                }
                "LinearLayoutManager" -> {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    addItemDecoration(StDividerItemDecoration(context, 0, dimenValue, ContextCompat.getColor(context, R.color.bgMainColor)))
                }
                "StaggeredGridLayoutManager" -> {
                    val extraSpace = 2
                    layoutManager = StaggeredGridLayoutManager(extraSpace, StaggeredGridLayoutManager.VERTICAL)
                    addItemDecoration(StDividerItemDecoration(context, 2, dimenValue, ContextCompat.getColor(context, R.color.bgMainColor)))
                }
                "StFlowLayoutManager" -> {
                    layoutManager = StFlowLayoutManager()
                }
                else -> {

                }
            }
            // Inside this run block, adapter resolves to the RecyclerView's property, not the
            // activity's field, because the lambda receiver is the closer implicit receiver.
            adapter = recyclerAdapter
            recyclerAdapter.setStItemClick {

            }
            if (this is StHeaderRecyclerView) {
                val viewCreate = ArrayList<ViewDataBinding>()
                val headerViewIds = listOf<Int>()
                if (headerViewIds.isNotEmpty()) headerViewIds.forEach {
                    val inflater = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), it, this, false)
                    viewCreate.add(inflater)
                    addHeaderView(inflater.root)
                }
                val footerViewIds = listOf<Int>()
                if (footerViewIds.isNotEmpty()) footerViewIds.forEach {
                    val inflater = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), it, this, false)
                    viewCreate.add(inflater)
                    addFooterView(inflater.root)
                }
            }
        }
        // First per-record action: sends the loaded plan's id and the value from the adapter to
        // preTask. It is ignored while mInfo is null.
        adapter?.stClick01 = {
            mInfo?.run { mMode?.preTask(id, it!!) }
        }
        // Redo action: i2 and i3 are kept for the later redoTask call, and i with the bean goes to
        // redoTaskChannel. The channel picker built in result 5 then reads the stored ids.
        adapter?.stClick02 = { i, i2, i3, bean ->
            mPlanId = i2!!
            mPlanDetailId = i3!!
            mMode?.redoTaskChannel(i!!, bean)
        }
    }

    override fun requestData() {
        super.requestData()
        // The launching intent must carry an Int extra named taskId. It is sent to planDetail as a
        // string, and the detail comes back as result 1. Results 3 and 4 call this method again to
        // reload.
        val taskId = intent.extras?.get("taskId") as Int
        mMode?.planDetail(taskId.toString())
    }

    private fun initView() {
        mBinding.run {
            // url feeds the bank icon through data binding.
            url = mInfo?.cardCredit?.bankIcon
        }
        findViewById<TextView>(R.id.text01).text = mInfo?.cardCredit?.bankName
        findViewById<TextView>(R.id.text03).text = CardNoUtil.replaceContent(mInfo?.cardCredit?.cardNo.toString())
        // Amounts arrive in cents and are shown in yuan by dividing by 100 as a Double. For
        // example, 123450 shows as 1234.5 and 10000 shows as 100.0.
        findViewById<TextView>(R.id.text04).text = "还款金额\n¥ " + mInfo?.amount?.run { (this.toDouble() / 100).toString() }
        findViewById<TextView>(R.id.text05).text = "已还金额\n¥ " + mInfo?.completeAmount?.run { (this.toDouble() / 100).toString() }
        findViewById<TextView>(R.id.text06).text = "剩余还款\n¥ " + mInfo?.surplusRepayNum?.run { (this.toDouble() / 100).toString() }

        // Refills the list only when the plan has records, so an empty list leaves the previous
        // rows in place. resultData has already copied these same records before calling here.
        val collection = mInfo?.dateDetails
        if (!collection.isNullOrEmpty()) {
            dataList.clear()
            dataList.addAll(collection)
            adapter?.notifyDataSetChanged()
        }

        // dateInfo holds comma-separated dates, and only the first and last are shown as the
        // range. For example, three dates show the first to the third.
        val strings = mInfo?.dateInfo?.split(",")
        run {
            strings?.run {
                if (isNotEmpty()) {
                    findViewById<TextView>(R.id.st02).text = "还款时间: " + TimeUtil.simpleIt(this[0]) + "到" + TimeUtil.simpleIt(this[size - 1])
                }
            }
        }
        // Channel name and channel code are joined with no separator.
        findViewById<TextView>(R.id.content01).text = mInfo?.channelName + mInfo?.channelCode
        findViewById<TextView>(R.id.content02).text = mInfo?.repayCountName
        findViewById<TextView>(R.id.content03).text = "￥ " + (mInfo?.turnAmount!!.toDouble() / 100).toString()
        findViewById<TextView>(R.id.content04).text = "￥ " + mInfo?.run { (this.consumeFee.toDouble() / 100).toString() }
        findViewById<TextView>(R.id.content05).text = "￥ " + mInfo?.run { (this.repayFee.toDouble() / 100).toString() }
        // Status codes are -2 cancelled, -1 failed, 0 waiting, 1 running and 2 done. The stop row
        // is shown only for 0 and 1, the same statuses for which the stop button opens its dialog.
        // Any other code leaves the status text and the stop row as they were.
        when (mInfo?.status) {
            -2 -> {
                findViewById<TextView>(R.id.content07).text = "已取消"
                findViewById<LinearLayout>(R.id.stopLayout).visibility = View.GONE
            }
            -1 -> {
                findViewById<TextView>(R.id.content07).text = "失败"
                findViewById<LinearLayout>(R.id.stopLayout).visibility = View.GONE
            }
            0 -> {
                findViewById<TextView>(R.id.content07).text = "等待中"
                findViewById<LinearLayout>(R.id.stopLayout).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<TextView>(R.id.content07).text = "执行中"
                findViewById<LinearLayout>(R.id.stopLayout).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.content07).text = "已完成"
                findViewById<LinearLayout>(R.id.stopLayout).visibility = View.GONE
            }
        }
        // Progress is shown as completed repayments over the total, e.g. 3/12.
        findViewById<TextView>(R.id.content08).text = mInfo?.completeRepayNum.toString() + "/" + mInfo?.run { repayNum.toString() }
        // Each bind collapses the extra-detail block and sets the toggle's text and arrow to the
        // collapsed look.
        findViewById<LinearLayout>(R.id.goneLayout).visibility = View.GONE
        findViewById<TextView>(R.id.expand).run {
            text = "展开"
            val drawable = resources.getDrawable(R.drawable.icon_arrow_down)
            findViewById<TextView>(R.id.expand).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    private fun initClick() {
        setOnClickListener(
                findViewById<TextView>(R.id.expand),
                findViewById<TextView>(R.id.stopPlan)
        ) {
            // Inside the listener, this is the clicked view, so each branch compares it with the
            // view looked up by id.
            when (this) {
                this@NewPlanDetailActivity.findViewById<TextView>(R.id.expand) -> {
                    // isExpand records whether goneLayout is showing. Each tap flips it and swaps
                    // the label and arrow between the collapsed and expanded forms.
                    if (isExpand) {
                        isExpand = false
                        this@NewPlanDetailActivity.findViewById<LinearLayout>(R.id.goneLayout).visibility = View.GONE
                        this@NewPlanDetailActivity.findViewById<TextView>(R.id.expand).run {
                            text = "展开"
                            val drawable = this@setOnClickListener.resources.getDrawable(R.drawable.icon_arrow_down)
                            findViewById<TextView>(R.id.expand).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        }
                    } else {
                        isExpand = true
                        this@NewPlanDetailActivity.findViewById<LinearLayout>(R.id.goneLayout).visibility = View.VISIBLE
                        this@NewPlanDetailActivity.findViewById<TextView>(R.id.expand).run {
                            text = "收起"
                            val drawable = this@setOnClickListener.resources.getDrawable(R.drawable.icon_arrow_up)
                            findViewById<TextView>(R.id.expand).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        }
                    }
                }
                this@NewPlanDetailActivity.findViewById<TextView>(R.id.stopPlan) -> {
                    // Only waiting (0) and running (1) plans can be stopped. With any other
                    // status, or with no plan loaded yet, the tap does nothing.
                    when (mInfo?.status) {
                        0, 1 -> {
                            // Touching outside does not close this dialog. Pressing back while it
                            // shows finishes the whole activity, not just the dialog.
                            StSureDialog(" 是否确认取消计划, 取消后无法重新开启").run {
                                setTouchOutside(false)
                                dialog?.setOnKeyListener { _, keyCode, _ ->
                                    return@setOnKeyListener when (keyCode) {
                                        KeyEvent.KEYCODE_BACK -> {
                                            finishAfterTransition()
                                            true
                                        }
                                        else -> {
                                            false
                                        }
                                    }
                                }
                                // Confirming sends stopPlan with the plan's id, and result 2 then
                                // shows a toast and closes the screen.
                                sureClick = {
                                    mMode?.stopPlan(mInfo!!.id.toString())
                                }
                                show(supportFragmentManager, "taskCancel")
                            }
                        }
                    }
                }
            }
        }
    }

    private var isExpand = false

    /**
     * Base handling runs first, then the branch for the finished task id. info is cast to the type
     * that task returns.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {//计划详情
                // Stores the plan, copies its records into dataList and notifies the adapter, then
                // initView binds everything else.
                mInfo = info as StSeeTaskInfo
                dataList.clear()
                dataList.addAll(mInfo!!.dateDetails)
                adapter?.notifyDataSetChanged()
                initView()
            }
            2 -> {//取消计划
                stShowToast("取消成功!")
                // The plan is cancelled, so the detail screen is closed instead of reloaded.
                finish()
            }
            3 -> {//执行当日
                stShowToast("提交至当日执行成功！")
                // After a record action succeeds, the plan is fetched again so statuses and
                // amounts refresh.
                requestData()
            }
            4 -> {//补单返回
                stShowToast("补单成功！")
                requestData()
            }
            5 -> {
                StLogUtils.log("stt--->" + taskId.toString())
                // A new picker dialog is built around each channel list that arrives.
                mNewCardInfo = info as List<StChannelInfo>
                stPlanDialog = StPlan2Dialog(mNewCardInfo!!)
                stPlanDialog.run {
                    setTouchOutside(true)
                    // As with the stop dialog, pressing back here finishes the activity.
                    dialog?.setOnKeyListener { _, keyCode, _ ->
                        return@setOnKeyListener when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                finishAfterTransition()
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    // The picker is full width, with its height taken from the x600 dimension.
                    setHeight(this@NewPlanDetailActivity.stGetDimensValue(R.dimen.x600))
                    // Added through a transaction with commitAllowingStateLoss, so it is shown
                    // even if the activity's state was already saved, but then it may not be
                    // restored.
                    supportFragmentManager.beginTransaction()
                            .add(this, "channel").commitAllowingStateLoss()
                    // it is the position of the picked channel. That channel's id is sent together
                    // with the ids stored by stClick02.
                    stClick = {
                        mMode?.redoTask(
                                mPlanId,
                                mPlanDetailId,
                                mNewCardInfo!![it!!].id)
                    }
                }
            }
        }
    }

}
