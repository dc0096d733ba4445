/*
 * Drives a phone-and-password sign-in screen. initData wires the click handlers and pre-fills both
 * fields from stored values, and validated input is passed to the model's login call. Results come
 * back through resultData, keyed by the ids from initTaskId. Task 2 carries the login result: it
 * stores the token and user id, then asks the model for task 1, which saves the profile fields and
 * the typed credentials, opens MainActivity and finishes this screen. mInfo is shared between the
 * two results, so task 1 relies on task 2 having run first.
 */
package com.st.tc.ui.activity.login.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import androidx.core.app.ActivityOptionsCompat
import com.shop.kt.KTOpenSDK
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stSetShared
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.LoginInfo
import com.st.tc.bean.UpdateApkInfo
import com.st.tc.databinding.ActivityLoginBinding
import com.st.tc.ui.activity.login.StartActivity
import com.st.tc.ui.activity.login.forgetPw.ForgetPwActivity
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.util.ShareUtil
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录
 */
class LoginActivity(
    override val mLayoutId: Int = R.layout.activity_login):
    FlyTitleBaseActivity<LoginModel, ActivityLoginBinding>() {

    // Assigned only when the task-2 result arrives; reading it in task 1 before that would throw
    // UninitializedPropertyAccessException.
    private lateinit var mInfo : LoginInfo
    // Flips on every loginSee click: while false, the next click applies
    // PasswordTransformationMethod; while true, it applies HideReturnsTransformationMethod, which
    // shows the text as typed.
    private var isCanSee = false


    override fun initData() {
        super.initData()
        // The same KTOpenSDK singleton later receives the user id in the task-2 branch of
        // resultData.
        KTOpenSDK.getInstance().preInit(this)
        //状态栏初始化
        stStatusBarInit(R.color.st_transparent,0,false,false,true,true)
        //Toolbar初始化
        initToolBar(null,0,R.color.white,1,0)
        //Toolbar中间内容
        setTitleCenter(getString(R.string.stContent05),R.color.st_white,R.dimen.st_text36,0)
        // One listener is shared by four views, and the when block below picks the action by which
        // view was clicked.
        arrayOf(
            forgetPw,
            register,
            login,
            loginSee,
        ).setOnClickListener {
            when(it){
                forgetPw->{
                    startActivity(Intent(this@LoginActivity, ForgetPwActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
                register->{
                    startActivity(Intent(this@LoginActivity, RegisterActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
                login->{
                    // The checks run in order, and the first failure shows a toast and returns
                    // before login is called. For example, a 10-digit number passes the empty
                    // check but stops at the length check.
                    if (inputPhone.text.toString().isEmpty()){
                        it.stShowToast(getString(R.string.stContent06))
                        return@setOnClickListener
                    }
                    if (inputPhone.text.toString().length!=11){
                        it.stShowToast(getString(R.string.stContent07))
                        return@setOnClickListener
                    }
                    if (inputPw.text.toString().isEmpty()){
                        it.stShowToast(getString(R.string.stContent08))
                        return@setOnClickListener
                    }
                    // If mMode is null, nothing is sent and no toast appears.
                    mMode?.login(inputPhone.text.toString(),inputPw.text.toString())
                }
                loginSee->{
                    if (isCanSee){
                        loginSee.setBackgroundResource(R.mipmap.login_see)
                        inputPw!!.transformationMethod=HideReturnsTransformationMethod.getInstance()
                        isCanSee=false
                    }else{
                        loginSee.setBackgroundResource(R.mipmap.login_see1)
                        inputPw!!.transformationMethod=PasswordTransformationMethod.getInstance()
                        isCanSee=true
                    }
                }
            }
        }
        // These are the same "phone" and "password" keys that resultData passes to stSetShared
        // after sign-in. With no stored value, the empty default leaves the field blank.
        inputPhone.setText(stMMKV_C.getString("phone",""))
        inputPw.setText(stMMKV_C.getString("password",""))
        loginSee.setBackgroundResource(R.mipmap.login_see1)
    }

    /*TaskId*/
    override fun initTaskId() = intArrayOf(
        1,
        2)


    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            //版本信息返回
            1->{
                // The cast throws ClassCastException for any other type. This branch stores only
                // fields taken from mInfo and the input fields.
                val it = info as UpdateApkInfo
                mInfo.id.stSetShared("userId")
                mInfo.isRealMan.stSetShared("verifyStatus")
                mInfo.avatar.stSetShared("avatar")
                mInfo.realName.stSetShared("cname")
                mInfo.phone.stSetShared("sxPhone")
                StLogUtils.log("cname--1>"+stMMKV_C.getString("cname",""))
                inputPhone.text.toString().stSetShared("phone")
                inputPw.text.toString().stSetShared("password")
                // The flag is set before navigating, and finish removes this screen from the back
                // stack.
                StartActivity.setHaveLoginApp(true)
                startActivity(Intent(this, MainActivity::class.java),
                    ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                finish()
            }
            //登录返回
            2->{
                // A null result returns early, so no token is stored and task 1 is never
                // requested.
                val it = info ?: return
                mInfo = it as LoginInfo
                mInfo.token.stSetShared("Authorization")
                Log.e("LZ>>>USERID:","${mInfo.id}")
                val instance = KTOpenSDK.getInstance()
                instance.setUserId(mInfo.id.toString(), 1f)
                // This call requests task 1 and must stay after mInfo is assigned, because task 1
                // reads it.
                mMode?.getLatest(1)
                ShareUtil.putString("token", mInfo.token, this)
                ShareUtil.putUserString("userid", mInfo.id.toString(), this)
            }
        }
    }
}
