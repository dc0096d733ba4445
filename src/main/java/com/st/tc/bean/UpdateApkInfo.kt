/*
 * Holds the fields of an update entry, including url, version and forece, as immutable values.
 */
package com.st.tc.bean

data class UpdateApkInfo(
    val content: String,
    val createTime: String,
    val forece: Int,
    val id: Int,
    val name: String,
    val type: Int,
    val url: String,
    val version: Int
)
