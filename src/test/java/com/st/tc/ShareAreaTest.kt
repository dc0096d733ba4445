/*
 * Drives the invite, friends and lucky-star screens through Robolectric against the backend that
 * BackendTest provides, then checks both the views and the user's pockets on that backend. Each
 * test signs in (or registers users first), builds a screen, waits until its data arrives, taps
 * through it, and compares texts, toasts, clipboard contents or pocket amounts. Screens opened by
 * a click are built from the intent that waitForStart hands back, so extras pass on as the app
 * sent them. The users, their pockets and trade passwords are shared between steps only through
 * backend.
 */
package com.st.tc

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.LookNextFriendActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.NewFriendDActivity
import com.st.tc.ui.activity.main.newMain01.friend.NewFriendActivity
import com.st.tc.ui.activity.main.newMain01.luckStar.luckExchange.LuckEActivity
import com.st.tc.ui.activity.main.newMain01.luckStar.luckPan.LuckPanActivity
import com.st.tc.ui.activity.v2ui.ShareQRv3Activty
import com.st.tc.ui.activity.main.newMain01.postCard.PostCardActivity
import com.st.tc.ui.activity.main.newMain01.winList.WinListActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import java.time.Duration
import com.st.library.stExtend.stString2Md5
import java.math.BigDecimal
import com.st.tc.ui.fragment.main04.ui.MeGoodfriendActivity
import com.st.tc.ui.fragment.main03.MainThreeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Invite and share (the 分享 tab, the QR invite screen), friends and team, lucky stars and the wheel. */
@RunWith(RobolectricTestRunner::class)
class ShareAreaTest : BackendTest() {
    /**
     * Read on each use rather than stored, so every access goes to the application Robolectric set
     * up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * listFiles gives null when the directory is missing or unreadable; orEmpty turns that into an
     * empty array, so the count starts at 0 rather than throwing.
     */
    private fun pictures() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().orEmpty()

    @Test
    fun shareTabShowsOnePosterPerShareIconAndTheInviteScreenCopiesAndSavesTheLink() {
        val main = signIn()
        // The bottom bar's fourth child (index 3) is the share tab; the click only schedules the
        // fragment switch, which idle then runs.
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(3).performClick()
        idle()
        // single fails the test if the tab's fragment was added twice or not at all; requireView
        // throws if its view is not created yet.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MainThreeFragment>().single().requireView()
        val pager = tab.findViewById<ViewPager>(R.id.MyViewpager)
        // The pager fills after the server answers, so the test keeps waiting until its adapter
        // reports exactly 3 posters.
        waitFor { pager.adapter?.count?.takeIf { it == 3 } }
        // The first poster page's code text must carry the invite code the backend returns for the
        // signed-in user.
        assertEquals("邀请码：张三真傻", pager.getChildAt(0).findViewById<TextView>(R.id.stCode).text.toString())
        // the invite screen asks for the share list through the app's server and copies its link
        val invite = Robolectric.buildActivity(ShareQRv3Activty::class.java).setup().get()
        // The invite screen loads its own copy of the share list, so it is awaited again here with
        // the same count of 3.
        waitFor { invite.findViewById<RecyclerView>(R.id.ShareQRViewPager).adapter?.itemCount?.takeIf { it == 3 } }
        invite.click(R.id.copy_url_tv)
        assertEquals("复制邀请链接成功", ShadowToast.getTextOfLatestToast())
        val link = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString()
        // The copied link must end with the register path carrying the signed-in phone as its
        // query; the assertion message is the link itself, so a failure prints it.
        assertTrue(link, link.endsWith("/register/#/?phone=13800138000"))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Counted after the grant and just before the click, so a difference of exactly one file
        // is the poster this save wrote.
        val before = pictures().size
        invite.click(R.id.save_url_tv)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, pictures().size)
    }

    /** Registers phone through RegisterActivity, with referrer's phone as its referrer. */
    private fun register(phone: String, referrer: String = "13900139000") {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.fillIn(backend, phone, "123456")
        register.text(R.id.inputIntroduce, referrer)
        register.click(R.id.register)
        // Registration finishes on the server asynchronously; the test waits until backend.users
        // holds an entry keyed by the phone as a Long.
        waitFor { backend.users[phone.toLong()] }
    }

    @Test
    fun friendsAreThoseWhoRegisteredWithTheUsersPhoneAndTheirTeamOpensLevelByLevel() {
        // Two users name 13900139000 as referrer and one names 13800138001, giving 13900139000 two
        // direct friends, one second-level friend and a team of 3.
        register("13800138001")
        register("13800138002")
        register("13800138003", referrer = "13800138001")
        signIn("13900139000")
        val friends = Robolectric.buildActivity(MeGoodfriendActivity::class.java).setup().get()
        waitFor { friends.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount?.takeIf { it == 2 } }
        // allNum counts the whole team (3), while the header beside the list counts only the 2
        // direct friends the list shows.
        assertEquals("3", friends.findViewById<TextView>(R.id.allNum).text.toString())
        assertEquals("直推人数(2人)", friends.findViewById<TextView>(R.id.st01).text.toString())

        friends.click(R.id.stClick01)
        // The click starts NewFriendDActivity; waitForStart supplies its intent so the built
        // screen gets the same extras the app passed.
        val stats = Robolectric.buildActivity(NewFriendDActivity::class.java, waitForStart(NewFriendDActivity::class.java)).setup().get()
        // text01 shows 2 once the stats arrive; text03 is expected to stay 0 for this team.
        waitFor { stats.findViewById<TextView>(R.id.text01).text.toString().takeIf { it == "2" } }
        assertEquals("0", stats.findViewById<TextView>(R.id.text03).text.toString())
        stats.click(R.id.stClick01)
        val list = Robolectric.buildActivity(LookNextFriendActivity::class.java, waitForStart(LookNextFriendActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.adapter?.itemCount?.takeIf { it == 2 } }
        // Rows are created only after the adapter fills, so the first row is awaited as well; its
        // phone shows masked as the first 3 and last 4 digits.
        assertEquals("138****8001", waitFor { rows.getChildAt(0) }.findViewById<TextView>(R.id.text05).text.toString())

        // the direct and second-level friends' screen
        val mine = Robolectric.buildActivity(NewFriendActivity::class.java).setup().get()
        // The second-level count (1, from 13800138003) is awaited first, since it is the last
        // value the screen fills.
        waitFor { mine.findViewById<TextView>(R.id.st02).text.toString().takeIf { it == "间推人数(1)" } }
        assertEquals("直推人数(2)", mine.findViewById<TextView>(R.id.st01).text.toString())
        // text01 holds the label and the team total of 3 on two lines.
        assertEquals("团队总人数\n3", mine.findViewById<TextView>(R.id.text01).text.toString())
        mine.click(R.id.st02)
        idle()
        val row = mine.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // After switching to the second-level list, its only row is 13800138003, shown unmasked
        // here.
        assertEquals("13800138003", row.findViewById<TextView>(R.id.text02).text.toString())
    }

    @Test
    fun starsExchangeFor拼乐豆AtTheRulesRateWithThePayPassword() {
        signIn()
        val user = backend.users[13800138000]!!
        // The trade password is stored as the same MD5 the app sends, so typing 123456 on the
        // screen matches it.
        user.tradePassword = "123456".stString2Md5()
        val exchange = Robolectric.buildActivity(LuckEActivity::class.java).setup().get()
        // The screen shows 10 stars once loaded; the exchange below spends 3 of them.
        waitFor { exchange.findViewById<TextView>(R.id.text01).text.toString().takeIf { it == "幸运星数量\n10" } }
        exchange.text(R.id.input1, "3")
        exchange.text(R.id.input2, "123456")
        exchange.click(R.id.sign)
        // The "tx" fragment appearing marks that the exchange answered, so the pockets are read
        // only after it.
        waitFor { exchange.supportFragmentManager.findFragmentByTag("tx") }
        // 10 stars minus the 3 exchanged leave 7; the bean pocket is checked for the total the
        // backend's rate gives for 3 stars.
        assertEquals(BigDecimal(7), user.pockets["luckyStar"])
        assertEquals(BigDecimal(23000), user.pockets["launchBean"])
    }

    @Test
    fun aSpinCostsTheWheelsStarsPaysTheDrawnPrizeAndTheRecordsListIt() {
        signIn()
        val user = backend.users[13800138000]!!
        // One star is below the 2 a spin costs, so the first click must be refused with a toast
        // and nothing drawn.
        user.pockets["luckyStar"] = BigDecimal.ONE
        val pan = Robolectric.buildActivity(LuckPanActivity::class.java, Intent().putExtra("giveId", "1")).setup().get()
        // The wheel's prize views are added after the prizes load; clicking before then would spin
        // an empty wheel.
        waitFor { pan.findViewById<ViewGroup>(R.id.joinLuckPan).takeIf { it.childCount > 0 } }
        pan.click(R.id.goClick)
        waitFor { toastText()?.takeIf { it == "幸运星不足,每次抽奖需要2颗" } }

        user.pockets["luckyStar"] = BigDecimal.TEN
        pan.click(R.id.goClick)
        val dialog = waitFor {
            // Each retry advances the main looper by 2 s so the wheel's animation can end and show
            // its result dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            (pan.supportFragmentManager.findFragmentByTag("luckPan") as DialogFragment?)?.view
        }
        // Exactly one prize name must appear in the dialog. With 10 stars before the spin: 5 stars
        // gives 10 − 2 + 5 = 13, and "again" leaves 10. The bean amounts 20500 and 22000 fit a
        // pocket of 20000 raised by 100 per bean.
        val won = listOf("5拼乐豆" to "20500", "再来一次" to "10", "20拼乐豆" to "22000", "5幸运星" to "13")
            .single { (name, _) -> dialog.find(name) }
        // Bean prizes land in launchBean and star prizes, including "again", in luckyStar, so the
        // pocket checked depends on which prize was drawn.
        val pocket = if (won.first.endsWith("拼乐豆")) "launchBean" else "luckyStar"
        assertEquals(BigDecimal(won.second), user.pockets[pocket])

        val records = Robolectric.buildActivity(WinListActivity::class.java).setup().get()
        val row = waitFor { records.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        // The newest record is the first row, and its text is built from the prize name that was
        // drawn.
        assertEquals("抽中了${won.first}", row.findViewById<TextView>(R.id.text01).text.toString())
    }

    @Test
    fun thePromoCardShowsTheCodeItWasGivenAndCopiesIt() {
        signIn()
        // The card shows the code from its "code" extra after a label and a tab, with no server
        // call to wait for.
        val card = Robolectric.buildActivity(PostCardActivity::class.java, Intent().putExtra("code", "PK2026")).setup().get()
        assertEquals("推荐码:\tPK2026", card.findViewById<TextView>(R.id.introduce).text.toString())
        card.click(R.id.click01)
        // The copy click's toast is checked, then the clipboard is checked to hold only the code,
        // without the label.
        assertEquals("已复制到剪切板!", toastText())
        assertEquals("PK2026", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
    }

    /**
     * Searches depth-first: a TextView matches when its text contains the given text, and a
     * ViewGroup matches when any descendant does.
     */
    private fun View.find(text: String): Boolean = this is TextView && this.text.contains(text) ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).find(text) }
}
