/*
 * Robolectric tests that drive the card-service screens end to end against a backend the test can
 * also reach directly, through backend.users, and over HTTP with call. Helpers build state in a
 * fixed order: signIn creates the user, login yields a token, cards are added, then channels are
 * entered and signed with the SMS code the backend prints to standard output. Each test then opens
 * an activity, waits for the intent it starts, builds the next activity from that intent, and taps
 * rows of lists it lays out itself. It then checks toasts, texts and backend answers.
 */
package com.st.tc

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.st.library.base.StConfig
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stString2Md5
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.aNew.GetPayChannelRecord
import com.st.tc.ui.activity.main.main04.tcLife.huabei.HuaBeiActivity
import com.st.tc.ui.activity.main.main04.tcLife.notice.NoticeActivity
import com.st.tc.ui.activity.main.main04.tcLife.notice.noticeDetail.NoticeDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.sb.GuErActivity
import com.st.tc.ui.activity.main.main04.tcLife.swipe.SwipeCardActivity
import com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe01.Swipe01Activity
import com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe02.Swipe02Activity
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.TaskRecordActivity
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.detail.TaskDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMenu.TaskMenuActivity
import com.st.tc.ui.activity.main.main04.tcLife.taskRecord.taskMuneDetail.TaskMenuDActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.newTc.newTc01.NewTc01Activity
import com.st.tc.ui.activity.main.newTc.newTc02.NewTc02Activity
import com.st.tc.ui.activity.main.newTc.verify.Verify1Activity
import com.st.tc.ui.activity.main.newTc.verify.VerifyActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment01
import com.st.tc.ui.fragment.main04.taskRecord.TaskRFragment01
import com.st.tc.ui.fragment.main04.taskRecord.TaskRFragment02
import com.st.tc.ui.fragment.main04.taskRecord.taskMenu.TaskMFragment01
import com.st.tc.ui.fragment.main04.taskRecord.taskMenu.TaskMFragment02
import com.st.tc.ui.fragment.main04.ui.TongChuangActivity
import com.st.tc.ui.service.InputService
import com.sunfusheng.marqueeview.MarqueeView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Card services, part 2, against the stand-in backend: collection and swipe, transaction records, notices, the Java screen. */
@RunWith(RobolectricTestRunner::class)
class CollectTest : BackendTest() {
    private val phone = "13800138000"
    private val http = OkHttpClient()

    /** Calls the backend with a token of the test's own: a JSON body, or a GET with none. */
    private fun call(path: String, body: Map<String, Any?>? = null, token: String? = null): JsonObject {
        // Paths are relative to the configured base URL, e.g. api/user/app/anon/login.
        val request = Request.Builder().url(StConfig.getInstance().baseUrl + path)
        // The token is sent as the bare Authorization value, with no scheme in front.
        token?.let { request.header("Authorization", it) }
        // Any non-null body, even emptyMap, makes the request a POST of its JSON ({} for an empty
        // map); a null body leaves it a GET.
        body?.let { request.post(Gson().toJson(it).toRequestBody("application/json".toMediaType())) }
        // use closes the response after its body is parsed; a response without a body fails the
        // test through !!.
        return http.newCall(request.build()).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** What the backend prints while block runs: the SMS codes it sends. */
    private fun printed(block: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        // Autoflush pushes each printed line into the buffer at once; the old stream is put back
        // in finally, so a failing block never leaves output redirected.
        System.setOut(PrintStream(buffer, true))
        try { block() } finally { System.setOut(out) }
        return buffer.toString("UTF-8")
    }

    /**
     * find takes the first six-digit code printed for this phone, and !! fails the test when none
     * was printed.
     */
    private fun signCode(printed: String) = Regex("签约验证码 $phone -> (\\d{6})").find(printed)!!.groupValues[1]

    /** Signs in through the screens, binds a credit card (id 1, limit 50000) and a debit card for the user, sets the pay password; gives a token. */
    private fun userWithCards(): String {
        // The user comes from signIn, so the login that follows can return a token for it.
        signIn(phone)
        val token = call("api/user/app/anon/login", mapOf("phone" to phone, "password" to "123456"))["data"].asJsonObject["token"].asString
        call("api/user/app/user/card/credit/add", mapOf("cardNo" to "6225880012345678", "phone" to phone, "userName" to "张三",
            "limitAmount" to 50000, "billDay" to 5, "payDay" to 25, "expire" to "0330", "cvv" to "123"), token)
        call("api/user/app/user/card/debit/add", mapOf("cardNo" to "6228480012345678", "phone" to phone, "userName" to "张三"), token)
        // The pay password goes straight into the backend as the stString2Md5 hash of 123456, the
        // digits later typed on the pay keyboard and sent hashed in collectAndSwipe.
        backend.users[phone.toLong()]!!.tradePassword = "123456".stString2Md5()
        return token
    }

    /** Enters and signs channel for credit card 1 with the code the backend sends, as the collection screen does. */
    private fun signChannel(token: String, channel: Int, hostId: Int, code: String) {
        // Entering is a POST whose parameters ride in the query string with a {} body; it must
        // come before the sign call.
        call("api/user/app/user/channel/enter?hostId=$hostId&channelCode=$code", emptyMap(), token)
        // The backend prints the SMS code while answering the sign call, so that call runs inside
        // printed.
        val sms = signCode(printed { call("api/user/app/user/channel/sign", mapOf("creditId" to 1, "channelId" to channel), token) })
        // Verify is a GET with the token; asserting code 0 stops the test here if signing failed.
        assertEquals(0, call("api/user/app/user/channel/sign/verify?code=$sms", token = token)["code"].asInt)
    }

    /** Lays the list out on a screen's size where its page left it none (a pager's page, a short list's height). */
    private fun RecyclerView.laidOut() = apply {
        // Layout is forced only while the adapter holds more items than attached rows, e.g. 3
        // items and 0 children; once rows exist, the list is left as the screen laid it out.
        if ((adapter?.itemCount ?: 0) > childCount) {
            // EXACTLY specs give the list a fixed 1080 by 4000 pixel box, whatever its parent
            // allowed.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
    }

    /**
     * Waits until row i is attached and holds a view with the id, re-checking layout on each try.
     */
    private fun RecyclerView.row(i: Int, id: Int): View = waitFor { laidOut().getChildAt(i)?.findViewById<View>(id) }

    /**
     * Waits until that row's TextView shows exactly text, so a label change can mark that a step
     * has finished.
     */
    private fun RecyclerView.waitForText(i: Int, id: Int, text: String) = waitFor { laidOut().getChildAt(i)?.findViewById<TextView>(id)?.takeIf { it.text.toString() == text } }

    @Test
    fun collectionEntersAndSignsAChannelWithItsSmsCodeThenCashesOutAgainstThePayPassword() {
        val token = userWithCards()
        val tc = Robolectric.buildActivity(TongChuangActivity::class.java).setup().get()
        tc.click(R.id.shoukuan_img)
        // Robolectric launches no started activity by itself, so each next screen is built from
        // the intent waitForStart returns.
        val cards = Robolectric.buildActivity(NewTc01Activity::class.java, waitForStart(NewTc01Activity::class.java)).setup().get()
        val cardList = cards.supportFragmentManager.fragments.filterIsInstance<NewTcFragment01>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 is the credit card from userWithCards; its add1 button opens collection for it.
        tap(cardList.row(0, R.id.add1))
        val collect = Robolectric.buildActivity(NewTc02Activity::class.java, waitForStart(NewTc02Activity::class.java)).setup().get()
        val channels = collect.findViewById<RecyclerView>(R.id.recyclerView)
        // The channel button's label follows its state: first the entry label, then the signing
        // one, then the signed one.
        channels.waitForText(0, R.id.newSt01, "立即进件")
        // no city chosen yet: the screen asks for one
        tap(channels.row(0, R.id.newSt01))
        waitFor { toastText()?.takeIf { it == "请选择收款城市" } }
        // A city is supplied by posting the event tagged Place1Activity with id 4403 and the place
        // text; the next tap on the button then enters the channel.
        EventBus.getDefault().post(StEventInfo(Bundle().apply { putString("flag", "Place1Activity"); putInt("id", 4403); putString("place", "广东省-深圳市") }))
        tap(channels.row(0, R.id.newSt01))
        channels.waitForText(0, R.id.newSt01, "立即签约")
        var verifyIntent: Intent? = null
        // The sign tap and the wait for VerifyActivity both run inside printed, so output stays
        // captured until the screen has moved on and the code has been printed.
        val sms = signCode(printed {
            tap(channels.row(0, R.id.newSt01))
            verifyIntent = waitForStart(VerifyActivity::class.java)
        })
        val verify = Robolectric.buildActivity(VerifyActivity::class.java, verifyIntent).setup().get()
        verify.text(R.id.etCode, sms)
        verify.click(R.id.sure)
        waitFor { toastText()?.takeIf { it == "签约成功" } }
        channels.waitForText(0, R.id.newSt01, "已签约")
        tap(channels.row(0, R.id.checkbox))
        collect.text(R.id.text05, "1000")
        collect.click(R.id.submit)
        // Submitting opens a bottom sheet whose keyboard takes the pay password.
        val keys = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<ViewGroup>(R.id.keyboard)!!
        // Searches the keyboard depth first for a TextView whose trimmed text equals the label, so
        // keys nested in rows are found too.
        fun ViewGroup.key(label: String): TextView? = (0 until childCount).map(::getChildAt).firstNotNullOfOrNull {
            (it as? ViewGroup)?.key(label) ?: (it as? TextView)?.takeIf { t -> t.text.toString().trim() == label } }
        "123456".forEach { keys.key(it.toString())!!.performClick() }
        // 1000 less the channel's 0.6% and 1 yuan
        waitFor { toastText()?.takeIf { it == "收款成功，到账993.00元" } }
        // the city of the cash-out is the user's city from now on
        assertEquals("深圳市", call("api/user/app/user/card/info", token = token)["data"].asJsonObject["areaName"].asString)
    }

    @Test
    fun huabeiEntersItsChannelWithoutACardSignsItWithTheSmsCodeOfItsFirstCashOutAndPaysOnItsPage() {
        // No card is added before entry: this channel is entered and listed without one.
        signIn(phone)
        // Set before any cash-out so that the typed 123456 matches it.
        backend.users[phone.toLong()]!!.tradePassword = "123456".stString2Md5()
        val token = call("api/user/app/anon/login", mapOf("phone" to phone, "password" to "123456"))["data"].asJsonObject["token"].asString
        Robolectric.buildActivity(TongChuangActivity::class.java).setup().get().click(R.id.huabei_img)
        val hb = Robolectric.buildActivity(HuaBeiActivity::class.java, waitForStart(HuaBeiActivity::class.java)).setup().get()
        val channels = hb.findViewById<RecyclerView>(R.id.recyclerView)
        channels.waitForText(0, R.id.text01, "拉卡拉花呗(LK04)")
        // The city arrives through the same Place1Activity event as in the collection test, before
        // the row is tapped.
        EventBus.getDefault().post(StEventInfo(Bundle().apply { putString("flag", "Place1Activity"); putInt("id", 440300); putString("place", "广东省-深圳市") }))
        tap(channels.row(0, R.id.rooClick))
        // Entry changes no label to wait for here, so the wait reads the adapter's first record
        // until its enterStatus is 2.
        waitFor { (channels.adapter as StRecyclerAdapter<*, *>).dataList.firstOrNull()?.takeIf { it is GetPayChannelRecord && it.enterStatus == 2 } }
        tap(channels.row(0, R.id.checkbox))
        hb.click(R.id.submit)
        // Submitting before an amount is typed only raises a toast.
        waitFor { toastText()?.takeIf { it == "请输入金额" } }
        hb.text(R.id.text05, "1000")
        hb.click(R.id.submit)
        val keys = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<ViewGroup>(R.id.keyboard)!!
        fun ViewGroup.key(label: String): TextView? = (0 until childCount).map(::getChildAt).firstNotNullOfOrNull {
            (it as? ViewGroup)?.key(label) ?: (it as? TextView)?.takeIf { t -> t.text.toString().trim() == label } }
        // the first cash-out signs the channel: Verify1Activity takes the SMS code, then the page that pays opens
        var verifyIntent: Intent? = null
        // Typing the last digit starts the first cash-out, which prints the SMS code and opens
        // Verify1Activity, so both happen inside printed.
        val sms = signCode(printed {
            "123456".forEach { keys.key(it.toString())!!.performClick() }
            verifyIntent = waitForStart(Verify1Activity::class.java)
        })
        val verify = Robolectric.buildActivity(Verify1Activity::class.java, verifyIntent).setup().get()
        verify.text(R.id.etCode, sms)
        verify.click(R.id.sure)
        // After verification a WebActivity is started with type hb and a URL on the backend.
        val page = waitForStart(WebActivity::class.java)
        assertEquals("hb", page.getStringExtra("type"))
        // removePrefix turns the page URL back into the relative path call expects; calling it
        // with the token performs the payment.
        assertEquals("支付成功", call(page.getStringExtra("url")!!.removePrefix(StConfig.getInstance().baseUrl), token = token)["msg"].asString)
        // the swipe's 花呗 list shows the signed channel
        call("api/user/app/user/card/credit/add", mapOf("cardNo" to "6225880012345678", "phone" to phone, "userName" to "张三",
            "limitAmount" to 50000, "billDay" to 5, "payDay" to 25, "expire" to "0330", "cvv" to "123"), token)
        // The swipe flow lists cards, so the credit card added just before is what its card list
        // offers; the four clicks run in list order.
        val swipe = Robolectric.buildActivity(SwipeCardActivity::class.java).setup().get()
        listOf(R.id.st05, R.id.st00, R.id.st00, R.id.click02).forEach { swipe.click(it) }
        val cards = Robolectric.buildActivity(Swipe01Activity::class.java, waitForStart(Swipe01Activity::class.java)).setup().get()
        tap(cards.findViewById<RecyclerView>(R.id.recyclerView).row(0, R.id.clickRoot))
        val pass = Robolectric.buildActivity(Swipe02Activity::class.java, waitForStart(Swipe02Activity::class.java)).setup().get()
        // The first channel offered for that card is the one signed above.
        pass.findViewById<RecyclerView>(R.id.recyclerView).waitForText(0, R.id.text01, "拉卡拉花呗(LK04)")
    }

    @Test
    fun swipeCashesOutOnASignedChannelAndThePaidTaskCountsInTheDividend() {
        val token = userWithCards()
        // Channels 11 and 12 are entered and signed on card 1, each with its own channel code.
        signChannel(token, 11, 11, "YS01")
        signChannel(token, 12, 12, "HF02")
        val swipe = Robolectric.buildActivity(SwipeCardActivity::class.java).setup().get()
        // Waits until bankTv shows the bank name, so the screen has its card data before any key
        // is pressed.
        waitFor { swipe.findViewById<TextView>(R.id.bankTv).text.toString().takeIf { it == "中国农业银行" } }
        // st05 followed by three st00 builds the 5000 that the fee comment below works from.
        listOf(R.id.st05, R.id.st00, R.id.st00, R.id.st00).forEach { swipe.click(it) }
        swipe.click(R.id.click01)
        val cards = Robolectric.buildActivity(Swipe01Activity::class.java, waitForStart(Swipe01Activity::class.java)).setup().get()
        tap(cards.findViewById<RecyclerView>(R.id.recyclerView).row(0, R.id.clickRoot))
        val pass = Robolectric.buildActivity(Swipe02Activity::class.java, waitForStart(Swipe02Activity::class.java)).setup().get()
        val list = pass.findViewById<RecyclerView>(R.id.recyclerView)
        // every channel of the card signed: its first one takes the cash-out
        list.waitForText(0, R.id.text01, "银盛快捷(YS01)")
        tap(list.row(0, R.id.rooClick))
        val pageIntent = waitForStart(WebActivity::class.java)
        // The page URL is kept both to tell apart the pages onPageFinished sees and to pay through
        // call.
        val url = pageIntent.getStringExtra("url")!!
        // the page shows the card's CVV, which is kept in memory only; the token goes to the server's pages alone
        val page = Robolectric.buildActivity(WebActivity::class.java, pageIntent).setup().get()
        assertEquals("CVV: 123", page.findViewById<TextView>(R.id.web02).text.toString())
        // MMKV holds no cvv entry, so the empty default comes back.
        assertEquals("", stMMKV_C.getString("cvv", ""))
        val web = page.findViewById<WebView>(R.id.webView)
        // A page outside that URL gets no script.
        shadowOf(web).webViewClient.onPageFinished(web, "https://bank.example/pay")
        assertNull(shadowOf(web).lastEvaluatedJavascript)
        // Only the channel's own URL makes the client write the stored Authorization value into
        // localStorage.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertEquals("window.localStorage.setItem('token','${stMMKV_C.getString("Authorization", "")}');", shadowOf(web).lastEvaluatedJavascript)
        // the channel's page takes the pay: then the task is done and its fee goes to the dividend
        assertEquals(0, call(url.removePrefix(StConfig.getInstance().baseUrl), token = token)["code"].asInt)
        // nm01 reaching 1 shows the one paid task was counted; for nm02, 31 yuan of fees at 10% is
        // 3.1, shown as 3元.
        val guer = Robolectric.buildActivity(GuErActivity::class.java).setup().get()
        waitFor { guer.findViewById<TextView>(R.id.nm01).text.toString().takeIf { it == "1" } }
        // 5000 yuan at 0.6% and 1 yuan: 31 yuan of fees, 10% of them to the one shareholder, in whole yuan
        assertEquals("3元", guer.findViewById<TextView>(R.id.nm02).text.toString())
    }

    /** A user with cards whose signed channel took a cash-out of 300 yuan in 杭州 (done) and a swipe's of 200 (waiting for its pay). */
    private fun collectAndSwipe() {
        // Amounts are in hundredths of a yuan: 30000 is the 300 yuan cash-out and 20000 below the
        // 200 yuan swipe, shown later as 300.0 and 200.0.
        val token = userWithCards()
        signChannel(token, 11, 11, "YS01")
        // cityId 3301 is the city the records later show; payPassword carries the same hash that
        // userWithCards stored as tradePassword.
        call("api/user/app/user/channel/cashOut", mapOf("creditId" to 1, "channelId" to 11, "amount" to 30000, "cityId" to 3301,
            "payPassword" to "123456".stString2Md5()), token)
        // a swipe cash-out waits for its pay
        call("api/user/app/user/card/pass/cashOut", mapOf("data" to mapOf<String, Any>("cardInt" to 6225880012345678, "channelId" to 11, "outAmount" to 20000)), token)
    }

    @Test
    fun transactionRecordsListTheCardsTasksAndPageTheirDetailsByState() {
        collectAndSwipe()
        val records = Robolectric.buildActivity(TaskRecordActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        // The first record is the card's task still in progress.
        list.waitForText(0, R.id.text04, "正在进行")
        tap(list.getChildAt(0))
        val detail = Robolectric.buildActivity(TaskDetailActivity::class.java, waitForStart(TaskDetailActivity::class.java)).setup().get()
        val all = detail.supportFragmentManager.fragments.filterIsInstance<TaskRFragment01>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 of the all tab is the finished cash-out, carrying the city from collectAndSwipe.
        all.waitForText(1, R.id.text03, "消费成功")
        assertEquals("地区:\t杭州市", all.getChildAt(1).findViewById<TextView>(R.id.text01).text.toString())
        // the tab 进行中 loads its page as it shows
        detail.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        // The second fragment exists only once its tab has been selected above.
        val pending = detail.supportFragmentManager.fragments.filterIsInstance<TaskRFragment02>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        pending.waitForText(0, R.id.text03, "消费待执行")
        // Exactly one pending item: the swipe cash-out still waiting for its pay.
        assertEquals(1, pending.adapter!!.itemCount)
    }

    @Test
    fun theRecordsMenuListsTheCashOutsOfEachTabAndOpensOne() {
        collectAndSwipe()
        val cards = Robolectric.buildActivity(NewTc01Activity::class.java).setup().get()
        // Row 0's add button, not add1, opens the records menu for the card.
        tap(cards.supportFragmentManager.fragments.filterIsInstance<NewTcFragment01>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0, R.id.add))
        val menu = Robolectric.buildActivity(TaskMenuActivity::class.java, waitForStart(TaskMenuActivity::class.java)).setup().get()
        // 刷卡收款: the swipe's cash-out, waiting for its pay
        val swipes = menu.supportFragmentManager.fragments.filterIsInstance<TaskMFragment01>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        swipes.waitForText(0, R.id.text04, "未执行")
        // The 20000 amount shows as 200.0, the yuan value printed as a Double.
        assertEquals(listOf("银盛快捷", "200.0"), listOf(R.id.text01, R.id.text03).map { swipes.getChildAt(0).findViewById<TextView>(it).text.toString() })
        menu.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        val quick = menu.supportFragmentManager.fragments.filterIsInstance<TaskMFragment02>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        quick.waitForText(0, R.id.text04, "成功")
        // The second tab lists only the finished collection cash-out.
        assertEquals(1, quick.adapter!!.itemCount)
        tap(quick.getChildAt(0))
        val detail = Robolectric.buildActivity(TaskMenuDActivity::class.java, waitForStart(TaskMenuDActivity::class.java)).setup().get()
        // The detail of the 300 yuan cash-out: its amount, T1 and its status.
        assertEquals(listOf("300.0", "T1", "成功"), listOf(R.id.text, R.id.text05, R.id.text06).map { detail.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun noticesListTheDataFilesNoticesOfTheirCodeAndOpenOne() {
        signIn(phone)
        val notices = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for the second row's title first makes sure the list is filled before it is
        // counted.
        list.waitForText(1, R.id.text01, "信用卡还款提醒")
        assertEquals(2, list.adapter!!.itemCount)
        tap(list.getChildAt(0))
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, waitForStart(NoticeDetailActivity::class.java)).setup().get()
        assertEquals("银盛快捷通道今晚22点至次日7点升级，期间暂停收款。", detail.findViewById<TextView>(R.id.content).text.toString())
    }

    @Test
    fun theCardServicesScreenOpensFromTheMineTabWithItsNoticesAndTotalIncome() {
        val main = signIn(phone)
        // The real-name flag is set in the backend before the tab asks for it.
        backend.users[phone.toLong()]!!.isRealMan = 1
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(5).performClick()
        // verifyStatus reaching 1 in MMKV shows the tab fetched the flag set above before the
        // card-services entry is clicked.
        waitFor { main.stMMKV_C.getInt("verifyStatus", 0).takeIf { it == 1 } }
        main.click(R.id.to_tongchuang_img)
        val tc = Robolectric.buildActivity(TongChuangActivity::class.java, waitForStart(TongChuangActivity::class.java)).setup().get()
        val token = call("api/user/app/anon/login", mapOf("phone" to phone, "password" to "123456"))["data"].asJsonObject["token"].asString
        val income = call("api/user/app/user/assets/amount", token = token)["data"].asJsonObject["incomeInfo"].asJsonObject["totalIncome"].asInt
        // totalIncome is in hundredths and shown as a Double string, e.g. 0 becomes 0.0 and 12345
        // becomes 123.45.
        waitFor { tc.findViewById<TextView>(R.id.tc_num_tv).text.toString().takeIf { it == (income / 100.0).toString() } }
        val marquee = tc.findViewById<MarqueeView>(R.id.marquee_view_notice)
        // The marquee shows the two notice titles in the same order as the notice list.
        assertEquals(listOf("收款通道升级公告", "信用卡还款提醒"), (0 until marquee.childCount).map { (marquee.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun theInputServiceLooksUpTheBankOfACardNumber() {
        signIn(phone)
        // The card number travels as a String extra; handleIntent runs the service's work on the
        // test thread.
        Robolectric.buildIntentService(InputService::class.java, Intent().putExtra("cardInt", "6225880012345678")).create().handleIntent()
        // The service reports the bank through an INFO log, so the test watches ShadowLog for it.
        waitFor { ShadowLog.getLogs().firstOrNull { it.type == Log.INFO && it.msg == "招商银行" } }
    }
}
