/*
 * Immutable record of five values, with generated equality, copying and toString.
 */
package com.st.tc.bean.aNew

data class UpFinalInfo(
    val bindCardUrl: String,
    val bindId: String,
    val callbackUrl: String,
    val msg: String,
    val status: Int
)
