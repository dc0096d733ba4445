package com.st.tc.bean.lwh

/**
 * 分享 图片
 */

data class ShareIconInfo(
    val shareList: List<Share>
)
