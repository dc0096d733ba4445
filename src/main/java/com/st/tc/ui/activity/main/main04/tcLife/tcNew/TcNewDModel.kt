/*
 * Sends verification-code and registration requests through netLaunch, tagging them with task ids
 * 1 and 2.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

import androidx.lifecycle.MutableLiveData

import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class TcNewDModel : StCoroutineModel(){

    //检测
    var check=MutableLiveData<Boolean>()

    /**
     * 获取验证码
     */
     fun getCode(phone: String) {
         netLaunch(taskId = 1, stApi = {
            mutableListOf(getCode(phone))
        })
    }

    /**
     * 注册
     */
    fun register(phone: String, password: String,code:String,invite:String) {
        val map = mutableMapOf<String, Any>()
        // The registration fields sit under a single "data" key of the outer map, and the invite
        // value is sent as parentPhone.
        map["data"] =mutableMapOf(
            "phone" to phone,
            "pass" to password,
            "code" to code,
            "parentPhone" to invite
            )
        netLaunch(taskId = 2, stApi = {
            mutableListOf(register(map))
        })
    }
}
