/*
 * Immutable holder for a single integer field, with generated equality and copy.
 */
package com.st.tc.bean.ping

data class PingPic(
    val isLuckyGuy: Int
)
