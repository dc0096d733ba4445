/*
 * Holds eleven immutable values with generated equals, hashCode, toString and copy.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serializable permits Java object serialization; no field is nullable.
 */
data class AdInfo(
        val code: Int,
        val ctime: Int,
        val html: String,
        val id: Int,
        val img: String,
        val phone: String,
        val tel: String,
        val title: String,
        val txt: String,
        val url: String,
        val ymd: Int
): Serializable
