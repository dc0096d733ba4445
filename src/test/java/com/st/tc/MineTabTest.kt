/*
 * Drives the 我的 tab of a signed-in MainActivity through each of its screens. Each test checks both
 * what the screens show and what the test backend holds afterwards. Most tests start from
 * mineTab(), which signs in and waits for the tab's user info. open() clicks an entry and builds
 * the activity from the intent the click recorded, because Robolectric records started activities
 * without launching them. Backend state is set directly on backend.users before a screen loads it
 * or refresh() reloads it. ask() reads the backend with the token the app stored, and the View
 * extensions at the end search the view tree for texts, clickable items and ids.
 */
package com.st.tc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.st.library.base.StConfig
import com.st.library.stExtend.stMMKV_C
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.activity.main.main01.addAddress.AddAddressActivity
import com.st.tc.ui.activity.main.main01.address.AddressActivity
import com.st.tc.ui.activity.main.main04.link.LinkServerActivity
import com.st.tc.ui.activity.main.main04.set.SetActivity
import com.st.tc.ui.activity.main.main04.verify.SelfVerifyActivity
import com.st.tc.bean.UserInfo
import com.st.tc.ui.activity.main.main04.vip.NewVipActivity
import com.st.tc.ui.activity.main.main04.vip.VipActivity
import com.st.tc.ui.activity.main.main04.tcLife.payPw.PayPwActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.fragment.main04.MainFourFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.io.File
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** The 我的 tab's jobs from MainActivity's tab 5, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : BackendTest() {
    /**
     * The phone every test signs in with. backend.users is keyed by its Long value, so each lookup
     * converts it with toLong().
     */
    private val phone = "13800138000"

    @Test
    fun mineTabShowsThePhoneAndThePointsOfTheUsersPockets() {
        val main = signIn(phone)
        // Pockets hold hundredths, so 250 is shown on the tab as 2.5 points. It is set before
        // mineTab() so that the info the tab loads already includes it.
        backend.users[phone.toLong()]!!.pockets["points"] = BigDecimal(250)
        val tab = mineTab(main)
        // The hint masks the middle four digits of 13800138000.
        assertEquals("手机号： 138****8000", tab.findViewById<TextView>(R.id.content).hint.toString())
        assertEquals("2.5\n积分", tab.findViewById<TextView>(R.id.st03).text.toString())
    }

    @Test
    fun payPasswordIsKeptAsItsMd5() {
        val pay = open(mineTab(), R.id.tc_pay_passWrod_ll, PayPwActivity::class.java)
        pay.text(R.id.inputPw, "246810")
        pay.click(R.id.register)
        // takeIf turns any other toast into null, so the wait goes on until the success message is
        // the one shown.
        waitFor { toastText()?.takeIf { it == "支付密码设置成功" } }
        // The backend holds the lowercase hex MD5 of the typed password.
        assertEquals(md5("246810"), backend.users[phone.toLong()]!!.tradePassword)
        // The same digest is searched for in every request line the backend recorded, and it must
        // appear in none of them.
        assertTrue(backend.requestLines.none { md5("246810") in it })
    }

    @Test
    fun settingsShowTheVersionOpenTheAgreementAndLogOut() {
        val set = open(mineTab(), R.id.setting_img, SetActivity::class.java)
        assertEquals("版本信息 v1.0", set.findViewById<TextView>(R.id.version).text.toString())
        set.click(R.id.clickText1)
        // The click only records the WebActivity intent. Building the activity from that intent
        // runs the screen, so its texts can be read.
        val web = Robolectric.buildActivity(WebActivity::class.java, waitForStart(WebActivity::class.java)).setup().get()
        assertTrue(web.texts().contains("服务协议"))

        set.click(R.id.click03)
        // The logout confirmation is the DialogFragment tagged loginOut. Tapping its sure button
        // must lead to a LoginActivity start.
        tapDialog(set, "loginOut", R.id.sure)
        waitForStart(LoginActivity::class.java)
    }

    @Test
    fun addressesNeedVerificationThenAreAddedAndListed() {
        val main = mineTab()
        main.click(R.id.tc_address_ll)
        // While the user is not verified, the address entry answers with this toast.
        waitFor { toastText()?.takeIf { it == "请实名认证" } }

        backend.users[phone.toLong()]!!.isRealMan = 1
        // refresh() reloads the user info so the tab sees isRealMan = 1 before the entry is tapped
        // again.
        refresh(main)
        val list = open(main, R.id.tc_address_ll, AddressActivity::class.java)
        list.click(R.id.add)
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, waitForStart(AddAddressActivity::class.java)).setup().get()
        add.text(R.id.etPhone, "13900001111")
        add.click(R.id.etAddress)
        // The region picker is a plain Dialog. Its 确定 button is found among the clickable views of
        // its window, and confirming the default choice fills etAddress with a value that begins
        // with 四川省 成都市.
        val picker = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(picker.window!!.decorView.items().single { it is TextView && it.text == "确定" })
        assertTrue(add.findViewById<TextView>(R.id.etAddress).text.startsWith("四川省 成都市 "))
        add.text(R.id.etDetail, "天府大道1号")
        add.click(R.id.sure)
        // This is checked without waiting, so the refusal of a form with an empty name must
        // already show on the tap.
        assertEquals("信息填写不完整!", toastText())
        add.text(R.id.etName, "张三")
        add.click(R.id.sure)
        // The list reloads after the save. Its texts must hold the name, plus one text that runs
        // from the province to the detail address.
        waitFor { list.texts().takeIf { "张三" in it && it.any { text -> text.startsWith("四川省") && text.endsWith("天府大道1号") } } }

        // single() also checks that exactly one address exists to edit.
        list.window.decorView.findAll(R.id.text_edit).single().performClick()
        val edit = Robolectric.buildActivity(AddAddressActivity::class.java, waitForStart(AddAddressActivity::class.java)).setup().get()
        assertEquals("张三", edit.findViewById<TextView>(R.id.etName).text.toString())
        edit.text(R.id.etDetail, "天府大道2号")
        edit.click(R.id.sure)
        waitFor { list.texts().takeIf { texts -> texts.any { it.endsWith("天府大道2号") } } }
        list.window.decorView.findAll(R.id.text_delete).single().performClick()
        // Deleting asks for confirmation in the dialog tagged account. The wait ends when no
        // delete button is left in the list.
        tapDialog(list, "account", R.id.sure)
        waitFor { list.window.decorView.findAll(R.id.text_delete).takeIf { it.isEmpty() } }
    }

    @Test
    fun faceVerificationNotPassedShowsTheFailureAndUsesAnAttempt() {
        mineTab().click(R.id.tc_realName_ll)
        // the screen posts the certify id to its handler 200 ms later: the clock moves on while waiting
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); toastText()?.takeIf { it == "验证失败" } }
        // Gson reads JSON numbers in an untyped Map as Double, hence the cast before toInt(). One
        // failed attempt makes usedTime 1.
        assertEquals(1, (verifyCheck()["usedTime"] as Double).toInt())
    }

    @Test
    fun avatarIsUploadedToTheStoreAndShownFromIt() {
        // Sets the st.ossEndpoint system property to the API base URL before the tab is shown. The
        // avatar URL read back below is then fetched from that same server.
        System.setProperty("st.ossEndpoint", StConfig.getInstance().baseUrl)
        val main = mineTab()
        main.click(R.id.myImage)
        // The headImage dialog's choice has no id here. The lambda takes the second child of the
        // dialog's root view, and the id argument goes unused.
        tapDialog(main, "headImage", View.NO_ID) { (it as ViewGroup).getChildAt(1) }
        // The choice starts the picture library's gallery. Its intent is captured here, before the
        // result is fed in, and its component is checked last.
        val gallery = nextStarted()!!
        // The file is 2048 bytes counting 0 to 255 eight times, so the download can be compared
        // byte for byte.
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MainFourFragment2>().single()
        // Delivers the gallery's answer straight to the tab fragment, with both the Android Q path
        // and the compressed path set to the temp file.
        fragment.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { androidQToPath = photo.path; compressPath = photo.path })))
        waitFor { toastText()?.takeIf { it == "上传成功!" } }
        // The uploaded avatar URL is kept under avatar in the app's MMKV. An empty string means it
        // is not stored yet.
        val avatar = waitFor { main.stMMKV_C.getString("avatar", "")?.takeIf { it.isNotEmpty() } }
        assertEquals(backend.users[phone.toLong()]!!.avatar, avatar)
        // The bytes served from the avatar URL must equal the file that was picked.
        assertTrue(photo.readBytes().contentEquals(URL(avatar).readBytes()))
        assertTrue(gallery.component!!.className.startsWith("com.luck.picture"))
    }

    @Test
    fun vipUpgradeOffersTheServersPayChannelsAndAlipayUnpaidFails() {
        val main = mineTab()
        backend.users[phone.toLong()]!!.isRealMan = 1
        refresh(main)
        val vip = open(main, R.id.vipClick, VipActivity::class.java)
        vip.click(R.id.stImageView)
        val list = waitFor { vip.supportFragmentManager.findFragmentByTag("vip") as DialogFragment? }
        // idle() lets the dialog fragment attach its view before the pay rows are searched.
        idle()
        val alipay = waitFor { list.requireView().findAll(R.id.payClick).firstOrNull { "支付宝支付" in it.texts().joinToString() } }
        // Exactly two pay options are offered, and one of them is labelled 支付宝支付.
        assertEquals(2, list.requireView().findAll(R.id.payClick).size)
        tap(alipay)
        // With no completed payment, the Alipay flow ends in an AlertDialog whose message is 支付失败.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }?.takeIf { it == "支付失败" } }
    }

    @Test
    fun newVipPaysThroughAlipayUnlessAlreadyUpgraded() {
        mineTab()
        // Round-trips the info JSON through Gson to get the UserInfo that the screen reads from
        // its userInfo extra.
        val info = Gson().fromJson(Gson().toJson(ask("api/user/app/user/info")), UserInfo::class.java)
        val screen = Robolectric.buildActivity(NewVipActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewVipActivity::class.java).putExtra("userInfo", info)).setup().get()
        screen.click(R.id.clickVip)
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }?.takeIf { it == "支付失败" } }
        val upgraded = Robolectric.buildActivity(NewVipActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewVipActivity::class.java).putExtra("userInfo", info.copy(vip = 3))).setup().get()
        upgraded.click(R.id.stClick)
        assertEquals("已升级!", toastText())
    }

    @Test
    fun customerServiceOpensFromTheTab() {
        val link = open(mineTab(), R.id.service_line_img, LinkServerActivity::class.java)
        assertTrue(link.texts().contains(link.getString(R.string.stContent47)))
    }

    @Test
    fun manualVerificationFormChecksItsFieldsAndSendsTheCode() {
        // Built directly, without signing in, because only the field checks and the code request
        // are tested.
        val form = Robolectric.buildActivity(SelfVerifyActivity::class.java).setup().get()
        form.click(R.id.sure01)
        // With no name typed, the first check refuses at once.
        assertEquals("请输入姓名", toastText())
        form.text(R.id.inputPhone, "13900002222")
        form.click(R.id.getCode)
        waitFor { toastText()?.takeIf { it == "验证码获取成功!" } }
    }

    /** Signs in, or reuses main, and shows the 我的 tab with the user info it loads. */
    private fun mineTab(main: MainActivity? = null): MainActivity {
        val activity = main ?: signIn(phone)
        // The sixth child of the bottom navigation opens the 我的 tab.
        activity.findViewById<ViewGroup>(R.id.mtBN).getChildAt(5).performClick()
        // The phone hint is filled once the user info has loaded, so this marks the tab as ready.
        waitFor { activity.findViewById<TextView>(R.id.content)?.hint?.takeIf { it.contains("手机号") } }
        return activity
    }

    /** Pulls the 我的 tab to refresh, and waits until the user info it loads again is kept. */
    private fun refresh(main: MainActivity) {
        // Calls the fragment's pull-to-refresh handler directly instead of dragging springView.
        main.supportFragmentManager.fragments.filterIsInstance<MainFourFragment2>().single().onRefresh(main.findViewById(R.id.springView))
        // verifyStatus defaults to 0 in MMKV. When isRealMan is 0, this wait therefore ends at
        // once without proving that a reload happened.
        waitFor { main.stMMKV_C.getInt("verifyStatus", 0).takeIf { it == backend.users[phone.toLong()]!!.isRealMan } }
    }

    /**
     * Clicks the entry, then builds the screen from the intent the click started. waitForStart has
     * to see an intent for that screen's class.
     */
    private fun <T : Activity> open(main: MainActivity, id: Int, screen: Class<T>): T {
        main.click(id)
        return Robolectric.buildActivity(screen, waitForStart(screen)).setup().get()
    }

    /**
     * Waits for the DialogFragment shown under tag, then idles so its view exists. It then taps
     * the view chosen by view, which by default is the one with id.
     */
    private fun tapDialog(activity: FragmentActivity, tag: String, id: Int, view: (View) -> View = { it.findViewById(id) }) {
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        idle()
        tap(view(dialog.requireView()))
    }

    /** The verification state the backend answers the signed-in user. */
    private fun verifyCheck() = ask("api/user/app/user/verify/check", "POST") as Map<*, *>

    /** The data the backend answers the signed-in user on path. */
    private fun ask(path: String, method: String = "GET"): Any? {
        // This is the token the app stored at sign-in. !! fails the test if MMKV returns null.
        val token = RuntimeEnvironment.getApplication().stMMKV_C.getString("Authorization", "")!!
        val call = (URL(StConfig.getInstance().baseUrl + path).openConnection() as HttpURLConnection)
            .apply { requestMethod = method; setRequestProperty("Authorization", token) }
        // Only the data field of the JSON answer is returned, and any numbers in it come back as
        // Double.
        return Gson().fromJson(call.inputStream.reader(), Map::class.java)["data"]
    }

    /**
     * Produces lowercase hex with two digits per byte, hashing the text's UTF-8 bytes.
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The texts of the TextViews under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Returns the texts of the whole window in depth-first order.
 */
fun Activity.texts() = window.decorView.texts()

/** The views under this one that take a click, in order. */
fun View.items(): List<View> =
    if (hasOnClickListeners()) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).items() } } ?: emptyList()

/** The views under this one with the id, in order. */
fun View.findAll(id: Int): List<View> =
    (if (this.id == id) listOf(this) else emptyList()) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll(id) } } ?: emptyList())
