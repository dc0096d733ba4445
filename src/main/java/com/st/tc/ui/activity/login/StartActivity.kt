/*
 * Shows a splash screen that animates a slogan and a splash picture for three seconds, then
 * decides where to go. If a stored flag says the app has been logged into, it opens
 * SplashActivity; otherwise it checks a preference flag and either shows a consent dialog or opens
 * SplashActivity directly. Accepting the dialog saves that preference, posts a message that makes
 * mHandler initialise KTOpenSDK, and opens LoginActivity. All delayed work runs in coroutines
 * under one Job that onDestroy cancels, so pending navigation stops once the screen is destroyed.
 */
package com.st.tc.ui.activity.login

import android.content.SharedPreferences
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.util.Log
import android.view.KeyEvent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat

import com.shop.kt.KTOpenSDK
import com.shop.kt.bean.KtConfig
import com.st.library.base.StApplication
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stSetShared
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.library.uiActivity.StBaseActivity
import com.st.library.util.ActivityManagerUtil
import com.st.tc.R
import com.st.tc.databinding.ActivityStartBinding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.stDialog.StPopSecretDialog

import java.io.Serializable
import java.util.LinkedHashMap

import kotlin.system.exitProcess

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : StBaseActivity<StBaseModel, ActivityStartBinding>() {
    /**
     * Parent Job for every coroutine launched here; cancelling it also cancels any delay still
     * pending.
     */
    private val job: CompletableJob by lazy { Job() }

    override val mLayoutId = R.layout.activity_start

    /**
     * Length in milliseconds shared by both animations, the first wait and the wait after the
     * dialog is accepted.
     */
    private val splashDuration = 3000L

    companion object {
        /**
         * Stores the flag under the key that isHaveLoginApp reads back.
         */
        fun setHaveLoginApp(value: Boolean) {
            value.stSetShared("is_have_login_app")
        }

        /**
         * The second read returns the same value the condition just checked, so the result equals
         * the stored boolean.
         */
        fun isHaveLoginApp(): Boolean = if (getStMMKV_C().getBoolean("is_have_login_app")) {
            getStMMKV_C().getBoolean("is_have_login_app")

        } else {
            false
        }
    }

    // 渐变动画
    private val alphaAnimation by lazy {
        // 参数1：开始动画的透明度
        // 参数2：结束动画的透明度
        AlphaAnimation(0.5f, 1f).apply {
            // fillAfter keeps the final, fully opaque state after the animation ends.
            duration = splashDuration
            fillAfter = true
        }
    }

    // 缩放动画
    private val scaleAnimation by lazy {
        // Grows from 100% to 105% on both axes around the view's own centre (pivot 0.5 relative to
        // itself).
        ScaleAnimation(
            1f, 1.05f, 1f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // fillAfter keeps the image at 105% after the three seconds.
            duration = splashDuration
            fillAfter = true
        }
    }

    /**
     * Extras passed to WebActivity when the privacy text is clicked; repeated clicks overwrite the
     * same two keys.
     */
    private val params = LinkedHashMap<String, Serializable>()

    // 消息 1：初始化商品 SDK
    private val mHandler = Handler { msg ->
        if (msg.what == 1) {
            try {
                // An empty user id is passed, so the SDK is set up without a user.
                initKtSdk("")
            } catch (e: Exception) {
                val msg = e.message
            }
        }

        // 返回 true 表示消息已经处理，不将其继续传递
        false
    }

    /**
     * The wait below starts together with the animations, so navigation happens as they finish.
     */
    override fun initData() {
        super.initData()
        this.stStatusBarInit(statusBarColor = R.color.st_transparent)

        findViewById<ImageView>(R.id.ivSlogan).startAnimation(alphaAnimation)
        findViewById<ImageView>(R.id.ivSlogan).startAnimation(scaleAnimation)
        // The same scaleAnimation instance drives both views.
        findViewById<ImageView>(R.id.ivSplashPicture).startAnimation(scaleAnimation)
        // Runs on Dispatchers.Main so starting an activity or showing the dialog happens on the UI
        // thread.
        CoroutineScope(job + Dispatchers.Main).launch {
            delay(splashDuration)
            if (isHaveLoginApp()) {
                baseStActivityStart(
                    SplashActivity::class.java,
                    bundle = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                )
                this@StartActivity.finish()
            } else {
                initPopSecret()
            }

        }

    }

    private fun initPopSecret() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to false when nothing is stored, so the dialog appears until the user has
        // accepted once.
        val isFirstEnter = sharedPreferences.getBoolean("", false)
        if (!isFirstEnter) {
            val dialog = StPopSecretDialog().apply {
                // Tapping outside does not dismiss the dialog, so the user must choose.
                this.setTouchOutside(false)
                this.stClickSecret = {
                    params["type"] = "secret"
                    params["url"] = "https://app.example/secret.htm/"
                    baseStActivityStart(
                        WebActivity::class.java,
                        params,
                        bundle = ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    )

                }
                // Declining closes every activity tracked by ActivityManagerUtil and ends the
                // process.
                this.stClickNo = {
                    ActivityManagerUtil.getInstance().clearAll()
                    exitProcess(0)
                }
                // Waits another splashDuration before saving and navigating; this launch has no
                // dispatcher, so it runs on Dispatchers.Default.
                this.stClickOk = {
                    CoroutineScope(job).launch {
                        delay(splashDuration)

                        val editor: SharedPreferences.Editor = sharedPreferences.edit()
                        editor.putBoolean("", true)
                        // commit writes synchronously, so the flag is stored before the activity
                        // finishes.
                        editor.commit()
                        val msg = Message()
                        msg.what = 1
                        // what = 1 is the only case mHandler acts on; it then calls initKtSdk on
                        // the looper mHandler was created with.
                        mHandler.sendMessageDelayed(msg, 0)
                        baseStActivityStart(
                            LoginActivity::class.java,
                            bundle = ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                com.st.library.R.anim.slide_right_in,
                                com.st.library.R.anim.slide_left_out
                            ).toBundle()
                        )

                        this@StartActivity.finish()

                    }

                }
            }
            // Dialog size comes from dimension resources.
            dialog.setHeight(this.stGetDimensValue(R.dimen.x700))
            dialog.setWidth(this.stGetDimensValue(R.dimen.x660))
            dialog.show(supportFragmentManager, "consume")
            // Runs the pending show transaction now so dialog.dialog exists when the key listener
            // is attached below.
            supportFragmentManager.executePendingTransactions()
            dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back closes this start screen rather than only dismissing the dialog.
                        this@StartActivity.finishAfterTransition()
                        true // 表示已处理返回键事件
                    }

                    else -> {
                        false // 不处理其他按键事件
                    }
                }
            }

        } else {
            // The consent was already given, so the dialog is skipped.
            baseStActivityStart(
                SplashActivity::class.java,
                bundle = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
            )
            this@StartActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending delayed navigation after the activity is gone.
        job.cancel()
    }

    /**
     * Builds a KtConfig and passes it to KTOpenSDK; exceptions are caught and logged rather than
     * thrown, and the listener only logs the two strings it receives.
     */
    private fun initKtSdk(userId: String) {
        Log.e("XY>>>", "商品初始化开始")
        try {
            val builder = KtConfig.Builder()
                .appId("YOUR_KT_APP_ID")
                .userId(userId)
                .promotionRatio(1.0f)
                .wxAppId("YOUR_WX_APP_ID")
                .channel("channel")
                .mainColor("#FA2C19")
                .fitColor("#FF6900")
            val ktConfig = builder.build()
            KTOpenSDK.getInstance().init(this, ktConfig,
                KTOpenSDK.KtListener { _, s, s1 ->
                    Log.e(
                        "XY>>>>S1", "$s:$s1"
                    )
                })
        } catch (e: Exception) {
            Log.e("XY>>>>初始化商品异常：", "$e")
        }
        // Logged even when initialisation threw, since it follows the catch.
        Log.e("XY>>>", "商品初始化完成")

    }

}
