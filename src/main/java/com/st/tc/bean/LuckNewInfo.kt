/*
 * Value holder for one record of counts, flags, ids and timestamps, compared and copied by field.
 */
package com.st.tc.bean

/**
 * Only can2TaskNum is var; fields typed Any need casting before use.
 */
data class LuckNewInfo(
    val can2StoreNum: Int,
    var can2TaskNum: Int,
    val createTime: Long,
    val id: Int,
    val init2StoreNum: Int,
    val init2TaskNum: Int,
    val isDel: Int,
    val isReceive: Int,
    val isReview: Int,
    val isTransfer: Int,
    val luckystarNum: Any,
    val phone: Any,
    val productId: Int,
    val productName: Any,
    val realName: Any,
    val receiveTime: Any,
    val updateTime: Long,
    val userId: Int
)
