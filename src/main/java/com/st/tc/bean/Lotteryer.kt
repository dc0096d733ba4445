package com.st.tc.bean

//抽奖用户
data class Lotteryer(
    val  activity: Int,
    val  avatar: String,
    val  createTime: String,
    val  currentFailNum: Int,
    val  currentLaunchNum: Int,//发起中拼团数量
    val  currentSuccessNum: Int,//拼团成功数量
    val  failNum: Int,
    val  id: Int,
    val  lastLotteryTime: Int,
    val  launchType: Int,
    val  level: Int,
    val  lotteryTime: Int,
    val  luckyStarNum: Int,
    val  parentId: Int,
    val  payTime: String,
    val  phone: Long,
    val  productId: Int,
    val  realName: String,
    val  successNum: Int,
    val  userId: Int
)
