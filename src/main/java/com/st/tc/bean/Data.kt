package com.st.tc.bean

/**文件描述：获取阿里云授权临时凭证序列
 * @param accessKeyId 阿里云账号
 * @param accessKeySecret 阿里云密码
 * @param expiration 过期时间
 * @param securityToken 阿里云TOKEN
 * @param time 时间
 */
data class Data(
    val accessKeyId: String,
    val accessKeySecret: String,
    val expiration: String,
    val securityToken: String,
    val time: Int
)
