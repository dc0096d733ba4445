/*
 * Holds lock and total counts plus a transfer time kept as text.
 */
package com.st.tc.bean

data class StoreInfo(
    val lock: Int,
    val total: Int,
    val transferTime: String
)
