/*
 * Pairs a Long bizId with a token string, and neither field accepts null.
 */
package com.st.tc.bean

data class StsVerifyInfo(
    val bizId: Long,
    val token: String
)
