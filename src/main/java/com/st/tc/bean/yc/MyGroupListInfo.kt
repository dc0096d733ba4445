/*
 * Holds one page of group data along with the paging counters page, offset, size and total, and a
 * response code.
 */
package com.st.tc.bean.yc

data class MyGroupListInfo(
    val ad: String,
    val code: Int,
    val columnName: String,
    val datas: List<GroupData>,
    val o: Int,
    val offset: Int,
    val page: Int,
    val pid: Int,
    val size: Int,
    val total: Int,
    val u: Int,
    val uid: Int
)
