/*
 * Shows a luck-star count and its record list, and lets the user move the current count into their
 * balance. Loading starts in requestData with luckDetail, and resultData handles the replies by
 * task id: 1 stores the LuckInfo, fills the two header texts and asks for the list; 2 appends the
 * list records; 3 confirms a transfer and reloads from the detail step. A transfer runs through
 * three steps: the amount dialog fills codeStr, a bottom-sheet PayPasswordView collects the
 * password, and then onGetResult sends transLuckStar. mInfo, dataList, codeStr and
 * bottomSheetDialog carry the state between these callbacks.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar

import android.graphics.Rect
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.adapter.LuckAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.luck.LuckInfo
import com.st.tc.bean.luck.LuckListInfo
import com.st.tc.bean.luck.RecordQ
import com.st.tc.databinding.ActivityLuckStarBinding
import com.st.tc.ui.stDialog.StPopAccountDialog
import com.st.tc.view.password.PayPasswordView

class LuckStarActivity(override val mLayoutId: Int = R.layout.activity_luck_star) : FlyTitleBaseActivity<LuckStarModel, ActivityLuckStarBinding>(), PayPasswordView.OnGetResultListener {

    /**
     * Backing list shared with the adapter. Task 2 only appends to it, so every reload path clears
     * it first to avoid duplicate rows.
     */
    private val dataList = mutableListOf<RecordQ>()
    private lateinit var adapter: LuckAdapter
    override fun initTaskId(): IntArray {

        // These ids match the three branches handled in resultData.
        return intArrayOf(1, 2, 3)
    }

    override fun getSpringView(): SmartRefreshLayout? {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(
            Rect(
                stGetDimensValue(
                    R.dimen.x1
                ), stGetDimensValue(
                    R.dimen.x25
                ), stGetDimensValue(
                    R.dimen.x25
                ), stGetDimensValue(
                    R.dimen.x25
                )
            ), 0, R.color.st_transparent, -1
        )

        setTitleCenter(getString(R.string.stContent125), R.color.st_white, R.dimen.st_text36)

    }

    private fun initView() {


        val builderPi: TextView = findViewById(R.id.text01)
        // Reads mInfo, so it may run only after task 1 has assigned it, and resultData calls it
        // only there.
        SpanUtils.with(builderPi).append("累计获得(个)\n").append(mInfo.total.toString())
            .setFontProportion(1.2F).create()
        val builderPe: TextView = findViewById(R.id.text02)
        SpanUtils.with(builderPe).append("当前个数\n").append(mInfo.current.toString())
            .setFontProportion(1.2F)
            .setForegroundColor(ContextCompat.getColor(this, R.color.st_white)).create()


    }

    override fun requestData() {
        super.requestData()
        mMode?.luckDetail()

    }

    /**
     * 初始化列表
     */
    private fun initList() {
        adapter =
            LuckAdapter(this.dataList as ArrayList<RecordQ>, R.layout.item_account_detail)
        findViewById<RecyclerView>(R.id.recyclerView).init<RecordQ, com.st.tc.databinding.ItemAccountDetailBinding>(
            adapter,
            dividerSize = stGetDimensValue(R.dimen.x20)
        )
    }

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned only in resultData task 1. The click handler checks isInitialized, so a tap before
     * the first detail reply does nothing.
     */
    private lateinit var mInfo: LuckInfo


    /**
     * 点击事件
     */
    private fun initClick() {
        setOnClickListener(findViewById<LinearLayout>(R.id.doIt)) {

            // Inside this lambda, this is the clicked view, so the when compares it against the
            // doIt layout.
            when (this) {
                this@LuckStarActivity.findViewById<LinearLayout>(R.id.doIt) -> {
                    if (!this@LuckStarActivity::mInfo.isInitialized) return@setOnClickListener
                    val dialog = StPopAccountDialog("转入余额", type = 2)
                    dialog.setAmount(mInfo.current.toDouble())
                    dialog.setTouchOutside(false)
                    // Pressing back while the amount dialog is open closes the whole activity, not
                    // only the dialog.
                    dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                finishAfterTransition()
                                return@setOnKeyListener true
                            }
                            else -> {}
                        }
                        return@setOnKeyListener false
                    }

                    dialog.stManyViewClick = setStManyViewClick@{ id, msg ->
                        when (id) {
                            R.id.sure -> {

                                // Only these four spellings count as no amount, so "0.000" passes
                                // this check and goes on to the limit test.
                                if (msg == "" || msg == "0" || msg == "0.0" || msg == "0.00") {
                                    stShowToast(
                                        "请输入转入金额"
                                    )
                                    return@setStManyViewClick
                                }
                                // For example, with current 50, "60" is rejected here, while "50"
                                // goes through to the password step.
                                if (msg.toDouble() > mInfo.current) {
                                    stShowToast("转入金额超限")
                                    return@setStManyViewClick
                                }
                                dialog.dismiss()
                                // Keeps the checked amount until the password sheet reports back
                                // in onGetResult.
                                codeStr = msg

                                openPayPasswordDialog()
                            }
                        }
                    }
                    dialog.setWidth(stGetDimensValue(R.dimen.x600))
                    dialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.show(supportFragmentManager, "account")

                }
            }
        }
    }

    private var codeStr: String? = null
    private fun openPayPasswordDialog() {
        val mView = PayPasswordView(this)
        mView.setListener(this)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(mView)
        // 设置点击外部不消失
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
        // Keeps the sheet so that onClickClose and onGetResult can dismiss it. Both assume this
        // method ran first.
        this.bottomSheetDialog = bottomSheetDialog
    }

    override fun onClickClose() {
        bottomSheetDialog!!.dismiss()
    }


    override fun onGetResult(password: String?) {
        bottomSheetDialog!!.dismiss()
        // The amount goes from string to double to int and is truncated on the way, so "12.7" is
        // sent as 12.
        mMode?.transLuckStar(codeStr!!.toDouble().toInt(), password!!)
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as LuckInfo
                // Asks for the list only after the detail reply, so the header and the list load
                // in that order.
                initView()
                mMode?.getLuckList()
            }
            2 -> {
                val mInfo: LuckListInfo = info as LuckListInfo
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()

            }

            3 -> {
                stShowToast("转入成功!")
                // Cleared here because luckDetail leads back through task 1 to a fresh
                // getLuckList, and task 2 would otherwise append the new records to the old ones.
                dataList.clear()
                adapter.notifyDataSetChanged()
                mMode?.luckDetail()
            }

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Empties the list before the base refresh handling runs, so the records that come back
        // replace the old rows instead of being added to them.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }


}
