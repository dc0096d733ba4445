/*
 * Single-field immutable wrapper around an Int gunNo value.
 */
package com.st.tc.bean.sx

data class GunNo(
    val gunNo: Int
)
