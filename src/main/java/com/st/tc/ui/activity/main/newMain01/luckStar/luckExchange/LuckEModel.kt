/*
 * Fetches luck detail data and submits a transfer amount, each reading the stored Authorization
 * value and passing its call to netLaunch with its own tag, 1 or 2.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar.luckExchange

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stString2Md5
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api
import kotlinx.coroutines.launch

class LuckEModel:StCoroutineModel() {

    fun luckDetail(){
        netLaunch({ mutableListOf(luckDetail(stMMKV_C.getString("Authorization","") as String)) }, 1)
    }

    fun transPing(amount: Int,payPassword:String){
        val map= mutableMapOf<String,Any>()
        map["amount"] =amount
        // The pay password goes into the request as its stString2Md5 hash, not as the typed text.
        map["payPassword"] =payPassword.stString2Md5()

        netLaunch({ mutableListOf(transPing(stMMKV_C.getString("Authorization","") as String,map)) }, 2)
    }



}
