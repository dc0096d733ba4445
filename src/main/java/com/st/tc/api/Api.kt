package com.st.tc.api

import com.st.tc.bean.ResultInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口定义（Retrofit）：每个方法都是 suspend，返回 ResultInfo<对应的bean>，
 * 地址是 StConfig.baseUrl 下的相对路径；要登录的接口在 Authorization 头里带 token。
 */
interface Api {
    //获取验证码（收款页）
    @GET("api/user/app/anon/code")
    suspend fun getCode(@Query("phone") phone: String): ResultInfo<Any>

    //注册（收款页）
    @POST("api/user/app/anon/register")
    suspend fun register(@Body map: MutableMap<String, Any>): ResultInfo<Any>
}
