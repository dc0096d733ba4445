/*
 * Pairs a gasId with a gasName, both as non-null Strings.
 */
package com.st.tc.bean.sx

data class RecordSearch(
    val gasId: String,
    val gasName: String
)
