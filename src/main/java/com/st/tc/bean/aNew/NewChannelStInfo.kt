package com.st.tc.bean.aNew

/**
 * 智能任务的通道列表（一页）：countId 是已签约的通道数，total 是通道总数
 */
data class NewChannelStInfo(
    val countId: String,
    val records: List<NewChannelStRecord>,
    val total: Int
)
