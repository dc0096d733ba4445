package com.st.tc.bean.lwh

/**
 * 分享 bean
 */
data class Share(
    val height: String,
    val linkUrl: String,
    val qrCodeHeight: String,
    val qrCodeWidth: String,
    val url: String,
    val width: String,
    val x: String,
    val y: String
)
