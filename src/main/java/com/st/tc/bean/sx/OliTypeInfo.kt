/*
 * Groups a list of OliItem entries under one title string.
 */
package com.st.tc.bean.sx

data class OliTypeInfo(
    val items: List<OliItem>,
    val title: String
)
