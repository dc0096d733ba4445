/*
 * Serializable record holding a list of Data entries with integer counters; u is typed Any, so it
 * must be non-null.
 */
package com.st.tc.bean.sx

import java.io.Serializable

data class TaskJyRecordInfo(
    val code: Int,
    val datas: List<Data>,
    val o: O,
    val offset: Int,
    val page: Int,
    val pid: Int,
    val size: Int,
    val total: Int,
    val u:Any,
) : Serializable
