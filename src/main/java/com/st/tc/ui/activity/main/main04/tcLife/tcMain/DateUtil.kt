/*
 * Formats a Date as yyyy-MM-dd with zero-padded month and day, and each call builds its own
 * SimpleDateFormat.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcMain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式: TcMainActivity 把日历选中的日期写成 yyyy-MM-dd。
 */
object DateUtil {
    fun formateDateTOYMD(date: Date): String? = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
}
