package com.st.tc.bean.v2

/**
 * 只带一个数值的返回，如总收益（单位分）
 */
data class ResponseBean(
    val code: Int,
    val msg: String,
    val data: Long
)
