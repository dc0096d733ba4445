/*
 * Payload holding an Int status, a message and a URL string for card binding.
 */
package com.st.tc.bean.aNew

data class DataS(
    val bindCardUrl: String,
    val msg: String,
    val status: Int
)
