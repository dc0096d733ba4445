/*
 * invoke reads the token through the Api receiver's stMMKV_C and sends it with the outer task's
 * map, returning a one-item ArrayList so it can serve as a request block.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

/**
 * Builds the pre-task call (提交至当日执行) from the task's map and the stored token.
 */
class NewPlanDetailModelPreTaskRequest(private val outer: NewPlanDetailModelPreTask) {
    suspend operator fun invoke(api: Api): ArrayList<BaseResultInfo<*>> {
        val authorization = api.stMMKV_C.getString("Authorization", "") as String
        return arrayListOf(api.preTaskSt(authorization, outer.map))
    }
}
