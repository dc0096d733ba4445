package com.st.tc.bean.v2

/**
 * 取 certifyId、提交人脸认证时发出的参数：metaInfo 是设备信息，status 固定为 0
 */
data class getCertifyidBean(
    var certifyId: String = "",
    var metaInfo: String = "",
    var status: Int = 0
)
