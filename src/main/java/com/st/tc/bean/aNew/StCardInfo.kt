/*
 * Card area, debit info and city id, each nullable and possibly absent.
 */
package com.st.tc.bean.aNew

data class StCardInfo(
    val areaName: String?,
    val cardDebitInfo: String?,
    val cityId: Int?
)
