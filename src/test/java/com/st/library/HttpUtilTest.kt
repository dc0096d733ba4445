/*
 * Drives HttpUtil.startRequest and MvcModelImp.getHttpInfo5 against a MockWebServer under
 * Robolectric. Each test queues canned responses and hands HttpUtil a chain of two echo calls
 * built by RetrofitApi. It then polls the main looper until the Recorder sees completion or an
 * error, and checks the delivered items and server.requestCount. setUp must run before any URL is
 * taken from the server, and it fixes the StConfig retry settings that the expected request counts
 * depend on.
 */
package com.st.library

import android.app.Activity
import android.os.Looper
import com.st.library.base.StConfig
import com.st.library.http.HttpUtil
import com.st.library.http.RequestListener
import com.st.library.http.RetrofitApi
import com.st.tc.newhttp.controller.MvcListener
import com.st.tc.newhttp.controller.MvcModelImp
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.reactivestreams.Subscription
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import retrofit2.http.GET
import java.io.IOException

/**
 * The request chain of HttpUtil through RetrofitApi, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class HttpUtilTest {
    /**
     * Retrofit endpoint read as a map; the first test expects its numeric fields back as Double,
     * so a body with n=1 yields 1.0.
     */
    interface Service {
        @GET("api/echo")
        fun echo(): Flowable<Map<String, Any>>
    }

    /**
     * Collects the callbacks of one task: every onNext value in order, the last error, and whether
     * onComplete ran. run stops polling as soon as completed is true or error is set.
     */
    private class Recorder : RequestListener {
        val items = mutableListOf<Any?>()
        var error: Throwable? = null
        var completed = false
        override fun <T> onNext(t: T?, taskId: Int) { items.add(t) }
        override fun start(s: Subscription?, taskId: Int) {}
        override fun onComplete(taskId: Int) { completed = true }
        override fun onError(t: Throwable?, taskId: Int) { error = t }
    }

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Two retries with no delay keep the retry test fast and give it its expected three
        // requests.
        StConfig.getInstance().maxRepeatCount = 2
        StConfig.getInstance().repeatDelayTime = 0
        // With OkHttp's own reconnect retry off, each dropped connection reaches HttpUtil, so
        // requestCount counts only HttpUtil's retries.
        StConfig.getInstance().okHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(false)
    }

    @After
    fun tearDown() {
        // Stops the global Koin context so none carries over into the next test.
        stopKoin()
        server.shutdown()
    }

    private fun run(): Recorder {
        // Points the service at the server root, so api/echo is answered by the queued responses.
        val service = RetrofitApi.getInstance().getInterface<Service>(baseUrl = server.url("/").toString())
        val recorder = Recorder()
        // Two identical calls run as one chain under task id 7; which responses they consume shows
        // how far the chain got.
        HttpUtil.instance.startRequest(listOf(service.echo(), service.echo()), recorder, 7)
        val end = System.currentTimeMillis() + 10_000
        // Work posted to the main looper only runs when the test idles it, so the loop idles and
        // sleeps until a terminal callback or the 10 s deadline; on timeout the asserts fail
        // instead of the test hanging.
        while (!recorder.completed && recorder.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return recorder
    }

    @Test
    fun chainDeliversEachResultInOrderThenCompletes() {
        server.enqueue(MockResponse().setBody("""{"code":0,"n":1}"""))
        server.enqueue(MockResponse().setBody("""{"code":0,"n":2}"""))
        val recorder = run()
        assertTrue(recorder.completed)
        assertNull(recorder.error)
        assertEquals(listOf(1.0, 2.0), recorder.items.map { (it as Map<*, *>)["n"] })
    }

    @Test
    fun ioErrorIsRetriedUpToMaxRepeatCountThenReported() {
        // Five drops are more than three tries use, so an extra retry would show up in
        // requestCount instead of waiting on an empty queue.
        repeat(5) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }
        val recorder = run()
        assertTrue(recorder.error is IOException)
        // the first try and maxRepeatCount (2) retries
        assertEquals(3, server.requestCount)
    }

    @Test
    fun otherErrorIsNotRetried() {
        server.enqueue(MockResponse().setResponseCode(500))
        // This success would answer either a retry or the chain's second call; requestCount 1 and
        // no items show that neither was sent.
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val recorder = run()
        assertTrue(recorder.error is HttpException)
        assertEquals(1, server.requestCount)
        assertTrue(recorder.items.isEmpty())
    }

    @Test
    fun mvcGetSendsItsParametersAndFailsAtOnceWithoutAuthorization() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val listener = object : MvcListener {
            override fun onSuccess(str: String) { answers += str }
            override fun onFailed() { answers += "failed" }
        }
        // The non-null token lets the request go out, and its parameter map must reach the GET
        // query as page=2.
        MvcModelImp().getHttpInfo5(mapOf("page" to "2"), server.url("/api/list").toString(), listener, activity, 1, "token")
        val end = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals("/api/list?page=2", server.takeRequest().path)
        // With a null token the failure arrives before the call returns, which is why no polling
        // comes before the answers are checked.
        MvcModelImp().getHttpInfo5(mapOf(), server.url("/api/list").toString(), listener, activity, 1, null)
        assertEquals(listOf("""{"code":0}""", "failed"), answers)
        // The latest dialog shown during these calls must be closed again once both answers are
        // in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
