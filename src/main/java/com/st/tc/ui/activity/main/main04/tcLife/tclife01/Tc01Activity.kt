/*
 * Shows the user's bound cards in a list and offers actions on each card: unbinding, or a pop-up
 * menu that opens the plan, file or main screens. The view model mMode sends results back through
 * resultData by task id. Task 0 fills dataList and the adapter redraws from it. Task 1 chooses
 * which add screen to open. Task 2 follows an unbind and reloads the card list. A refresh event
 * from another screen also reloads the list.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tclife01

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.SmartAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.Bank2Info
import com.st.tc.databinding.ActivityTc01Binding
import com.st.tc.ui.activity.main.main04.tcLife.addBank.AddActivity
import com.st.tc.ui.activity.main.main04.tcLife.addSaveBank.AddSaveActivity
import com.st.tc.ui.activity.main.main04.tcLife.lookFile.LookFileActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcMain.TcMainActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcPlan.PlanActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StPopSmartDialog
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import java.io.Serializable

class Tc01Activity(override val mLayoutId: Int = R.layout.activity_tc01) : FlyTitleBaseActivity<Tc01Model, ActivityTc01Binding>() {
    private var adapter: SmartAdapter? = null
    val dataList = arrayListOf<Bank1Info>()
    /**
     * One map is reused for every startActivity call and is never cleared, so keys set for one
     * screen are still present when a later screen is launched.
     */
    val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * Holds the last card list from task 0. The adapter reads dataList, not this field.
     */
    private var mInfo: List<Bank1Info>? = null


    /**
     * Refresh is turned off, so the layout gives only its other behaviour, such as load-more.
     */
    override fun getSpringView(): SmartRefreshLayout {
        return findViewById<SmartRefreshLayout>(R.id.springView).init(
            this,
            isEnableRefresh = false
        )
    }

    /**
     * These are the task ids this screen accepts; resultData handles each of 0, 1 and 2.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(0, 1, 2)
    }

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(
            statusBarColor = R.color.white
        )
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent79), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Loads the card list; its result arrives as task 0.
     */
    override fun requestData() {
        mMode?.getBank01Info()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                // The cast is unchecked, so task 0 must deliver a List<Bank1Info>. A list of
                // another element type fails only when its items are read.
                mInfo = (info as List<Bank1Info>)
                if (mInfo!!.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    // The list is cleared and refilled in place because the adapter keeps a
                    // reference to this same dataList. With an empty result the list is hidden and
                    // the old items stay in dataList.
                    dataList.clear()
                    dataList.addAll(mInfo!!)
                    adapter?.notifyDataSetChanged()
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
            }
            1 -> {
                // A non-empty Bank2Info list opens AddActivity. An empty list opens
                // AddSaveActivity. The "type" key is stored as a String on one branch and as an
                // Int on the other.
                val data = info as List<Bank2Info>
                if (data.isNotEmpty()) {
                    params["type"] = "1"
                    startActivity(AddActivity::class.java, params)
                } else {
                    params["type"] = 1
                    startActivity(AddSaveActivity::class.java, params)
                }
            }
            // The unbind has succeeded, so the card list is fetched again and the removed card
            // leaves the list.
            2 -> {
                stShowToast("解绑成功!")
                mMode?.getBank01Info()
            }
        }
    }

    private fun initDataList() {
        adapter = SmartAdapter(1, dataList, R.layout.item_smart).apply {
            findViewById<RecyclerView>(R.id.recyclerView).init(
                adapter = this,
                mLayoutManager = LinearLayoutManager::class.java,
                dividerSize = this@Tc01Activity.stGetDimensValue(R.dimen.x20)
            )
            // The adapter reports clicks inside an item as a view id plus its position. Position
            // is forced non-null here.
            stManyViewClick = { id, position ->
                when (id) {
                    R.id.delete -> {
                        val sureDialog = StSureDialog("温馨提示", "确定要解除绑定该信用卡?")
                        sureDialog.touchOutside = false
                        // Pressing back while the confirm dialog is open finishes the whole
                        // activity, not only the dialog.
                        sureDialog.dialog?.setOnKeyListener { _, i, _ ->
                            if (i == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                true
                            } else {
                                false
                            }
                        }
                        // The card index is read when the user confirms, not when the dialog
                        // opens. The answer comes back as task 2.
                        sureDialog.sureClick = {
                            mMode?.unBindCard(dataList[position!!].cardInt)
                        }
                        sureDialog.show(supportFragmentManager, "deleteCard")
                    }
                    R.id.chox,R.id.clickRoot -> {
                        showSmartDialog(position!!)
                    }
                }
            }
        }
    }

    /**
     * Opens the action menu for the card at position. The index must be valid in dataList.
     */
    fun showSmartDialog(position: Int) {
        // The card's cvv and expiry are copied into WebActivity's shared fields before any screen
        // is opened from the menu.
        WebActivity.cvv = dataList[position].cvv
        WebActivity.expire = dataList[position].expire

        val bankDialog = StPopSmartDialog(dataList[position])
        bankDialog.touchOutside = false
        bankDialog.dialog?.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_BACK) {
                finishAfterTransition()
                true
            } else {
                false
            }
        }
        // The clicked view is matched against the dialog binding's views. If binding is null, no
        // branch matches.
        bankDialog.stManyViewClick = { view ->
            when (view) {
                bankDialog.binding?.click01 -> {
                    // When doing equals 1, the main screen is blocked and the menu stays open.
                    if (dataList[position].doing == 1) {
                        stShowToast("计划进行中!")
                    } else {
                        params["type"] = 0
                        params["Bank1Info"] = dataList[position]
                        startActivity(TcMainActivity::class.java, params)
                        bankDialog.dismiss()
                    }
                }
                bankDialog.binding?.click02 -> {
                    stShowToast("暂未开通")
                }
                bankDialog.binding?.click03 -> {
                    stShowToast("暂未开通")
                }
                bankDialog.binding?.click04 -> {
                    stShowToast("暂未开通")
                }
                bankDialog.binding?.click05 -> {
                    // Both the plan screen and the file screen receive the card number and the
                    // whole card. Any "type" value left by an earlier launch goes with them.
                    params["cardNo"] = dataList[position].cardNo
                    params["Bank1Info"] = dataList[position]
                    startActivity(PlanActivity::class.java, params)
                    bankDialog.dismiss()
                }
                bankDialog.binding?.click06 -> {
                    params["cardNo"] = dataList[position].cardNo
                    params["Bank1Info"] = dataList[position]
                    startActivity(LookFileActivity::class.java, params)
                    bankDialog.dismiss()
                }
                bankDialog.binding?.close -> {
                    bankDialog.dismiss()
                }
            }
        }
        bankDialog.show(supportFragmentManager, "smart")
    }

    private fun initClick() {
        arrayOf<View>(findViewById(R.id.add)).setOnClickListener {
            // The add button first fetches Bank2Info. The result, task 1, decides which add screen
            // opens.
            mMode?.getBank02Info()
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                // Only a refresh event tagged "LookFile1Activity" reloads the cards. Other tags
                // are ignored.
                when (event.whichOne) {
                    "LookFile1Activity" -> {
                        mMode?.getBank01Info()
                    }
                }
            }
        }
    }

}
