/*
 * Steps through the app in one test, from its launcher intent to each MainActivity tab. It uses
 * one StBackend shared by the class and started before any application. Each screen is reached the
 * way the previous one starts it: a click fires an intent, waitForStart takes it and Robolectric
 * builds the activity. show then idles the looper, prints the visible non-blank texts and draws
 * the view tree to a numbered file.
 */
package com.st.tc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.st.tc.server.StBackend
import com.st.tc.ui.activity.login.StartActivity
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.activity.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Runs the app as a user does, under Robolectric with the stand-in backend (not part of the test
 * suite; README: `mvn -B test -Dtest=RunApp`): the launcher, the privacy dialog, the login screen,
 * registering with the SMS code, logging in, MainActivity's tabs. Each screen is printed with its
 * texts and drawn to target/run/<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    companion object {
        /**
         * One backend serves the whole class, started in start and stopped in stop.
         */
        private val backend = StBackend()

        @BeforeClass
        @JvmStatic
        fun start() {
            // before the application starts, so TcApplication reads it as the base URL setting
            System.setProperty("st.baseUrl", backend.start())
            // System.getProperty reads back the URL set just above, so both properties name the
            // same server.
            System.setProperty("st.ossEndpoint", System.getProperty("st.baseUrl")) // uploads go to StOssStore on it
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()
    }

    /**
     * Counts the drawings, and ++shot gives the first file the number 1.
     */
    private var shot = 0

    @Test
    fun run() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val start = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
        // idleFor moves the looper's clock three seconds ahead, so the start screen's delayed step
        // runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the start screen's timer
        val dialog = waitFor { start.supportFragmentManager.findFragmentByTag("consume") as DialogFragment? }
        // The dialog has its own window, so its decor view is drawn, not the activity's.
        show(start, dialog.requireDialog().window!!.decorView)
        tap(dialog.requireView().findViewById(R.id.sure))

        val login = Robolectric.buildActivity(LoginActivity::class.java, waitForStart(LoginActivity::class.java)).setup().get()
        show(login)
        login.click(R.id.register)

        val phone = "13800138000"
        val register = Robolectric.buildActivity(RegisterActivity::class.java, waitForStart(RegisterActivity::class.java)).setup().get()
        // fillIn waits for the SMS code the backend sent and types it together with the phone and
        // password.
        register.fillIn(backend, phone, "123456")
        show(register)
        register.click(R.id.register)

        // The login screen opened after registering is clicked without anything typed in it.
        val again = Robolectric.buildActivity(LoginActivity::class.java, waitForStart(LoginActivity::class.java)).setup().get()
        again.click(R.id.login)
        val main = Robolectric.buildActivity(MainActivity::class.java, waitForStart(MainActivity::class.java)).setup().get()
        // idle lets MainActivity finish its first queued work before it is drawn.
        idle()
        show(main)
        val tabs = main.findViewById<ViewGroup>(R.id.mtBN)
        // Index 0 is not clicked, because the screen as MainActivity opened was drawn just before.
        for (i in 1 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            idle()
            show(main)
        }
    }

    /** Prints the screen's texts and draws it to a PNG. */
    private fun show(activity: Activity, root: View = activity.window.decorView) {
        idle()
        val name = activity.javaClass.simpleName
        println("== $name: " + texts(root).joinToString(" | "))
        // With the w360dp-h640dp-xhdpi qualifier an activity's decor is 720 by 1280 pixels. A view
        // not yet laid out has width or height 0, and createBitmap throws on that.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/run/${++shot}-$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   drawn to $file")
    }

    private fun texts(view: View): List<String> = when {
        // Unlike View.texts, this leaves out hidden views and blank texts.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
