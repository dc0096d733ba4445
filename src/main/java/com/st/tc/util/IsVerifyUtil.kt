/*
 * Reads a stored verification flag and can show a verification prompt that can't be dismissed by
 * touching outside it. Pressing back on the prompt finishes the host activity, and its confirm
 * button runs the shared toVerifyClick callback, which callers must assign beforehand. isVerify
 * reads only the stored flag, and a missing key counts as not verified.
 */
package com.st.tc.util

import android.app.Activity
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.stMMKV_C
import com.tencent.mmkv.MMKV

object IsVerifyUtil {
    var toVerifyClick: () -> Unit = {}


    private fun showVerifyDialog(activity: Activity, manager: FragmentManager){
        val verifyDialog=StSureDialog(messageTx = "为了更好的使用,请您实名认证!")
        verifyDialog.setTouchOutside(false)
        verifyDialog.dialog?.setOnKeyListener { dialog, keyCode, event ->
            when(keyCode){
                KeyEvent.KEYCODE_BACK-> {
                    activity.finishAfterTransition()
                    return@setOnKeyListener true
                }
                else-> return@setOnKeyListener false
            }
        }
        verifyDialog.sureClick={toVerifyClick()}
        verifyDialog.show(manager,"verify")
    }

    fun isVerify(activity: Activity, manager: FragmentManager):Boolean{
        val stMMKV_C: MMKV = this.stMMKV_C
        val verifyStatus=stMMKV_C.getBoolean("verifyStatus",false)
        return verifyStatus
    }


}
