/*
 * Shows a list of types beside the goods of the selected type, both requested through mMode and
 * returned by task id to resultData. loadData asks for the types (task 1), whose result selects
 * the first type and asks for its goods (task 2); goods results are appended, so paging adds rows.
 * A transfer button opens an input dialog whose valid input is stored in fields and starts a
 * user-name lookup (task 4); that result opens a confirmation that calls tranYunChang, reported as
 * task 3. The other button opens LtxSqj05Activity with the product id.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.LtxSqj02TwoEndAdapter
import com.st.tc.adapter.LtxSqj02TwoStartAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.lwh.SearchUserNameInfo
import com.st.tc.bean.lwh.YunChangGoodInfo
import com.st.tc.bean.lwh.YunChangTypeInfo
import com.st.tc.databinding.FragmentLtxSqj02TwoBinding
import com.st.tc.databinding.ItemLtxSqjTwoEndBinding
import com.st.tc.databinding.ItemLtxSqjTwoStartBinding
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj05Activity
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StPopAccount4Dialog
import com.st.tc.ui.stDialog.StPopAccount5Dialog
import java.io.Serializable

/**
 * The layout id is a constructor parameter with a default, so the fragment can be created with no
 * arguments.
 */
class LtxSqj02TwoFragment(override val mLayoutId: Int = R.layout.fragment_ltx_sqj02_two) :
    FlyBaseFragment<LtxSqj02TwoModel, FragmentLtxSqj02TwoBinding>() {

    override fun initData() {
        super.initData()
        initList()
    }

    /**
     * Finds the refresh layout by id springView and initializes it with this fragment, so pulls
     * end up in onRefresh below.
     */
    override fun getSpringView(): SmartRefreshLayout? {
        return requireView().findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    /**
     * These ids match the four branches of resultData.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(1, 2, 3, 4)
    }

    private lateinit var adapter01: LtxSqj02TwoStartAdapter
    /**
     * The adapter is built on this same list, which is only cleared and refilled and never
     * replaced, so notifyDataSetChanged shows its current contents.
     */
    private val dataList01 = mutableListOf<YunChangTypeInfo>()

    private lateinit var adapter02: LtxSqj02TwoEndAdapter
    private val dataList02 = mutableListOf<YunChangGoodInfo>()

    /**
     * Uses requireView, so it must run once the view exists; initData calls it. In the type click
     * handler the goods are cleared and mPage reset to 1 before getYunChangList03, because task 2
     * results are appended and old goods would otherwise stay.
     */
    private fun initList() {
        adapter01 = LtxSqj02TwoStartAdapter(dataList01 as ArrayList<YunChangTypeInfo>, R.layout.item_ltx_sqj_two_start)
        // Selecting a type marks it as clicked and reloads the goods of that type
        requireView().findViewById<RecyclerView?>(R.id.recyclerViewStart)
            .init(
                adapter01,
                dividerColor = R.color.st_white,
                dividerSize = stGetDimensValue(R.dimen.x20),
                itemClick = { position ->
                    StLogUtils.log("fss-->" + GsonUtil.instance.mGson.toJson(dataList01))
                    for (index in dataList01.indices) {
                        // Keeps exactly one type marked: clicking position 2 of 4 types gives
                        // false, false, true, false.
                        if (index == position) {
                            dataList01[index].isClick = true
                        } else {
                            dataList01[index].isClick = false
                        }
                    }
                    adapter01.notifyDataSetChanged()

                    dataList02.clear()
                    adapter02.notifyDataSetChanged()
                    mMode?.mPage = 1
                    mMode?.typeId = dataList01[position].id
                    mMode?.getYunChangList03()
                }
            )

        adapter02 = LtxSqj02TwoEndAdapter(dataList02 as ArrayList<YunChangGoodInfo>, R.layout.item_ltx_sqj_two_end)
        // A single callback serves both buttons of a goods row, told apart by the clicked view id.
        adapter02?.stManyViewClick = { viewId, position ->
            when (viewId) {
                R.id.tvDuiHuan -> {
                    // The dialog is prefilled with the stock held for this row.
                    val dialog = StPopAccount4Dialog("划转")
                        .apply {
                            setAmount(dataList02[position].myStockNum)
                            touchOutside = false
                        }
                    // Back finishes the host activity with its exit transition and consumes the
                    // key; other keys return false and are not handled here.
                    dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                fActivity.finishAfterTransition()
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    // The dialog returns its fields as strings: phone is the recipient ID and code
                    // is the amount.
                    dialog.stManyViewClick = { viewId, phone, code, password ->
                        when (viewId) {
                            R.id.sure -> {
                                // Checks run in order and only the first failure shows a toast.
                                // Empty input and the zero spellings "0", "0.0" and "0.00" count
                                // as no amount; for example, code "12" with myStockNum 10 passes
                                // this check and fails the next one as over the limit.
                                if (code == "" || code == "0" || code == "0.0" || code == "0.00") {
                                    stShowToast("请输入划转数量")
                                } else if (code.toDouble() > dataList02[position].myStockNum) {
                                    stShowToast("划转数量超限")
                                } else if (phone == "") {
                                    stShowToast("请输入对方ID")
                                } else if (password == "") {
                                    stShowToast("请输入密码")
                                } else {
                                    dialog.dismiss()
                                    // Stored in fields because the confirmation is built later in
                                    // resultData task 4. The amount is truncated, so "3.9" becomes
                                    // 3.
                                    tranAmount = code.toDouble().toInt()
                                    mPassword = password
                                    mProductId = dataList02[position].id
                                    // The ID is parsed as a double and then truncated to an Int,
                                    // so "1001" becomes 1001.
                                    mUserId = phone.toDouble().toInt()
                                    mMode?.searchUserName(phone.toDouble().toInt())
                                }
                            }
                        }
                    }
                    // Size is set before show.
                    dialog.height = stGetDimensValue(R.dimen.x600)
                    dialog.width = stGetDimensValue(R.dimen.x660)
                    dialog.show(fActivity.supportFragmentManager, "account")
                }

                R.id.tvRightNow -> {
                    // The product id is stored in params and passed to LtxSqj05Activity as a
                    // Serializable extra.
                    params["productId"] = dataList02[position].id
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    val hostActivity: Activity = activity!!
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        // Copies every entry of params into the bundle under the same key.
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        hostActivity.startActivity(
                            Intent(hostActivity, LtxSqj05Activity::class.java).putExtras(extras),
                            options
                        )
                    } else {
                        hostActivity.startActivity(Intent(hostActivity, LtxSqj05Activity::class.java), options)
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView?>(R.id.recyclerViewEnd)
            .init(
                adapter02,
                dividerColor = R.color.bgMainColor,
                dividerSize = stGetDimensValue(R.dimen.x20)
            )
    }

    /**
     * These fields carry the transfer input from the first dialog to the confirmation step and to
     * tranYunChang.
     */
    private var mProductId = 0
    private var mUserId = 0
    private var tranAmount = 0
    private var mPassword = ""
    /**
     * Only the type list is requested here; goods follow once task 1 returns.
     */
    override fun loadData() {
        super.loadData()
        mMode?.getYunChangList02()
    }

    /**
     * Goods are cleared before the base refresh runs, so the reloaded page replaces the old rows
     * instead of being appended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList02.clear()
        adapter02.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // Task 1 delivers the types and replaces the whole list.
            1 -> {
                dataList01.clear()
                dataList01.addAll(info as List<YunChangTypeInfo>)
                for (index in dataList01.indices) {
                    // The first type is selected by default: three types give true, false, false.
                    if (index == 0)
                        dataList01[index].isClick = true
                    else
                        dataList01[index].isClick = false
                }
                StLogUtils.log("fss-->" + GsonUtil.instance.mGson.toJson(dataList01))
                adapter01.notifyDataSetChanged()

                // With no types, no goods are requested and the goods list is left as it was.
                if (dataList01.isNotEmpty()) {
                    mMode?.typeId = dataList01[0].id
                    mMode?.getYunChangList03()
                }
            }

            // Task 2 delivers one page of goods and adds it to the end of the list.
            2 -> {
                dataList02.addAll(info as List<YunChangGoodInfo>)
                adapter02.notifyDataSetChanged()
            }

            // Task 3 reports that the transfer finished.
            3 -> {
                stShowToast("划转成功!")
            }

            // Task 4 delivers the recipient lookup; the confirmation shows the stored amount and
            // the recipient's realName.
            4 -> {
                val searchUserNameInfo = info as SearchUserNameInfo
                val dialog = StPopAccount5Dialog(
                    "确认划转用户信息",
                    tranAmount,
                    searchUserNameInfo.realName
                ).apply {
                    touchOutside = false
                }
                dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            fActivity.finishAfterTransition()
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                // Confirming sends the stored amount, password, product id and recipient id.
                dialog.stUserClick = {
                    mMode?.tranYunChang(tranAmount, mPassword, mProductId, mUserId)
                }
                dialog.height = stGetDimensValue(R.dimen.x400)
                dialog.width = stGetDimensValue(R.dimen.x660)
                // The dialog is added through a transaction committed with
                // commitAllowingStateLoss, so the commit does not throw if the activity state was
                // already saved.
                fActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, "searchUserName")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Extras for LtxSqj05Activity, kept between taps; each tap overwrites productId.
     */
    private val params = mutableMapOf<String, Serializable>()

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StSwitchPositionEventInfo -> {
                // For this event the goods of the current typeId are reloaded from page 1 after
                // the list is cleared.
                when (event.whichOne) {
                    "LtxSqj05Activity" -> {
                        dataList02.clear()
                        adapter02.notifyDataSetChanged()
                        mMode?.mPage = 1
                        mMode?.getYunChangList03()
                    }
                }
            }
        }
    }

}
