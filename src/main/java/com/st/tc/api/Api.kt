package com.st.tc.api

import com.st.tc.bean.LoginInfo
import com.st.tc.bean.ResultInfo
import com.st.tc.bean.UpdateApkInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口定义（Retrofit）：每个方法都是 suspend，返回 ResultInfo<对应的bean>，
 * 地址是 StConfig.baseUrl 下的相对路径；要登录的接口在 Authorization 头里带 token。
 */
interface Api {
    //获取短信验证码
    @GET("api/user/app/anon/sms/code")
    suspend fun getCodeSt(@Query("phone") phone: Long): ResultInfo<Any>

    //注册
    @POST("api/user/app/anon/register")
    suspend fun registerSt(@Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //登录
    @POST("api/user/app/anon/login")
    suspend fun startLoginSt(@Body data: Map<String, @JvmSuppressWildcards Any>): ResultInfo<LoginInfo>

    //找回密码
    @POST("api/user/app/anon/password/find")
    suspend fun findPwSt(@Body map: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //修改登录密码
    @POST("api/user/app/user/password/change")
    suspend fun changePwSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //最新版本
    @GET("api/user/app/anon/version/latest")
    suspend fun getSxLatest(@Header("Authorization") token: String, @Query("type") type: Int): ResultInfo<UpdateApkInfo>

    //退出登录
    @POST("api/user/app/user/logout")
    suspend fun logoutSt(@Header("Authorization") token: String): ResultInfo<Any>

    //获取验证码（收款页）
    @GET("api/user/app/anon/code")
    suspend fun getCode(@Query("phone") phone: String): ResultInfo<Any>

    //注册（收款页）
    @POST("api/user/app/anon/register/card")
    suspend fun register(@Body map: MutableMap<String, @JvmSuppressWildcards Any>): ResultInfo<Any>
}
