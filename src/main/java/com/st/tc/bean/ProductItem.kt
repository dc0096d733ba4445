package com.st.tc.bean

import java.io.Serializable

/**
 * 商品套餐
 * */
data class ProductItem(
    val createTime: Long,
    val currentPrice: Int,//当前价格
    val id: Int,
    val inventory: Int,//库存
    val isDel: Int,
    val isOpen: Int,
    val originalPrice: Int,//原价
    val points: Int,
    val productId: Int,
    val skuId: Int
):Serializable
