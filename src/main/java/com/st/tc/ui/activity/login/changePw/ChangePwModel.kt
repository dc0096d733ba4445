/*
 * Sends the two password-reset requests through the shared coroutine network launcher,
 * distinguishing their results by task id: 1 for the verification code, 2 for the password change.
 */
package com.st.tc.ui.activity.login.changePw

import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stString2Md5
import com.st.library.stModel.StCoroutineModel

class ChangePwModel: StCoroutineModel() {

    /**
     * 获取重置密码验证码
     * phone 手机号
     */
    fun getResetPwCode(phone: String) {
        // toLong throws on a phone string with non-digit characters, before any request starts.
        netLaunch(taskId = 1, stApi = { mutableListOf(it.getCodeSt(phone.toLong())) })
    }

    /**
     * 重置密码
     * phone 手机号
     * passNew 新密码，md5加密
     * passOld 旧密码，md5加密
     * code 验证码
     */
    fun resetPw(phone: String,passNew:String,passOld:String,code:String):Unit{
        val body = mutableMapOf<String,Any>()
        // Both passwords are hashed with stString2Md5 before sending, while the phone becomes a
        // number.
        val params = mutableMapOf<String,Any>(
            "phone" to phone.toLong(),
            "newPassword" to passNew.stString2Md5(),
            "oldPassword" to passOld.stString2Md5(),
            "authCode" to code
        )
        body["data"] = params
        // The stored Authorization token is read inside the request block, so its current value is
        // sent, or an empty string if none is saved.
        netLaunch(taskId = 2, stApi = {
            //带上token
            val mToken = it.stMMKV_C.getString("Authorization","") as String
            mutableListOf(it.changePwSt(mToken,params))
        })
    }
}
