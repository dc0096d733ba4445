/*
 * Starts two network requests for a red packet, each passing the stored Authorization token with a
 * pwd, and tags them with task ids 1 and 2 to tell results apart.
 */
package com.st.tc.ui.activity.main.newMain01.getRed.redShopDetail

import com.st.library.stExtend.getStMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class RedDetailModel : StCoroutineModel(){

    //红包详情
    fun redDetail(pwd: String){
        netLaunch(taskId = 1, stApi = {
            mutableListOf(it.redDetail(it.getStMMKV_C().getString("Authorization", "") as String,pwd))
        })
    }

    fun cutDown(pwd:String){
        // Here pwd goes inside a map body, unlike redDetail.
        val map = mutableMapOf<String,Any>()
        map["pwd"] = pwd
        netLaunch(taskId = 2, stApi = {
            mutableListOf(it.cutDown(it.getStMMKV_C().getString("Authorization", "") as String,map))
        })
    }
}
