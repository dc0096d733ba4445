package com.st.tc.bean

/**
 * Not Serializable, unlike ProductX. Fields typed Any, such as createTime and shippingFee, accept
 * any value, so readers must check the type before using them.
 */
data class Record(
        val comments: Int,//评论
        val createTime: Any,
        val currentPrice: Int,//价格
        val id: Int,//产品ID
        val introduce: String,//介绍
        val introducePictures: Any,
        val name: String,//产品名字
        val originalPrice: Int,//原价
        val picture: String,//图片
        val pictures: String,
        val points: Int,//积分
        val sales: Int,//卖了多少件
        val shippingFee: Any,
        val video: Any
)
