/*
 * Groups a gas entry's id, name, address, two logos and oils.
 */
package com.st.tc.bean.sx

data class OliDetailInfo(
    val gasAddress: String,
    val gasId: String,
    val gasLogoBig: String,
    val gasLogoSmall: String,
    val gasName: String,
    val oilList: List<Oil>
)
