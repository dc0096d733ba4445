/*
 * Data class holding a card number, an InstY list and record counters.
 */
package com.st.tc.bean

/**
 * channelTypes is typed Any, so readers must check its runtime type.
 */
data class TaskRecordDetailInfo(
    val cardInt: Long,
    val channelTypes: Any,
    val insts: List<InstY>,
    val ok: Int,
    val pid: Int,
    val size: Int,
    val uid: Int,
    val ymdPre: Int
)
