/*
 * Routes the messages posted to this Handler by code: codes SDK_PAY_FLAG and SDK_AUTH_FLAG carry a
 * string map, which is wrapped in PayResult or AuthResult and turned into an alert, while codes 3
 * to 6 drive the fragment's real-name verification steps. After a payment succeeds, the face-check
 * environment test and the token request run only once the user closes the success alert. Codes 3
 * and 5 read beans from the fragment's fields when the message is handled, so those fields must be
 * set before the message is sent.
 */
package com.st.tc.ui.fragment.main04

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.security.realidentity.RPVerify
import com.alibaba.security.realidentity.RPVerifyCheckEnvException
import com.st.library.util.StLogUtils
import com.st.tc.pay.AuthResult
import com.st.tc.pay.PayResult
import com.st.tc.util.AlertUtil

//处理支付、授权及实名认证结果的Handler
class MainFourFragment2Handler(private val fragment: MainFourFragment2) : Handler() {
    /**
     * Codes are checked in order, and any code that matches no branch is ignored without any
     * effect.
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == fragment.SDK_PAY_FLAG) {
            @Suppress("UNCHECKED_CAST")
            val map = msg.obj as Map<String?, String?>
            val payResult = PayResult(map)
            // TextUtils.equals accepts null, so a missing resultStatus counts as a failed payment.
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                AlertUtil.getInstance().showAlert(fragment.fActivity, "支付成功", object : AlertUtil.ResultCallBack {
                    override fun callback() {
                        try {
                            // 检查人脸SDK运行环境
                            RPVerify.checkEnvironment(fragment.fActivity)
                            StLogUtils.log("-st--->环境OK")
                            // The token is requested only after the user dismisses the success
                            // alert and the environment check passes. A failed check is
                            // printed and shown to the user.
                            fragment.mMode?.getStsVerifyToken()
                        } catch (e: RPVerifyCheckEnvException) {
                            e.printStackTrace()
                            AlertUtil.getInstance().showAlert(fragment.fActivity, "当前设备环境不支持人脸认证")
                        }
                    }
                })
                // This log is written right after the alert is shown, before the user closes it
                // and so before the callback runs.
                StLogUtils.log("支付成功" + payResult)
            } else {
                AlertUtil.getInstance().showAlert(fragment.fActivity, "支付失败")
                StLogUtils.log("支付失败" + payResult)
            }
        } else if (msg.what == fragment.SDK_AUTH_FLAG) {
            @Suppress("UNCHECKED_CAST")
            val result = msg.obj as Map<String?, String?>
            val authResult = AuthResult(result, true)
            val resultStatus = authResult.resultStatus

            // 判断resultStatus 为“9000”且result_code
            // 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000")
                && TextUtils.equals(authResult.resultCode, "200")
            ) {
                AlertUtil.getInstance().showAlert(fragment.fActivity, "认证成功")
                StLogUtils.log("认证成功" + authResult)
            } else {
                // 其他状态值则为授权失败
                AlertUtil.getInstance().showAlert(fragment.fActivity, "认证失败")
                StLogUtils.log("认证失败" + authResult)
            }
        } else if (msg.what == 3) {
            try {
                // The String?.equals used here accepts null, so a missing bean or msg gives false
                // and verification does not start.
                if (fragment.certifyidOrStateBean?.msg.equals("成功")) {
                    // A null certifyId reaches toAliVerify2 as the text "null", because toString
                    // on a nullable value returns that.
                    fragment.toAliVerify2(fragment.certifyidOrStateBean?.data?.certifyId.toString())
                 }
            } catch (e: java.lang.Exception) {
                // Any exception thrown while starting verification is caught and shown to the user
                // in a toast with its message.
                Toast.makeText(fragment.activity, "certifyidOrStateBean3异常："+e.message, Toast.LENGTH_SHORT).show()
            }
        } else if (msg.what == 4) {
            fragment.sendCertifyId()
        } else if (msg.what == 5) {
            try {
                Toast.makeText(fragment.activity, fragment.responseBean?.msg, Toast.LENGTH_SHORT).show()
                // The flag is set before loadData runs, so any read of it during that call sees
                // true.
                fragment.isRefresh = true
                fragment.loadData()
            } catch (e: java.lang.Exception) {
                Toast.makeText(fragment.activity, "实名5异常："+e.message, Toast.LENGTH_SHORT).show()
            }
        } else if (msg.what == 6) {
            // Code 6 only tells the user that verification failed and changes no state.
            Toast.makeText(fragment.activity, "认证失败", Toast.LENGTH_SHORT).show()
        }

    }
}
