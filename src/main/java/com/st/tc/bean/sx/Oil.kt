/*
 * Pairs a title with its OilPrice list; equality compares list contents.
 */
package com.st.tc.bean.sx

data class Oil(
    val oilPriceList: List<OilPrice>,
    val title: String
)
