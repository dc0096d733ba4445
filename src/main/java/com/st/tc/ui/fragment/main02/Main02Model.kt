/*
 * Loads a paged shop list for productId through netLaunch, and reruns that request whenever the
 * refresh hook fires.
 */
package com.st.tc.ui.fragment.main02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stModel.StCoroutineModel

class Main02Model : StCoroutineModel() {
    var productId: String = ""
    var pageSize: String = "10"
    fun shopList() {
        netLaunch({
            arrayListOf<BaseResultInfo<*>>().apply {
                // Reads the stored Authorization value, falling back to an empty string when none
                // is saved.
                var token = it.getStMMKV_C().getString("Authorization", "") as String
                add(it.shopList(token, mPage.toString(), pageSize, productId))
            }
        }, 1)
    }

    override fun stSpringViewJoinRefresh() {
        shopList()
    }
}
