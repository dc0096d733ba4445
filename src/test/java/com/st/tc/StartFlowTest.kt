/*
 * Walks the app's start-up screens end to end against BackendTest's backend: the first start's
 * privacy dialog, registering with the texted code, logging in, resetting and changing the
 * password, and a returning user passing the splash. register and logIn are the shared steps:
 * register must run first in each test that needs the account, and logIn waits until MainActivity
 * starts. Timers are moved forward with the main looper's clock instead of real waiting. Every
 * test uses the same phone, so the backend's users and codes are keyed by it.
 */
package com.st.tc

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.st.tc.ui.activity.login.SplashActivity
import com.st.tc.ui.activity.login.StartActivity
import com.st.tc.ui.activity.login.changePw.ChangePwActivity
import com.st.tc.ui.activity.login.forgetPw.ForgetPwActivity
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.fragment.main01.MainOneFragment
import com.st.tc.ui.fragment.main02.MainTwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start of the app through its real screens against the stand-in backend: first start,
 * register, log in, forgotten and changed password, a returning user.
 */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest : BackendTest() {
    /**
     * Used by every step as the account's number; backend lookups take it as a Long.
     */
    private val phone = "13800138000"

    @Test
    fun firstStartShowsPrivacyDialogThenLoginScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The start screen's timer runs on the main thread: its 3 s pass on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The privacy dialog appears under the "consume" tag; its sure button leads on to
        // LoginActivity.
        val dialog = waitFor { start.supportFragmentManager.findFragmentByTag("consume") as DialogFragment? }
        tap(dialog.requireView().findViewById(R.id.sure))
        waitForStart(LoginActivity::class.java)
    }

    @Test
    fun registerWithTheSmsCodeOpensLogin() {
        register("123456")
        waitForStart(LoginActivity::class.java)
    }

    @Test
    fun loginShowsServerMessageThenOpensMainWithItsTabs() {
        register("123456")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.text(R.id.inputPhone, phone)
        login.text(R.id.inputPw, "wrong1")
        login.click(R.id.login)
        // The wrong password must show the server's message as a toast and open no other screen.
        waitFor { toastText()?.takeIf { it == "密码错误" } }

        login.text(R.id.inputPw, "123456")
        login.click(R.id.login)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitForStart(MainActivity::class.java)).setup().get()
        idle()
        // At first only the first tab's fragment sits in fl_content; single fails if another was
        // added up front.
        assertTrue(main.supportFragmentManager.fragments.single { it.id == R.id.fl_content } is MainOneFragment)
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(1).performClick()
        idle()
        // Switching tabs hides the earlier fragment rather than removing it, so the check skips
        // hidden ones to find the one shown.
        assertTrue(main.supportFragmentManager.fragments.single { !it.isHidden && it.id == R.id.fl_content } is MainTwoFragment)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        register("123456")
        val forget = Robolectric.buildActivity(ForgetPwActivity::class.java).setup().get()
        forget.text(R.id.inputPhone, phone)
        forget.click(R.id.getCode)
        // The code is read from the backend after getCode is clicked; waitFor covers the request
        // still being in flight.
        forget.text(R.id.inputCode, waitFor { backend.codeOf(phone.toLong()) })
        forget.text(R.id.inputPw, "654321")
        forget.text(R.id.inputPwAgain, "654321")
        forget.click(R.id.register)
        waitForStart(LoginActivity::class.java)
        // Logging in with the new password proves the reset took effect.
        logIn("654321")
    }

    @Test
    fun changePasswordNeedsTheLoginTokenAndTheOldPassword() {
        register("123456")
        logIn("123456")
        val change = Robolectric.buildActivity(ChangePwActivity::class.java).setup().get()
        change.text(R.id.inputPhone, phone)
        change.click(R.id.getCode)
        change.text(R.id.inputCode, waitFor { backend.codeOf(phone.toLong()) })
        change.text(R.id.inputPw, "123456")
        change.text(R.id.inputPwNew, "777777")
        change.text(R.id.inputPwAgain, "777777")
        // The change needs the old password 123456, the new one twice, and the texted code;
        // success returns to LoginActivity.
        change.click(R.id.sure)
        waitForStart(LoginActivity::class.java)
        logIn("777777")
    }

    @Test
    fun returningUserGoesThroughSplashToMain() {
        // Marks the app as already used so StartActivity goes to SplashActivity instead of the
        // privacy dialog.
        StartActivity.setHaveLoginApp(true)
        Robolectric.buildActivity(StartActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Robolectric.buildActivity(SplashActivity::class.java, waitForStart(SplashActivity::class.java)).setup()
        // One second on the splash's clock lets it move on to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitForStart(MainActivity::class.java)
    }

    /** Registers phone through RegisterActivity with the code the stand-in sent. */
    private fun register(password: String) {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        screen.fillIn(backend, phone, password)
        screen.click(R.id.register)
        // The success toast is the signal that the server accepted the registration.
        waitFor { toastText()?.takeIf { it == "注册成功!" } }
    }

    /** Logs in through LoginActivity, which opens MainActivity. */
    private fun logIn(password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.text(R.id.inputPhone, phone)
        login.text(R.id.inputPw, password)
        login.click(R.id.login)
        waitForStart(MainActivity::class.java)
    }
}
