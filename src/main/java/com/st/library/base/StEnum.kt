/*
 * Lists the three network states: Wi-Fi, mobile data, or no connection.
 */
package com.st.library.base

enum class StEnum {
    WIFI, MOBILE, NO_INTERNET
}
