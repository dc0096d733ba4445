package com.st.tc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.st.library.base.StConfig
import com.st.tc.server.StBackend
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.activity.main.MainActivity
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drives the screens under Robolectric as a user does: typing, waiting for requests and timers. */
fun Activity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

fun Activity.click(id: Int) = tap(findViewById(id))

private var lastTap = 0 to 0L

/** Taps view; a second tap on the same view within the app's click delay waits, as the app drops it as a double tap. */
fun tap(view: View) {
    val wait = lastTap.second + StConfig.getInstance().clickDelayTime + 50 - System.currentTimeMillis()
    if (lastTap.first == view.id && wait > 0) Thread.sleep(wait)
    view.performClick()
    lastTap = view.id to System.currentTimeMillis()
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.st.library.R.id.toast_text)?.text?.toString()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until value gives non-null: requests and timers run on other threads. */
fun <T> waitFor(timeoutMs: Long = 30000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Fills RegisterActivity in, with the SMS code that backend sent to phone; tapping 注册 is left to the caller. */
fun RegisterActivity.fillIn(backend: StBackend, phone: String, password: String) {
    findViewById<CheckBox>(R.id.checkbox).isChecked = true
    text(R.id.inputPhone, phone)
    click(R.id.getCode)
    text(R.id.inputCode, waitFor { backend.codeOf(phone.toLong()) })
    text(R.id.inputPw, password)
    text(R.id.inputPwAgain, password)
    text(R.id.inputIntroduce, "13900139000")
}

/** The next started activity that is of the class given, skipping others. */
fun waitForStart(activity: Class<out Activity>): Intent =
    waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == activity.name } }

/** A test against the stand-in backend: the app points at it, and each test's application is stopped after it. */
abstract class BackendTest {
    protected val backend = StBackend()

    @Before
    fun pointAppAtBackend() {
        StConfig.getInstance().baseUrl = backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /** Registers phone and logs in through the real screens, as a new user does; gives MainActivity as login opens it. */
    fun signIn(phone: String = "13800138000", password: String = "123456"): MainActivity {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.fillIn(backend, phone, password)
        register.click(R.id.register)
        waitFor { toastText()?.takeIf { it == "注册成功!" } }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.text(R.id.inputPhone, phone)
        login.text(R.id.inputPw, password)
        login.click(R.id.login)
        return Robolectric.buildActivity(MainActivity::class.java, waitForStart(MainActivity::class.java)).setup().get()
    }
}
