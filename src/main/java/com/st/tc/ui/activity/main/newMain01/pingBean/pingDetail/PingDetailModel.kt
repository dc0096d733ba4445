/*
 * Fetches one page of the ping list with the token stored under "Authorization", and fetches again
 * whenever the inherited refresh hook runs.
 */
package com.st.tc.ui.activity.main.newMain01.pingBean.pingDetail

import com.st.library.stExtend.getStMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class PingDetailModel:StCoroutineModel(){

    var pageSize = "10"
    fun getPingList() {
        launch { api: Api ->
            val mmkv = api.getStMMKV_C()
            val token = mmkv.getString("Authorization", "") as String
            // Wraps the single response in a one-element list; the page number comes from the
            // inherited mPage.
            mutableListOf(
                api.getPingList(token,  mPage.toString(),  pageSize)
            )
        }
    }

    override fun stSpringViewJoinRefresh() {
        getPingList()
    }
}
