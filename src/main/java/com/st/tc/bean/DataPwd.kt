package com.st.tc.bean

import java.io.Serializable

/**文件描述：发起密码设置或修改 获取验证码返回内容
 * @param originInfo      账号UID信息明细
 * @param pwd             密码是原密码是返回0
 * @param type            0返回验证码 1返回原密码
 */
data class DataPwd(
    val originInfo: OriginInfo,
    val pwd: String,
    val type: Int
):Serializable
