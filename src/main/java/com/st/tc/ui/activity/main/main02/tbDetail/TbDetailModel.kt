package com.st.tc.ui.activity.main.main02.tbDetail

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import kotlinx.coroutines.launch

class TbDetailModel: StCoroutineModel() {
   fun shopDetail(goodsId: String){
     viewModelScope.launch { loadShopDetail(goodsId) }
   }

    /**
     * Each request publishes under its own fixed id (detail 1, link 2, order 3, collect 4, register
     * 5), the ids TbDetailActivity reads; changing one breaks whoever tells the responses apart by id.
     */
    fun tbLink(id:String){
        viewModelScope.launch { TbLinkLambda(this@TbDetailModel, id)() }
    }
    fun tbRegister(accessToken:String){
        viewModelScope.launch { TbRegisterLambda(this@TbDetailModel, accessToken)() }
    }
    fun sureOrder(productItemId:String,count: String){
        // Builds one {productItemId, count} entry inside a list, so the order request always
        // carries exactly one item; both values are passed as given.
        val map= mutableMapOf("productItemId" to productItemId,"count" to count)
        val maps=ArrayList<Map<String,String>>()
        maps.add(map)
        viewModelScope.launch { loadSureOrder(maps) }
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
