/*
 * Groups two lists of First records with three counts; nothing here ties counts to list sizes.
 */
package com.st.tc.bean.ping

data class NFInfo(
    val firstList: List<First>,
    val firstNum: Int,
    val secondList: List<First>,
    val secondNum: Int,
    val teamNum: Int
)
