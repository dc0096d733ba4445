/*
 * Exercises the lucky-star screens and the friends and team screens against BackendTest's backend,
 * mixing UI clicks with direct HTTP calls for steps that belong to other screens. post sends JSON
 * with the token the app saved at sign-in, so it must run after a sign-in, and it acts as whoever
 * signed in last. buy and the cash-out call create the order and fund log that the friends' tabs
 * then list. Star and team checks read both the views and backend.users pockets, waiting on each
 * asynchronous load before asserting.
 */
package com.st.tc

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.st.library.base.StConfig
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stString2Md5
import com.st.tc.ui.activity.main.main04.friend.FriendActivity
import com.st.tc.ui.activity.main.main04.friend.self.MyFActivity
import com.st.tc.ui.activity.main.main04.friend.vipLevelDetail.FListActivity
import com.st.tc.ui.activity.main.newMain01.luckStar.LuckStarActivity
import com.st.tc.ui.activity.main.newMain01.luckStar.luckNew.NewStarActivity
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.fragment.main04.friend.f01.inside.FriendFg01
import com.st.tc.ui.fragment.main04.friend.f02.FTwoFragment
import com.st.tc.ui.fragment.main04.friend.f03.FThreeFragment
import com.st.tc.ui.fragment.main04.friend.f03.inside.FList01
import androidx.fragment.app.DialogFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration

/** Lucky stars (the star rows, the records and their transfer to the balance); the friends' screens (team levels, members, purchases). */
@RunWith(RobolectricTestRunner::class)
class StarFriendTest : BackendTest() {
    /** Posts json to path under the signed-in user's token, as the app's screens send it; gives the answer's message. */
    private fun post(path: String, json: Map<String, Any>) = OkHttpClient().newCall(Request.Builder().url(StConfig.getInstance().baseUrl + path)
        .header("Authorization", RuntimeEnvironment.getApplication().stMMKV_C.getString("Authorization", "")!!)
        .post(Gson().toJson(json).toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["msg"].asString }

    /** Buys one 1kg bag of rice (item 1010) with the balance, as the mall's pay screen sends it. */
    private fun buy() = post("api/user/app/user/order/pay",
        mapOf("addressId" to 1, "isFromShopCart" to 0, "payChannel" to 0, "products" to listOf(mapOf("productItemId" to 1010, "count" to 1))))

    /**
     * Advances the main looper's clock by 1 s so star opening and collecting animations finish and
     * their end callbacks run.
     */
    private fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Flattens a view tree in pre-order: the view itself, then every descendant, so filters can
     * reach nested rows and keys.
     */
    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun aPurchaseActivatesAStarWhichOpensIntoSmallStarsEachCollectedIntoTheUsersStars() {
        signIn()
        // The purchase by the signed-in user is what gives them a star row to open; the message
        // must read as paid.
        assertEquals("支付成功", buy())
        val user = backend.users[13800138000]!!
        val stars = Robolectric.buildActivity(NewStarActivity::class.java).setup().get()
        val num = stars.findViewById<TextView>(R.id.num)
        // The screen shows 15 stars here, while the user's pocket after collecting one is 11, so
        // the label and the pocket are checked separately.
        waitFor { num.text.toString().takeIf { it == "幸运星数量：15" } }
        val rows = stars.findViewById<ViewGroup>(R.id.addView)
        // The first row's big star is tapped, then the animation is run to its end before the
        // small stars are looked for.
        tap(rows.getChildAt(0).findViewById(R.id.bigIcon))
        animate()
        // the opened star's row: three small stars to collect (shaking) and two of tasks
        val small = waitFor { rows.getChildAt(0).all().filterIsInstance<AppCompatImageView>().filter { it.id == R.id.smallIcon && it.animation != null }.takeIf { it.size == 3 } }
        tap(small[0])
        animate()
        // Collecting one small star lowers the label from 15 to 14 and brings the pocket to 11.
        waitFor { num.text.toString().takeIf { it == "幸运星数量：14" } }
        assertEquals(BigDecimal(11), user.pockets["luckyStar"])
    }

    @Test
    fun starsTransferToTheBalanceWithThePayPasswordAndTheRecordsListIt() {
        signIn()
        val user = backend.users[13800138000]!!
        user.tradePassword = "123456".stString2Md5()
        val luck = Robolectric.buildActivity(LuckStarActivity::class.java).setup().get()
        // The screen shows 10 stars once loaded; all 10 are moved to the balance below.
        waitFor { luck.findViewById<TextView>(R.id.text02).text.toString().takeIf { it == "当前个数\n10" } }
        luck.click(R.id.doIt)
        val dialog = waitFor { (luck.supportFragmentManager.findFragmentByTag("account") as DialogFragment?)?.view }
        // no amount: the screen refuses before asking for the password
        dialog.findViewById<TextView>(R.id.text01).text = "0"
        tap(dialog.findViewById(R.id.sure))
        assertEquals("请输入转入金额", toastText())
        dialog.findViewById<TextView>(R.id.text01).text = "10"
        tap(dialog.findViewById(R.id.sure))
        idle()
        // The password dialog is the latest Dialog, not a fragment; its keyboard keys are found as
        // TextViews anywhere under the keyboard view.
        val keys = ShadowDialog.getLatestDialog().findViewById<View>(R.id.keyboard).all().filterIsInstance<TextView>()
        "123456".forEach { c -> tap(keys.first { it.text.toString().trim() == c.toString() }) }
        waitFor { toastText()?.takeIf { it == "转入成功!" } }
        // Starting from a balance of 100000 hundredths, as the other balance checks assume, 10
        // stars add 1000, giving 101000.
        assertEquals(BigDecimal(101000), user.pockets["balance"])
        val row = waitFor { luck.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        assertEquals("转入余额", row.findViewById<TextView>(R.id.text01).text.toString())
        // The new record leads the list and shows the stars leaving as -10.
        assertEquals("-10", row.findViewById<TextView>(R.id.text03).text.toString())
    }

    /** Registers phone through RegisterActivity with referrer's phone as its referrer. */
    private fun register(phone: String, referrer: String) {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.fillIn(backend, phone, "123456")
        register.text(R.id.inputIntroduce, referrer)
        register.click(R.id.register)
        waitFor { backend.users[phone.toLong()] }
    }

    @Test
    fun theTeamsLevelsMembersAndPurchasesFollowWhoRegisteredWithWhosePhone() {
        // 13900139000 gets two direct members, and 13800138001 gets one of its own, so the team
        // levels below count 2 and 3.
        register("13800138001", "13900139000")
        register("13800138002", "13900139000")
        register("13800138003", "13800138001")
        // 13800138001 logs in through the screen, so the token post reads is its own and the
        // purchase is charged to it.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.text(R.id.inputPhone, "13800138001")
        login.text(R.id.inputPw, "123456")
        login.click(R.id.login)
        waitForStart(MainActivity::class.java)
        assertEquals("支付成功", buy())
        // After this sign-in post acts for 13900139000, which makes the cash-out below that user's
        // fund log.
        signIn("13900139000")
        // a cash-out is the user's fund log that the first tab's 全部 lists
        backend.users[13900139000]!!.tradePassword = "123456".stString2Md5()
        // The cash-out needs the MD5 pay password to match the stored trade password set just
        // above; amount 1000 with type 1 is what becomes the bank-card entry.
        assertEquals("提现成功", post("api/user/app/user/assets/tx", mapOf("amount" to 1000, "payPassword" to "123456".stString2Md5(), "type" to 1)))
        val friends = Robolectric.buildActivity(FriendActivity::class.java).setup().get()
        // The first tab's fragment is looked up with singleOrNull inside waitFor, since it may not
        // be attached yet when the screen starts.
        val funds = waitFor { friends.supportFragmentManager.fragments.filterIsInstance<FriendFg01>().singleOrNull()?.view }
        val log = waitFor { funds.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        assertEquals("提现到储蓄卡", log.findViewById<TextView>(R.id.text01).text.toString())
        val bar = friends.findViewById<ViewGroup>(R.id.mtBN)
        bar.getChildAt(1).performClick()
        idle()
        val tasks = friends.supportFragmentManager.fragments.filterIsInstance<FTwoFragment>().single().requireView()
        // The tasks tab counts one purchase by the team (st01) and none for st04.
        waitFor { tasks.findViewById<TextView>(R.id.st01).text.toString().takeIf { it == "1笔" } }
        assertEquals("0笔", tasks.findViewById<TextView>(R.id.st04).text.toString())

        bar.getChildAt(2).performClick()
        idle()
        val levels = friends.supportFragmentManager.fragments.filterIsInstance<FThreeFragment>().single().requireView()
        val list = levels.findViewById<RecyclerView>(R.id.recyclerView)
        val first = waitFor { list.getChildAt(0) }
        assertEquals("普通会员", first.findViewById<TextView>(R.id.name).text.toString())
        // The ordinary-member level counts the 2 direct members of 13900139000.
        assertEquals("2", first.findViewById<TextView>(R.id.content).text.toString())
        tap(first)
        val members = Robolectric.buildActivity(FListActivity::class.java, waitForStart(FListActivity::class.java)).setup().get()
        val direct = members.supportFragmentManager.fragments.filterIsInstance<FList01>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both direct members must load before tapping; idle then lets the rows be laid out.
        waitFor { direct.adapter?.itemCount?.takeIf { it == 2 } }
        idle()
        tap(direct.getChildAt(0))
        val look = waitFor { (members.supportFragmentManager.findFragmentByTag("lookNext") as DialogFragment?)?.view }
        assertEquals("电话:\t13800138001", look.findViewById<TextView>(R.id.content3).text.toString())
        // Spent is 100000 minus the member's balance, in hundredths, shown in yuan: a balance of
        // 98800 would give 1200 / 100.0 = 12.0.
        val spent = (BigDecimal(100000) - backend.users[13800138001]!!.pockets["balance"]!!).toInt() / 100.0
        assertEquals("本人还款(元):\n$spent", look.findViewById<TextView>(R.id.sts02).text.toString())

        // the whole team, then a member's own (MyFActivity, which opens itself for the member)
        val mine = Robolectric.buildActivity(MyFActivity::class.java, Intent().putExtra("someId", 0)).setup().get()
        val team = mine.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { team.adapter?.itemCount?.takeIf { it == 3 } }
        idle()
        tap(team.getChildAt(0))
        // Confirming the first member's dialog opens MyFActivity again for that member, built
        // below from the intent waitForStart returns.
        tap(waitFor { (mine.supportFragmentManager.findFragmentByTag("lookNext") as DialogFragment?)?.view }.findViewById(R.id.sure))
        val next = Robolectric.buildActivity(MyFActivity::class.java, waitForStart(MyFActivity::class.java)).setup().get()
        val own = next.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { own.adapter?.itemCount?.takeIf { it == 1 } }
        idle()
        // The member's own list holds one row, and its market count shows 0 people.
        assertEquals("市场:\t0人", own.getChildAt(0).findViewById<TextView>(R.id.stCnm).text.toString())
    }
}
