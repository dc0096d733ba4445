package com.st.tc.bean.sx

/**
 *activityNum 完成数量
 * formatDate 签到日期
 * isSign
 * keepDays 已连续签到天数
 */
data class Week(
    val activityNum: Int,
    val formatDate: Int,
    val isSign: Int,
    val keepDays: Int
)
