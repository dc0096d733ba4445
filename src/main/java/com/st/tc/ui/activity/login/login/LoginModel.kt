/*
 * Starts two network calls through netLaunch, each tagged with a task id so results can be told
 * apart: 1 for the latest entries, 2 for login.
 */
package com.st.tc.ui.activity.login.login

import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stString2Md5
import com.st.library.stModel.StCoroutineModel

class LoginModel : StCoroutineModel() {

    fun getLatest(type: Int) {
        // The Authorization value stored in MMKV is passed with the requested type.
        netLaunch(stApi = { mutableListOf(getSxLatest(stMMKV_C.getString("Authorization", "") as String, type)) }, taskId = 1)
        }

    fun login(phone: String, password: String) {
        // A 4-character password is sent as it is, anything else as its MD5 hash
        val md5Password = if (password.length != 4) {
            password.stString2Md5()
        } else {
            password
        }
        // toLong throws NumberFormatException if the phone is not all digits.
        val data = mutableMapOf<String, Any>("phone" to phone.toLong(), "password" to md5Password)
        val json = mutableMapOf<String, Any>("data" to data)
        netLaunch(stApi = { mutableListOf(startLoginSt(data)) },taskId = 2)
    }


}
