/*
 * Parses text into numbers and returns a caller-supplied default instead of throwing.
 */
package com.st.tc.util

import android.text.TextUtils
import java.util.regex.Pattern

object StringUtil {
    /**
     * The whole string must be digits, so "" counts as numeric and "1.5" or "-3" do not.
     */
    fun isNum(str: String?): Boolean = Pattern.compile("[0-9]*").matcher(str).matches()

    fun convertToFloat(number: String, defaultValue: Float): Float {
        var result = defaultValue
        // Empty input skips parsing. Malformed text makes the parse throw, and the exception is
        // swallowed so defaultValue is returned.
        if (!TextUtils.isEmpty(number)) {
            try {
                result = number.toFloat()
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun convertToDouble(number: String, defaultValue: Double): Double {
        var result = defaultValue
        if (!TextUtils.isEmpty(number)) {
            try {
                result = number.toDouble()
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun convertToInt(number: String, defaultValue: Int): Int {
        var result = defaultValue
        if (!TextUtils.isEmpty(number)) {
            try {
                // Values outside the Int range, such as "3000000000", also yield the default.
                result = number.toInt()
            } catch (e: Exception) {
            }
        }
        return result
    }
}
