/*
 * Starts two network requests through netLaunch, each sending the stored Authorization string,
 * defaulting to empty, and tagged 1 or 2 to tell them apart.
 */
package com.st.tc.ui.activity.main.main04.tree

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class TreeModel : StCoroutineModel() {
    fun newConDetail() {
        netLaunch({
            mutableListOf(guardInfo(stMMKV_C.getString("Authorization", "") as String))
        }, 1)
    }

    fun conTransfer(amount:Int,id:Int,type:Int){
        // The three arguments are sent as one map keyed amount, id and type.
        var map =  mutableMapOf("amount" to amount, "id" to id, "type" to type)
        netLaunch({
            mutableListOf(clickLx(stMMKV_C.getString("Authorization", "") as String, map))
        }, 2)
    }

}
