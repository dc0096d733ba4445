/*
 * Fetches and deletes addresses through netLaunch, sending the Authorization string read from
 * stMMKV_C (empty if unset) with each request, and refetches the list on refresh.
 */
package com.st.tc.ui.activity.main.main01.address

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

class AddressModel : StCoroutineModel() {

    fun addressList(){

        netLaunch({ api ->
            var mList= mutableListOf<BaseResultInfo<*>>()
            // The lambda returns a one-element list holding this call's result.
            mList.add(api.addressList(api.stMMKV_C.getString("Authorization", "") as String))
            mList
        }, 1)
    }

    fun deleteAddress(id:Int){
        netLaunch({ api ->
            var mList= mutableListOf<BaseResultInfo<*>>()
            mList.add(api.deleteAddress(api.stMMKV_C.getString("Authorization", "") as String,id))
            mList
        }, 2)
    }

    override fun stSpringViewJoinRefresh() {
        // Super runs first, then the list is requested again.
        super.stSpringViewJoinRefresh()
        addressList()
    }
}
