/*
 * Masks a card number string by keeping its first and last four characters, or returns only the
 * last four.
 */
package com.st.tc.view.card

object CardNoUtil {

    // 加密银行卡号
    fun replaceContent(cardNo: String): String {
        // Input shorter than four characters makes substring throw; for 1234567890123456 the
        // result is 1234 **** **** 3456.
        val startStr = cardNo.substring(0, 4)
        val endStr = cardNo.substring(cardNo.length - 4, cardNo.length)
        return "$startStr **** **** $endStr"
    }

    // 加密银行卡号
    fun replaceContent1(cardNo: String): String {
        val startStr = cardNo.substring(0, 4)
        val endStr = cardNo.substring(cardNo.length - 4, cardNo.length)
        // Same masking as replaceContent, but with two spaces on each side of the star groups.
        return startStr + "  ****  ****  " + endStr
    }

    // 银行卡后四位
    fun getLastContent(cardNo: String): String {
        return cardNo.substring(cardNo.length - 4, cardNo.length)
    }
}
