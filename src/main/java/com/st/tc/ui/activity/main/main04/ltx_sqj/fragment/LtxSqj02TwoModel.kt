/*
 * Serves the cloud-warehouse transfer screen through four tasks: category list (1), the user's
 * stock in one category page by page (2), a transfer (3) and a real-name lookup by the other
 * user's id (4). Every call goes through netLaunch with the stored Authorization token.
 * getYunChangList03 reads typeId, pageSize and mPage when the request runs, so typeId must be set
 * first.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj.fragment

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 云仓划转：1 商品分类，2 分类下我的库存商品（按页），3 划转，4 按对方ID查实名
 */
class LtxSqj02TwoModel : StCoroutineModel() {
    var pageSize = "10"

    /** The type whose goods getYunChangList03 asks for. */
    var typeId = 0

    fun getYunChangList02() {
        netLaunch(taskId = 1, stApi = {
            mutableListOf(getYunChangList02(stMMKV_C.getString("Authorization", "") as String))
        })
    }

    fun getYunChangList03() {
        netLaunch(taskId = 2, stApi = {
            mutableListOf(getYunChangList03(stMMKV_C.getString("Authorization", "") as String, mPage.toString(), pageSize, typeId))
        })
    }

    fun tranYunChang(amount: Int, password: String, productId: Int, userId: Int) {
        netLaunch(taskId = 3, stApi = {
            mutableListOf(tranYunChang(stMMKV_C.getString("Authorization", "") as String,
                mapOf("amount" to amount, "password" to password, "productId" to productId, "userId" to userId)))
        })
    }

    fun searchUserName(userId: Int) {
        netLaunch(taskId = 4, stApi = {
            mutableListOf(searchUserName(stMMKV_C.getString("Authorization", "") as String, userId))
        })
    }
}
