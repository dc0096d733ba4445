/*
 * Stores and reads strings in one private preferences file, which is opened lazily on first use
 * and then cached, so later context arguments are ignored. Writes commit synchronously and skip
 * null or blank values, leaving any earlier value in place. Reads with a blank key return null
 * without touching storage. The user variants behave the same way and share the same file.
 */
package com.st.tc.util

import android.content.Context
import android.content.SharedPreferences

object ShareUtil {


    private var sps: SharedPreferences? = null

    private fun getSps(context: Context): SharedPreferences {
        if (sps == null) {
            sps = context.getSharedPreferences("default", Context.MODE_PRIVATE)
        }
        return sps!!
    }

    fun putString(key: String, value: String?, context: Context) {
        if (!value.isNullOrBlank()) {
            with(getSps(context).edit()) {
                putString(key, value)
                commit()
            }
        }
    }

    fun getString(key: String, context: Context): String? {
        return if (!key.isBlank()) {
            getSps(context).getString(key, null)
        } else {
            null
        }
    }

    fun putUserString(key: String, value: String?, context: Context) {
        if (!value.isNullOrBlank()) {
            with(getSps(context).edit()) {
                putString(key, value)
                commit()
            }
        }
    }

    fun getUserString(key: String, context: Context): String? {
        return if (!key.isBlank()) {
            getSps(context).getString(key, null)
        } else {
            null
        }
    }
}
