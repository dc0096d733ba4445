/*
 * WebView load callbacks; each has an empty default body, so an implementer overrides only the
 * events it needs.
 */
package com.st.library.stInterface

import android.webkit.WebView

/**
 * WebView 加载过程的回调，见 WebView.init
 */
interface WebViewListener {
    fun onRedirectCallBack(webView: WebView, url: String) {}
    fun onLoadStart(webView: WebView) {}
    fun onLoadFinishCallBack(webView: WebView, title: String?) {}
    fun onLoadErrorCallBack(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {}
    fun onLoadProgressCallBack(webView: WebView, progress: Int) {}
}
