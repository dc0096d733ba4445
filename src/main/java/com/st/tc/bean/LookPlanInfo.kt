/*
 * Serializable data class pairing a list of DataInfo items with numeric metadata.
 */
package com.st.tc.bean

import java.io.Serializable

data class LookPlanInfo(
    val code: Int,
    val datas: List<DataInfo>,
    val id: Int,
    val o: Long,
    val offset: Int,
    val orders: Any,
    val pid: Int,
    val size: Int,
    val total: Int
) : Serializable
