package com.st.tc.ui.fragment.main04

import com.alibaba.security.realidentity.RPVerify
import com.alibaba.security.realidentity.RPVerifyCheckEnvException
import com.st.library.util.StLogUtils
import com.st.tc.util.AlertUtil

class EnvCheckCallback(
    private val handler: MainFourHandler
) : AlertUtil.ResultCallBack {
    /**
     * Runs when the payment-success alert reports back; the STS token is fetched only if the
     * environment check does not throw.
     */
    override fun callback() {
        try {
            RPVerify.checkEnvironment(handler.fragment.fActivity)
            StLogUtils.log("-st--->环境OK")
            handler.fragment.mMode?.getStsVerifyToken()
        } catch (e: RPVerifyCheckEnvException) {
            // A failed environment check is printed and shown to the user, and no token request is
            // made.
            e.printStackTrace()
            AlertUtil.getInstance().showAlert(handler.fragment.fActivity, "当前设备环境不支持人脸认证")
        }
    }

}
