/*
 * Exercises the goods tab, the standalone goods screen, search and detail, and the clipboard-code
 * flow that runs through StService, StReceiver and the activities they start. Screens are checked
 * through shown, which lays the whole window out at 1080 by 1920 and collects the texts of visible
 * TextViews, so assertions see only what the window shows at that size. The clipboard tests put a
 * text on the clipboard and let MainActivity start StService. They then run that service command
 * by hand and build whichever screen it started. Before each test, LocalBroadcastManager is reset
 * so that its instance belongs to that test's application.
 */
package com.st.tc

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.st.tc.bean.DataPwd
import com.st.tc.bean.OriginInfo
import com.st.tc.bean.PwdInfo
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.fragment.newMain02.NewMainTwoFragment
import com.st.tc.ui.activity.main.main01.tb.TbActivity
import com.st.tc.ui.activity.main.main01.tbFault.TbFaultActivity
import com.st.tc.ui.activity.main.main02.TbSearchActivity
import com.st.tc.ui.activity.main.main02.tbDetail.TbDetailActivity
import com.st.tc.ui.activity.main.newMain01.getRed.redShopDetail.RedDetailActivity
import com.st.tc.ui.receiver.StReceiver
import com.st.tc.ui.service.StService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Taobao goods (the 淘宝 tab, TbActivity, search, detail) and the clipboard tao-password. */
@RunWith(RobolectricTestRunner::class)
class TbGoodsTest : BackendTest() {
    /**
     * A getter, not a stored value, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** LocalBroadcastManager keeps the first test's application for good: each test gets its own. */
    @Before
    fun newBroadcastManager() =
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").run { isAccessible = true; set(null, null) }

    @Test
    fun tabListsGoodsByTypeAndTheDetailLinksOnceTaobaoIsBound() {
        val main = signIn()
        // Child 2 of the bottom navigation is the goods tab; idle lets the fragment switch finish
        // before the fragment is looked up.
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(2).performClick()
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<NewMainTwoFragment>().single().requireView()
        // The first type is shown on opening; the check needs a dress item and both type labels on
        // screen.
        waitFor { shown(tab).takeIf { "纯棉长袖连衣裙" in it && "女装" in it && "数码" in it } }
        // Tapping the second type replaces the list: the nut item must appear and the dress item
        // must be gone.
        tap(tab.findViewById<RecyclerView>(R.id.tabRecyclerView).getChildAt(1))
        waitFor { shown(tab).takeIf { "每日坚果混合装750克" in it && "纯棉长袖连衣裙" !in it } }

        tap(tab.findViewById<RecyclerView>(R.id.goodRecyclerView).getChildAt(0))
        val detail = Robolectric.buildActivity(TbDetailActivity::class.java, waitForStart(TbDetailActivity::class.java)).setup().get()
        waitFor { shown(detail).takeIf { "每日坚果混合装750克" in it } }
        assertEquals("卷后价 ¥ 59.9", detail.findViewById<TextView>(R.id.text01).text.toString())
        // text01 carries the discounted price line and stClick01 the earning figure with its
        // label.
        assertEquals("¥17.97\n推广赚", detail.findViewById<TextView>(R.id.stClick01).text.toString())

        detail.click(R.id.stClick02)
        // Without a bound account, stClick02 shows the loginLoss dialog instead of acting.
        assertTrue("当前还未绑定淘宝,点击确定去绑定" in shown(dialog(detail, "loginLoss")))
        // the Taobao sign-in stand-in never succeeds; its success hands the session's token on as this call does
        detail.mMode!!.tbRegister("tb-access-token")
        waitFor { detail.mMode!!.mm.isEmpty().takeIf { it } }
        detail.click(R.id.stClick01)
        val copy = dialog(detail, "account")
        // Once bound, stClick01 opens the account dialog with the title-and-code text, and its
        // sure button copies exactly that text to the clipboard.
        assertTrue("【每日坚果混合装750克】￥Pw2kT6gHn8￥" in shown(copy))
        tap(copy.findViewById(R.id.sure))
        assertEquals("【每日坚果混合装750克】￥Pw2kT6gHn8￥", clipboard().primaryClip!!.getItemAt(0).text)
        // opening it in Taobao: the trade stand-in has no Taobao client to open
        detail.click(R.id.stClick02)
        // The latest toast reports the failure mode for opening the goods outside the app.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "唤端失败，失败模式为none" } }
    }

    @Test
    fun tbActivityShowsTheBannerAndTheFirstTypesGoods() {
        signIn()
        val tb = Robolectric.buildActivity(TbActivity::class.java).setup().get()
        waitFor { shown(tb).takeIf { "高腰阔腿牛仔裤" in it && tb.findViewById<View>(R.id.mBanner).visibility == View.VISIBLE } }
    }

    @Test
    fun searchFromTheTabFindsGoodsByKeyword() {
        val main = signIn()
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(2).performClick()
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<NewMainTwoFragment>().single().requireView()
        // search_src_text belongs to the library's search widget; clicking it starts the search
        // screen instead of typing in place.
        tab.findViewById<View>(com.st.library.R.id.search_src_text).performClick()
        val search = Robolectric.buildActivity(TbSearchActivity::class.java, waitForStart(TbSearchActivity::class.java)).setup().get()
        // Passing true submits the query at once. The results must hold the earphone item and its
        // shop but not the item that does not match.
        search.mSearchView.setQuery("耳机", true)
        waitFor { shown(search).takeIf { "蓝牙降噪耳机" in it && "声动数码" in it && "手工牛轧糖礼盒" !in it } }
        tap(search.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        // Tapping a result also needs a bound account, so the loginLoss dialog appears.
        assertTrue("当前还未绑定淘宝,点击确定去绑定" in shown(dialog(search, "loginLoss")))
    }

    @Test
    fun clipboardGoodsCodeOpensItsDetailAfterTheDialog() {
        // The clip holds a title and a code between currency signs; it is set before signIn so it
        // is present when MainActivity comes to the front.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "【蓝牙降噪耳机】￥Bx9sE4wKq6￥ 打开手淘"))
        signIn()
        val detail = Robolectric.buildActivity(TbDetailActivity::class.java, afterClipboard(TbDetailActivity::class.java)).setup().get()
        // The code was resolved to goods id 630001, passed in the intent's goodsId extra.
        assertEquals("630001", detail.intent.getStringExtra("goodsId"))
        val pop = dialog(detail, "searchUserName")
        // The searchUserName popup lists the code and the price figures; only after searchClick
        // does the detail load the goods' title and sales count.
        assertTrue(shown(pop).containsAll(listOf("Bx9sE4wKq6", "299.0", "60.0", "23.9")))
        tap(pop.findViewById(R.id.searchClick))
        waitFor { shown(detail).takeIf { "蓝牙降噪耳机" in it && "2270人付款" in it } }
    }

    @Test
    fun clipboardWithoutCodeEndsOnTheFaultScreenAndATitleOnTheSearch() {
        clipboard().setPrimaryClip(ClipData.newPlainText("", "明天见"))
        signIn()
        val fault = Robolectric.buildActivity(TbFaultActivity::class.java, afterClipboard(TbFaultActivity::class.java)).setup().get()
        // Text without any code ends on the fault screen with its message.
        assertEquals("未识别到淘口令", fault.findViewById<TextView>(R.id.text).text.toString())

        // A text that names an item but has no code opens search; the popup's searchClick then
        // searches by that name.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "同款手工牛轧糖礼盒,快来看看"))
        val search = Robolectric.buildActivity(TbSearchActivity::class.java, afterClipboard(TbSearchActivity::class.java)).setup().get()
        tap(dialog(search, "searchUserName").findViewById(R.id.searchClick))
        waitFor { shown(search).takeIf { "手工牛轧糖礼盒" in it && "蓝牙降噪耳机" !in it } }

        // a red packet's code (known to the red-packet area) opens its detail with the code
        val red = PwdInfo(0, DataPwd(OriginInfo(0.0, 0.0, "", "", "", 0.0, 0, ""), "R8x2", 1), "")
        StReceiver().onReceive(app, Intent("com.st.tc").putExtra("result", "stSuccess").putExtra("stType", 1).putExtra("mInfo", red))
        assertEquals("R8x2", waitForStart(RedDetailActivity::class.java).getStringExtra("pwd"))
    }

    private fun clipboard() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Lazy, so each test instance creates one service and reuses it across several afterClipboard
     * calls.
     */
    private val service by lazy { Robolectric.buildService(StService::class.java).create() }

    /** MainActivity coming to the front hands the clipboard to the running StService (the last start); what its answer opens, once. */
    private fun afterClipboard(screen: Class<out android.app.Activity>): Intent {
        // Bringing MainActivity up queues one or more starts of StService.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains every queued service start and keeps the last one aimed at StService.
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == StService::class.java.name }
        // Robolectric does not run started services on its own, so the command is delivered by
        // hand with flags 0 and start id 1.
        service.withIntent(intent).startCommand(0, 1)
        // After the expected screen starts, idle runs pending work and nextStarted must be null,
        // so the answer opened exactly one screen.
        return waitForStart(screen).also { idle(); assertEquals(null, nextStarted()) }
    }

    private fun dialog(activity: AppCompatActivity, tag: String): View =
        waitFor { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view }

    /** The texts a view shows, laid out as on a phone screen. */
    private fun shown(view: View): List<String> {
        idle()
        val root = view.rootView
        // Measuring and laying out the whole window at a fixed size makes lists create their rows
        // before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when {
        // isShown also looks at ancestors, so a hidden parent silences its whole subtree.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starts from the decor view so the whole window, title bar included, is read.
     */
    private fun shown(activity: android.app.Activity) = shown(activity.window.decorView)
}
