/*
 * Holds one oil grade's name, number, guns and three price strings.
 */
package com.st.tc.bean.sx

data class OilPrice(
    val gunNos: List<GunNo>,
    val oilName: String,
    val oilNo: Int,
    val priceGun: String,
    val priceOfficial: String,
    val priceYfq: String
)
