/*
 * Immutable holder of integer ids, untyped Any fields and a FuckEr list, with data-class equality.
 */
package com.st.tc.bean

data class NewPlanListInfo(
    val channelId: Int,
    val channelType: Int,
    val conditions: Any,
    val creditId: Int,
    val `data`: Any,
    val limitType: Int,
    val list: List<FuckEr>,
    val map: Any,
    val pid: Int,
    val size: Int,
    val uid: Int,
    val ymd: Int
)
