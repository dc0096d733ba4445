/*
 * Application subclass that sets up shared libraries and UI defaults when the process starts. The
 * init block runs during construction, before onCreate, and registers default SmartRefreshLayout
 * initializer, header and footer factories plus the app-wide touch-effect style. onCreate then
 * stores the application context in the companion, initializes ARouter and MMKV, and registers the
 * connectivity receiver through the overridable initInternetReceiver.
 */
package com.st.library.base

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lky.toucheffectsmodule.TouchEffectsManager
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.header.MaterialHeader
import com.st.library.R
import com.st.library.stReceiver.StBaseReceiver
import com.tencent.mmkv.MMKV

open class StApplication : Application() {
    companion object {
        /**
         * Set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var mApplicationContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mApplicationContext = this.applicationContext
        //初始化路由库
        ARouter.openDebug()
        // openDebug is called first because ARouter expects debug mode to be set before init.
        ARouter.init(this)

        //初始化mmkv
        MMKV.initialize(this)

        initInternetReceiver()
    }

    /**
     * Open so a subclass can replace or skip the default connectivity receiver.
     */
    open fun initInternetReceiver() {
        val receiver = StBaseReceiver()
        val filter = IntentFilter()
        // StBaseReceiver gets this system broadcast each time connectivity changes.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(receiver, filter)
    }

    init {
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableLoadMore(true)
            layout.setEnableLoadMoreWhenContentNotFull(true)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            MaterialHeader(context).setColorSchemeResources(R.color.st_green, R.color.st_green, R.color.st_green)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setEnableFooterTranslationContent(true)
            // Load-more fires once the footer is pulled 0.6 of its height, so about 92 of the 153
            // units.
            layout.setFooterHeight(153f)
            layout.setFooterTriggerRate(0.6f)

            // The color is looked up only when a footer is created, after the Application is
            // attached, not while this init block runs.
            BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.FixedBehind).setAnimatingColor(
                ContextCompat.getColor(this@StApplication, R.color.st_gray)
            )
        }

        //初始化按压视觉动效
        TouchEffectsManager.build(TouchEffectsWholeType.SCALE).addViewType("ALL")
            .setListWholeType(TouchEffectsWholeType.RIPPLE)
            .setAspectRatioType(4F, TouchEffectsWholeType.RIPPLE)
    }
}
