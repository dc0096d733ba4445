/*
 * Plain data class for one ordered product: counts, amounts and points are Int, createTime is a
 * Long, and remark is typed Any, so it accepts any non-null value.
 */
package com.st.tc.bean.good

data class Item(
    val createTime: Long,
    val id: Int,
    val merchantId: Int,
    val orderId: Int,
    val paymentAmount: Int,
    val productCount: Int,
    val productId: Int,
    val productIntroduce: String,
    val productItemId: Int,
    val productName: String,
    val productPicture: String,
    val productSkus: String,
    val remark: Any,
    val totalAmount: Int,
    val totalPoints: Int,
    val userId: Int
)
