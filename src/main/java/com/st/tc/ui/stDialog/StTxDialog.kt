/*
 * Centered dialog built from a TxDetailInfo that reports taps through three callbacks the caller
 * assigns. Tapping a row swaps the two check icons and passes a code to stManyViewClick, while
 * confirming calls sureOnClick and then dismisses.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.bean.aNew.TxDetailInfo
import com.st.tc.databinding.StPopTxBinding

class StTxDialog(private val mTxDetailInfo: TxDetailInfo) : StBaseDialog() {

    var binding: StPopTxBinding? = null
    var sureOnClick: () -> Unit = {}
    var stManyViewClick: (Int) -> Unit = {}
    var stEditClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_tx)
        this.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialogBing holds the base dialog's binding for the layout set in onCreate, so this cast
        // relies on that layout being st_pop_tx.
        binding = dialogBing as StPopTxBinding
        binding?.strAli?.text = "支付宝\n" + mTxDetailInfo.zfbInfo
        binding?.strWx?.text = "银行卡 (" + mTxDetailInfo.cardInfo + ")"
        // Both rows start unchecked, so no choice is shown until one is tapped.
        binding?.checkAli?.setImageResource(R.drawable.icon_no1)
        binding?.checkWx?.setImageResource(R.drawable.icon_no1)
        binding?.editAli?.setOnClickListener {
            stEditClick()
        }
        binding?.sure?.setOnClickListener {
            sureOnClick()
            dismiss()
        }
        binding?.clickAli?.setOnClickListener {
            binding?.checkAli?.setImageResource(R.drawable.icon_ok)
            binding?.checkWx?.setImageResource(R.drawable.icon_no1)
            // clickAli sends 2 and bankClick sends 1, and the caller only learns the latest tap.
            stManyViewClick(2)
        }
        binding?.bankClick?.setOnClickListener {
            binding?.checkAli?.setImageResource(R.drawable.icon_no1)
            binding?.checkWx?.setImageResource(R.drawable.icon_ok)
            stManyViewClick(1)
        }
    }
}
