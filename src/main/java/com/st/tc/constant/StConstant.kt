/*
 * Holds fixed service addresses; downLoadUrl ends with an open phone parameter, so a phone value
 * must be appended to it.
 */
package com.st.tc.constant

/**
 * 常量
 */
object StConstant {
    const val baseUrl = "http://service.example/"
    const val secretUrl = "https://service.example/secret.htm/"
    const val downLoadUrl = "https://service.example/register/#/?phone="
    //地址
    const val secretUrl1 = "http://about.service.example/userAgreement"

}
