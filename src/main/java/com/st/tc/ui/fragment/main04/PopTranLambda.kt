/*
 * Handles clicks from StPopAccount1Dialog by checking the entered amount and password, then
 * starting a transfer through the fragment's model. Amounts are typed in whole units, checked
 * against tbkAmount taken as hundredths, and sent as an integer count of hundredths.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.ui.stDialog.StPopAccount1Dialog
import kotlin.math.roundToInt

class PopTranLambda(
    private val stDialog: StPopAccount1Dialog,
    private val fragment: MainFourFragment2
) :(Int?,String,String)->Unit{
    override fun invoke(integer: Int?, code: String, password: String) {
        // Only the R.id.sure id is handled; any other id, null included, does nothing.
        when(integer){
            R.id.sure->{
                if (code != "" && (code != "0" && code != "0.0" && code != "0.00")) {
                    if (code.toDouble() > (fragment.mInfo.assets.tbkAmount.toDouble() / 100)) {
                        fragment.stShowToast("转入金额超限")
                        return
                    }
                    if (password == ""){
                        fragment.stShowToast("请输入密码")
                        return
                    }
                    // The dialog closes only after both checks pass, so a rejected entry leaves it
                    // open.
                    stDialog.dismiss()
                    // roundToInt absorbs double error, for example 0.29 * 100 is
                    // 28.999999999999996 and becomes 29; a null mMode skips the call silently.
                    fragment.mMode?.tranMmp((code.toDouble() * 100).roundToInt(),password)
                } else {
                    fragment.stShowToast("请输入转入金额")
                    return
                }
            }
        }
    }
}
