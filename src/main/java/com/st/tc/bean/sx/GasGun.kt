/*
 * Immutable, Serializable fuel entry with identifiers, oil naming and three prices stored as
 * strings.
 */
package com.st.tc.bean.sx

import java.io.Serializable

/**
 * gunNos is typed Any, so it needs a runtime type check before use.
 */
data class GasGun(
    val createTime: Long,
    val gasId: String,
    val gunNos: Any,
    val id: Int,
    val oilName: String,
    val oilNo: Int,
    val oilType: Int,
    val oilTypeStr: String,
    val priceGun: String,
    val priceOfficial: String,
    val priceYfq: String
) : Serializable
