/*
 * Immutable, Java-serializable bank record; data-class equality compares all seven fields, cnaps
 * included.
 */
package com.st.tc.bean

import java.io.Serializable

data class Bank(val cnaps: Any,
                 val code: String,
                 val color1: String,
                 val color2: String,
                 val icon: String,
                 val id: Int,
                 val name: String) : Serializable
