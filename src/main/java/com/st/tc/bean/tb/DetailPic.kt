/*
 * Holds one image's img, size and hotAreaList fields, all as non-null strings.
 */
package com.st.tc.bean.tb

data class DetailPic(
    val height: String,
    val hotAreaList: String,
    val img: String,
    val width: String
)
