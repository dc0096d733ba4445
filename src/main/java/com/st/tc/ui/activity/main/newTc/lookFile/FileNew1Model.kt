/*
 * Sends edited credit details (limit, bill day, pay day, id, expiry, CVV) to the server from a
 * coroutine in the view model's scope.
 */
package com.st.tc.ui.activity.main.newTc.lookFile

import androidx.lifecycle.viewModelScope

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

import kotlinx.coroutines.launch

class FileNew1Model : StCoroutineModel() {


    fun editCreditInfo(limitAmount:Int,billDay:Int,payDay:Int,id:Int, expire: String, cvv: String){
        val map = mutableMapOf<String, Any>()
        val param = mutableMapOf<String, Any>(
            "limitAmount" to limitAmount,
            "billDay" to billDay,
            "payDay" to payDay,
            "id" to id,
            "expire" to expire,
            "cvv" to cvv
        )
        map["data"] = param
        viewModelScope.launch {
            // The request runs as task 0. It passes the Authorization string read from stMMKV_C
            // together with param, and wraps the single call result in a list for netLaunch.
            netLaunch(taskId = 0, stApi = {
                mutableListOf(it.editCreditInfo1St(it.stMMKV_C.getString("Authorization", "") as String,param))
            })
        }
    }

}
