package com.st.tc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.st.library.stExtend.stMMKV_C
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.activity.main.main01.addAddress.AddAddressActivity
import com.st.tc.ui.activity.main.main01.address.AddressActivity
import com.st.tc.ui.activity.main.main04.set.SetActivity
import com.st.tc.ui.activity.main.main04.tcLife.payPw.PayPwActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.fragment.main04.MainFourFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

/** The 我的 tab's jobs from MainActivity's tab 5, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : BackendTest() {
    private val phone = "13800138000"

    @Test
    fun payPasswordIsKeptAsItsMd5() {
        val pay = open(mineTab(), R.id.tc_pay_passWrod_ll, PayPwActivity::class.java)
        pay.text(R.id.inputPw, "246810")
        pay.click(R.id.register)
        waitFor { toastText()?.takeIf { it == "支付密码设置成功" } }
        assertEquals(md5("246810"), backend.users[phone.toLong()]!!.tradePassword)
    }

    @Test
    fun settingsShowTheVersionOpenTheAgreementAndLogOut() {
        val set = open(mineTab(), R.id.setting_img, SetActivity::class.java)
        assertEquals("版本信息 v1.0", set.findViewById<TextView>(R.id.version).text.toString())
        set.click(R.id.clickText1)
        val web = Robolectric.buildActivity(WebActivity::class.java, waitForStart(WebActivity::class.java)).setup().get()
        assertTrue(web.texts().contains("服务协议"))

        set.click(R.id.click03)
        tapDialog(set, "loginOut", R.id.sure)
        waitForStart(LoginActivity::class.java)
    }

    @Test
    fun addressesNeedVerificationThenAreAddedAndListed() {
        val main = mineTab()
        main.click(R.id.tc_address_ll)
        waitFor { toastText()?.takeIf { it == "请实名认证" } }

        backend.users[phone.toLong()]!!.isRealMan = 1
        refresh(main)
        val list = open(main, R.id.tc_address_ll, AddressActivity::class.java)
        list.click(R.id.add)
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, waitForStart(AddAddressActivity::class.java)).setup().get()
        add.text(R.id.etPhone, "13900001111")
        add.findViewById<TextView>(R.id.etAddress).text = "四川 成都 武侯"
        add.text(R.id.etDetail, "天府大道1号")
        add.click(R.id.sure)
        assertEquals("信息填写不完整!", toastText())
        add.text(R.id.etName, "张三")
        add.click(R.id.sure)
        waitFor { list.texts().takeIf { "张三" in it && it.any { text -> text.endsWith("天府大道1号") } } }
    }

    /** Signs in, or reuses main, and shows the 我的 tab with the user info it loads. */
    private fun mineTab(main: MainActivity? = null): MainActivity {
        val activity = main ?: signIn(phone)
        activity.findViewById<ViewGroup>(R.id.mtBN).getChildAt(5).performClick()
        waitFor { activity.findViewById<TextView>(R.id.content)?.hint?.takeIf { it.contains("手机号") } }
        return activity
    }

    /** Pulls the 我的 tab to refresh, and waits until the user info it loads again is kept. */
    private fun refresh(main: MainActivity) {
        main.supportFragmentManager.fragments.filterIsInstance<MainFourFragment2>().single().onRefresh(main.findViewById(R.id.springView))
        waitFor { main.stMMKV_C.getInt("verifyStatus", 0).takeIf { it == backend.users[phone.toLong()]!!.isRealMan } }
    }

    private fun <T : Activity> open(main: MainActivity, id: Int, screen: Class<T>): T {
        main.click(id)
        return Robolectric.buildActivity(screen, waitForStart(screen)).setup().get()
    }

    private fun tapDialog(activity: FragmentActivity, tag: String, id: Int) {
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        idle()
        tap(dialog.requireView().findViewById(id))
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The texts of the TextViews under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.texts() = window.decorView.texts()
