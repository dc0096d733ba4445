package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

//GetCardInfoStApiCall.kt 获取卡信息+
suspend fun Api.getCardInfoStApiCall(): MutableList<BaseResultInfo<*>> =
    mutableListOf(getCardInfoSt( stMMKV_C.getString ("Authorization","") as String))
