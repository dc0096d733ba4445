/*
 * Carries the confirmed dates and their joined day-of-month string back to the caller.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcMain

import java.util.Date

interface CalendarSelectCallback {
    fun success(dateList: List<Date>?, day: String?)
}
