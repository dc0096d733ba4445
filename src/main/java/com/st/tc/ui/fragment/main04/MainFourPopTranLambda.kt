/*
 * This callback checks a transfer entered in yuan. Empty or zero text, an amount above tbkAmount,
 * or an empty password each show a toast and leave the dialog open; otherwise the dialog closes
 * and tranMmp gets the amount in cents with the password. Clicks on any other view id do nothing.
 */
package com.st.tc.ui.fragment.main04

import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.ui.stDialog.StPopAccount1Dialog

internal class MainFourPopTranLambda(
    private val stDialog: StPopAccount1Dialog,
    val fragment: MainFourFragment
) : Function3<Int?, String, String, Unit> {
    override fun invoke(id: Int?, code: String, password: String) {
        if(id == R.id.sure){
            if(code == "" || code == "0" || code == "0.0" || code == "0.00"){
                fragment.stShowToast("请输入转入金额")
            }else{
                // amounts are entered in yuan and sent in cents
                if(code.toDouble() > (fragment.mInfo.assets.tbkAmount.toDouble() / 100)){
                    fragment.stShowToast("转入金额超限")
                }else{
                    if(password == ""){
                        fragment.stShowToast("请输入密码")
                    }else{
                        // The dialog closes only after every check passes, so it stays open for
                        // correcting input.
                        stDialog.dismiss()
                        // Rounding avoids float truncation: "0.29" times 100 is
                        // 28.999999999999996, which rounds to 29 cents instead of 28.
                        fragment.mMode?.tranMmp(Math.round(code.toDouble() * 100).toInt(),password)
                    }
                }
            }
        }
    }
}
