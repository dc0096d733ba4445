/*
 * Starts the wheel-detail and star-lighting requests through netLaunch, reading the stored
 * Authorization token for each and passing 1 or 2 with each call.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar.luckPan

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

class LuckPanModel : StCoroutineModel() {

    /**
     *  转盘详情
     */
    fun luckDetail(
    ) {
        // The token falls back to an empty string when none is stored, and the single response is
        // wrapped in a one-element list.
        netLaunch({
            mutableListOf(
                it.luckPanDetail(
                    it.stMMKV_C.getString(
                        "Authorization",
                        ""
                    ) as String
                )
            )
        }, 1)
    }

    /**
     * 点亮星星
     */
    fun pointStar(
        giveId: String,
    ) {
        // giveId goes in a one-entry map passed with the token.
        val map = mutableMapOf(
            "giveId" to giveId
        )
        netLaunch({ mutableListOf(it.pointStar(it.stMMKV_C.getString("Authorization", "") as String, map)) }, 2)
    }
}
