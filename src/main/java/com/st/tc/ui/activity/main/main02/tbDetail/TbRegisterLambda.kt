/*
 * Packages the bind-after-authorization call as a suspend function object. Invoking it runs
 * tbDetailModel.tbRegisterCoroutine(accessToken), and tbRegisterRequest passes it to
 * TbRegisterApiLambda and applies the result to an Api.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import com.st.library.http.BaseResultInfo
import com.st.tc.api.Api

//功能：淘宝授权后的绑定请求封装，结果发在 task 5
internal class TbRegisterLambda(private val tbDetailModel: TbDetailModel, val accessToken: String) : suspend () -> Unit {
    override suspend fun invoke() {
        tbDetailModel.tbRegisterCoroutine(accessToken)
    }
}

/**
 * The register request itself, as TbRegisterApiLambda builds it.
 */
internal suspend fun TbDetailModel.tbRegisterRequest(api: Api, accessToken: String): List<BaseResultInfo<*>> =
    TbRegisterApiLambda(TbRegisterLambda(this, accessToken))(api)
