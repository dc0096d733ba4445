/*
 * Shows a launch screen, then opens MainActivity with a slide-in, slide-out animation and finishes
 * itself. The move happens in next(), which needs two signals: a one-second coroutine timer
 * started in initData, and the onResume call. onPause takes back the resume signal, so a single
 * next() call while paused only records it. The timer's job is cancelled in onDestroy. Separate
 * helpers load a TbManager splash ad, a TbManager interstitial and a TTAdSdk splash ad into the
 * mSplashContainer frame, and route their dismiss, skip, timeout and failure callbacks to
 * MainActivity; the TbManager splash routes through next().
 */
package com.st.tc.ui.activity.login

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.st.library.base.StApplication
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.library.uiActivity.StBaseActivity
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.databinding.ActivitySplashBinding
import com.st.tc.ui.activity.main.MainActivity
import com.tb.mob.TbManager
import com.tb.mob.config.TbInteractionConfig
import com.tb.mob.config.TbSplashConfig

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : StBaseActivity<StBaseModel, ActivitySplashBinding>() {

    override val mLayoutId: Int = R.layout.activity_splash

    /**
     * Records that one of the two signals has arrived. next() jumps when it is already true and
     * otherwise only sets it, so starting false means the first next() call never navigates.
     */
    private var canJump = false

    /**
     * Milliseconds the coroutine in initData waits before calling next(). Combined with the resume
     * signal, the screen stays at least about this long after initData.
     */
    private val splashDuration = 1000L  //设置开屏总时长

    /**
     * Parent job of the timer coroutine, created lazily on first use in initData. It is cancelled
     * in onDestroy so a pending delay cannot call next() on a destroyed activity.
     */
    private val job: CompletableJob by lazy { Job() }
    override fun initData() {
        super.initData()
        // Makes the status bar transparent before the timer starts.
        stStatusBarInit(R.color.st_transparent, 0, false, false, false, true)
        // Runs on Dispatchers.Main, so next() and its startActivity call happen on the UI thread.
        CoroutineScope(job + Dispatchers.Main).launch {
            delay(splashDuration)
            next()
        }
    }

    /**
     * Loads a TbManager splash ad into mSplashContainer. Dismissal and failure both go through
     * next() rather than jumping directly, so they count as a signal alongside the timer and
     * onResume.
     */
    private fun loadSplash() {
        val splashConfig = TbSplashConfig.Builder()
            .codeId("YOUR_TB_CODE_ID")
            .channelNum("")
            .channelVersion("")
            .container(findViewById(R.id.mSplashContainer))
            .clickType(1)//定义浏览器打开方式
            .vPlus(false)//是否适配v+模式，横屏视频适配
            .build()
        TbManager.loadSplash(splashConfig, this, object : TbManager.SplashLoadListener {
            override fun onDismiss() {
                //开屏接在关闭
                Log.e("LZ----开屏接在关闭", "")
                // The container is cleared before next(), so the ad view goes away even when
                // next() only records the signal and the activity stays.
                findViewById<FrameLayout>(R.id.mSplashContainer).removeAllViews()
                next()
            }

            override fun onFail(s: String) {
                //开屏加载失败
                Log.e("LZ----开屏接在失败", s)
                findViewById<FrameLayout>(R.id.mSplashContainer).removeAllViews()
                next()
            }
        })
    }

    /**
     * Loads a TbManager interstitial with viewWidth 600. Unlike loadSplash, its dismiss, failure
     * and video-complete callbacks start MainActivity and finish directly without consulting
     * canJump, while onVideoReady only logs.
     */
    private fun loadInteraction() {
        val interactionConfig = TbInteractionConfig.Builder()
            .codeId("YOUR_TB_CODE_ID")
            .channelNum("")//String channelNum，渠道号
            .channelVersion("")//String channelVersion，渠道版本号
            .viewWidth(600)
            .build()

        TbManager.loadInteraction(
            interactionConfig,
            this,
            object : TbManager.InteractionLoadListener {
                override fun onDismiss() {
                    //插屏接在关闭
                    StLogUtils.log("st---->去变广告初始化关闭")
                    startActivity(
                        Intent(this@SplashActivity, MainActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    )
                    finish()
                }

                override fun onFail(s: String) {
                    //插屏加载失败
                    StLogUtils.log("st---->去变广告初始化失败")
                    startActivity(
                        Intent(this@SplashActivity, MainActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    )
                    finish()
                }

                override fun onVideoReady() {
                    //插屏视频准备完毕
                    StLogUtils.log("st---->去变广告初始化成功")
                }

                override fun onVideoComplete() {
                    //插屏视频播放完毕
                    StLogUtils.log("st---->去变广告初始化成功")
                    startActivity(
                        Intent(this@SplashActivity, MainActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    )
                    finish()
                }
            })

    }

    override fun onResume() {
        super.onResume()

        // next() runs before canJump is set here. On a first resume canJump is false, so next()
        // just sets it. If the timer has already fired, canJump is true and the jump happens now;
        // for example, the timer fires while paused, sets canJump, and this call navigates on
        // return.
        next()
        // Leaves the resume signal recorded either way, so the timer's later next() call
        // navigates.
        canJump = true
    }

    override fun onPause() {
        super.onPause()
        // Withdraws the signal, so a timer firing while paused only re-arms canJump instead of
        // opening MainActivity in the background.
        canJump = false
    }

    /**
     * A two-call gate: a call made while canJump is false only sets it, and the next call starts
     * MainActivity with custom animations built from the application context, then finishes this
     * activity.
     */
    private fun next() {
        if (canJump) {
            startActivity(
                Intent(this, MainActivity::class.java),
                ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
            )
            finish()
        } else {
            canJump = true
        }
    }


    //广告 SDK 初始化
    private fun initAd() {
        // Initialises TTAdSdk with the app id and options. Both callbacks only log the outcome,
        // with fail including the code and message.
        TTAdSdk.init(
            this, TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("lkmall")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false) //是否支持多进程
                .asyncInit(true)
                .build(), object : TTAdSdk.InitCallback {
                override fun fail(code: Int, msg: String?) {
                    StLogUtils.log("st---->--广告->$code  \n msg--------$msg")
                }

                override fun success() {
                    StLogUtils.log("st---->广告初始化成功")
                }
            })
    }

    /**
     * Requests a TTAdSdk splash ad with an accepted image size of 1080x1920 and passes 3500 as the
     * last argument of loadSplashAd. An error or a timeout goes straight to MainActivity.
     */
    private fun showAd() {
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)

        val adSlot =
            AdSlot.Builder().setCodeId("YOUR_TT_CODE_ID").setImageAcceptedSize(1080, 1920).build()
        adNativeLoader.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                startActivity(
                    Intent(this@SplashActivity, MainActivity::class.java),
                    ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                )
                finish()
            }

            override fun onTimeout() {
                startActivity(
                    Intent(this@SplashActivity, MainActivity::class.java),
                    ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                )
                finish()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                StLogUtils.log("addd--->ok")
                // A null ad returns here without starting MainActivity, leaving navigation to
                // other paths such as the timer in initData.
                if (ad == null) {
                    return
                }
                val splashView = ad.splashView
                // The ad view is attached only while the container exists and the activity is not
                // finishing; otherwise MainActivity opens at once.
                if (findViewById<FrameLayout>(R.id.mSplashContainer) != null && !isFinishing) {
                    // Clearing first keeps only this splash view in the container.
                    findViewById<FrameLayout>(R.id.mSplashContainer).removeAllViews();
                    findViewById<FrameLayout>(R.id.mSplashContainer).addView(splashView);
                    ad.setSplashInteractionListener(object :
                        TTSplashAd.AdInteractionListener{
                        // Skip and time-over both end the ad by opening MainActivity, while clicks
                        // and impressions only log the type.
                        override fun onAdSkip() {
                            startActivity(
                                Intent(this@SplashActivity, MainActivity::class.java),
                                ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                            finish()
                        }

                        override fun onAdClicked(view: View, type: Int) {
                            StLogUtils.log("addd---onAdClicked>" + type)
                        }

                        override fun onAdTimeOver() {
                            startActivity(
                                Intent(this@SplashActivity, MainActivity::class.java),
                                ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    com.st.library.R.anim.slide_right_in,
                                    com.st.library.R.anim.slide_left_out
                                ).toBundle()
                            )
                            finish()
                        }

                        override fun onAdShow(view: View, type: Int) {
                            StLogUtils.log("addd---onAdShow>" + type)
                        }

                    })
                } else {
                    startActivity(
                        Intent(this@SplashActivity, MainActivity::class.java),
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                    )
                    finish()
                }
            }

        }, 3500);

    }

    override fun onDestroy() {
        super.onDestroy()
        //job 取消
        job.cancel()
    }
}
