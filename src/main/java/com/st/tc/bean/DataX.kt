package com.st.tc.bean

/**文件描述：信用卡面核内容
 * @param content 阿里云AI返回值
 * @param hashId 随机返回值
 * @param unixtime 时间格式
 * @param updatetime 时间格式
 */
data class DataX(
    var content: String = "",
    var hashId: String = "",
    var unixtime: Int = 0,
    var updatetime: String = ""
)
