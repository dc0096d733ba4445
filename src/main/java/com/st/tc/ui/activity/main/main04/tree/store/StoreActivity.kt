/*
 * Shows a stored balance and a list of records under two tabs, and lets the user submit a transfer
 * of up to that balance through a password dialog. The base activity drives the flow: initData
 * builds the views, requestData starts the detail request, and results come back through
 * resultData keyed by task ids 1 to 3. Task 1 stores the balance, fills the header and asks for
 * the list, task 2 appends list records, and task 3 clears the list and asks for the detail again.
 * The header, the transfer limit and the dialog all read mInfo, which exists only after task 1,
 * and the rows live in dataList, which is shared with the adapter.
 */
package com.st.tc.ui.activity.main.main04.tree.store

import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.adapter.StoreAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.RecordS
import com.st.tc.bean.StoreInfo
import com.st.tc.bean.StoreListInfo
import com.st.tc.databinding.ActivityLxStoreBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.stDialog.StPopAccount1Dialog
import kotlinx.android.synthetic.main.activity_lx_store.*
import kotlin.math.roundToInt

class StoreActivity(override val mLayoutId: Int = R.layout.activity_lx_store) :
    FlyTitleBaseActivity<StoreModel, ActivityLxStoreBinding>() {
    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this)
    }

    override fun initTaskId(): IntArray {
        // These are the ids resultData handles; a result with any other id matches no branch there
        // and changes nothing here.
        return intArrayOf(1, 2, 3)
    }

    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(
            R.color.st_transparent,
            R.color.black,
            isDarkFont = false,
            isFitsSystemWindows = true
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st_transparent
        )
        val extras = intent.extras
        val right = "star" == extras?.get("type")
        setTitleCenter(
            "储蓄所",
            R.color.st_white,
            R.dimen.st_text36

        )
        // The start tab is shown selected at launch, which matches the income flag "1" that
        // requestData sends first.
        startText.setTextColor(ContextCompat.getColor(this, R.color.st12))
        startIndex.visibility = View.VISIBLE
        endIndex.visibility = View.INVISIBLE
        endText.setTextColor(ContextCompat.getColor(this, R.color.st14))
    }

    private fun initView() {
        // total is held in cents and shown in yuan through Double.toString, so 12345 shows as
        // 123.45 and 12300 shows as 123.0.
        SpanUtils.with(text01).append("").append((mInfo.total.toDouble() / 100).toString()).create()
        sbText.text = "可转时间段:" + mInfo.transferTime
    }

    override fun requestData() {
        super.requestData()
        // The list is not requested here; it is fetched only after the detail result arrives as
        // task 1.
        getMMode()?.setIncome("1")
        getMMode()?.luckDetail()
    }

    private val dataList = mutableListOf<RecordS>()
    private lateinit var adapter: StoreAdapter
    private fun initList() {
        // The cast succeeds because mutableListOf builds an ArrayList, so the adapter and the
        // activity share one list and changes to dataList reach the screen on the next
        // notifyDataSetChanged.
        adapter = StoreAdapter(
            dataList as ArrayList<RecordS>,
            R.layout.item_account_detail
        )
        // 注册适配器并初始化
        recyclerView.init(
            adapter, dividerSize = stGetDimensValue(R.dimen.x20)
        )
    }

    private fun initClick() {
        // Inside the block, this is the tapped view that the when compares with the three views,
        // so the activity must be named as this@StoreActivity.
        setOnClickListener(doIt, clickStart, clickEnd) {
            when (this) {
                doIt -> {
                    // mInfo is lateinit and set only by task 1, so a tap before that opens nothing.
                    if (!this@StoreActivity::mInfo.isInitialized) return@setOnClickListener
                    val dialog =
                        StPopAccount1Dialog("转入拼乐豆")
                    dialog.setAmount(mInfo.total.toDouble() / 100)
                    dialog.isTouchOutside = false
                    // Pressing back while the dialog is up closes the whole activity, not only the
                    // dialog, and returning true consumes the key; every other key returns false
                    // and keeps its default handling.
                    dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                        when (keyCode) {    //监听按键
                            KeyEvent.KEYCODE_BACK -> {
                                finishAfterTransition()
                                true
                            }
                            else -> {

                                false
                            }
                        }
                    }
                    dialog.stManyViewClick = { integer: Int?, v: String, password: String ->
                        when (integer) {
                            R.id.sure -> {
                                // The checks run in order: an empty, non-numeric or literal zero
                                // amount stops first, then the limit, then an empty password, so
                                // each tap shows at most one toast.
                                if (v == "" || v.toDoubleOrNull() == null || v == "0" || v == "0.0" || v == "0.00") {
                                    stShowToast("请输入转入金额")
                                } else {
                                    // the entered amount is in yuan, the stored total in cents
                                    if (v.toDouble() * 100 > mInfo.total) {
                                        // For example, with a total of 500, entering 5.01 gives
                                        // 501.0 and is rejected, while entering 5 gives 500.0 and
                                        // passes.
                                        stShowToast("转入金额超限")
                                    } else {
                                        if (password == "") {
                                            stShowToast("请输入密码")
                                        } else {
                                            // The dialog closes before the transfer is sent; an
                                            // entry of 12.34 becomes 1234.0 and is sent as 1234.
                                            dialog.dismiss()
                                            // The yuan amount is sent as whole cents, rounded to
                                            // the nearest cent.
                                            getMMode()?.transferStore((v.toDouble() * 100).roundToInt(), password)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    dialog.setHeight(stGetDimensValue(R.dimen.x600))
                    dialog.setWidth(stGetDimensValue(R.dimen.x660))
                    dialog.show(
                        supportFragmentManager,
                        "account"
                    )
                }
                clickStart -> {
                    // Old rows are dropped first because task 2 only appends; the start tab is
                    // then marked selected and the list is requested again with flag "1".
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    startText.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.st12))
                    startIndex.visibility = View.VISIBLE
                    endIndex.visibility = View.INVISIBLE
                    endText.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.st14))
                    getMMode()?.setIncome("1")
                    getMMode()?.getLuckList()
                }
                clickEnd -> {
                    // This mirrors the start tab, but it selects the end tab and requests the list
                    // with flag "0".
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    startText.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.st14))
                    startIndex.visibility = View.INVISIBLE
                    endIndex.visibility = View.VISIBLE
                    endText.setTextColor(ContextCompat.getColor(this@StoreActivity, R.color.st12))
                    getMMode()?.setIncome("0")
                    getMMode()?.getLuckList()
                }
            }
        }
    }

    /**
     * Only task 1 sets this field, and reading it before then throws, so the doIt tap checks
     * isInitialized first.
     */
    private lateinit var mInfo: StoreInfo
    override fun <E> resultData(taskId: Int, mInfo: E) {
        super.resultData(taskId, mInfo)
        when (taskId) {
            1 -> {
                // The parameter shadows the field, so this. is needed, and the cast throws if task
                // 1 ever carries another type.
                this.mInfo = mInfo as StoreInfo
                initView()
                getMMode()?.getLuckList()
            }
            2 -> {
                mInfo as StoreListInfo
                // Records are appended rather than replaced, so each result adds to the rows
                // already shown; the tab taps and refresh clear dataList before a fresh load.
                dataList.addAll(mInfo.records)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                // Empties the rows and asks for the detail again.
                dataList.clear()
                getMMode()?.luckDetail()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The rows are cleared before the base refresh runs, because task 2 appends and would
        // otherwise stack new records onto the old ones.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
