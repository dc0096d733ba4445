/*
 * Sends bank-card requests through netLaunch, each built with the Authorization string read from
 * stMMKV_C or an empty one. findBank also writes to result after its call returns, so observers
 * only learn that the lookup ran.
 */
package com.st.tc.ui.activity.main.newTc.add.add1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class AddSave1Model : StCoroutineModel() {
    private val _result = MutableLiveData<String>()
    /**
     * Read-only view of _result, so only this class can change the value.
     */
    val result: LiveData<String> = _result

    fun editBankCard(card: String,phone:String) {
        // Both values go to addCardCxkSt as the request data.
        val dataMap = mutableMapOf("cardNo" to card,"phone" to phone)
        val map = mutableMapOf(
            "data" to dataMap
        )
        //普通接口请求使用
        netLaunch({
            mutableListOf(
                addCardCxkSt(stMMKV_C.getString("Authorization", "") as String, dataMap)
            )
        }, 0)
    }
    fun findBank(cardInt: String) {
        //普通接口请求使用
        netLaunch({
            mutableListOf<BaseResultInfo<*>>(
                findBankSt(stMMKV_C.getString("Authorization", "") as String, cardInt)
            ).also {
                // Posts the text of Unit, not anything from the lookup, so the value only signals
                // that findBankSt returned.
                _result.value = Unit.toString()
            }
        }, 1)
    }



}
