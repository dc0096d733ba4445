/*
 * Keeps a numeric field within a day of the month by trimming its last character whenever the
 * number goes above 31.
 */
package com.st.tc.util.textWatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * 账单日/还款日输入：一个月里的某一天，超过31时去掉刚输入的那一位
 */
class BillDayWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text returns early. For example, typing 3 and then 5 gives 35, so
        // the 5 is deleted and 3 is left.
        val day = s?.toString()?.toIntOrNull() ?: return
        if (day > 31) s.delete(s.length - 1, s.length)
    }
}
