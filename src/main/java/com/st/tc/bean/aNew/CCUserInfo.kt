/*
 * User profile record; realName is typed Any, so readers must check its runtime type.
 */
package com.st.tc.bean.aNew

data class CCUserInfo(
    val assets: Assets,
    val avatar: String,
    val createTime: Long,
    val id: Int,
    val isShowCwh: Int,
    val isFrozen: Int,
    val isRealMan: Int,
    val level: Int,
    val phone: Long,
    val realName: Any
)
