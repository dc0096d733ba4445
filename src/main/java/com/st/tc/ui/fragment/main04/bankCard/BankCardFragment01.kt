/*
 * Shows the user's bound credit cards in a list and lets them unbind one or start adding a new
 * one. Loading runs as a chain. loadData asks the model for the first card list, and the task 1
 * result then asks for the savings-card list, which comes back as task 2. An unbind request comes
 * back as task 3, and both that result and a refresh event from AddActivity restart the chain. The
 * savings-card list in m2Info decides whether the add button opens AddActivity or first prompts
 * the user to bind a savings card.
 */
package com.st.tc.ui.fragment.main04.bankCard

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.isForeground
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.adapter.BankAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.Bank2Info
import com.st.tc.databinding.FragmentBank01Binding
import com.st.tc.databinding.ItemBank1Binding
import com.st.tc.ui.activity.main.main04.tcLife.addBank.AddActivity
import com.st.tc.ui.activity.main.main04.tcLife.addSaveBank.AddSaveActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog
import java.io.Serializable

class BankCardFragment01(
    override val mLayoutId: Int = R.layout.fragment_bank01
) : FlyBaseFragment<Bank01Model, FragmentBank01Binding>() {
    private var adapter: BankAdapter? = null
    /**
     * Holds the last task 1 result as received, even when it is empty.
     */
    private var mInfo: List<Bank1Info>? = null
    /**
     * Stays null until the first task 2 result arrives, so the add button treats "not loaded yet"
     * the same as "no savings card".
     */
    private var m2Info: List<Bank2Info>? = null
    /**
     * This same list instance is handed to the adapter, so resultData changes what the
     * RecyclerView shows by mutating it in place and then notifying the adapter.
     */
    private var dataList: MutableList<Bank1Info> = mutableListOf()
    /**
     * Shared by both launch paths and never cleared, so each launch overwrites the "type" entry
     * before starting its activity.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    /**
     * These ids match the three cases handled in resultData.
     */
    override fun initTaskId() = intArrayOf(
        1,
        2,
        3
    )

    override fun initData() {
        super.initData()
        // The cast succeeds because mutableListOf creates an ArrayList on the JVM.
        adapter = BankAdapter(dataList as ArrayList<Bank1Info>, R.layout.item_bank1)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .init(adapter!!, dividerSize = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    .stGetDimensValue(com.st.library.R.dimen.x1), itemClick = { index: Int ->
            })
        // Gets the id of the clicked child view and its row position; only the delete button is
        // handled.
        adapter?.stManyViewClick = { viewId, position ->
            if (viewId != null) {
                when (viewId) {
                    R.id.delete -> {
                        //删除
                        StSureDialog(
                            "温馨提示", "确定要解除绑定该信用卡?"
                        ).apply {
                            setTouchOutside(false)
                            // Pressing back while this dialog is open finishes the whole host
                            // activity, and returning true consumes the key.
                            getDialog()?.setOnKeyListener { dialog, keyCode, event ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    fActivity.finishAfterTransition()
                                    return@setOnKeyListener true
                                }
                                false
                            }
                            // Looks up the card by position in dataList, so the list must not
                            // change between the click and the confirmation; the outcome returns
                            // as task 3.
                            sureClick = {
                                mMode?.unBindCard(dataList[position!!].cardInt)
                            }
                        }.show(fActivity.supportFragmentManager, "deleteCard")
                    }
                }
            }
        }
        initClick()
    }

    private fun initClick() {
        setOnClickListener(
            requireView().findViewById<RelativeLayout>(R.id.add)
        ) {
            when (this) {
                requireView().findViewById<RelativeLayout>(R.id.add) -> {
                    // For example, a tap before the savings list has loaded, or after it came back
                    // empty, shows the bind prompt instead of opening AddActivity.
                    if (m2Info.isNullOrEmpty()) {
                        StSimpleDialog("请先绑定储蓄卡").apply {
                            setTouchOutside(true)
                            getDialog()?.setOnKeyListener { dialog, keyCode, event ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    fActivity.finishAfterTransition()
                                    return@setOnKeyListener true
                                }
                                false
                            }
                            // Here "type" is stored as the Int 1, whereas the else branch stores
                            // the String "1".
                            sureOnClick = {
                                params["type"] = 1
                                this@BankCardFragment01.startActivity(AddSaveActivity::class.java, params)
                                dismiss()
                            }
                            setWidth(this@setOnClickListener.stGetDimensValue(R.dimen.x500))
                            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        }.show(fActivity.supportFragmentManager, "bindCard")
                    } else {
                        params["type"] = "1"
                        this@BankCardFragment01.startActivity(AddActivity::class.java, params)
                    }
                }
            }
        }
    }

    override fun onResume() {
        setLoad(false)
        super.onResume()
    }

    /**
     * Starts the task 1 → task 2 chain that resultData continues.
     */
    override fun loadData() {
        mMode?.getBank01Info()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Unchecked cast: task 1 is assumed to always carry a List<Bank1Info>.
                mInfo = info as List<Bank1Info>
                if (!mInfo.isNullOrEmpty()) {
                    // The list is replaced only when the result is non-empty; an empty result just
                    // hides the RecyclerView and leaves the old rows in dataList.
                    dataList.clear()
                    dataList.addAll(mInfo!!)
                    adapter?.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.GONE
                }
                // Runs whatever task 1 returned, so every card reload also re-checks the savings
                // card and can show the prompt again.
                mMode?.getBank02Info()
            }
            2 -> {
                m2Info = info as List<Bank2Info>
                // Because task 3 reloads through task 1 and then task 2, this prompt can also
                // appear right after an unbind.
                if (m2Info.isNullOrEmpty()) {
                    StSimpleDialog("请先绑定储蓄卡").apply {
                        setTouchOutside(true)
                        getDialog()?.setOnKeyListener { dialog, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                fActivity.finishAfterTransition()
                                return@setOnKeyListener true
                            }
                            false
                        }
                        sureOnClick = {
                            params["type"] = 1
                            this@BankCardFragment01.startActivity(AddSaveActivity::class.java, params)
                        }
                        setWidth(this@BankCardFragment01.stGetDimensValue(R.dimen.x500))
                        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    }.show(fActivity.supportFragmentManager, "bindCard")
                } else {
                    // Only the first savings card's status is checked: 0 and 1 each show a toast,
                    // and any other value shows nothing.
                    when (m2Info!![0].status) {
                        0 ->{
                            //绑卡进件中
                            this@BankCardFragment01.stShowToast(
                                "储蓄卡绑卡进件中"
                            )
                        }
                        1 ->{
                            //签约失败
                            this@BankCardFragment01.stShowToast(
                                "储蓄卡签约失败"
                            )
                        }
                    }

                }
            }
            3 -> {
                // Reloads the list after unbinding so the removed card disappears.
                stShowToast("解绑成功!")
                mMode?.getBank01Info()
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo ->
                if (fActivity.isForeground()) {
                    when (event.whichOne) {
                        "AddActivity" -> {
                            mMode?.getBank01Info()
                        }
                    }
                }
        }
    }


}
