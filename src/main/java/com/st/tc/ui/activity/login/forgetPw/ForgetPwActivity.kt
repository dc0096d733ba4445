/*
 * Drives a password-reset screen: it checks the phone, code and both password fields locally, and
 * only then asks mMode for a code or a reset. resultData handles task ids 1 and 2, the same ids
 * initTaskId returns, so these numbers must stay in step. After a reset reply, the entered phone
 * and password are saved and the login screen opens.
 */
package com.st.tc.ui.activity.login.forgetPw

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stSetShared
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityForgetPwBinding
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.util.CodeUtil

/**
 * info:忘记密码
 */
class ForgetPwActivity (override val mLayoutId: Int = R.layout.activity_forget_pw) :
    FlyTitleBaseActivity<ForgetPwModel, ActivityForgetPwBinding>(){

    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.st_transparent, 0, false, false, true, true)
        initToolBar(null,R.drawable.st_back_black,R.color.white,1)
        setTitleCenter(getString(R.string.stContent03),R.color.mainColor,R.dimen.st_text36)

        // One listener serves both buttons, and it tells them apart by comparing the clicked view
        // with a fresh findViewById lookup. Each failed check shows a toast and returns before any
        // request is sent.
        setOnClickListener(findViewById<TextView>(R.id.register),
            findViewById<TextView>(R.id.getCode)){ this@ForgetPwActivity.run {
            if(it==findViewById<TextView>(R.id.getCode)){
                if(findViewById<EditText>(R.id.inputPhone).text.toString().isEmpty()){
                    it.stShowToast(getString(R.string.stContent06))
                    return@setOnClickListener
                }
                // Only the length is checked, so a 10-character entry is rejected, but any 11
                // characters pass, digits or not.
                if(findViewById<EditText>(R.id.inputPhone).text.toString().length!=11){
                    it.stShowToast(getString(R.string.stContent07))
                    return@setOnClickListener
                }
                mMode?.getForgetPwCode(findViewById<EditText>(R.id.inputPhone).text.toString())
            }else if(it==findViewById<TextView>(R.id.register)){
                if(findViewById<EditText>(R.id.inputPhone).text.toString().isEmpty()){
                    it.stShowToast(getString(R.string.stContent06))
                    return@setOnClickListener
                }
                if(findViewById<EditText>(R.id.inputPhone).text.toString().length!=11){
                    it.stShowToast(getString(R.string.stContent07))
                    return@setOnClickListener
                }
                if(findViewById<EditText>(R.id.inputCode).text.toString().isEmpty()){
                    it.stShowToast(getString(R.string.stContent14))
                    return@setOnClickListener
                }
                if(findViewById<EditText>(R.id.inputPw).text.toString().isEmpty()){
                    it.stShowToast(getString(R.string.stContent08))
                    return@setOnClickListener
                }
                // Both password fields share the same empty-field message, so the toast does not
                // say which one is blank.
                if(findViewById<EditText>(R.id.inputPwAgain).text.toString().isEmpty()){
                    it.stShowToast(getString(R.string.stContent08))
                    return@setOnClickListener
                }
                if(findViewById<EditText>(R.id.inputPw).text.toString()!=
                    findViewById<EditText>(R.id.inputPwAgain).text.toString()){
                    it.stShowToast(getString(R.string.stContent15))
                    return@setOnClickListener
                }
                // Arguments go as phone, new password, then code. The second password field is
                // used only for the match check above.
                mMode?.findPw(
                    findViewById<EditText>(R.id.inputPhone).text.toString(),
                    findViewById<EditText>(R.id.inputPw).text.toString(),
                    findViewById<EditText>(R.id.inputCode).text.toString())
            }
        }}
    }

    override fun initTaskId(): IntArray? {
        // Yields [1, 2], because index 0 maps to 1 and index 1 maps to 2.
        return IntArray(2) { index ->
            index+1
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                //获取验证码
                CodeUtil(this, findViewById<TextView>(R.id.getCode), 60).getCode()
                stShowToast("短信发送成功!")
            }
            2->{
                stShowToast("密码设置成功!")
                // The values are read from the fields again at this point, so anything edited
                // after submitting is what gets stored under the keys phone and password.
                findViewById<EditText>(R.id.inputPhone).text.toString().stSetShared("phone")
                findViewById<EditText>(R.id.inputPw).text.toString().stSetShared("password")
                startActivity(Intent(this, LoginActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out
                ).toBundle())
            }
        }
    }
}
