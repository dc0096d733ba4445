/*
 * Logs the user out by reading the saved Authorization token and sending it in a logout network
 * request.
 */
package com.st.tc.ui.activity.main.main04.set

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * class describe：退出登录
 */
class SetModel: StCoroutineModel() {


    fun loginOut() {
        // Task id 0 identifies this request; the token falls back to an empty string when none is
        // stored.
        netLaunch(taskId = 0, stApi = {
            val token = it.stMMKV_C.getString("Authorization","") as String
            mutableListOf(it.logoutSt(token))
        })
    }

}
