/*
 * Same fields as Bank but a separate type, so a Bank never equals a Bank1.
 */
package com.st.tc.bean

import java.io.Serializable

data class Bank1(val cnaps: Any,
                 val code: String,
                 val color1: String,
                 val color2: String,
                 val icon: String,
                 val id: Int,
                 val name: String) : Serializable
