/*
 * Requests notices for a code through the inherited netLaunch, sending the stored Authorization
 * value.
 */
package com.st.tc.ui.activity.main.main04.tcLife.notice

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

class NoticeModel: StCoroutineModel() {
    //通告
    fun adList(code: String) {
        netLaunch({
            // A missing Authorization entry is sent as an empty string, and the single result is
            // wrapped in a list.
            mutableListOf(it.adList(it.stMMKV_C.getString("Authorization", "") as String, code))
        }, 0)
    }
}
