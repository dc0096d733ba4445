/*
 * Drives a sign-up screen: initData styles the status bar and title, ties the checkbox to the
 * model's check value, and sends three clickable views through one shared handler. The get-code
 * and register branches check the input fields in order, stop at the first failure with a toast,
 * and then pass the text to the model. Results come back through resultData, keyed by the task ids
 * listed in initTaskId; task 2 saves the phone and password under shared keys and opens the login
 * screen. The third view opens a web page with a slide animation.
 */
package com.st.tc.ui.activity.login.register

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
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
import com.st.tc.databinding.ActivityRegisterBinding
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import java.io.Serializable
import java.util.LinkedHashMap

class RegisterActivity(override val mLayoutId: Int = R.layout.activity_register) :
    FlyTitleBaseActivity<RegisterModel, ActivityRegisterBinding>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the extras for the web screen. The click handler overwrites both keys on every tap, so
     * the map never holds more than two entries.
     */
    private val params: MutableMap<String, Serializable> = LinkedHashMap()


    /**
     * 设置标题状态栏.
     */
    override fun initData() {
        super.initData()
        stStatusBarInit(R.color.st_transparent, isDarkFont = true, isFitsSystemWindows = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, 1)
        setTitleCenter("新用户注册", R.color.mainColor, R.dimen.st_text36)
        // The activity itself is the listener, so every toggle goes through onCheckedChanged into
        // mMode's check value. initData sets that value to false after this wiring, so register is
        // refused until the box is ticked.
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(this)
        setOnClickListener(
            findViewById<TextView>(R.id.getCode),
            findViewById<TextView>(R.id.register),
            findViewById<TextView>(R.id.stClick)
        ) {
            // Inside the lambda, this is the clicked view. Each branch compares it with the view
            // looked up again by id, and a view that matches none does nothing.
            when (this) {
                //获取验证码
                this@RegisterActivity.findViewById<TextView>(R.id.getCode) -> {
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPhone).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent06))
                        return@setOnClickListener
                    }
                    // Only the length is tested, not the characters. Ten characters are rejected,
                    // while any text of eleven characters is passed on to the model.
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPhone).text.toString().length != 11) {
                        stShowToast(getString(R.string.stContent07))
                        return@setOnClickListener
                    }
                    mMode?.getCode(this@RegisterActivity.findViewById<EditText>(R.id.inputPhone).text.toString())
                }
                //注册时
                this@RegisterActivity.findViewById<TextView>(R.id.register) -> {
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPhone).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent06))
                        return@setOnClickListener
                    }
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPhone).text.toString().length != 11) {
                        stShowToast(getString(R.string.stContent07))
                        return@setOnClickListener
                    }
                    // The checks run in screen order and each one returns from the lambda, so only
                    // the first failing field is reported. For example, an empty code together
                    // with mismatched passwords shows only the code message.
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputCode).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent14))
                        return@setOnClickListener
                    }
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPw).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent08))
                        return@setOnClickListener
                    }
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPwAgain).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent08))
                        return@setOnClickListener
                    }
                    // The passwords are compared as plain strings, and both are already known to
                    // be non-empty. Any difference in spaces or letter case counts as a mismatch.
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputPw).text.toString() != this@RegisterActivity.findViewById<EditText>(
                            R.id.inputPwAgain
                        ).text.toString()
                    ) {
                        stShowToast(getString(R.string.stContent15))
                        return@setOnClickListener
                    }
                    if (this@RegisterActivity.findViewById<EditText>(R.id.inputIntroduce).text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent08))
                        return@setOnClickListener
                    }
                    //勾选状态
                    if (mMode?.check?.value!!) {
                        mMode?.register(
                            this@RegisterActivity.findViewById<EditText>(R.id.inputPhone).text.toString(),
                            this@RegisterActivity.findViewById<EditText>(R.id.inputPw).text.toString(),
                            this@RegisterActivity.findViewById<EditText>(R.id.inputCode).text.toString(),
                            this@RegisterActivity.findViewById<EditText>(R.id.inputIntroduce).text.toString()
                        )
                    }else{
                        stShowToast(getString(R.string.stContent28))
                    }
                }
                //打开网页
                this@RegisterActivity.findViewById<TextView>(R.id.stClick) -> {
                    params["type"] = "secret"
                    params["url"] = "https://service.example/secret.htm/"
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    val intent = Intent(this@RegisterActivity, WebActivity::class.java)
                    // The map was filled just above, so this test always holds here. Both entries
                    // are added as serializable extras.
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        intent.putExtras(extras)
                    }
                    this@RegisterActivity.startActivity(intent, options)
                }
            }
        }
        //初始化状态
        mMode?.check?.value = false
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mMode?.check?.value = isChecked
    }

    /**
     * These are the task ids this screen listens for. resultData below switches on the same two
     * numbers, so adding a request means extending both.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2)
    }

    /**
     * The base handling runs first. Task 1 only shows a toast, while task 2 reads the phone and
     * password fields again, so it depends on them still holding what was submitted.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                stShowToast("验证码获取成功!")
            }
            2 -> {
                stShowToast("注册成功!")
                // stSetShared is called on each field's text with the key as its argument. It
                // stores the phone and then the password under the keys phone and password before
                // LoginActivity opens.
                findViewById<EditText>(R.id.inputPhone).text.toString().stSetShared("phone")
                findViewById<EditText>(R.id.inputPw).text.toString().stSetShared("password")
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                // Builds the same slide-in and slide-out animation bundle as the web link and
                // starts LoginActivity with it.
                startActivity(Intent(this, LoginActivity::class.java), options)
            }
        }
    }
}
