/*
 * Reads the stored verifyStatus flag; a missing or zero value shows a toast and returns false, and
 * any other value returns true.
 */
package com.st.tc.extend

import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast

//实名认证验证
fun Any.isVerify(): Boolean {
    val verifyStatus = stMMKV_C.getInt("verifyStatus", 0)
    if (verifyStatus == 0) {
        stShowToast("请实名认证", 17)
        return false
    }
    return true

}
