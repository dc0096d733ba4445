/*
 * Immutable record holding lists of YunChangOrder and YunChangRecord beside Int and Boolean
 * fields; equality compares both lists element by element.
 */
package com.st.tc.bean.lwh

data class YunChangListInfo(
    val countId: String,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<YunChangOrder>,
    val pages: Int,
    val records: List<YunChangRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
