/*
 * Dispatches messages posted to the fragment's handler by msg.what. The fragment's pay and auth
 * flags carry a result map that is wrapped and turned into an alert. Codes 3 to 6 drive the
 * identity-verification flow through the fragment's methods and state. A successful payment alert
 * carries an EnvCheckCallback, so the environment check and the token request follow only once the
 * user responds to that alert. The no-argument Handler constructor binds to the constructing
 * thread's Looper, so messages are handled on that thread.
 */
package com.st.tc.ui.fragment.main04

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.st.library.util.StLogUtils
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.util.AlertUtil

@SuppressLint("HandlerLeak")
class MainFourHandler(val fragment: MainFourFragment) : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == fragment.SDK_PAY_FLAG) {
            // msg.obj must be a string map here; any other payload throws ClassCastException,
            // because this line is outside a try block.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultStatus = payResult.resultStatus
            when {
                TextUtils.equals(resultStatus, "9000") -> {
                    AlertUtil.getInstance()
                        .showAlert(fragment.fActivity, "支付成功", EnvCheckCallback(this@MainFourHandler))
                    StLogUtils.log("支付成功$payResult")
                }
                else -> {
                    AlertUtil.getInstance().showAlert(fragment.fActivity, "支付失败")
                    StLogUtils.log("支付失败$payResult")
                }
            }
        } else if (msg.what == fragment.SDK_AUTH_FLAG) {
            val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
            val resultStatus = authResult.resultStatus
            when {
                // Auth counts as successful only when resultStatus equals "9000" and resultCode
                // equals "200". TextUtils.equals returns false for a null value, so a missing
                // field leads to the failure alert.
                TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                    authResult.resultCode, "200"
                ) -> {
                    AlertUtil.getInstance().showAlert(fragment.fActivity, "认证成功")
                    StLogUtils.log("认证成功$authResult")
                }
                else -> {
                    AlertUtil.getInstance().showAlert(fragment.fActivity, "认证失败")
                    StLogUtils.log("认证失败$authResult")
                }
            }
        } else if (msg.what == 3) {
            try {
                // A null bean or msg makes the safe-call equals false, so verification starts only
                // when msg matches the literal exactly.
                if (fragment.certifyidOrStateBean?.msg.equals("成功")) {
                    fragment.toAliVerify2(
                        fragment.certifyidOrStateBean?.data?.certifyId.toString()
                    )
                }
            } catch (e: Exception) {
                Toast.makeText(
                    fragment.activity, "certifyidOrStateBean3异常：" + e.message, Toast.LENGTH_SHORT
                ).show()
                return
            }
        } else if (msg.what == 4) {
            fragment.sendCertifyId()
        } else if (msg.what == 5) {
            try {
                Toast.makeText(
                    fragment.activity, fragment.responseBean?.msg, Toast.LENGTH_SHORT
                ).show()
                fragment.isRefresh = true
                fragment.loadData()
            } catch (e: Exception) {
                Toast.makeText(
                    fragment.activity, "实名5异常：" + e.message, Toast.LENGTH_SHORT
                ).show()
                return
            }
        } else if (msg.what == 6) {
            Toast.makeText(
                fragment.activity, "认证失败", Toast.LENGTH_SHORT
            ).show()
        }
    }

}
