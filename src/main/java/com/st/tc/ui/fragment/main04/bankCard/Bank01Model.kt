/*
 * Sends three card requests for the card binding screen. Each method reads the stored
 * Authorization value, calls an Api member with it inside launch, and wraps the reply in a list
 * tagged 1, 2 or 3.
 */
package com.st.tc.ui.fragment.main04.bankCard

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class Bank01Model:StCoroutineModel() {     //绑卡页面

    //绑卡页面信息
    fun getBank01Info() {
        // 请求结果按任务编号分发
        launch<Api>(
            {
                // Reads the token again on every call, so an updated stored value applies to the
                // next request.
                val authorization = stMMKV_C.getString(
                    "Authorization",""
                ) as String
                mutableListOf(bindCard01Info(authorization))
            }, 1
        )
    }

    //绑卡信息02
    fun getBank02Info() {
        launch<Api>(
            {
                val authorization = stMMKV_C.getString(
                    "Authorization",""
                ) as String
                mutableListOf(bindCard02Info(authorization))
            }, 2
        )
    }

    //解绑银行卡
    fun unBindCard(cardNo: Long) {
        launch<Api>(
            {
                val authorization = stMMKV_C.getString(
                    "Authorization",""
                ) as String
                mutableListOf(unBindCard(authorization,cardNo))
            }, 3
        )
    }
}
