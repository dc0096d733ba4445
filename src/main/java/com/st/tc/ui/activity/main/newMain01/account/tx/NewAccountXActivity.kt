/*
 * Drives a withdrawal screen that loads account and amount data, lets the user pick one preset
 * amount, collects a payment password and submits the withdrawal. Control runs from requestData
 * (mMode?.tx()) to resultData task 2, which refills dataList, the adapter view and the header
 * text. The sign click records selectIndex and opens the password sheet, and onGetResult passes
 * the chosen amount to txIt. Task 3 shows a success dialog whose confirm button reloads the data.
 * dataList is one list shared by the adapter, the click handlers and the submit call.
 */
package com.st.tc.ui.activity.main.newMain01.account.tx

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.adapter.NewTiXianAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.account.Amount
import com.st.tc.bean.account.TxInfo
import com.st.tc.databinding.ActivityNewAccountRBinding
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.view.password.PayPasswordView

import kotlinx.android.synthetic.main.activity_new_account_x.*

class NewAccountXActivity(override val mLayoutId: Int = R.layout.activity_new_account_x) : FlyTitleBaseActivity<NewAccountXModel, ActivityNewAccountRBinding>(), PayPasswordView.OnGetResultListener {
    // These ids match the two branches handled in resultData: 2 for loaded withdrawal info, 3 for
    // a finished withdrawal.
    override fun initTaskId(): IntArray {
        return intArrayOf(2, 3)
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
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, Color.WHITE
        )
        setTitleCenter(getString(R.string.stContent124), R.color.st_white, R.dimen.st_text36)
    }

    override fun requestData() {
        super.requestData()
        mMode?.tx()
    }

    private lateinit var adapter: NewTiXianAdapter
    private fun initList() {
        // The adapter holds this same list instance, so the later clear/addAll in resultData
        // reaches the grid after notifyDataSetChanged.
        adapter = NewTiXianAdapter(dataList as ArrayList<Amount>, R.layout.item_new_tixian)
        recycler.init(adapter, GridLayoutManager::class.java, itemClick = { position ->
            if (dataList[position].status == 1) {
                for (index in dataList.indices) {
                    dataList[index].stStatus = index == position
                }
                adapter.notifyDataSetChanged()
            }
        }, dividerSize = stGetDimensValue(R.dimen.x20))
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            2 -> {
                mTxInfo = info as TxInfo
                // The list is replaced and every selection is reset, so a reload after a
                // withdrawal starts with nothing chosen.
                dataList.clear()
                dataList.addAll(mTxInfo.amountList)
                for (index in 0 until dataList.size) {
                    dataList[index].stStatus = false
                }
                adapter.notifyDataSetChanged()
                initView()
            }
            3 -> {
                initPopOk()
            }
        }
    }

    private fun initView() {
        // available is divided by 100 into a Double, so 12345 shows as 123.45 and 100 shows as
        // 1.0.
        SpanUtils.with(text01)
            .append("总资产(元)\n")
            .append((mTxInfo.available.toDouble() / 100).toString())
            .setFontProportion(1.2f)
            .create()
        stLayout06.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text and common zero spellings leave mount unchanged, so clearing the
                // field keeps the previous value; text that is not a number is also ignored.
                if (s.toString() != "" && s.toString() != "0" && s.toString() != "0.0" && s.toString() != "0.00") {
                    s.toString().toDoubleOrNull()?.let { mount = it }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        st02.text = mTxInfo.bank
    }

    private fun initPopOk() {
        val dialog = StSimpleDialog("提现成功")
        dialog.isTouchOutside = false
        val tempDialog = dialog.dialog
        // Back on the success dialog closes the whole activity and consumes the key; other keys
        // fall through to default handling.
        tempDialog?.setOnKeyListener { dialog, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    finishAfterTransition()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // Confirming reloads the withdrawal info, which goes through task 2 again and refreshes
        // the balance and list.
        dialog.sureOnClick = {
            mMode?.tx()
        }
        dialog.width = stGetDimensValue(R.dimen.x500)
        dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // commitAllowingStateLoss lets the dialog be added even if the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction().add(dialog, "tx").commitAllowingStateLoss()
    }


    private fun initClick() {
        arrayOf<View>(sign, st01).setOnClickListener {
            when (this) {
                sign -> {
                    // Scans for the first selected row; because picking keeps at most one
                    // selected, this is the user's choice or stays -1.
                    selectIndex = -1
                    for (index in 0 until dataList.size) {
                        if (dataList[index].stStatus) {
                            selectIndex = index
                            break
                        }
                    }
                    if (selectIndex == -1) {
                        stShowToast("未选中金额")
                        return@setOnClickListener
                    }
                    openPayPasswordDialog()
                }
                st01 -> {
                    // Ignored until task 2 has delivered the info, since mTxInfo is lateinit.
                    if (!::mTxInfo.isInitialized) return@setOnClickListener
                    stLayout06.setText((mTxInfo.available.toDouble() / 100).toString())
                    // Fills the field and mount with the full available balance, using the same
                    // divide-by-100 conversion as the header.
                    mount = mTxInfo.available / 100.toDouble()
                }
            }
        }
    }

    private var bottomSheetDialog: BottomSheetDialog? = null
    // The sheet is kept in bottomSheetDialog so the password view callbacks can dismiss it.
    private fun openPayPasswordDialog() {
        val payPasswordView = PayPasswordView(this)
        payPasswordView.setListener(this)
        val withdrawPopupWindow = BottomSheetDialog(this)
        withdrawPopupWindow.setContentView(payPasswordView)
        withdrawPopupWindow.setCanceledOnTouchOutside(false)
        withdrawPopupWindow.show()
        bottomSheetDialog = withdrawPopupWindow
    }

    override fun onClickClose() {
        bottomSheetDialog!!.dismiss()
    }

    override fun onGetResult(password: String?) {
        bottomSheetDialog!!.dismiss()
        // selectIndex was set by the sign click just before this sheet opened, so it points at the
        // chosen amount.
        mMode?.txIt(dataList[selectIndex].amount, password!!)
    }

    // -1 means no amount has been picked.
    private var selectIndex = -1
    private var mount = 0.0
    private lateinit var mTxInfo: TxInfo
    private val dataList = mutableListOf<Amount>()
}
