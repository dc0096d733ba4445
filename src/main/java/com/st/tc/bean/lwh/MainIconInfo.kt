/*
 * Wraps a list of Navigation entries; equality and copy follow that list.
 */
package com.st.tc.bean.lwh

data class MainIconInfo(
    val navigationList: List<Navigation>
)
