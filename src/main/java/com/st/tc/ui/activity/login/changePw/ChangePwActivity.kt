/*
 * Drives a password-reset screen. initData sets up the status bar and title, then wires two
 * buttons: one requests a verification code for the entered phone, and the other validates every
 * field before asking mMode to reset the password. Each validation shows a toast and stops at the
 * first check that fails, so only one message appears per tap. The model's outcomes come back
 * through resultData, keyed by the ids that initTaskId returns. After a successful reset,
 * resultData saves the phone and password to shared storage and opens LoginActivity with a slide
 * animation.
 */
package com.st.tc.ui.activity.login.changePw

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stSetShared
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityChangePwBinding
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.util.CodeUtil
import kotlinx.android.synthetic.main.activity_change_pw.*

/**
 * Describe:修改密码Acty
 **/
class ChangePwActivity(override val mLayoutId: Int = com.st.tc.R.layout.activity_change_pw) :
    FlyTitleBaseActivity<ChangePwModel, ActivityChangePwBinding>() {

    /**
     * Describe:初始化数据
     **/
    override fun initData() {
        // The base setup runs before this screen's own status bar and toolbar changes.
        super.initData()
        //初始化状态栏
        stStatusBarInit(com.st.tc.R.color.st_transparent, isDarkFont = true, isFitsSystemWindows = true)

        //初始化标题栏
        initToolBar(
            null,
            com.st.tc.R.drawable.st_back_black,
            com.st.tc.R.color.white,
            1
        )
        setTitleCenter(getString(com.st.tc.R.string.stContent41), com.st.tc.R.color.mainColor, com.st.tc.R.dimen.st_text36)

        //设置点击事件
        arrayOf<View>(
            getCode,
            sure
        ).setOnClickListener {
            // The click block's receiver is the tapped view, and it is matched against the two
            // views it was registered on.
            when (this) {
                //获取验证码
                getCode -> {
                    //手机号码为空判断
                    if (inputPhone.text.toString().isEmpty()) {
                        stShowToast(getString(com.st.tc.R.string.stContent06))
                        // The labelled return leaves only this click handler, so the code request
                        // below is skipped.
                        return@setOnClickListener
                    }
                    //手机号码不是11位
                    if (inputPhone.text.toString().length != 11) {
                        stShowToast(getString(com.st.tc.R.string.stContent07))
                        return@setOnClickListener
                    }

                    // The safe call means nothing happens when mMode is null.
                    mMode?.getResetPwCode(inputPhone.text.toString())
                }


                //确定
                sure -> {
                    //手机号码为空判断
                    if (inputPhone.text.toString().isEmpty()) {
                        stShowToast(getString(com.st.tc.R.string.stContent06))
                        return@setOnClickListener
                    }
                    //手机号码不是11位
                    if (inputPhone.text.toString().length != 11) {
                        stShowToast(getString(com.st.tc.R.string.stContent07))
                        return@setOnClickListener
                    }
                    //验证码为空判断
                    if (inputCode.text.toString().isEmpty()) {
                        stShowToast(getString(com.st.tc.R.string.stContent14))
                        return@setOnClickListener
                    }

                    //密码为空判断
                    if (inputPw.text.toString().isEmpty()) {
                        stShowToast(getString(com.st.tc.R.string.stContent08))
                        return@setOnClickListener
                    }

                    //重复密码为空判断
                    if (inputPwAgain.text.toString().isEmpty()) {
                        stShowToast(getString(com.st.tc.R.string.stContent08))
                        return@setOnClickListener
                    }

                    //新密码为空判断
                    if (inputPwNew.text.toString().isEmpty()) {
                        stShowToast(getString(com.st.tc.R.string.stContent08))
                        return@setOnClickListener
                    }

                    //新密码和重复密码不一致
                    if (inputPwNew.text.toString() != inputPwAgain.text.toString()) {
                        stShowToast(getString(com.st.tc.R.string.stContent15))
                        return@setOnClickListener
                    }

                    //重设密码
                    if (mMode != null) {
                        // The arguments go in this order: phone, then the repeat field, then the
                        // first password field, then the code.
                        mMode?.resetPw(
                            inputPhone.text.toString(),
                            inputPwAgain.text.toString(),
                            inputPw.text.toString(),
                            inputCode.text.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Describe:注册相关任务ID
     **/
    override fun initTaskId() = intArrayOf(1, 2)

    /**
     * Describe:获取到数据结果集
     **/
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)

        // Only the two ids returned by initTaskId, 1 and 2, have branches here, and any other id
        // is ignored.
        when (taskId) {
            1 -> {
                // This runs only once the code result arrives, and it passes CodeUtil this screen,
                // the getCode view and 60.
                CodeUtil(
                    this,
                    getCode,
                    60
                ).getCode()

                stShowToast("\u77ed\u4fe1\u53d1\u9001\u6210\u529f!")
            }

            2 -> {
                stShowToast("\u5bc6\u7801\u91cd\u7f6e\u6210\u529f!")

                //存储账号和密码 用于登录
                inputPhone.text.toString().stSetShared("phone")
                inputPw.text.toString().stSetShared("password")

                // The options are built from the application context and carry only the enter and
                // exit animations.
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()

                // This picks the Activity that starts the next screen: this object when it is an
                // Activity, otherwise a Fragment's host.
                if (this is Activity || (this as Any) is Fragment) {
                    var mActivity: Activity? = null
                    if (this is Activity) {
                        mActivity = this
                    } else if ((this as Any) is Fragment) {
                        // activity!! throws if the fragment has no host activity.
                        mActivity = ((this as Any) as Fragment).activity!!
                    }

                    if (mActivity != null) {
                        mActivity.startActivity(
                            Intent(mActivity, LoginActivity::class.java),
                            options
                        )
                    }
                }
            }
        }
    }
}
