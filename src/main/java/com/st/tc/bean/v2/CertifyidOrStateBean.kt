/*
 * Two plain data classes: the response envelope with code, msg and data, and the object nested
 * under data.
 */
package com.st.tc.bean.v2

/**
 * 取人脸认证 certifyId 的返回：data 里是 certifyId
 */
data class CertifyidOrStateBean(
    val code: Int,
    val msg: String,
    val data: CertifyidData
)

/**
 * Its only field is the certifyId string.
 */
data class CertifyidData(
    val certifyId: String
)
