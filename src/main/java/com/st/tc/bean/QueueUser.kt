/*
 * Holds an avatar string plus four fields typed Any, so callers must check or cast them before
 * use.
 */
package com.st.tc.bean

data class QueueUser(
        val avatar: String,
        val generateTime: Any,
        val hideName: Any,
        val lotteryTime: Any,
        val productName: Any
)
