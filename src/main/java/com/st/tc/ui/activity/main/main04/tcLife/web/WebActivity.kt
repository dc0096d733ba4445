/*
 * Shows a web page in a NestedScrollWebView, taking the page address from the "url" intent extra
 * and the header style from the "type" extra. initData runs initBg first, which picks the status
 * bar and toolbar colours, the title and whether webLayout shows. It then runs initView, which
 * fills the expiry and CVV labels from the companion fields, configures the WebView and loads the
 * address. Links with payment-app schemes are handed to other apps. When a page on the configured
 * base host finishes loading, the stored Authorization token is written into that page's
 * localStorage.
 */
package com.st.tc.ui.activity.main.main04.tcLife.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import com.st.library.base.StConfig
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stInterface.WebViewListener
import com.st.library.stModel.StBaseModel
import com.st.library.view.NestedScrollWebView
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTcBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo

import org.greenrobot.eventbus.EventBus

/**
 * The layout id defaults to activity_web and is exposed through mLayoutId for the base class to
 * inflate.
 */
class WebActivity(private val layoutId: Int = R.layout.activity_web): FlyTitleBaseActivity<StBaseModel, ActivityTcBinding>() {

    override val mLayoutId: Int
        get() = layoutId!!

    companion object {
        // 卡的有效期和 CVV 只留在内存里，给下一个打开的页面显示
        var cvv: String? = null
        var expire: String? = null
    }

    override fun initData() {
        super.initData()
        // initBg must run before initView so the title and toolbar are in place before the page
        // starts loading.
        initBg()
        initView(   )
    }

    private fun initBg() {
        stStatusBarInit(R.color.stMainColor01, 0, false, false, true, false)
        // These are the default colours; the oli, hb, rnm and fallback branches call
        // stStatusBarInit and initToolBar again to override them.
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)

        // Each branch compares the "type" extra to a fixed key; a missing extra is null and
        // matches none of them, so it falls to the last branch.
        if (this.intent.extras?.get("type") =="reportCard")
        {
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.VISIBLE
            setTitleCenter(getString(R.string.stContent78),R.color.white,R.dimen.st_text36)

            // finish() does not return early, so the refresh event is still posted after it and
            // subscribers get the "WebActivity" tag.
            initMenu(arrayListOf("返回卡包"), { _, _ ->
                this.finish()
                EventBus.getDefault().post(StRefreshEventInfo("WebActivity"))
            })

        }else if(this.intent.extras?.get("type") =="planDetail"){
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.VISIBLE
            setTitleCenter(getString(R.string.stContent83),R.color.white,R.dimen.st_text36)

        }else if(this.intent.extras?.get("type") =="secret"){
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.GONE
            setTitleCenter(getString(R.string.stContent105),R.color.white,R.dimen.st_text36)

        }else if(this.intent.extras?.get("type") =="secret1"){
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.GONE
            setTitleCenter("服务协议",R.color.white,R.dimen.st_text36)

        }else if(this.intent.extras?.get("type") =="Swipe02Activity"||this.intent.extras?.get("type") =="NewTc02Activity"){
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.VISIBLE
            setTitleCenter(getString(R.string.stContent109),R.color.white,R.dimen.st_text36)

        }
        else if(this.intent.extras?.get("type") =="Pay02Activity"){
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.VISIBLE
            setTitleCenter("新还款",R.color.white,R.dimen.st_text36)

        }
        else if(this.intent.extras?.get("type") =="oli"){
            stStatusBarInit(R.color.priceColor, 0, false, false, true, false)
            initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.GONE
            setTitleCenter("加油",R.color.white,R.dimen.st_text36)

        }else if(this.intent.extras?.get("type") =="hb"){
            stStatusBarInit(R.color.priceColor, 0, false, false, true, false)
            initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.GONE
            setTitleCenter("花呗",R.color.white,R.dimen.st_text36)

        }else if(this.intent.extras?.get("type") =="rnm"){
            // rnm is the only branch with a white bar, so it switches to the black back icon and a
            // mainColor title to stay visible.
            stStatusBarInit(R.color.st_white, 0, false, false, true, false)
            initToolBar(null, R.drawable.st_back_black, R.color.st_white, -1)
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.GONE
            setTitleCenter("新手指导",R.color.mainColor,R.dimen.st_text36)

        }else{
            stStatusBarInit(R.color.priceColor, 0, false, false, true, false)
            initToolBar(null, R.drawable.st_back_white, R.color.priceColor, -1)
            findViewById<RelativeLayout>(R.id.webLayout).visibility=View.GONE
            // Fallback: the "type" value itself becomes the title, so this branch requires a
            // String extra; a missing or non-String value fails the cast.
            setTitleCenter(this.intent.extras?.get("type") as String,R.color.white,R.dimen.st_text36)

        }

    }

    private fun initView() {
        // A null field becomes an empty string, so the label shows only its prefix, for example
        // "CVV: ".
        val cvv:String = WebActivity.cvv ?: ""
        val expire:String = WebActivity.expire ?: ""
        findViewById<TextView>(R.id.web01).text="有效期: "+expire
        findViewById<TextView>(R.id.web02).text="CVV: "+cvv


        // The "url" extra must be present and a String, or the cast fails before any WebView
        // setup.
        var url:String=this.intent.extras?.get("url") as String
        Log.e("LZ>>>>url",url)

        // With zoom support set to false here, the zoom-control settings below do not make the
        // page zoomable.
        findViewById<NestedScrollWebView>(R.id.webView).settings.setSupportZoom(false)      //支持缩放，默认为true。是下面那个的前提。
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.builtInZoomControls = true  //设置内置的缩放控件。若为false，则该WebView不可缩放
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.displayZoomControls = true //显示原生的缩放控件
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.javaScriptEnabled = true   //支持js
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.useWideViewPort = true     //自适应屏幕
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.loadWithOverviewMode = true
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.cacheMode = WebSettings.LOAD_DEFAULT  //H5缓存
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.allowFileAccess = true      //设置可以访问文件
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.javaScriptCanOpenWindowsAutomatically = true   //支持通过JS打开新窗口
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.domStorageEnabled = true   //支持DOM
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        findViewById<NestedScrollWebView>(R.id.webView).settings!!.loadsImagesAutomatically = true// 加载图片
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.blockNetworkImage = false //网络图片
        // A secure page under this mode will not load subresources that are served over plain
        // http.
        findViewById<NestedScrollWebView>(R.id.webView).settings!!.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        val javascriptInterfaceName = arrayListOf<String>()
        val listener :WebViewListener?= null
        val finalWebView = findViewById<NestedScrollWebView>(R.id.webView)

        for (interfaceName in javascriptInterfaceName){
            finalWebView!!.addJavascriptInterface(null, interfaceName)
        }

        if ("".length > 0) {
            finalWebView!!.evaluateJavascript("") { value -> }
        }

        finalWebView!!.webViewClient = object : WebViewClient()
        {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                listener?.onLoadStart(finalWebView)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onLoadFinishCallBack(finalWebView, finalWebView.title)
                // UNSPECIFIED with size 0 places no limit on either dimension, so the view
                // measures itself at its content's natural size after loading.
                val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                finalWebView.measure(w, h)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // cancel() stops the load whenever the certificate check fails, instead of
                // proceeding.
                handler?.cancel()

            }
        }

        finalWebView.webChromeClient = object : WebChromeClient()
        {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                listener?.onLoadProgressCallBack(finalWebView, newProgress)
            }
        }

        // Returning true consumes the long press, so the WebView's own long-press handling such as
        // text selection does not start.
        findViewById<NestedScrollWebView>(R.id.webView).setOnLongClickListener{
            true
        }

        // loadUrl returns at once and the page loads asynchronously; the client assigned just
        // below is already set on the main thread when the load callbacks run.
        findViewById<NestedScrollWebView>(R.id.webView).loadUrl(url)

        findViewById<NestedScrollWebView>(R.id.webView).webViewClient= object :WebViewClient(){

            // Returning true means the WebView itself does not load mUrl; returning false lets it
            // navigate normally.
            override fun shouldOverrideUrlLoading(view: WebView?, mUrl: String): Boolean {
                var res = false
                // Only these three scheme prefixes are intercepted; any other address, including
                // plain web links, stays inside the WebView.
                if (mUrl.startsWith("alipays://") || mUrl.startsWith("alipay://") || mUrl.startsWith("weixin://")) {
                    //跳转支付宝或微信客户端
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(mUrl)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If no installed app handles the scheme, the error is only logged; res is
                        // still true, so the WebView does not try to open the link either.
                        Log.e("LZ>>>>url", "no app for $mUrl")
                    }
                    res = true
                }
                return res
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The token is written only when the finished page's host equals the host of the
                // configured baseUrl; a page on any other host returns here untouched.
                if (Uri.parse(url ?: "").host != Uri.parse(StConfig.getInstance().baseUrl).host) return
                // The token comes from the MMKV key "Authorization"; if the key is absent, an
                // empty string is stored as the token.
                val token:String = getStMMKV_C().getString("Authorization", "")!!

                //android 4.4及以上
                val javascript:String = "window.localStorage.setItem('token','"+token+"');"
                //android 4.4以下
                val javascript1:String = "javascript:(function({ val localStorage = window.localStorage;localStorage.setItem('token','"+token+"') })()";

                // evaluateJavascript exists from API 19 (KITKAT) onward; older devices go through
                // a javascript: URL and then reload the page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    findViewById<NestedScrollWebView>(R.id.webView).evaluateJavascript(javascript,null)
                }else{
                    findViewById<NestedScrollWebView>(R.id.webView).loadUrl(javascript1)
                    findViewById<NestedScrollWebView>(R.id.webView).reload()
                }
            }
        }
    }
}
