/*
 * Shows a bottom-aligned payment chooser that lists the balance and bean amounts from mInfo and
 * lets payFrom decide which of pay01 and pay02 appear. The four options aliClick, wxClick, pay01
 * and pay02 share one handler that reports through stManyViewClick and then closes the dialog.
 */
package com.st.tc.ui.stDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.bean.UserInfo
import com.st.tc.databinding.StPopNewPayBinding

class StNewPayDialog(var mInfo: UserInfo,var payFrom:Int = 0) : StBaseDialog() {
    var binding: StPopNewPayBinding? = null
    /**
     * Receives the id passed by the shared click handler below; the default ignores it.
     */
    var stManyViewClick: (Int) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_new_pay)
        setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as com.st.tc.databinding.StPopNewPayBinding

        binding?.run {
            close?.setOnClickListener {
                dismiss()
            }
        }
        // payFrom 0 hides pay02, 1 shows it, and 2 hides both pay01 and pay02; any other value
        // keeps the visibility from the layout.
        when(payFrom){
            0->{
                binding?.run {
                    pay02?.visibility = View.GONE
                }
            }
            1->{
                binding?.run {
                    pay02?.visibility = View.VISIBLE
                }
            }
            2->{
                binding?.run {
                    pay02?.visibility = View.GONE
                }
                binding?.run {
                    pay01?.visibility = View.GONE
                }
            }
        }
        binding?.run {
            // Both amounts are divided by 100 for display, so a balance of 2550 becomes 25.5.
            text01?.text = "余额A支付\n当前可用余额: ${(mInfo.balance.toDouble() / 100).toString()}"
        }
        binding?.run {
            text02?.text = "拼乐豆支付\n当前可用拼乐豆: ${(mInfo.launchBean.toDouble() / 100).toString()}"
        }
        // One handler serves all four views; it passes id to stManyViewClick and then dismisses,
        // so any option closes the dialog.
        setOnClickListener(binding?.aliClick,binding?.wxClick,binding?.pay01,binding?.pay02){
            stManyViewClick(id)
            dismiss()
        }
    }
}
