package com.st.tc.ui.activity.main.newTc.newTc02

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api

//NewTc02ModelGetCardInfoSt11.kt 获取卡信息+
suspend fun Api.getCardInfoSt11(): MutableList<BaseResultInfo<*>> =
    mutableListOf(getCardInfoSt( stMMKV_C.getString ("Authorization","") as String))
