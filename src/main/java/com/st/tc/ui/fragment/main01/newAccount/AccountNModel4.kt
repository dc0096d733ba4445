/*
 * Loads account data through a coroutine request built from the stored authorization token,
 * current page, page size and type, with refresh running the same load.
 */
package com.st.tc.ui.fragment.main01.newAccount

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

class AccountNModel4 : StCoroutineModel() {
    var type = ""
    /**
     * Sent as text with each request, so it must be set before loading.
     */
    var pageSize="10"
    override fun stSpringViewJoinRefresh() {
        getAccountD()
    }
    fun getAccountD(){
        getCoroutine{
            // Api request with the stored authorization token and the current page
            mutableListOf(
                getAccountD(stMMKV_C.getString("Authorization", "") as String,
                    mPage.toString(), pageSize, type)
            )
        }
    }

}
