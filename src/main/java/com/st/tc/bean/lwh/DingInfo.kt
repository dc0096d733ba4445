/*
 * Immutable record grouping integer counters, timestamps and period strings with two nested lists
 * of Article and DingTop entries.
 */
package com.st.tc.bean.lwh

/**
 * Both list properties are declared non-nullable, and endTime is a Long while the other counters
 * are Int.
 */
data class DingInfo(
        val articleList: List<Article>,
        val currentPeriods: String,
        val doneCnt: Int,
        val endTime: Long,
        val isFinish: Int,
        val lastPeriods: String,
        val loser: Int,
        val mode: Int,
        val rewards: Int,
        val taskId: Int,
        val times: Int,
        val topList: List<DingTop>,
        val totalAmount: Int,
        val totalCnt: Int,
        val winner: Int
)
