/*
 * Callbacks that HttpUtil.startRequest invokes, each carrying the caller's task id.
 */
package com.st.library.http

import org.reactivestreams.Subscription

interface RequestListener {
    fun <T> onNext(t: T?, taskId: Int)
    fun start(s: Subscription?, taskId: Int)
    fun onComplete(taskId: Int)
    fun onError(t: Throwable?, taskId: Int)
}
