/*
 * Bundles a code, message and DataPwd payload as one Serializable value, so serializing it also
 * requires DataPwd to be serializable.
 */
package com.st.tc.bean

import java.io.Serializable

data class PwdInfo(
        val code: Int,
        val data: DataPwd,
        val msg: String
): Serializable
