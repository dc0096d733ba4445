/*
 * Immutable entry whose generated equals compares all five properties, including url.
 */
package com.st.tc.bean.aNew

data class StBannerInfo(
    val createTime: String,
    val id: Int,
    val sort: Int,
    val type: Int,
    val url: String
)
