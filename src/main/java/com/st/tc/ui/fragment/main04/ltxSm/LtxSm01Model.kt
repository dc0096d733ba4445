/*
 * Fetches a page of items and places single-item orders through the Api, each run inside netLaunch
 * from the StCoroutineModel base. Both requests first read the Authorization value from stMMKV_C,
 * with an empty string as the default. The refresh hook reloads the list using the inherited
 * mPage.
 */
package com.st.tc.ui.fragment.main04.ltxSm

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class LtxSm01Model: StCoroutineModel() {
    var pageSize = "10"
    override fun stSpringViewJoinRefresh() {
        pingLeList()
    }

    /**
     * 分页获取商品列表
     */
    fun pingLeList() {
        netLaunch({mApi: Api ->
            val mAuthorization = mApi.stMMKV_C.getString("Authorization", "") as String

            // The request result is returned to netLaunch as a one-element list.
            val redList01: BaseResultInfo<*> = mApi.redList01(
                mAuthorization,
                mPage.toString(),
                pageSize,
            )
            mutableListOf(redList01)
        }, 1)
    }

    /**
     * 下单
     */
    fun sureOrder(productItemId: String, count: String) {
        val mapParams = mutableMapOf(
            "productItemId" to productItemId,
            "count" to count,
        )
        // The order body is a list holding one map, so each call orders one productItemId with its
        // count.
        val mList = mutableListOf<Map<String, String>>()
        mList.add(mapParams)
        netLaunch({mApi: Api ->
            val mAuthorization = mApi.stMMKV_C.getString("Authorization", "") as String

            val sureOrder: BaseResultInfo<*> = mApi.sureOrder(
                mAuthorization,
                mList
            )
            mutableListOf(sureOrder)
        }, 3)
    }

}
