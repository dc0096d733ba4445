/*
 * Runs a list of requests in order as one stream and reports every event to a RequestListener
 * tagged with a task id. Because the flowables are concatenated, each one starts only after the
 * previous one completes. Work runs on the io scheduler and callbacks arrive on the Android main
 * thread. An IOException is retried after a configured delay up to a configured limit, and any
 * other error goes straight to onError.
 */
package com.st.library.http

import android.util.Log
import com.st.library.base.StConfig
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.io.IOException
import java.util.concurrent.TimeUnit

class HttpUtil {

    companion object {
        val instance: HttpUtil
            get() = Holder.instance
    }

    private object Holder {
        val instance = HttpUtil()
    }

    fun startRequest(flowables: List<Flowable<*>>, requestListener: RequestListener, taskId: Int) {
        // One counter covers the whole call and is never reset, and each retry resubscribes the
        // concat from its first flowable.
        var repeatRequestCount = 0
        Flowable.concat(flowables).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { throwable ->
                // 仅对 IOException 按配置的次数和间隔重试
                throwable.flatMap {
                    if (it is IOException) {
                        repeatRequestCount++
                        if (repeatRequestCount <= StConfig.instance.maxRepeatCount) {
                            Log.i("startRequest-->", "重连第$repeatRequestCount 次")
                            Flowable.timer(
                                StConfig.instance.repeatDelayTime,
                                TimeUnit.SECONDS
                            )
                        } else {
                            Flowable.error<Throwable>(it)
                        }
                    } else {
                        Flowable.error<Throwable>(it)
                    }
                }
            }
            .subscribe(object : Subscriber<Any> {
                override fun onComplete() {
                    requestListener.onComplete(taskId)
                }

                override fun onSubscribe(s: Subscription?) {
                    // Only maxQuestCount items are requested, so more onNext calls need a further
                    // request on the subscription handed to start.
                    s?.request(StConfig.instance.maxQuestCount.toLong())
                    requestListener.start(s, taskId)
                }

                override fun onNext(t: Any?) {
                    requestListener.onNext(t, taskId)
                }

                override fun onError(t: Throwable?) {
                    requestListener.onError(t, taskId)
                }
            })
    }
}
