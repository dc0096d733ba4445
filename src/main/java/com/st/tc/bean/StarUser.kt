/*
 * Holds one user record; cname is typed Any?, so it accepts null or any value.
 */
package com.st.tc.bean

data class StarUser(
    val cname: Any?,
    val ctime: Int,
    val phone: Long,
    val starId: Int,
    val uid: Int
)
