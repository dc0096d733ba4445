/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them add, edit or delete
 * entries. mMode?.addressList() fetches the list, and its result comes back through resultData
 * under task 1, which replaces dataList. A task 2 result also triggers a new fetch. Add and edit
 * both open AddAddressActivity with the shared params map, and a StRefreshEventInfo tagged
 * "AddAddressActivity" triggers another fetch.
 */
package com.st.tc.ui.activity.main.main01.address

import android.view.KeyEvent
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.AddressAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.good.AddressInfo
import com.st.tc.databinding.ActivityManageAddressBinding
import com.st.tc.ui.activity.main.main01.addAddress.AddAddressActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo

import java.io.Serializable

class AddressActivity(override val mLayoutId: Int = R.layout.activity_manage_address) :
    FlyTitleBaseActivity<AddressModel, ActivityManageAddressBinding>() {
    /**
     * Only these two ids have branches in resultData; any other id reaches only the base
     * implementation.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2)
    }

    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, true, false)
    }

    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent86), R.color.mainColor, R.dimen.st_text36)
    }

    override fun requestData() {
        super.requestData()
        mMode?.addressList()
    }

    /**
     * Rows are emptied and the adapter notified before the base refresh, so old entries are not
     * left on screen while it runs.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    /**
     * One map is reused for every launch, so keys from an earlier launch, such as "mInfo" after an
     * edit, stay in it for later ones.
     */
    val params: MutableMap<String, Serializable> = mutableMapOf()
    val dataList: MutableList<AddressInfo> = mutableListOf()

    private var adapter: AddressAdapter? = null
    private fun initList() {
        // The cast holds because mutableListOf builds an ArrayList on the JVM. The adapter then
        // holds this same list object, so later clear and addAll calls show up after
        // notifyDataSetChanged.
        adapter = AddressAdapter(dataList as ArrayList<AddressInfo>, R.layout.item_address)
        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter,
            dividerSize = this@AddressActivity.stGetDimensValue(R.dimen.x20),
            mLayoutManager = LinearLayoutManager::class.java
        )
        // itemPosition is nullable, and the !! below throws if a click arrives without a position.
        adapter?.stManyViewClick = { clickViewId, itemPosition ->
            when (clickViewId) {
                // Tapping the edit label or the whole row leads to the same edit screen, with the
                // tapped entry under "mInfo".
                R.id.text_edit, R.id.rootClick -> {
                    params["type"] = "edit"
                    params["mInfo"] = dataList[itemPosition!!]
                    baseStActivityStart(AddAddressActivity::class.java, params)
                }
                R.id.text_delete -> StSureDialog("温馨提示", "确定要删除吗?").apply {
                    touchOutside = false
                    // The back key closes this page while the dialog is shown
                    dialog?.setOnKeyListener { _, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            return@setOnKeyListener true
                        }
                        false
                    }
                    // The entry is looked up by index only when the user confirms, not when the
                    // dialog opens.
                    sureClick = {
                        mMode?.deleteAddress(dataList[itemPosition!!].id)
                    }
                }.show(supportFragmentManager, "account")
            }
        }
    }

    private fun initClick() {
        setOnClickListener(
            findViewById<RelativeLayout>(R.id.add)
        ) {
            // The receiver is compared against a fresh lookup of the same view, so this branch
            // runs only for the add button.
            when (this) {
                this@AddressActivity.findViewById<RelativeLayout>(R.id.add) -> {
                    params["type"] = "add"
                    this@AddressActivity.baseStActivityStart(AddAddressActivity::class.java, params)
                }
            }
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // The contents are replaced rather than appended, so repeated task 1 results never
            // duplicate rows.
            1 -> {
                dataList.clear()
                dataList.addAll(info as List<AddressInfo>)
                adapter?.notifyDataSetChanged()
            }
            // A task 2 result refetches the whole list instead of editing dataList in place.
            2 -> {
                mMode?.addressList()
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                // Refresh events with any other whichOne value are ignored here.
                when (event.whichOne) {
                    "AddAddressActivity" -> {
                        mMode?.addressList()
                    }
                }
            }
        }
    }
}
