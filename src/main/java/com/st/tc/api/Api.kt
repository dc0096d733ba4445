package com.st.tc.api

import com.st.tc.bean.LoginInfo
import com.st.tc.bean.ResultInfo
import com.st.tc.bean.UpdateApkInfo
import com.st.tc.bean.GoodInfo
import com.st.tc.bean.SearchInfo
import com.st.tc.bean.SureOrderInfo
import com.st.tc.bean.good.AddressInfo
import com.st.tc.bean.lwh.MainIconInfo
import com.st.tc.bean.lwh.TaskRoomListInfo
import com.st.tc.bean.lwh.TodayTask
import com.st.tc.bean.newGood.NewBInfo
import com.st.tc.bean.tb.TbBannerInfo
import com.st.tc.bean.tb.TbInfo
import com.st.tc.bean.tb.TbTypeInfo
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

    //淘宝客分类
    @GET("api/user/app/user/tb/type/list")
    suspend fun tbTypeList(@Header("Authorization") token: String): ResultInfo<List<TbTypeInfo>>

    //淘宝客商品列表
    @GET("api/user/app/user/tb/list")
    suspend fun tbList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("cids") cids: String, @Query("sort") sort: String): ResultInfo<List<TbInfo>>

    //淘宝客轮播图
    @GET("api/user/app/user/tb/banner")
    suspend fun tbBanner(@Header("Authorization") token: String): ResultInfo<List<TbBannerInfo>>

    //首页导航图标
    @GET("api/user/app/user/home/navigation/list")
    suspend fun getMainOneIconList(@Header("Authorization") token: String): ResultInfo<MainIconInfo>

    //首页轮播图A
    @GET("api/user/app/user/home/banner/list")
    suspend fun getBannerAHa(@Header("Authorization") token: String): ResultInfo<List<NewBInfo>>

    //搜索商品
    @GET("api/user/app/user/shop/search")
    suspend fun searchShop(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("keyword") keyword: String, @Query("type") type: String): ResultInfo<SearchInfo>

    //确认订单并支付
    @POST("api/user/app/user/order/pay")
    suspend fun startPay(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<Any>

    //任务大厅任务列表
    @GET("api/user/app/user/task/list")
    suspend fun taskAll(@Header("Authorization") token: String, @Query("type") type: String): ResultInfo<TaskRoomListInfo>

    //领取任务
    @POST("api/user/app/user/task/receive")
    suspend fun taskReceive(@Header("Authorization") token: String, @Query("id") id: Int): ResultInfo<Any>

    //当天的任务
    @GET("api/user/app/user/task/today")
    suspend fun todayTask(@Header("Authorization") token: String): ResultInfo<TodayTask>

    //收货地址列表
    @GET("api/user/app/user/address/list")
    suspend fun addressList(@Header("Authorization") token: String): ResultInfo<List<AddressInfo>>

    //删除收货地址
    @POST("api/user/app/user/address/delete")
    suspend fun deleteAddress(@Header("Authorization") token: String, @Query("id") id: Int): ResultInfo<Any>

    //新增或修改收货地址
    @POST("api/user/app/user/address/save")
    suspend fun saveAddress(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //商品详情
    @GET("api/user/app/user/shop/detail")
    suspend fun shopDetail(@Header("Authorization") token: String, @Query("id") id: String): ResultInfo<GoodInfo>

    //加入购物车
    @POST("api/user/app/user/shop/car/add")
    suspend fun addCar(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //确认订单（立即购买）
    @POST("api/user/app/user/order/sure")
    suspend fun sureOrder(@Header("Authorization") token: String, @Body products: List<@JvmSuppressWildcards Map<String, String>>): ResultInfo<SureOrderInfo>

    //收藏/取消收藏
    @POST("api/user/app/user/collect/change")
    suspend fun collect(@Header("Authorization") token: String, @Query("productId") productId: Int): ResultInfo<Any>
}
