/*
 * Flat record of a gas entry with coordinates, distance, region codes and gun data.
 */
package com.st.tc.bean.sx

import java.io.Serializable

/**
 * Serializing an instance throws unless GasGun is Serializable too.
 */
data class OliListInfo(
    val cityCode: Int,
    val countyCode: Int,
    val createTime: Long,
    val dist: Double,
    val gasAddress: String,
    val gasAddressLatitude: Double,
    val gasAddressLongitude: Double,
    val gasGun: GasGun,
    val gasId: String,
    val gasLogoBig: String,
    val gasLogoSmall: String,
    val gasName: String,
    val gasType: Int,
    val id: Int,
    val isInvoice: Int,
    val provinceCode: Int
):Serializable
