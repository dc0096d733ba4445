/*
 * Order record holding payment channels, line items and amounts; unlike Record, it is not
 * Serializable.
 */
package com.st.tc.bean.good

import com.st.tc.bean.ApplyPayChannel

/**
 * Data-class equality compares every constructor property, including the items and
 * applyPayChannels lists.
 */
data class RecordX(
val applyPayChannels: List<ApplyPayChannel>,
val createTime: Long,
val id: Int,
val isDel: Int,
val isLaunch: Int,
val items: List<Item>,
val launchType: Int,
val merchantId: Int,
val orderNo: String,
val shipmentNo: String,
val orderStatus: Int,
val outTradeNo: String,
val payChannel: Any,
val payTime: Any,
val paymentAmount: Int,
val remark: Any,
val shippingFee: Int,
val totalAmount: Int,
val totalCount: Int,
val totalPoints: Int,
val tradeNo: Any,
val userId: Int,
)
