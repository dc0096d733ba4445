/*
 * Immutable record of three String fields: cid, cname and cpic.
 */
package com.st.tc.bean.tb

data class TbTypeInfo(
        val cid: String,
        val cname: String,
        val cpic: String
)
