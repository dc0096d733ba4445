/*
 * Immutable record holder; remark is typed Any, so callers must cast it.
 */
package com.st.tc.bean.newGood

data class RecordR(
    val amount: Int,
    val createTime: Long,
    val id: Int,
    val isIncome: Int,
    val remark: Any,
    val title: String,
    val type: Int,
    val userId: Int
)
