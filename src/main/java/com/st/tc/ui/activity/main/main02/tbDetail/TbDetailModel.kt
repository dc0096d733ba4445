package com.st.tc.ui.activity.main.main02.tbDetail

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api
import kotlinx.coroutines.launch

class TbDetailModel: StCoroutineModel() {
   fun shopDetail(goodsId: String){
     viewModelScope.launch {
         netLaunch({
             // A missing "Authorization" entry yields an empty token and the request still goes
             // out.
             val token = stMMKV_C.getString("Authorization", "") as String
             mutableListOf(tbDetail(token, goodsId))
         }, 0)
     }
   }

    /**
     * Results are published under task id 1; each request method here uses its own fixed id, so
     * changing one breaks whoever tells the responses apart by id.
     */
    fun tbLink(id:String){
        viewModelScope.launch {
            netLaunch({
                val token = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(tbLink(token, id))
            }, 1)
        }
    }
    fun tbRegister(accessToken:String){
        viewModelScope.launch {
            netLaunch({
                val token = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(tbRegister(token, accessToken))
            }, 2)
        }
    }
    fun sureOrder(productItemId:String,count: String){
        // Builds one {productItemId, count} entry inside a list, so the order request always
        // carries exactly one item; both values are passed as given.
        val map= mutableMapOf("productItemId" to productItemId,"count" to count)
        val maps=ArrayList<Map<String,String>>()
        maps.add(map)
        viewModelScope.launch {
            netLaunch({
                val token = stMMKV_C.getString("Authorization", "") as String
                mutableListOf(sureOrder(token, maps))
            }, 3)
        }
    }
    fun collect(productId: Int){
        viewModelScope.launch {
            // the request block runs with the Api as receiver; results are published under task id 4
            netLaunch({
                val token=stMMKV_C.getString("Authorization","") as String
                mutableListOf(collect(token,productId))
            }, 4)
        }
    }
}
