/*
 * Immutable pair of two non-null strings; equality compares both.
 */
package com.st.tc.bean.lwh

data class WhatFuckInfo(
        val certNo: String ,
        val name: String
)
