package com.st.tc.api

import com.st.tc.bean.LoginInfo
import com.st.tc.bean.lwh.DingInfo
import com.st.tc.bean.lwh.DingRecordInfo
import com.st.tc.bean.ResultInfo
import com.st.tc.bean.CheckAliInfo
import com.st.tc.bean.StAliInfo
import com.st.tc.bean.StsVerifyInfo
import com.st.tc.bean.aNew.Bank2InfoSt
import com.st.tc.bean.aNew.CCUserInfo
import com.st.tc.bean.good.OrderInfo
import com.st.tc.bean.UserInfo
import com.st.tc.bean.aNew.AmountStInfo
import com.st.tc.bean.yc.EachRewardInfo
import com.st.tc.bean.LogInfo
import com.st.tc.bean.aNew.AccountPageInfo
import com.st.tc.bean.Bank2Info
import com.st.tc.bean.aNew.TxDetailInfo
import com.st.tc.bean.ModeInfo
import com.st.tc.bean.ApplyPayChannel
import com.st.tc.bean.aNew.FriendStInfo
import com.st.tc.bean.aNew.GuErFriendInfo
import com.st.tc.bean.aNew.JyDetailInfo
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.bean.lwh.ShareIconInfo
import com.st.tc.bean.aNew.StBannerInfo
import com.st.tc.bean.good.ShopListInfo
import com.st.tc.bean.sx.OliListInfo
import com.st.tc.bean.sx.OliTypeInfo
import com.st.tc.bean.tb.TbDetailInfo
import com.st.tc.bean.tb.TbLinkInfo
import com.st.tc.bean.NewCardGInfo
import com.st.tc.bean.RedDetailInfo
import com.st.tc.bean.SxInfo
import com.st.tc.bean.aNew.BankNameInfo
import com.st.tc.bean.aNew.GetPayChannelInfo
import com.st.tc.bean.aNew.GetPayFinalInfo
import com.st.tc.bean.aNew.GetRepay01
import com.st.tc.bean.aNew.NewChannelStInfo
import com.st.tc.bean.aNew.PlaceInfoSt
import com.st.tc.bean.aNew.StCalculateInfo
import com.st.tc.bean.aNew.StCardInfo
import com.st.tc.bean.aNew.StChannelInfo
import com.st.tc.bean.aNew.StPlanDInfo
import com.st.tc.bean.aNew.StSeeTaskInfo
import com.st.tc.bean.aNew.UpFinalInfo
import com.st.tc.bean.lx.FuckSignTaskInfo
import com.st.tc.bean.newGood.AtInfo
import com.st.tc.bean.sx.OliDetailInfo
import com.st.tc.bean.sx.OliOrderInfo
import com.st.tc.bean.yc.NSignInfo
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
import com.st.tc.bean.account.NewAccountInfo
import com.st.tc.bean.account.NewAccountListInfo
import com.st.tc.bean.account.TxInfo
import com.st.tc.bean.ping.PingInfo
import com.st.tc.bean.ping.PingDInfo
import com.st.tc.bean.ContributionInfo
import com.st.tc.bean.NewConDetailInfo
import com.st.tc.bean.tb.Profit01Info
import com.st.tc.bean.tb.Profit02Info
import com.st.tc.bean.tb.ProfitListInfo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
// sign-in (old screen)
import com.st.tc.bean.newGood.AtSignListInfo
import com.st.tc.bean.sx.SignSxDetailInfo
import com.st.tc.bean.good.ShopType
import com.st.tc.bean.newGood.NGoodInfo
import com.st.tc.bean.newGood.NewDInfo
import com.st.tc.bean.PingDetailInfo
import com.st.tc.bean.ping.PingListInfo
import com.st.tc.bean.PingLeftInfo
import com.st.tc.bean.LxInfo
import com.st.tc.bean.PingBuyInfo
import com.st.tc.bean.Box1Info
import com.st.tc.bean.RedNotice1Info
import com.st.tc.bean.lx.LtxSm01Info
import com.st.tc.bean.RedInfo
import com.st.tc.bean.TaskBInfo
import com.st.tc.bean.BoxInfo
import com.st.tc.bean.RedNoticeInfo
import com.st.tc.bean.CarInfo
import com.st.tc.bean.CollectInfo
import com.st.tc.bean.ScoreTypeInfo
import com.st.tc.bean.newGood.ScoreInfo
// cloud warehouse, fuel
import com.st.tc.bean.sx.OliSearchInfo
import com.st.tc.bean.lwh.DefaultInfo
import com.st.tc.bean.lwh.SearchUserNameInfo
import com.st.tc.bean.lwh.ThRecordInfo
import com.st.tc.bean.lwh.WhatFuckInfo
import com.st.tc.bean.lwh.YunChangFeeInfo
import com.st.tc.bean.lwh.YunChangGoodInfo
import com.st.tc.bean.lwh.YunChangInfo
import com.st.tc.bean.lwh.YunChangListInfo
import com.st.tc.bean.lwh.YunChangOrderInfo
import com.st.tc.bean.lwh.YunChangPayListInfo
import com.st.tc.bean.lwh.YunChangThInfo
import com.st.tc.bean.lwh.YunChangTypeInfo
import com.st.tc.bean.ping.NFInfo
import com.st.tc.bean.luck.LuckInfo
import com.st.tc.bean.LuckPanInfo
import com.st.tc.bean.PointLuckInfo
import com.st.tc.bean.WinListInfo
import com.st.tc.bean.Bank1Info
import com.st.tc.bean.BankPlaceInfo
// the card-services hub
import com.st.tc.bean.aNew.StFuckAdInfo
import com.st.tc.bean.lx.GuardInfo
import com.st.tc.bean.lx.ConsumeInfo
import com.st.tc.bean.lx.LightInfo
import com.st.tc.bean.StoreInfo
import com.st.tc.bean.StoreListInfo
import com.st.tc.bean.ping.Top10Info
import com.st.tc.bean.PermitInfo
import com.st.tc.bean.luck.LuckListInfo
import com.st.tc.bean.PassInfo
import com.st.tc.bean.CalculateInfo
import com.st.tc.bean.PlaceInfo
import com.st.tc.bean.AddPlanInfo
import com.st.tc.bean.LookPlanInfo
import com.st.tc.bean.PlanDetailInfo
import com.st.tc.bean.StPlan

// lucky stars, friends and team
import com.st.tc.bean.LuckNewInfo
import com.st.tc.bean.SbInfo
import com.st.tc.bean.LookSbInfo
import com.st.tc.bean.newGood.NewTaskInfo
import com.st.tc.bean.AmountInfo
import com.st.tc.bean.VipLevelInfo
// collection, transaction records, notices, the bank-name lookup
import com.st.tc.bean.AdInfo
import com.st.tc.bean.CashOutInfo
import com.st.tc.bean.RecordListInfo
import com.st.tc.bean.TaskRecordDetailInfo
import com.st.tc.bean.aNew.GuErStInfo
import retrofit2.Call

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

    //添加信用卡
    @POST("api/user/app/user/card/credit/add")
    suspend fun addCardSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //按卡号识别银行
    @GET("api/user/app/user/card/credit/cardName")
    suspend fun findBankSt(@Header("Authorization") token: String, @Query("cardNo") cardNo: String): ResultInfo<BankNameInfo>

    //修改信用卡信息（额度、账单日、还款日、有效期、cvv2）
    @POST("api/user/app/user/card/credit/edit")
    suspend fun editCreditInfo1St(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //删除信用卡
    @POST("api/user/app/user/card/credit/delete")
    suspend fun editCreditInfo1XykSt(@Header("Authorization") token: String, @Query("id") id: Int): ResultInfo<Any>

    //新卡列表
    @GET("api/user/app/user/card/new/list")
    suspend fun newCard1(@Header("Authorization") token: String, @Query("type") type: Int): ResultInfo<List<NewCardGInfo>>

    //收款城市和借记卡
    @GET("api/user/app/user/card/info")
    suspend fun getCardInfoSt(@Header("Authorization") token: String): ResultInfo<StCardInfo>

    //绑定主副卡关系（返回审核信息）
    @POST("api/user/app/user/card/bind")
    suspend fun commitCard(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<SxInfo>

    //收款通道列表
    @GET("api/user/app/user/channel/pay/list")
    suspend fun getPaySt(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("creditId") creditId: String, @Query("type") type: String): ResultInfo<GetPayChannelInfo>

    //智能任务通道列表
    @GET("api/user/app/user/channel/list")
    suspend fun newChannelListSt(@Header("Authorization") token: String, @Query("creditId") creditId: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<NewChannelStInfo>

    //通道进件
    @POST("api/user/app/user/channel/enter")
    suspend fun up01(@Header("Authorization") token: String, @Query("hostId") hostId: Int, @Query("channelCode") channelCode: String): ResultInfo<Any>

    //通道签约
    @POST("api/user/app/user/channel/sign")
    suspend fun up02(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<UpFinalInfo>

    //收款（提现到借记卡）
    @POST("api/user/app/user/channel/cashOut")
    suspend fun taskCashOutSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<GetPayFinalInfo>

    //还款方式：每日还款笔数
    @GET("api/user/app/user/plan/repay/count")
    suspend fun getRepay01(@Header("Authorization") token: String, @Query("channelId") channelId: Int): ResultInfo<List<GetRepay01>>

    //还款方式：每笔消费笔数
    @GET("api/user/app/user/plan/consume/count")
    suspend fun getRepay02(@Header("Authorization") token: String, @Query("channelId") channelId: Int): ResultInfo<List<GetRepay01>>

    //预览还款计划
    @POST("api/user/app/user/plan/calculate")
    suspend fun commitPredictSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<StCalculateInfo>

    //提交还款计划（返回计划id）
    @POST("api/user/app/user/plan/submit")
    suspend fun taskPutSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Int>

    //还款计划列表
    @GET("api/user/app/user/plan/list")
    suspend fun planListSt(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("creditId") creditId: String): ResultInfo<StPlanDInfo>

    //计划执行详情
    @GET("api/user/app/user/plan/detail")
    suspend fun newPlanDetailSt(@Header("Authorization") token: String, @Query("planId") planId: String): ResultInfo<StSeeTaskInfo>

    //停止计划
    @POST("api/user/app/user/plan/stop")
    suspend fun stopPlanSt(@Header("Authorization") token: String, @Query("planId") planId: String): ResultInfo<Any>

    //提交至当日执行
    @POST("api/user/app/user/plan/task/pre")
    suspend fun preTaskSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //补单
    @POST("api/user/app/user/plan/task/redo")
    suspend fun redoTaskSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //补单可选的通道
    @GET("api/user/app/user/plan/task/channel")
    suspend fun redoTaskChannelSt(@Header("Authorization") token: String, @Query("creditId") creditId: Int, @Query("channelId") channelId: Int): ResultInfo<List<StChannelInfo>>

    //省市列表（parentId 为空时是省）
    @GET("api/user/app/user/area/list")
    suspend fun getPlaceSt(@Header("Authorization") token: String, @Query("parentId") parentId: Int?): ResultInfo<List<PlaceInfoSt>>

    //当前活跃度
    @GET("api/user/app/user/active/count")
    suspend fun getAt(@Header("Authorization") token: String): ResultInfo<Int>

    //活跃度明细
    @GET("api/user/app/user/active/list")
    suspend fun getAtList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<AtInfo>

    //签到详情（本周签到、连续天数、提醒开关）
    @GET("api/user/app/user/sign/detail")
    suspend fun getNewSignDetailSt(@Header("Authorization") token: String): ResultInfo<NSignInfo>

    //签到
    @POST("api/user/app/user/sign")
    suspend fun newSignSt(@Header("Authorization") token: String): ResultInfo<Any>

    //切换签到提醒
    @POST("api/user/app/user/sign/remind")
    suspend fun signRemindSwitchSt(@Header("Authorization") token: String): ResultInfo<Any>

    //看广告的任务列表
    @GET("api/user/app/user/sign/task/list")
    suspend fun getSignAdListSt(@Header("Authorization") token: String): ResultInfo<List<FuckSignTaskInfo>>

    //红包详情
    @GET("api/user/app/user/red/detail")
    suspend fun redDetail(@Header("Authorization") token: String, @Query("pwd") pwd: String): ResultInfo<RedDetailInfo>

    //红包助力
    @POST("api/user/app/user/red/help")
    suspend fun cutDown(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Int>

    //加油订单
    @GET("api/user/app/user/oil/order/list")
    suspend fun getOliOrderList(@Header("Authorization") token: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ResultInfo<OliOrderInfo>

    //加油站详情
    @GET("api/user/app/user/oil/detail")
    suspend fun getOliDetail(@Header("Authorization") token: String, @Query("gasId") gasId: String): ResultInfo<OliDetailInfo>

    //加油下单（返回支付网页地址）
    @POST("api/user/app/user/oil/order")
    suspend fun oliBuySt(@Header("Authorization") token: String, @Query("gasId") gasId: String, @Query("gunNo") gunNo: Int): ResultInfo<String>

    //商城商品列表
    @GET("api/user/app/user/shop/list")
    suspend fun shopList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("productId") productId: String): ResultInfo<ShopListInfo>

    //油品类型
    @GET("api/user/app/user/oil/type/list")
    suspend fun oliTypeList(@Header("Authorization") token: String): ResultInfo<List<OliTypeInfo>>

    //油站列表
    @GET("api/user/app/user/oil/list")
    suspend fun oliList(@Header("Authorization") token: String, @Query("province") province: String, @Query("city") city: String, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("oilNo") oilNo: Int?, @Query("sort") sort: Int?, @Query("keyword") keyword: String?): ResultInfo<List<OliListInfo>>

    //加油页轮播图
    @GET("api/user/app/user/oil/banner")
    suspend fun getOliBanner(@Header("Authorization") token: String, @Query("type") type: Int): ResultInfo<List<StBannerInfo>>

    //淘宝客商品详情
    @GET("api/user/app/user/tb/detail")
    suspend fun tbDetail(@Header("Authorization") token: String, @Query("goodsId") goodsId: String): ResultInfo<TbDetailInfo>

    //淘宝客商品链接（淘口令）
    @GET("api/user/app/user/tb/link")
    suspend fun tbLink(@Header("Authorization") token: String, @Query("goodsId") goodsId: String): ResultInfo<TbLinkInfo>

    //淘宝授权绑定
    @POST("api/user/app/user/tb/register")
    suspend fun tbRegister(@Header("Authorization") token: String, @Query("accessToken") accessToken: String): ResultInfo<Any>

    //淘宝客商品搜索
    @GET("api/user/app/user/tb/search")
    suspend fun tbSearch(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("keyWords") keyWords: String, @Query("sort") sort: String): ResultInfo<List<TbInfo>>

    //获取支付宝支付信息
    @POST("api/user/app/user/pay/info")
    suspend fun getPayInfo(@Body map: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<StAliInfo>

    //用户信息（我的页）
    @GET("api/user/app/user/info")
    suspend fun userInfo(): ResultInfo<CCUserInfo>

    //转出到余额
    @POST("api/user/app/user/assets/transfer")
    suspend fun tranMmp(@Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<Any>

    //分享图标列表
    @GET("api/user/app/user/share/icon/list")
    suspend fun getShareIconList(@Header("Authorization") token: String): ResultInfo<ShareIconInfo>

    //我的好友统计
    @GET("api/user/app/user/friend/info")
    suspend fun myFriendInfoSt(@Header("Authorization") token: String): ResultInfo<FriendStInfo>

    //好友列表（可只看直推、只看VIP，userId 为空时是自己的）
    @GET("api/user/app/user/friend/list")
    suspend fun stFriendList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("onlyDirect") onlyDirect: String, @Query("onlyVip") onlyVip: String, @Query("userId") userId: String?): ResultInfo<GuErFriendInfo>

    //交易记录（按任务类型）
    @GET("api/user/app/user/task/jy/record")
    suspend fun taskJyRecordSt(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("type") type: String): ResultInfo<JyDetailInfo>

    //信用卡列表
    @GET("api/user/app/user/card/credit/list")
    suspend fun xykList(@Header("Authorization") token: String): ResultInfo<List<XykInfo>>

    //借记卡列表
    @GET("api/user/app/user/card/debit/list")
    suspend fun bindCard02InfoSt(@Header("Authorization") token: String): ResultInfo<List<Bank2InfoSt>>

    //添加/更换借记卡（储蓄卡）
    @POST("api/user/app/user/card/debit/add")
    suspend fun addCardCxkSt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //商城订单列表（orderStatus 99 为全部）
    @GET("api/user/app/user/order/list")
    suspend fun orderList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("orderStatus") orderStatus: String): ResultInfo<OrderInfo>

    //确认收货
    @POST("api/user/app/user/order/receive")
    suspend fun sureGetGood(@Header("Authorization") token: String, @Query("orderId") orderId: Int): ResultInfo<Any>

    //待支付订单发起支付
    @POST("api/user/app/user/order/repay")
    suspend fun startPay1(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //用户信息（带 token）
    @GET("api/user/app/user/info")
    suspend fun userInfo(@Header("Authorization") token: String): ResultInfo<UserInfo>

    //我的收益（余额和收益统计）
    @GET("api/user/app/user/assets/amount")
    suspend fun userAmountSt(@Header("Authorization") token: String): ResultInfo<AmountStInfo>

    //每日、推荐、活动收益明细
    @GET("api/user/app/user/assets/reward/list")
    suspend fun getEachReward(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: Int, @Query("type") type: String): ResultInfo<EachRewardInfo>

    //好友资金明细（按类型）
    @POST("api/user/app/user/assets/log")
    suspend fun getLog(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<LogInfo>

    //好友资金明细（全部类型）
    @POST("api/user/app/user/assets/log/all")
    suspend fun getLog1(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<LogInfo>

    //TX账户明细
    @GET("api/user/app/user/assets/tx/page")
    suspend fun txPageList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<AccountPageInfo>

    //FR账户明细
    @GET("api/user/app/user/assets/fr/page")
    suspend fun frPageList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("isIncome") isIncome: String): ResultInfo<AccountPageInfo>

    //TG账户明细
    @GET("api/user/app/user/assets/tg/page")
    suspend fun tgPageList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("isIncome") isIncome: String): ResultInfo<AccountPageInfo>

    //已绑定的储蓄卡列表
    @GET("api/user/app/user/card/bind/debit")
    suspend fun bindCard02Info(@Header("Authorization") token: String): ResultInfo<List<Bank2Info>>

    //提现
    @POST("api/user/app/user/assets/tx")
    suspend fun txGan(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //余额转移
    @POST("api/user/app/user/assets/move")
    suspend fun moveAmount(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //提现方式和手续费
    @GET("api/user/app/user/assets/tx/detail")
    suspend fun txDetail(@Header("Authorization") token: String): ResultInfo<TxDetailInfo>

    //FR收益转出
    @POST("api/user/app/user/assets/fr/out")
    suspend fun frGan(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //TG收益转出
    @POST("api/user/app/user/assets/tg/out")
    suspend fun tgGan(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //绑定支付宝的短信验证码
    @GET("api/user/app/user/assets/tx/code")
    suspend fun getTxCode(@Header("Authorization") token: String): ResultInfo<Any>

    //绑定支付宝提现账号
    @POST("api/user/app/user/assets/ali/bind")
    suspend fun bindAliAccount(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //通道的任务模式
    @GET("api/user/app/user/channel/task/mode")
    suspend fun getTaskMode(@Header("Authorization") token: String, @Query("channelId") channelId: Int): ResultInfo<List<ModeInfo>>

    //设置支付密码
    @FormUrlEncoded
    @POST("api/user/app/user/password/trade")
    suspend fun setTradeCodeSt(@Header("Authorization") token: String, @Field("tradeCode") tradeCode: String): ResultInfo<Any>

    //会员升级：按支付方式下单
    @GET("api/user/app/user/vip/pay/info")
    suspend fun getPayInfoSt(@Header("Authorization") token: String, @Query("payChannel") payChannel: Int): ResultInfo<Any>

    //会员升级：支付方式列表
    @GET("api/user/app/user/vip/pay/list")
    suspend fun getStPayList(@Header("Authorization") token: String): ResultInfo<List<ApplyPayChannel>>

    //早起打卡：本期信息
    @GET("api/user/app/user/ding/info")
    suspend fun dingInfo(@Header("Authorization") token: String): ResultInfo<DingInfo>

    //早起打卡：支付方式列表
    @GET("api/user/app/user/ding/pay/list")
    suspend fun dingPayInfo(@Header("Authorization") token: String, @Query("type") type: String): ResultInfo<List<ApplyPayChannel>>

    //早起打卡：按支付方式报名下单
    @GET("api/user/app/user/ding/pay")
    suspend fun dingPay(@Header("Authorization") token: String, @Query("payChannel") payChannel: Int): ResultInfo<Any>

    //早起打卡：打卡
    @POST("api/user/app/user/ding/go")
    suspend fun dingGo(@Header("Authorization") token: String): ResultInfo<Any>

    //早起打卡：瓜分奖金
    @POST("api/user/app/user/ding/divide")
    suspend fun dingGuaFen(@Header("Authorization") token: String): ResultInfo<Any>

    //早起打卡：我的打卡记录
    @GET("api/user/app/user/ding/record")
    suspend fun dingRecord(@Header("Authorization") token: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): ResultInfo<DingRecordInfo>

    // sign-in (old screen)
    //签到详情（本周签到、连续天数、明日活跃度）
    @GET("api/user/app/user/sign/info")
    suspend fun getSignSxDetail(@Header("Authorization") token: String): ResultInfo<SignSxDetailInfo>

    //签到记录
    @GET("api/user/app/user/sign/record")
    suspend fun signRecordList(@Header("Authorization") token: String): ResultInfo<List<AtSignListInfo>>
    // group buying, the experience zone, welfare boxes and red packets
    //欢乐拼：分类
    @GET("api/user/app/user/ping/type/list")
    suspend fun getNewType(@Header("Authorization") token: String): ResultInfo<List<ShopType>>

    //欢乐拼：商品列表（按分类，分页）
    @GET("api/user/app/user/ping/list")
    suspend fun getNewList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("productTypeId") productTypeId: String = ""): ResultInfo<NGoodInfo>

    //欢乐拼：搜索
    @GET("api/user/app/user/ping/search")
    suspend fun newSearch(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("keyword") keyword: String): ResultInfo<NGoodInfo>

    //欢乐拼：商品详情
    @GET("api/user/app/user/ping/detail")
    suspend fun getNewDetail(@Header("Authorization") token: String, @Query("id") id: Int): ResultInfo<NewDInfo>

    //拼乐购：商品详情
    @GET("api/user/app/user/ping/le/detail")
    suspend fun pingDetail(@Header("Authorization") token: String, @Query("id") id: Int): ResultInfo<PingDetailInfo>

    //参团：确认订单
    @POST("api/user/app/user/ping/order/sure")
    suspend fun pingSureOrder(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<SureOrderInfo>

    //参团：提交订单并支付
    @POST("api/user/app/user/ping/order/pay")
    suspend fun pingPay(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<Any>

    //绑定推荐人
    @POST("api/user/app/user/relation/bind")
    suspend fun bindRelation(@Header("Authorization") token: String, @Query("referrerId") referrerId: String): ResultInfo<Any>

    //体验专区：购买
    @POST("api/user/app/user/ping/enjoy/pay")
    suspend fun liTianXiongSiMaInfo(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Int>): ResultInfo<String>

    //拼团订单（按状态，分页）
    @GET("api/user/app/user/ping/order/list")
    suspend fun pingList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("status") status: String): ResultInfo<PingListInfo>

    //拼乐购：开团列表
    @GET("api/user/app/user/ping/le/list")
    suspend fun pingLeList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("type") type: String): ResultInfo<PingLeftInfo>

    //拼乐购：我的福利
    @GET("api/user/app/user/ping/le/reward/list")
    suspend fun pingLeList1(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("type") type: String): ResultInfo<LxInfo>

    //拼乐购：领取福利
    @POST("api/user/app/user/ping/le/reward/open")
    suspend fun getBox2(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards String>): ResultInfo<Any>

    //拼乐购：今日消费与福利宝箱
    @GET("api/user/app/user/ping/le/box/list")
    suspend fun pingBuyTask(@Header("Authorization") token: String): ResultInfo<PingBuyInfo>

    //拼乐购：开宝箱
    @POST("api/user/app/user/ping/le/box/open")
    suspend fun getBox1(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards String>): ResultInfo<Box1Info>

    //拼乐购：红包播报
    @GET("api/user/app/user/ping/le/notice")
    suspend fun pingRedNotice(@Header("Authorization") token: String): ResultInfo<List<RedNotice1Info>>

    //助力夺宝：去领任务
    @GET("api/user/app/user/red/task/list")
    suspend fun redList01(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<LtxSm01Info>

    //助力夺宝：我的任务
    @GET("api/user/app/user/red/task/mine")
    suspend fun redList02(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<LtxSm01Info>

    //我的红包
    @GET("api/user/app/user/red/list")
    suspend fun getRedList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<RedInfo>

    //领取红包
    @POST("api/user/app/user/red/receive")
    suspend fun getRed(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards String>): ResultInfo<String>

    //助力夺宝：今日邀请与宝箱
    @GET("api/user/app/user/red/box/list")
    suspend fun redTask(@Header("Authorization") token: String): ResultInfo<TaskBInfo>

    //助力夺宝：开宝箱
    @POST("api/user/app/user/red/box/open")
    suspend fun getBox(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards String>): ResultInfo<BoxInfo>

    //助力夺宝：红包播报
    @GET("api/user/app/user/red/notice")
    suspend fun redNoticeList(@Header("Authorization") token: String): ResultInfo<List<RedNoticeInfo>>
    // mine and home tabs (user info, edit info, verification, pay info with the token)
    //用户信息（我的页，带 token）
    @GET("api/user/app/user/info")
    suspend fun sxUserInfoSt(@Header("Authorization") token: String): ResultInfo<CCUserInfo>

    //修改头像（带 token）
    @POST("api/user/app/user/info/edit")
    suspend fun editInfo(@Header("Authorization") token: String, @Query("avatar") avatar: String): ResultInfo<Any>

    //实名认证：查询认证状态和剩余次数（带 token）
    @POST("api/user/app/user/verify/check")
    suspend fun checkAliVerifySt(@Header("Authorization") token: String): ResultInfo<CheckAliInfo>

    //实名认证：获取认证token（带 token）
    @POST("api/user/app/user/verify/token")
    suspend fun getStsTokenSt(@Header("Authorization") token: String): ResultInfo<StsVerifyInfo>

    //实名认证：提交认证结果（带 token）
    @POST("api/user/app/user/verify/post")
    suspend fun postVerifySt(@Header("Authorization") token: String, @Query("bizId") bizId: Long): ResultInfo<Long>

    //转出到余额（带 token）
    @POST("api/user/app/user/assets/transfer")
    suspend fun tranMmp(@Header("Authorization") token: String, @Body params: Map<@JvmSuppressWildcards Any, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //获取支付宝支付信息（带 token）
    @POST("api/user/app/user/pay/info")
    suspend fun getPayInfo(@Header("Authorization") token: String, @Body map: Map<String, String>): ResultInfo<StAliInfo>

    //新会员：按支付方式下单，返回支付参数
    @POST("api/user/app/user/vip/new/pay")
    suspend fun newVip(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<String>
    // mall (cart, favourites)
    //购物车列表（按商家分组）
    @GET("api/user/app/user/shop/car/list")
    suspend fun carList(@Header("Authorization") token: String): ResultInfo<List<CarInfo>>

    //购物车：改数量
    @POST("api/user/app/user/shop/car/change")
    suspend fun changeCarNum(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //购物车：删除
    @POST("api/user/app/user/shop/car/delete")
    suspend fun deleteCar(@Header("Authorization") token: String, @Query("productItemId") productItemId: String): ResultInfo<Any>

    //我的收藏列表
    @GET("api/user/app/user/collect/list")
    suspend fun collectList(@Header("Authorization") token: String): ResultInfo<List<CollectInfo>>

    //体验专区分类
    @GET("api/user/app/user/shop/enjoy/type")
    suspend fun shopEnjoyType(@Header("Authorization") token: String): ResultInfo<List<ShopType>>

    //积分商城分类
    @GET("api/user/app/user/shop/score/type")
    suspend fun newScoreTypeList(@Header("Authorization") token: String): ResultInfo<List<ScoreTypeInfo>>

    //积分商城商品（sortType 排序，productTypeId 分类）
    @GET("api/user/app/user/shop/score/list")
    suspend fun getScoreList1(@Header("Authorization") token: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sortType") sortType: Int, @Query("productTypeId") productTypeId: Int): ResultInfo<ScoreInfo>

    // cloud warehouse, fuel
    //加油站搜索
    @GET("api/user/app/user/oil/search")
    suspend fun getOliSearch(@Header("Authorization") token: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("keyword") keyword: String): ResultInfo<OliSearchInfo>

    //我的云仓：用户信息
    @GET("api/user/app/user/yunChang/info")
    suspend fun getYunChangInfo(@Header("Authorization") token: String): ResultInfo<YunChangInfo>

    //云仓库存明细
    @GET("api/user/app/user/yunChang/stock/record")
    suspend fun getYunChangList01(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<YunChangListInfo>

    //云仓商品分类
    @GET("api/user/app/user/yunChang/type/list")
    suspend fun getYunChangList02(@Header("Authorization") token: String): ResultInfo<List<YunChangTypeInfo>>

    //云仓分类下我的库存商品
    @GET("api/user/app/user/yunChang/goods/list")
    suspend fun getYunChangList03(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("typeId") typeId: Int): ResultInfo<List<YunChangGoodInfo>>

    //按用户ID查实名
    @GET("api/user/app/user/yunChang/user/name")
    suspend fun searchUserName(@Header("Authorization") token: String, @Query("userId") userId: Int): ResultInfo<SearchUserNameInfo>

    //云仓划转
    @POST("api/user/app/user/yunChang/transfer")
    suspend fun tranYunChang(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //提货记录
    @GET("api/user/app/user/yunChang/th/list")
    suspend fun myThList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<ThRecordInfo>

    //云仓订单
    @GET("api/user/app/user/yunChang/order/list")
    suspend fun myYunChangOrderList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("orderStatus") orderStatus: String): ResultInfo<YunChangOrderInfo>

    //云仓支付方式
    @GET("api/user/app/user/yunChang/pay/list")
    suspend fun getYunChangPayList(@Header("Authorization") token: String): ResultInfo<YunChangPayListInfo>

    //云仓订单支付（返回支付参数）
    @POST("api/user/app/user/yunChang/order/pay")
    suspend fun yunChangPay01(@Header("Authorization") token: String, @Query("orderId") orderId: Int, @Query("payChannel") payChannel: Int): ResultInfo<String>

    //云仓订单取消
    @POST("api/user/app/user/yunChang/order/cancel")
    suspend fun yunChangCancel(@Header("Authorization") token: String, @Query("orderId") orderId: Int): ResultInfo<Any>

    //默认收货地址
    @GET("api/user/app/user/address/default")
    suspend fun getDefaultAddressInfo(@Header("Authorization") token: String): ResultInfo<DefaultInfo>

    //提货商品信息
    @GET("api/user/app/user/yunChang/th/info")
    suspend fun getYunChangThInfo(@Header("Authorization") token: String, @Query("productId") productId: Int): ResultInfo<YunChangThInfo>

    //提货运费
    @GET("api/user/app/user/yunChang/th/fee")
    suspend fun getThFee(@Header("Authorization") token: String, @Query("addressId") addressId: Int, @Query("productCount") productCount: Int, @Query("productId") productId: Int): ResultInfo<YunChangFeeInfo>

    //提货下单并支付（返回支付参数）
    @POST("api/user/app/user/yunChang/th/pay")
    suspend fun yunChangPay(@Header("Authorization") token: String, @Query("addressId") addressId: Int, @Query("payChannel") payChannel: Int, @Query("productCount") productCount: Int, @Query("productId") productId: Int): ResultInfo<String>

    //云仓证书
    @GET("api/user/app/user/yunChang/cert")
    suspend fun getWhatFuckInfo(@Header("Authorization") token: String): ResultInfo<WhatFuckInfo>

    // wallet
    //新钱包：余额A、余额B、拼乐豆、储蓄所、贡献值
    @GET("api/user/app/user/wallet/info")
    suspend fun newAccountInfo(@Header("Authorization") token: String): ResultInfo<NewAccountInfo>

    //新钱包：余额A转入余额B
    @POST("api/user/app/user/wallet/a2b")
    suspend fun aToB(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //新钱包：充值下单（payType 1 微信，2 支付宝），返回支付信息
    @POST("api/user/app/user/wallet/recharge")
    suspend fun recharge(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<String>

    //新钱包明细：余额A（全部）
    @GET("api/user/app/user/wallet/log/all")
    suspend fun getAccountD1(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<NewAccountListInfo>

    //新钱包明细：按类型（1 余额A，2 余额B，3 拼乐豆）
    @GET("api/user/app/user/wallet/log")
    suspend fun getAccountD(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("type") type: String): ResultInfo<NewAccountListInfo>

    //新钱包：提现档位
    @GET("api/user/app/user/wallet/tx")
    suspend fun tx(@Header("Authorization") token: String): ResultInfo<TxInfo>

    //新钱包：提现
    @POST("api/user/app/user/wallet/tx/do")
    suspend fun txIt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //拼乐豆：数量和收益
    @GET("api/user/app/user/wallet/bean/info")
    suspend fun getPing(@Header("Authorization") token: String): ResultInfo<PingInfo>

    //拼乐豆：转入余额B
    @POST("api/user/app/user/wallet/bean/transfer")
    suspend fun pingDoIt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //拼乐豆明细
    @GET("api/user/app/user/wallet/bean/log")
    suspend fun getPingList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<PingDInfo>

    //贡献值明细
    @GET("api/user/app/user/contribution/list")
    suspend fun contributionList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<ContributionInfo>

    //贡献值转出到余额
    @POST("api/user/app/user/contribution/transfer")
    suspend fun transContribution(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //贡献值：数量和记录
    @GET("api/user/app/user/contribution/detail")
    suspend fun newConDetail(@Header("Authorization") token: String): ResultInfo<NewConDetailInfo>

    //贡献值：兑换
    @POST("api/user/app/user/contribution/exchange")
    suspend fun conTransfer(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //收益报表：累计、上月、本月结算预估收入
    @GET("api/user/app/user/profit/summary")
    suspend fun profit01(@Header("Authorization") token: String): ResultInfo<Profit01Info>

    //收益报表：按时段（1 今日，2 昨日，3 本月，4 上月）的点击、付款和预估收入
    @GET("api/user/app/user/profit/period")
    suspend fun profit02(@Header("Authorization") token: String, @Query("type") type: String): ResultInfo<Profit02Info>

    //收益报表：订单明细（tk_status 12 已付款，14 确认收货，3 已结算，13 失效；refund_tag 1 维权）
    @GET("api/user/app/user/profit/orders")
    suspend fun profitList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("refund_tag") refundTag: String, @Query("tk_status") tkStatus: String): ResultInfo<ProfitListInfo>

    // the estate and its pockets, leaderboards
    //我的庄园：余额B、总资产、等级和待领取的收益
    @GET("api/user/app/user/wallet/guard")
    suspend fun guardInfo(@Header("Authorization") token: String): ResultInfo<GuardInfo>

    //我的庄园：领取一个收益（amount, id, type）
    @POST("api/user/app/user/wallet/guard/collect")
    suspend fun clickLx(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //用花掉的钱生钱：消费额、可转额、收益
    @GET("api/user/app/user/wallet/consume")
    suspend fun consume(@Header("Authorization") token: String): ResultInfo<ConsumeInfo>

    //用花掉的钱生钱：转入储蓄所
    @POST("api/user/app/user/wallet/consume/transfer")
    suspend fun consumeDoIt(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //我的闪电：数量和今日价
    @GET("api/user/app/user/wallet/light")
    suspend fun lightInfo(@Header("Authorization") token: String): ResultInfo<LightInfo>

    //我的闪电：折算到余额A
    @POST("api/user/app/user/wallet/light/sell")
    suspend fun lightClick(@Header("Authorization") token: String): ResultInfo<Any>

    //储蓄所：余额和可转时间
    @GET("api/user/app/user/wallet/store")
    suspend fun storeInfo(@Header("Authorization") token: String): ResultInfo<StoreInfo>

    //储蓄所明细（isIncome 1 转入，0 转出）
    @GET("api/user/app/user/wallet/store/log")
    suspend fun storeList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String, @Query("isIncome") isIncome: String): ResultInfo<StoreListInfo>

    //储蓄所：转入拼乐豆
    @POST("api/user/app/user/wallet/store/transfer")
    suspend fun storeTransfer(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //加油券：数量和收益
    @GET("api/user/app/user/wallet/oil")
    suspend fun oilInfo(@Header("Authorization") token: String): ResultInfo<PingInfo>

    //加油券：转入余额
    @POST("api/user/app/user/wallet/oil/transfer")
    suspend fun oilTransfer(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //加油券明细
    @GET("api/user/app/user/wallet/oil/log")
    suspend fun oilList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<PingDInfo>

    //收益榜
    @GET("api/user/app/user/wallet/top/income")
    suspend fun contributionList1(@Header("Authorization") token: String): ResultInfo<Top10Info>

    //邀请榜
    @GET("api/user/app/user/wallet/top/invite")
    suspend fun txList(@Header("Authorization") token: String): ResultInfo<Top10Info>

    //排行榜：是否有查看收益榜的权限
    @GET("api/user/app/user/wallet/top/permit")
    suspend fun hasPermit(@Header("Authorization") token: String): ResultInfo<PermitInfo>

    //排行榜：用拼乐豆购买权限
    @POST("api/user/app/user/wallet/top/permit/buy")
    suspend fun buyPermit(@Header("Authorization") token: String): ResultInfo<Any>

    // invite and share, friends and team, lucky stars and the wheel
    //我的好友（直推、间推）
    @GET("api/user/app/user/friend/my")
    suspend fun myFriend(@Header("Authorization") token: String): ResultInfo<NFInfo>

    //幸运星详情（当前、累计、昨日）
    @GET("api/user/app/user/luck/detail")
    suspend fun luckDetail(@Header("Authorization") token: String): ResultInfo<LuckInfo>

    //幸运星兑换拼乐豆（amount: 幸运星数 x 100）
    @POST("api/user/app/user/luck/exchange")
    suspend fun transPing(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<Any>

    //转盘详情（奖品）
    @GET("api/user/app/user/luck/pan")
    suspend fun luckPanDetail(@Header("Authorization") token: String): ResultInfo<LuckPanInfo>

    //转盘抽奖（花幸运星）
    @POST("api/user/app/user/luck/pan/draw")
    suspend fun pointStar(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<PointLuckInfo>

    //抽奖记录（我的中奖）
    @GET("api/user/app/user/luck/pan/record")
    suspend fun winList(@Header("Authorization") token: String): ResultInfo<List<WinListInfo>>
    // bank cards (the card wallet's older screens)
    //已绑信用卡
    @GET("api/user/app/user/card/bind/credit")
    suspend fun bindCard01Info(@Header("Authorization") token: String): ResultInfo<List<Bank1Info>>

    //按卡号识别银行
    @GET("api/user/app/user/card/bank")
    suspend fun findBank(@Header("Authorization") token: String, @Query("cardInt") cardInt: Long): ResultInfo<BankPlaceInfo>

    //绑定信用卡
    @POST("api/user/app/user/card/bind/credit/add")
    suspend fun bind01Card(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //绑定储蓄卡（附身份证、银行卡照片）
    @POST("api/user/app/user/card/bind/debit/add")
    suspend fun bindCard(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //修改信用卡信息
    @POST("api/user/app/user/card/bind/credit/edit")
    suspend fun editCreditInfo(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //解绑信用卡
    @POST("api/user/app/user/card/unbind")
    suspend fun unBindCard(@Header("Authorization") token: String, @Query("cardInt") cardInt: Long): ResultInfo<Any>

    //储蓄卡签约（立即绑定）
    @POST("api/user/app/user/card/bind/debit/sign")
    suspend fun bindCard1(@Header("Authorization") token: String): ResultInfo<Any>

    //解绑储蓄卡
    @POST("api/user/app/user/card/unbind/debit")
    suspend fun unBindCard1(@Header("Authorization") token: String): ResultInfo<Any>
    // lucky stars (records, transfer, the star rows), friends and team
    //幸运星记录
    @GET("api/user/app/user/luck/list")
    suspend fun getLuckList(@Header("Authorization") token: String, @Query("page") page: String, @Query("pageSize") pageSize: String): ResultInfo<LuckListInfo>

    //幸运星转入余额
    @POST("api/user/app/user/luck/transfer")
    suspend fun transLuckStar(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //幸运星（每颗赠送的星星：激活、大星、小星）
    @GET("api/user/app/user/luck/give/list")
    suspend fun newLuckDetail(@Header("Authorization") token: String): ResultInfo<List<LuckNewInfo>>

    //点大星星（拆成小星星）
    @POST("api/user/app/user/luck/give/big")
    suspend fun starClick(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //点小星星（领一颗幸运星）
    @POST("api/user/app/user/luck/give/small")
    suspend fun starSmallClick(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //私藏好友（团队成员列表）
    @POST("api/user/app/user/friend/some")
    suspend fun lookSb(@Header("Authorization") token: String, @Body map: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<SbInfo>

    //私藏好友详情
    @GET("api/user/app/user/friend/some/info")
    suspend fun lookSbInfo(@Header("Authorization") token: String, @Query("someId") someId: Int): ResultInfo<LookSbInfo>

    //团队任务
    @POST("api/user/app/user/friend/task")
    suspend fun lookTask(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<NewTaskInfo>

    //团队收益
    @GET("api/user/app/user/friend/amount")
    suspend fun userAmount(@Header("Authorization") token: String): ResultInfo<AmountInfo>

    //团队等级
    @GET("api/user/app/user/friend/vip/level")
    suspend fun vipLevelList(@Header("Authorization") token: String): ResultInfo<VipLevelInfo>
    // the card-services hub
    //同创生活公告（轮播图与滚动公告）
    @GET("api/user/app/user/card/hub/notice")
    suspend fun adListSt(@Header("Authorization") token: String): ResultInfo<List<StFuckAdInfo>>

    //同创生活账户余额（分）
    @GET("api/user/app/user/card/hub/amount")
    suspend fun sxUserInfoSt01(@Header("Authorization") token: String): ResultInfo<Int>

    // smart repayment plans (the older chain: channels by card, calculation, plans; regions)
    //卡的通道列表（签约状态） channelType 2 主通道 3 副通道；快捷刷卡的通道也由此列出
    @POST("api/user/app/user/smart/channel/list")
    suspend fun getSignList(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<List<PassInfo>>

    //计算周转金
    @POST("api/user/app/user/smart/calculate")
    suspend fun calculate(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<CalculateInfo>

    //通道的省市 cityId 0 为省
    @GET("api/user/app/user/smart/place")
    suspend fun getPlace(@Header("Authorization") token: String, @Query("channelId") channelId: Int, @Query("cityId") cityId: String): ResultInfo<List<PlaceInfo>>

    //提交最近一次计算的计划
    @POST("api/user/app/user/smart/submit")
    suspend fun submitPlan(@Header("Authorization") token: String): ResultInfo<AddPlanInfo>

    //卡的计划列表
    @POST("api/user/app/user/smart/list")
    suspend fun planList(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<LookPlanInfo>

    //报备卡到通道
    @POST("api/user/app/user/smart/report")
    suspend fun reportCard(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //计划详情
    @POST("api/user/app/user/smart/detail")
    suspend fun planDetail(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<PlanDetailInfo>

    //终止计划
    @POST("api/user/app/user/smart/stop")
    suspend fun stopPlan(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //补单可选的通道模式
    @POST("api/user/app/user/smart/redo/channel")
    suspend fun redoChannel(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<List<StPlan>>

    //补单
    @POST("api/user/app/user/smart/redo")
    suspend fun redo(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<Any>

    //取消计划（新）
    @POST("api/user/app/user/plan/cancel")
    suspend fun taskCancelSt(@Header("Authorization") token: String, @Query("planId") planId: String): ResultInfo<Any>
    // collection, transaction records, notices, the bank-name lookup
    //快捷刷卡：提现
    @POST("api/user/app/user/card/pass/cashOut")
    suspend fun cashOut(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any>): ResultInfo<CashOutInfo>

    //股东分红
    @GET("api/user/app/user/channel/dividend")
    suspend fun getSbInfoSt(@Header("Authorization") token: String): ResultInfo<GuErStInfo>

    //任务记录（每张信用卡）
    @GET("api/user/app/user/task/record/list")
    suspend fun taskRecordList(@Header("Authorization") token: String): ResultInfo<List<RecordListInfo>>

    //任务记录详情（按状态分页）
    @POST("api/user/app/user/task/record/detail")
    suspend fun taskRecordDetail(@Header("Authorization") token: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): ResultInfo<TaskRecordDetailInfo>

    //公告
    @GET("api/user/app/cms/ad/list")
    suspend fun adList(@Header("Authorization") token: String, @Query("code") code: String): ResultInfo<List<AdInfo>>

    //按卡号查银行名（InputService）
    @GET("api/finance/app/card/credit/get/cardName")
    fun findBankName(@Header("Authorization") token: String, @Query("cardNo") cardNo: String): Call<ResultInfo<BankNameInfo>>
}
