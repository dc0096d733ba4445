/*
 * Shows one repayment plan's details and lets the user expand extra rows, stop the plan or redo a
 * single plan entry. Requests go out through mMode, and results come back in resultData keyed by
 * the task ids 1 to 4. Id 1 carries the detail, 2 follows stopping, 3 carries a list of StPlan
 * choices, and 4 follows a redo. The detail is kept in mInfo and copied into dataList, the list
 * the adapter was built on, so clearing, refilling and notifying refreshes the rows. The id of the
 * last clicked row waits in clickPlanId until a choice in the dialog uses it.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcPlanDetail

import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.PlanDetailXAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.PlanDetailInfo
import com.st.tc.bean.PlanX
import com.st.tc.bean.StPlan
import com.st.tc.databinding.ActivityPlanDetailBinding
import com.st.tc.ui.stDialog.StPlanDialog
import com.st.tc.util.TimeUtil
import com.st.tc.view.card.CardNoUtil

class PlanDetailActivity(override val mLayoutId: Int = R.layout.activity_plan_detail) : FlyTitleBaseActivity<PlanDetailModel, ActivityPlanDetailBinding>() {

    /**
     * Null until result 1 arrives; initView and the stop button dereference it with !!, so they
     * rely on that order.
     */
    private var mInfo: PlanDetailInfo? = null

    private var dataList: MutableList<PlanX> = mutableListOf()
    private var adapter: PlanDetailXAdapter? = null

    /**
     * Tracks whether goneLayout is shown; only the expand button flips it.
     */
    private var isExpand: Boolean = false

    /**
     * Set by a row click; the dialog's click handler reads it with !!, so a row must be clicked
     * before a dialog choice.
     */
    private var clickPlanId: Int? = null

    private lateinit var stPlanDialog: StPlanDialog

    /**
     * Only these ids are matched by the when in resultData below.
     */
    override fun initTaskId(): IntArray {
        return kotlin.intArrayOf(1,2,3,4)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent65), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initDataList() {
        // mutableListOf yields an ArrayList on the JVM, so the cast holds and the adapter works on
        // dataList itself.
        adapter = PlanDetailXAdapter(dataList as ArrayList<PlanX>, R.layout.item_plan_record, this)
        findViewById<RecyclerView>(R.id.recyclerView).init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
        // it is the clicked row's id; it is sent through redoChannel and also kept for the later
        // redo call.
        adapter?.stClick = {
            mMode?.redoChannel(it!!)
            clickPlanId = it
        }
    }

    override fun requestData() {
        super.requestData()
        // The cast throws if the extra is missing or not an Int, so the caller must put an Int
        // under this key.
        val id = intent.extras?.get("taskId") as Int
        mMode?.planDetail(id)
    }

    private fun initView() {
        mBinding.url = mInfo?.bank?.icon
        findViewById<TextView>(R.id.text01).text = mInfo?.bank?.name
        // cardNo, inAll, inDid and predictMoney are forced with !!, so a detail lacking any of
        // them throws in this method.
        findViewById<TextView>(R.id.text03).text = CardNoUtil.replaceContent(mInfo?.cardNo!!)
        // Amounts arrive in hundredths of the displayed unit
        findViewById<TextView>(R.id.text04).text = "还款金额\n¥ ${mInfo?.predictDebt?.toDouble()?.div(100.0)}"
        findViewById<TextView>(R.id.text05).text = "已还金额\n¥ ${mInfo?.inDid?.toDouble()?.div(100.0)}"
        // Remaining is inAll minus inDid, then scaled; e.g. 50000 and 12000 give 380.0.
        findViewById<TextView>(R.id.text06).text = "剩余还款\n¥ ${(mInfo?.inAll!! - mInfo?.inDid!!).toDouble()/100.0}"

        // Refills only when plans has entries; resultData has already cleared the list, so empty
        // plans leave it empty.
        if (mInfo?.plans?.isNotEmpty() == true) {
            dataList.clear()
            dataList.addAll(mInfo?.plans?:mutableListOf())
            adapter?.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.st02).text = "还款时间:${TimeUtil.timeDate("${mInfo?.ctime}")}"

        findViewById<TextView>(R.id.content01).text = mInfo?.channelNames
        findViewById<TextView>(R.id.content02).text = "${mInfo?.dayTimes}笔/日"
        findViewById<TextView>(R.id.content03).text = "￥ ${mInfo?.predictMoney!! / 100.0}"
        // Computes (outAll - inAll - inTimesAll × oneBaseFee) / 100, counting a missing inAll or
        // fee as 0; e.g. outAll 10500, inAll 10000, inTimesAll 2, oneBaseFee 100 give (500 - 200)
        // / 100 = 3.0.
        findViewById<TextView>(R.id.content04).text = "￥ ${(mInfo?.outAll?.minus(mInfo?.inAll?:0))?.minus(mInfo?.inTimesAll?.times(mInfo?.oneBaseFee?:0)?:0)?.div(100.0)}"
        // The fee is scaled before multiplying: inTimesAll 2 and oneBaseFee 100 give 2 × 1.0 =
        // 2.0.
        findViewById<TextView>(R.id.content05).text = "￥ ${mInfo?.inTimesAll?.times((mInfo?.oneBaseFee?.div(100.0)?:0.0))}"
        // cancel 1 takes precedence over ok; otherwise ok 0 shows running and any other value
        // shows done.
        if (mInfo?.cancel == 1) {
            findViewById<TextView>(R.id.content07).text = "已取消"
        } else {
            if (mInfo?.ok == 0) {
                findViewById<TextView>(R.id.content07).text = "执行中"
            } else {
                findViewById<TextView>(R.id.content07).text = "已完成"
            }
        }
        findViewById<TextView>(R.id.content08).text = "${mInfo?.planDid}/${mInfo?.planAll}"

        // Every render draws the extra rows collapsed with the down arrow.
        findViewById<LinearLayout>(R.id.goneLayout).visibility = View.GONE
        findViewById<TextView>(R.id.expand).text = "展开"
        val arrowDown = resources.getDrawable(R.drawable.icon_arrow_down)
        findViewById<TextView>(R.id.expand).setCompoundDrawablesWithIntrinsicBounds(arrowDown, null, null, null)

        // A cancelled plan hides the stop control.
        if (mInfo?.cancel == 1) {
            findViewById<LinearLayout>(R.id.stopLayout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.stopLayout).visibility = View.VISIBLE
        }

    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.expand), findViewById<TextView>(R.id.stopPlan)) {
            // The receiver is the clicked view
            if (this == this@PlanDetailActivity.findViewById<TextView>(R.id.expand)) {
                if (isExpand) {
                    isExpand = false
                    this@PlanDetailActivity.findViewById<LinearLayout>(R.id.goneLayout).visibility = View.GONE
                    this@PlanDetailActivity.findViewById<TextView>(R.id.expand).text = "展开"
                    val arrowDown = resources.getDrawable(R.drawable.icon_arrow_down)
                    this@PlanDetailActivity.findViewById<TextView>(R.id.expand).setCompoundDrawablesWithIntrinsicBounds(arrowDown, null, null, null)

                } else {
                    isExpand = true
                    this@PlanDetailActivity.findViewById<LinearLayout>(R.id.goneLayout).visibility = View.VISIBLE
                    this@PlanDetailActivity.findViewById<TextView>(R.id.expand).text = "收起"
                    val arrowUp = resources.getDrawable(R.drawable.icon_arrow_up)
                    this@PlanDetailActivity.findViewById<TextView>(R.id.expand).setCompoundDrawablesWithIntrinsicBounds(arrowUp, null, null, null)

                }
            } else if (this == this@PlanDetailActivity.findViewById<TextView>(R.id.stopPlan)) {
                // Needs mInfo from result 1, or the !! throws.
                mMode?.stopPlan(mInfo!!.id)
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // The cast also smart-casts info for the lines that follow.
                info as PlanDetailInfo
                mInfo = info
                dataList.clear()
                info.plans?.let { dataList.addAll(it) }
                adapter?.notifyDataSetChanged()
                initView()
            }
            2 -> {
                stShowToast("取消成功!")
                finish()
            }
            3 -> {
                // Unchecked cast; the dialog's click hands back an index into this same list.
                val stPlanList = info as List<StPlan>
                stPlanDialog = StPlanDialog(stPlanList)
                stPlanDialog.touchOutside = true
                // Back key on the dialog leaves the screen
                stPlanDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                stPlanDialog.setHeight(stGetDimensValue(R.dimen.x460))
                stPlanDialog.show(supportFragmentManager,"planDetail")

                // The picked StPlan supplies channelId and id, sent together with the remembered
                // row id.
                stPlanDialog.stClick = {
                    mMode?.redo(clickPlanId!!, stPlanList[it!!].channelId, stPlanList[it].id)
                }
            }
            4 -> {
                stShowToast("补单成功！")
                // Asks for the detail again so the screen can be redrawn after the redo.
                requestData()
            }
        }
    }

}
