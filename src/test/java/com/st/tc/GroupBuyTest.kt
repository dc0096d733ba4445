/*
 * Walks the group-buying and red-packet screens as a signed-in user under Robolectric, checking
 * both what the screens show and what the backend's user pockets hold afterwards. Other users and
 * the app's own background requests are played straight against the backend through call, which
 * posts JSON with an Authorization token and parses the JSON reply. The file-level helpers wait
 * until a list holds a given number of rows and lay it out so a row can be tapped, find fragments
 * and dialog fragments by type or tag, and rebuild each started activity from its recorded intent.
 * Balances are compared as BigDecimal values in hundredths: 100400 is 1004.00.
 */
package com.st.tc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StConfig
import com.st.library.stExtend.stMMKV_C
import com.st.tc.ui.activity.main.main01.enjoyNew.EnjoyNewActivity
import com.st.tc.ui.activity.main.main01.pingShop.PingShopActivity
import com.st.tc.ui.activity.main.main04.pOrder.POrderActivity
import com.st.tc.ui.activity.main.newMain01.NewShopActivity
import com.st.tc.ui.activity.main.newMain01.getRed.RedActivity
import com.st.tc.ui.activity.main.newMain01.getRed.RedListActivity
import com.st.tc.ui.activity.main.newMain01.getRed.redShopDetail.RedDetailActivity
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import com.st.tc.ui.activity.main.newMain01.newSearch.NewSearchActivity
import com.st.tc.ui.activity.main.newMain01.newSure.NewSureOrderActivity
import com.st.tc.ui.activity.main.newMain01.pingDetail.PingDetail1Activity
import com.st.tc.ui.fragment.main01.pingBuy.PingBuyActivity
import com.st.tc.ui.fragment.main04.ltxSm.LtxSmFragment01
import com.st.tc.ui.fragment.main04.ltxSm.LtxSmFragment02
import com.st.tc.ui.fragment.main04.red.RedFragment01
import com.st.tc.ui.fragment.main04.red.RedFragment02
import com.st.tc.ui.fragment.main05.pOrder.PingOrderFragment01
import com.st.tc.ui.fragment.main05.pOrder.PingOrderFragment02
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import java.math.BigDecimal

/** The list under id of this view once the server's page has count rows, laid out so that a row can be tapped. */
private fun View.rows(id: Int, count: Int): RecyclerView {
    // The wait ends only when the adapter holds exactly count items. A larger or smaller page
    // keeps it waiting.
    val list = findViewById<RecyclerView>(id)
    waitFor { list.adapter?.itemCount?.takeIf { it == count } }
    // Measures and lays out with a tall size so that the rows up to count get view holders for
    // row() to find.
    list.measure(1080, 10000)
    list.layout(0, 0, 1080, 10000)
    return list
}

private fun Activity.rows(id: Int, count: Int) = window.decorView.rows(id, count)

/**
 * Returns the laid-out row at position. The !! fails the test if that position has no view holder,
 * that is, if the row was not laid out.
 */
private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Returns the view of the first attached fragment of type F once that view exists.
 */
private inline fun <reified F : Fragment> AppCompatActivity.page(): View =
    waitFor { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view }

/**
 * Returns the view of the DialogFragment shown under tag once it has one.
 */
private fun AppCompatActivity.dialog(tag: String): View =
    waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view }

private fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Rebuilds the activity of type A from the intent the app used to start it, and runs it through
 * setup.
 */
private inline fun <reified A : Activity> started(): A = Robolectric.buildActivity(A::class.java, waitForStart(A::class.java)).setup().get()

/**
 * Group buying (欢乐拼, 拼乐购, the experience zone, group orders) and red packets (助力夺宝), through
 * their screens against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class GroupBuyTest : BackendTest() {
    // The phone number of the signed-in user, whose pockets the balance checks read.
    private val phone = "13800138000"

    // Reads the balance pocket of the backend user keyed by the phone as a number; the !! fails
    // the test if the user or the pocket is missing.
    private fun balance(of: String = phone) = backend.users[of.toLong()]!!.pockets["balance"]!!

    /** Signs in and adds the user's address, as the address screen saves it (the confirmation shows the default one). */
    private fun signInWithAddress() {
        signIn()
        // signIn leaves the token in the MMKV store under Authorization, and the address request
        // sends it so that the address belongs to this user.
        val token = RuntimeEnvironment.getApplication().stMMKV_C.getString("Authorization", "")!!
        val saved = call("api/user/app/user/address/save", mapOf("receiver" to "张三", "phone" to phone, "area" to "北京市 东城区", "address" to "一号"), token)
        assertEquals("保存成功", saved["msg"].asString)
    }

    /** From a goods detail screen: 参团 opens the confirmation; 提交 (the user has a referrer and an address) opens the pay dialog, whose channel given pays. */
    private fun join(detail: Activity, channel: Int): NewSureOrderActivity {
        // stClick01 is the join button; it opens the confirmation screen, whose total appears once
        // its data has loaded.
        detail.click(R.id.stClick01)
        val sure = started<NewSureOrderActivity>()
        waitFor { sure.textOf(R.id.allPrice).takeIf { it.isNotEmpty() } }
        assertEquals("张三", sure.textOf(R.id.text01))
        sure.click(R.id.submit)
        // channel indexes the pay dialog's rows. The tests show that 0 pays from balance and 1
        // pays from launchBean (拼乐豆).
        tap((sure.dialog("account").findViewById<ViewGroup>(R.id.addView).getChildAt(channel)).findViewById(R.id.payClick))
        return sure
    }

    /** NewDetailActivity as the group zone's rows open it. */
    private fun newDetail(goodId: Int): NewDetailActivity {
        // Opens the detail screen directly with the extras that the group zone's rows put in, and
        // waits until the good's name has loaded.
        val detail = Robolectric.buildActivity(NewDetailActivity::class.java, Intent().putExtra("goodInfoId", goodId).putExtra("type", "pingShop")).setup().get()
        waitFor { detail.textOf(R.id.textName).takeIf { it.isNotEmpty() } }
        return detail
    }

    @Test
    fun groupZoneOpensDetailAndJoinConfirmsTheOrderTotal() {
        signIn()
        val shop = Robolectric.buildActivity(PingShopActivity::class.java).setup().get()
        // The group zone's first row opens 蓝牙耳机; its confirmation total of 99.0 matches the 99.00
        // that joining 101 takes from the balance below.
        tap(shop.rows(R.id.recyclerView, 3).row(0))
        val detail = started<NewDetailActivity>()
        waitFor { detail.textOf(R.id.textName).takeIf { it == "蓝牙耳机" } }
        assertEquals("1人正在排队", detail.textOf(R.id.num))
        detail.click(R.id.stClick01)
        val sure = started<NewSureOrderActivity>()
        assertEquals("共1件\t合计:\t¥\t99.0", waitFor { sure.textOf(R.id.allPrice).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun newShopListsGoodsByTypeAndSearchFindsThemByName() {
        signIn()
        val shop = Robolectric.buildActivity(NewShopActivity::class.java).setup().get()
        // Before a type is picked, the goods list holds 2 rows. Tapping the second type narrows it
        // to 1.
        shop.rows(R.id.recyclerViewEnd, 2)
        tap(shop.rows(R.id.recyclerViewStart, 2).row(1))
        shop.rows(R.id.recyclerViewEnd, 1)
        tap(shop.findViewById(androidx.appcompat.R.id.search_src_text))
        val search = started<NewSearchActivity>()
        search.mSearchView.setQuery("充电", true)
        val found = search.rows(R.id.recyclerView, 1)
        // a pull to refresh lists the first page again in place of the shown one
        search.onRefresh(search.findViewById<SmartRefreshLayout>(R.id.springView))
        // After the refresh, the first page must show again without the earlier row kept. The
        // sleep and idle give any further page time to arrive before the count of exactly 1 is
        // checked.
        waitFor { found.adapter!!.itemCount.takeIf { it >= 1 } }
        Thread.sleep(500)
        idle()
        assertEquals(1, found.adapter!!.itemCount)
        tap(search.rows(R.id.recyclerView, 1).row(0))
        waitFor { started<NewDetailActivity>().textOf(R.id.textName).takeIf { it == "充电宝" } }
    }

    @Test
    fun joinsPayFromThePocketsAndGroupOrdersMoveOnWhenTheGroupFills() {
        signInWithAddress()
        join(newDetail(101), 0)
        waitFor { toastText()?.takeIf { it == "参团成功!" } }
        // 100000 − 9900 = 90100: joining 101 takes 99.00 from the balance. The queue count then
        // rises to 2.
        assertEquals(BigDecimal(90100), balance())
        assertEquals("2人正在排队", newDetail(101).textOf(R.id.num))
        join(newDetail(103), 0) // the third member fills 保温杯's group
        // Trace: 90100 − 86200 = 3900, so joining 保温杯 takes 39.00.
        waitFor { toastText()?.takeIf { it == "参团成功!" && balance() == BigDecimal(86200) } }
        // Reads launchBean live at each call; the value is null while the user has no such pocket.
        val bean = { backend.users[phone.toLong()]!!.pockets["launchBean"] }
        join(newDetail(102), 1) // 拼乐豆: 159.00 of 200
        // Trace: 200.00 of launchBean less 159.00 leaves 41.00, stored as 4100. The second join
        // asks 159.00 again, which is more than 41.00, so it is refused and the pocket stays at
        // 4100.
        waitFor { bean()?.takeIf { it == BigDecimal(4100) } }
        join(newDetail(102), 1)
        waitFor { toastText()?.takeIf { it == "拼乐豆不足" } }
        assertEquals(BigDecimal(4100), bean())

        val shop = Robolectric.buildActivity(PingShopActivity::class.java).setup().get()
        shop.click(R.id.imageClick03)
        val orders = started<POrderActivity>()
        // Three joins succeeded. The first tab keeps 101 and 102, whose groups are still open, and
        // the filled 保温杯 group moves to the second tab.
        orders.page<PingOrderFragment01>().rows(R.id.recyclerView, 2)
        orders.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        val done = orders.page<PingOrderFragment02>().rows(R.id.recyclerView, 1)
        assertEquals("保温杯", done.row(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun experienceZonePaysByAlipay() {
        signIn()
        val shop = Robolectric.buildActivity(PingShopActivity::class.java).setup().get()
        shop.click(R.id.imageClick01)
        tap(shop.dialog("enjoy").findViewById(R.id.sure))
        val enjoy = started<EnjoyNewActivity>()
        // Queues the result that PayTask hands back for the next payment, so the Alipay button
        // leads to the 支付成功 alert.
        PayTask.setNextResult(mapOf("resultStatus" to "9000", "result" to "", "memo" to ""))
        enjoy.click(R.id.fuckYouKnow)
        tap(enjoy.dialog("enjoyNew").findViewById(R.id.aliClick))
        val alert = waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("支付成功", waitFor { alert.findViewById<TextView>(android.R.id.message)?.text?.toString() })
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the alert opens the pic dialog; the wait fails the test if it never appears.
        enjoy.dialog("pic")
    }

    @Test
    fun welfareBoxOpensOnlyOnceTodaysGroupSpendReachesIt() {
        signInWithAddress()
        val zone = Robolectric.buildActivity(PingBuyActivity::class.java).setup().get()
        // Before any join today the spend reads 0.0, so the first box refuses with the 100.0 it
        // asks for.
        waitFor { zone.textOf(R.id.todayInviteNum).takeIf { it == "今日已投注0.0元" } }
        tap(zone.findViewById<ViewGroup>(R.id.addView).getChildAt(0).findViewById(R.id.clickBox))
        waitFor { toastText()?.takeIf { it == "邀请未投注100.0元" } }

        tap(zone.page<RedFragment01>().rows(R.id.recyclerView, 2).row(0))
        val detail = started<PingDetail1Activity>()
        waitFor { detail.textOf(R.id.name).takeIf { it == "电饭煲" } }
        join(detail, 0)
        // Trace: 100000 − 19900 = 80100. 电饭煲 costs 199.00, which the reopened zone shows as
        // today's spend.
        waitFor { balance().takeIf { it == BigDecimal(80100) } }

        val again = Robolectric.buildActivity(PingBuyActivity::class.java).setup().get()
        waitFor { again.textOf(R.id.todayInviteNum).takeIf { it == "今日已投注199.0元" } }
        tap(again.findViewById<ViewGroup>(R.id.addView).getChildAt(0).findViewById(R.id.clickBox))
        tap(again.dialog("getRed").findViewById(R.id.sure))
        assertEquals("铜宝箱", again.dialog("boxInfo").findViewById<TextView>(R.id.content).text.toString())
        // Opening the 铜宝箱 adds 1.00: 80100 + 100 = 80200.
        assertEquals(BigDecimal(80200), balance())

        again.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        val rewards = again.page<RedFragment02>().rows(R.id.recyclerView, 1)
        tap(rewards.row(0))
        // Tapping the reward adds 19.90: 80200 + 1990 = 82190.
        waitFor { balance().takeIf { it == BigDecimal(82190) } }
        // the opened reward comes back in place of the one tapped
        waitFor { rewards.rows(R.id.recyclerView, 1).row(0).findViewById<TextView>(R.id.money).text.toString().takeIf { it.startsWith("已领") } }
    }

    /** What another user's app sends: registers (with referrer, if any) and logs in; gives the token. */
    private fun account(user: String, referrer: String = ""): String {
        // Asks for an SMS code, reads it back from the backend, registers with it, and returns the
        // token from the login reply. referrerPhone is sent only when a referrer is given.
        call("api/user/app/anon/sms/code?phone=$user", mapOf())
        val form = mapOf("phone" to user, "authCode" to backend.codeOf(user.toLong()), "password" to "123456")
        call("api/user/app/anon/register", if (referrer.isEmpty()) form else form + ("referrerPhone" to referrer))
        return call("api/user/app/anon/login", mapOf("phone" to user, "password" to "123456"))["data"].asJsonObject["token"].asString
    }

    // The token goes in the Authorization header, empty for anonymous calls. use closes the
    // response after its body is parsed, and the !! fails if there is no body.
    private fun call(path: String, json: Map<String, Any?>, token: String = "") = OkHttpClient().newCall(Request.Builder()
        .url(StConfig.getInstance().baseUrl + path).header("Authorization", token)
        .post(Gson().toJson(json).toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** A friend helps with the task's password, as the friend's app sends it. */
    private fun help(friend: String, pwd: String) = call("api/user/app/user/red/help", mapOf("pwd" to pwd), account(friend))["msg"].asString

    @Test
    fun helpZoneCountsInvitesOpensItsBoxAndListsTheTasks() {
        // Two new users name the signed-in phone as referrer, which the help zone counts as
        // today's 2 invites.
        account("13700137000", phone)
        account("13700137001", phone)
        signIn()
        val red = Robolectric.buildActivity(RedActivity::class.java).setup().get()
        waitFor { red.textOf(R.id.todayInviteNum).takeIf { it == "今日已邀请2人" } }
        // The second box needs 3 invites and is refused. The first opens as 小宝箱 and adds 1.00 to
        // the balance.
        tap(red.findViewById<ViewGroup>(R.id.addView).getChildAt(1).findViewById(R.id.clickBox))
        waitFor { toastText()?.takeIf { it == "邀请未达到3人" } }
        tap(red.findViewById<ViewGroup>(R.id.addView).getChildAt(0).findViewById(R.id.clickBox))
        tap(red.dialog("getRed").findViewById(R.id.sure))
        assertEquals("小宝箱", red.dialog("boxInfo").findViewById<TextView>(R.id.content).text.toString())
        assertEquals(BigDecimal(100100), balance())
        val tasks = red.page<LtxSmFragment01>().rows(R.id.recyclerView, 2)
        assertEquals("1.0任务值参加", tasks.row(0).findViewById<TextView>(R.id.tvBuy).text.toString())
    }

    @Test
    fun aFriendHelpsOnTheCodesPageOnceTheVideoIsWatched() {
        val owner = account("13700137005")
        // The owner buys product item 3010, which gives the owner a task with a pwd. The signed-in
        // user then opens that pwd the way a shared code is opened.
        call("api/user/app/user/order/pay", mapOf("addressId" to 1, "isFromShopCart" to 0, "payChannel" to 0,
            "products" to listOf(mapOf("productItemId" to 3010, "count" to 1))), owner)
        val pwd = call("api/user/app/user/red/task/mine?page=1&pageSize=10", mapOf(), owner)["data"].asJsonObject["records"].asJsonArray[0].asJsonObject["pwd"].asString
        signIn()
        // the friend's app opens the owner's code as StReceiver does
        val intent = Intent(RuntimeEnvironment.getApplication(), RedDetailActivity::class.java).putExtra("pwd", pwd)
        val detail = Robolectric.buildActivity(RedDetailActivity::class.java, intent).setup().get()
        waitFor { detail.textOf(R.id.fuckerNum).takeIf { it == "好友助力(0人)" } }
        detail.click(R.id.stClick02)
        // Confirming the redDetail dialog counts the signed-in user as a helper, so the count goes
        // from 0 to 1.
        tap(detail.dialog("redDetail").findViewById(R.id.sure))
        waitFor { detail.textOf(R.id.fuckerNum).takeIf { it == "好友助力(1人)" } }
    }

    @Test
    fun friendsHelpCutsTheTaskDownAndTheFinishedTaskGivesARedPacketClaimedOnce() {
        signIn()
        val token = RuntimeEnvironment.getApplication().stMMKV_C.getString("Authorization", "")!!
        // The pay reply is read for its msg; 支付成功 shows that the purchase went through and created
        // the task shown below.
        val bought = call("api/user/app/user/order/pay", mapOf("addressId" to 1, "isFromShopCart" to 0, "payChannel" to 0,
            "products" to listOf(mapOf("productItemId" to 3010, "count" to 1))), token) // its good, bought as the mall's pay screen sends it
        assertEquals("支付成功", bought["msg"].asString)
        val red = Robolectric.buildActivity(RedActivity::class.java).setup().get()
        val task = red.page<LtxSmFragment01>().rows(R.id.recyclerView, 2).row(0)
        assertEquals("立即分享", task.findViewById<TextView>(R.id.tvBuy).text.toString())
        tap(task.findViewById(R.id.tvBuy))
        // The share dialog shows the task's pwd as its content, and that pwd is what friends send
        // to help.
        val pwd = red.dialog("account").findViewById<TextView>(R.id.content).text.toString()
        assertEquals("助力成功", help("13700137001", pwd))
        red.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        tap(red.page<LtxSmFragment02>().rows(R.id.recyclerView, 1).row(0))
        val detail = started<RedDetailActivity>()
        waitFor { detail.textOf(R.id.fuckerNum).takeIf { it == "好友助力(1人)" } }
        // The same friend cannot help twice. One more helper finishes the task, and any later
        // helper is told it is done.
        assertEquals("已助力过", help("13700137001", pwd))
        assertEquals("助力成功", help("13700137002", pwd))
        assertEquals("助力已完成", help("13700137003", pwd))

        red.click(R.id.redList)
        val list = started<RedListActivity>()
        val row = list.rows(R.id.recyclerView, 1).row(0)
        // The finished task leaves one pending 5.0 packet. Claiming it turns the row to 已领取 and
        // adds 5.00 to the balance.
        assertEquals("待领取5.0元", row.findViewById<TextView>(R.id.amount).text.toString())
        tap(row)
        tap(list.dialog("getRed").findViewById(R.id.sure))
        waitFor { list.rows(R.id.recyclerView, 1).row(0).findViewById<TextView>(R.id.amount).text.toString().takeIf { it == "已领取5.0元" } }
        assertEquals(BigDecimal(100400), balance()) // 1000.00, less the 1.00 good, plus the 5.00 packet
    }
}
