package com.st.tc.bean.v2

/**
 * 公告列表的返回：每条公告有内容和图片地址
 */
data class TcLifeTopNoticeBean(
    val code: Int,
    val msg: String,
    val data: List<TcLifeTopNotice>?
)

data class TcLifeTopNotice(
    val content: String,
    val picture: String
)
