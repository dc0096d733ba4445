/*
 * Immutable record of link fields for one item.
 */
package com.st.tc.bean.tb

/**
 * Commission rates are Strings, while itemId is a Long.
 */
data class TbLinkInfo(
        val couponClickUrl: String,
        val itemId: Long,
        val itemUrl: String,
        val maxCommissionRate: String,
        val minCommissionRate: String,
        val shortUrl: String,
        val tpwd: String
)
