/*
 * Loads pages of a list through redList02 and submits one-item orders through sureOrder, both via
 * netLaunch with the Authorization value read from stMMKV_C; list results use task id 1, order
 * results task id 3.
 */
package com.st.tc.ui.fragment.main04.ltxSm

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 *   @Description 提交红利
 */
class LtxSm02Model : StCoroutineModel() {

    /**
     * Sent as a string alongside mPage, which this class never sets.
     */
    var pageSize = "10"

    fun pingLeList(){

        // task id 1 routes the result to the matching entry of mLiveDataMap
        netLaunch({
            mutableListOf(
                redList02(
                    stMMKV_C.getString("Authorization", "") as String,
                    mPage.toString(),
                    pageSize
                )
            )
        }, 1)

    }

    override fun stSpringViewJoinRefresh() {

        // Refresh reloads with whatever mPage currently holds.
        pingLeList()

    }


    fun sureOrder(productItemId:String,count:String){

        val map = mutableMapOf(
            "productItemId" to productItemId,
            "count" to count
        )
        // The request takes a list of item maps, so the single item is wrapped in a one-entry
        // list.
        val list = arrayListOf<MutableMap<String, String>>()
        list.add(map)
        
        
        netLaunch({
            mutableListOf(
                sureOrder(
                    stMMKV_C.getString("Authorization", "") as String,
                    list
                )
            )
        }, 3)

    }


}
