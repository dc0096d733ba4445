/*
 * Sends two requests through stRequestWithTaskId. Each one reads the stored "Authorization" string
 * and wraps the call's result in a list. Task id 1 tags the detail request and task id 2 tags the
 * transfer.
 */
package com.st.tc.ui.activity.main.newMain01.contribution

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class NewConModel : StCoroutineModel() {

    /**
     * 贡献值详情
     */
    fun newConDetail() {
        stRequestWithTaskId(1) {
            // If no value is stored, the token falls back to an empty string.
            val t = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.newConDetail(t))
        }
    }

    /**
     * 上缴贡献值
     */
    fun conTransfer(amount: Int) {
        // The amount is sent as a single-entry map under the key "amount".
        val map = mutableMapOf<String, Int>()
        map["amount"] = amount
        stRequestWithTaskId(2) {
            val t = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.conTransfer(t, map))
        }
    }
}
