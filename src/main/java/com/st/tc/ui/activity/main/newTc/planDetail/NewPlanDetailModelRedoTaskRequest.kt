/*
 * Builds the redo request: it reads the stored Authorization value (default empty string), sends
 * it with the task's map through redoTaskSt, and returns that single result in a list.
 */
package com.st.tc.ui.activity.main.newTc.planDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

class NewPlanDetailModelRedoTaskRequest(private val outer: NewPlanDetailModelRedoTask) {
    suspend operator fun invoke(api: Api): ArrayList<BaseResultInfo<*>> {
        val authorization = api.stMMKV_C.getString("Authorization", "") as String
        val dataList = arrayListOf<BaseResultInfo<*>>()

        val data = api.redoTaskSt(authorization, outer.map)
        dataList.add(data)

        return dataList
    }
}
