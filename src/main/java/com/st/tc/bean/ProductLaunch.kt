package com.st.tc.bean

/**
 * 限时购
 * */
data class ProductLaunch(
    val alias: String,
    val countdown: Long,//倒计时毫秒值
    val currentNum: Int,//当前购买数量
    val limitNum: Int,//限购数量
    val currentPrice: Int,//首发价格
    val id: Int,//商品id
    val name: String,
    val originalPrice: Int,//原价
    val picture: String,
    val timeIntervals: List<String>
)
