package com.st.tc.bean

/**文件描述：最新公告的一条
 * @param content 公告内容, shown in the marquee
 */
data class NewInfo(
    var content: String = ""
)
