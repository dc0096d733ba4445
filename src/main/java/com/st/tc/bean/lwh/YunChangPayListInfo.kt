/*
 * Wraps a list of ApplyPayChannel entries under the payChannels field.
 */
package com.st.tc.bean.lwh

import com.st.tc.bean.ApplyPayChannel

data class YunChangPayListInfo(
    val payChannels: List<ApplyPayChannel>
)
