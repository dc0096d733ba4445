/*
 * Describes one task entry with daily and maximum task counts, days done, points, reward, type and
 * status, keeping createTime as a String.
 */
package com.st.tc.bean.lwh

data class Tiro(
    val baseDayNum: Int,
    val createTime: String,
    val dayTaskNum: Int,
    val icon: String,
    val id: Int,
    val img: String,
    val maxTaskNum: Int,
    val doneDayNum: Int,
    val name: String,
    val points: Int,
    val reward: Int,
    val type: Int,
    val status: Int
)
