package com.st.tc.ui.activity.main.newTc.planDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

//目标预案停止提交请求
internal suspend fun stopPlanApiCall(api: Api, planId: String): MutableList<BaseResultInfo<*>> = mutableListOf(
    api.taskCancelSt(
        api.getStMMKV_C().getString(
            "Authorization",
            ""
        ) as String, planId
    )
)
