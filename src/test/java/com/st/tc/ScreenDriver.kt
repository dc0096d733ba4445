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
import com.st.tc.ui.activity.login.register.RegisterActivity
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
fun <T> waitFor(timeoutMs: Long = 15000, value: () -> T?): T {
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
