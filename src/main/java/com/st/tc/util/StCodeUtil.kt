/*
 * Turns a result code and message into a UI reaction on the given activity. Codes 1001 and 14 open
 * dialog fragments whose confirm action posts a flagged Bundle through the default EventBus, 401
 * offers a way to LoginActivity, and any other code toasts the message. Subscribers tell the two
 * broadcasts apart only by the "flag" string. The activity must be an AppCompatActivity for 1001
 * and a FragmentActivity for 14, because it is cast to reach the fragment manager.
 */
package com.st.tc.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.stCleanAllActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.tc.R
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.util.dialog.DialogUtil
import org.greenrobot.eventbus.EventBus

object StCodeUtil {
    fun stCode(activity:Activity,code:Int,msg:String){
        when(code){
            1001->{
                StSureDialog("温馨提示","当前还未绑定淘宝,点击确定去绑定").apply {
                    // Outside touches are turned off here, and back is intercepted below.
                    isTouchOutside=false
                    // Back finishes the whole host activity and returns true to consume the key;
                    // every other key returns false and keeps its default handling.
                    dialog?.setOnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK){
                            activity.finishAfterTransition()
                            return@setOnKeyListener true
                        }
                        false
                    }
                    sureClick={
                        val mBundle=Bundle()
                        mBundle.run {
                            // The confirm handler does no navigation itself; it only posts the
                            // bindTb flag for whichever subscriber reacts to it.
                            putString("flag", "bindTb")
                        }
                        EventBus.getDefault().post(StEventInfo(mBundle))
                    }
                }.show((activity as AppCompatActivity).supportFragmentManager,"loginLoss")
            }
            401->{
                val dialogUtil=DialogUtil(activity)
                dialogUtil.setCanceledOnTouchOutside(true)
                dialogUtil .setOnClickBottomListener(object:DialogUtil.OnClickBottomListener  {
                    override fun onPositiveClick() {
                        val intent=Intent()
                        intent.setClass(activity,LoginActivity::class.java)
                        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                        // This runs only after startActivity, so LoginActivity has already been
                        // requested.
                        stCleanAllActivity()
                    }
                    override fun onNegtiveClick() {
                        // The negative button only dismisses; nothing is posted and the activity
                        // stays open.
                        dialogUtil.dismiss()
                    }
                }).show()
                dialogUtil.setCancelable(false)
            }
            14 -> {
                StSimpleDialog(msg).apply {
                    // Unlike 1001, isTouchOutside is true, while back still finishes the host
                    // activity.
                    isTouchOutside = true
                    dialog?.setOnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK){
                            activity.finishAfterTransition()
                            return@setOnKeyListener true
                        }
                        false
                    }
                    sureOnClick = {
                        val mBundle=Bundle()
                        mBundle.run {
                            // Same Bundle and EventBus pattern as 1001, with a different flag.
                            putString("flag", "commitCardNotify")
                        }
                        EventBus.getDefault().post(StEventInfo(mBundle))
                    }
                    width=this@StCodeUtil.stGetDimensValue(R.dimen.x500)
                    height=WindowManager.LayoutParams.WRAP_CONTENT
                }.show((activity as FragmentActivity).supportFragmentManager, "bindCard")
            }
            else -> {
                // An empty msg makes unknown codes silent: no toast and no dialog.
                if(msg.isNotEmpty()){
                    stShowToast(msg)
                }
            }
        }
    }
}
