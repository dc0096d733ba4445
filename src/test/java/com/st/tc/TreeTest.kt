/*
 * Moves money between the estate's pockets through each screen's dialogs. Each test then checks
 * both the screen text and the backend's pockets. Pockets are kept in hundredths, so pocket()
 * gives 150 for a shown 1.5. transfer() fills the amount dialog that a screen shows under a tag
 * and taps 确定. Screens started by a click are built from the recorded intent through waitForStart,
 * and the others are built directly. Every test signs in first, and where a dialog or pay pad asks
 * for the pay password, the test sets it on the backend.
 */
package com.st.tc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.st.library.stExtend.stString2Md5
import com.st.tc.base.FlyTitleBar
import com.st.tc.ui.activity.main.main01.pingShop.PingShopActivity
import com.st.tc.ui.activity.main.main04.tree.TreeActivity
import com.st.tc.ui.activity.main.main04.tree.consumeM.ConsumeActivity
import com.st.tc.ui.activity.main.main04.tree.light.LightActivity
import com.st.tc.ui.activity.main.main04.tree.oil.OilActivity
import com.st.tc.ui.activity.main.main04.tree.store.StoreActivity
import com.st.tc.ui.activity.main.newMain01.account.NewAccountActivity
import com.st.tc.ui.activity.main.newMain01.areaWin.AreaWinActivity
import com.st.tc.ui.activity.main.newMain01.contribution.ContributionActivity
import com.st.tc.ui.activity.main.newMain01.pingBean.PingBActivity
import com.st.tc.ui.activity.main.newMain01.sort.SortActivity
import com.st.tc.ui.activity.main.newMain01.sort.profit.ProfitActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The estate hub and the pockets it and the wallet move between, the leaderboards, against StBackend's wallet area. */
@RunWith(RobolectricTestRunner::class)
class TreeTest : BackendTest() {
    private val phone = "13800138000"

    private fun Activity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * BigDecimal.toInt() drops any fraction; every value compared here is whole hundredths.
     */
    private fun pocket(name: String) = backend.users[phone.toLong()]!!.pockets[name]!!.toInt()

    /**
     * Searches in pre-order: this view first, then each child's subtree in child order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * Waits until the screen's recyclerView exists and holds at least one item, then returns it.
     */
    private fun rows(activity: Activity) =
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter!!.itemCount > 0 } }

    /** The transfer dialog the screen shows under tag: types amount (and the pay password where it asks one), taps 确定. */
    private fun FragmentActivity.transfer(amount: String, password: String? = null, tag: String = "account"): View {
        // Waits for the fragment's view, so the dialog has been laid out before its fields are
        // written.
        val dialog = waitFor { supportFragmentManager.findFragmentByTag(tag)?.view }
        dialog.findViewById<TextView>(R.id.text01).text = amount
        password?.let { dialog.findViewById<TextView>(R.id.text02).text = it }
        // The returned view lets a test type again into the same dialog after a refusal, as the
        // oil test does.
        tap(dialog.findViewById(R.id.sure))
        return dialog
    }

    @Test
    fun estateShowsTheBalancesAndOpensTheWalletWhereBalanceAGoesToB() {
        signIn(phone)
        // nothing in the app starts the estate: opened by its intent
        val tree = Robolectric.buildActivity(TreeActivity::class.java).setup().get()
        waitFor { tree.shown(R.id.yuEStr1).takeIf { it == "¥1000.0" } }
        // Balance A starts at 1000.0 and balance B starts at 0.0.
        assertEquals("¥0.0", tree.shown(R.id.yuEStr))
        // the tree's one bubble (wallet.json's type 1: 1.5 into balance B) bursts and is collected
        val bubble = waitFor { tree.findViewById<ViewGroup>(R.id.keyFlow1).getChildAt(0) as TextView? }
        assertEquals("1.5", bubble.text.toString())
        tap(bubble)
        // Collecting the 1.5 bubble puts 150 hundredths into balanceToken.
        waitFor { pocket("balanceToken").takeIf { it == 150 } }
        tree.click(R.id.lxF01)
        val wallet = Robolectric.buildActivity(NewAccountActivity::class.java, waitForStart(NewAccountActivity::class.java)).setup().get()
        waitFor { wallet.shown(R.id.text02).takeIf { it == "余额A(元)\n1000.0" } }
        wallet.click(R.id.text02)
        wallet.transfer("100")
        // After 100 moves from A, B shows 1.5 + 100 = 101.5.
        waitFor { wallet.shown(R.id.text03).takeIf { it == "余额B(元)\n101.5" } }
        // Balance falls from 100000 to 90000, and balanceToken rises from 150 to 10150.
        assertEquals(listOf(90000, 10150), listOf(pocket("balance"), pocket("balanceToken")))
        wallet.click(R.id.text02)
        wallet.transfer("10.5")
        waitFor { wallet.shown(R.id.text03).takeIf { it == "余额B(元)\n112.0" } }
        // A fractional amount is accepted: 10.5 takes balance to 88950 and balanceToken to 11200,
        // which is shown as 112.0.
        assertEquals(listOf(88950, 11200), listOf(pocket("balance"), pocket("balanceToken")))
    }

    @Test
    fun spentMoneyGoesToSavingsWhichGoToBeansFromTheEstate() {
        signIn(phone)
        // Stored as the MD5 of 123456, the same form the pay password screen stores.
        backend.users[phone.toLong()]!!.tradePassword = "123456".stString2Md5()
        // nothing in the app starts it: opened by its intent
        val consume = Robolectric.buildActivity(ConsumeActivity::class.java).setup().get()
        waitFor { consume.shown(R.id.stText01).takeIf { it == "20.0" } }
        consume.click(R.id.stClick01)
        // The consume screen's dialog uses the consume tag and takes the pay password in text02.
        consume.transfer("20", "123456", "consume")
        waitFor { toastText()?.takeIf { it == "已转入储蓄所!" } }

        val tree = Robolectric.buildActivity(TreeActivity::class.java).setup().get()
        tree.click(R.id.lxF02)
        val store = Robolectric.buildActivity(StoreActivity::class.java, waitForStart(StoreActivity::class.java)).setup().get()
        waitFor { store.shown(R.id.text01).takeIf { it == "20.0" } }
        // The 20.0 moved from spending is now the savings balance, and its first record reads
        // +20.0.
        assertEquals("+20.0", rows(store).getChildAt(0).findViewById<TextView>(R.id.text03).text.toString())
        store.click(R.id.doIt)
        store.transfer("5", "123456")
        waitFor { store.shown(R.id.text01).takeIf { it == "15.0" } }
        // After 5 moves, storeToken drops from 2000 to 1500 and launchBean rises from 20000 to
        // 20500.
        assertEquals(listOf(1500, 20500), listOf(pocket("storeToken"), pocket("launchBean")))
        waitFor { store.mMode!!.mm.isEmpty().takeIf { it } }
        assertEquals(1, rows(store).adapter!!.itemCount)
    }

    @Test
    fun lightningFromTheGroupZoneIsSoldToBalanceAAtTodaysPrice() {
        signIn(phone)
        val shop = Robolectric.buildActivity(PingShopActivity::class.java).setup().get()
        shop.click(R.id.imageClick02)
        val light = Robolectric.buildActivity(LightActivity::class.java, waitForStart(LightActivity::class.java)).setup().get()
        waitFor { light.shown(R.id.stText03).takeIf { it == "3.0" } }
        // There is 3.0 lightning, at today's price of 2.5.
        assertEquals("今日闪电价  ￥ 2.5", light.shown(R.id.st02))
        light.click(R.id.doIt)
        // Confirming in the pic dialog sells without any amount being typed.
        tap(waitFor { light.supportFragmentManager.findFragmentByTag("pic")?.view }.findViewById(R.id.rightClick))
        waitFor { light.shown(R.id.stText03).takeIf { it == "0.0" } }
        // Selling 3.0 at 2.5 adds 7.5 to balance A, so 100000 + 750 = 100750.
        assertEquals(100750, pocket("balance"))
    }

    @Test
    fun oilCouponsGoToBalanceInTensAtTheRate() {
        signIn(phone)
        // nothing in the app starts it: opened by its intent
        val oil = Robolectric.buildActivity(OilActivity::class.java).setup().get()
        waitFor { oil.shown(R.id.text01).takeIf { it == "50.0" } }
        oil.click(R.id.doIt)
        // An empty amount is refused with a toast.
        oil.transfer("")
        waitFor { toastText()?.takeIf { it == "请输入转入金额" } }
        val dialog = oil.transfer("15")
        // 15 is refused because it is not a multiple of 10.
        waitFor { toastText()?.takeIf { it == "请输入10的倍数" } }
        dialog.findViewById<TextView>(R.id.text01).text = "."
        tap(dialog.findViewById(R.id.sure))
        // A lone "." gets the same refusal at once, and the coupons stay at 5000 hundredths.
        assertEquals("请输入10的倍数", toastText())
        assertEquals(5000, pocket("oilTicket"))
        dialog.findViewById<TextView>(R.id.text01).text = "20"
        tap(dialog.findViewById(R.id.sure))
        waitFor { oil.shown(R.id.text01).takeIf { it == "30.0" } }
        // 20 coupons go through. The screen shows 50.0 − 20 = 30.0, and balance gains 1000
        // hundredths, or 10.00, to reach 101000.
        assertEquals(101000, pocket("balance"))
    }

    @Test
    fun beansGoToBalanceBFromTheirPage() {
        signIn(phone)
        // the wallet hides its 拼乐豆 entry: opened by its intent
        val beans = Robolectric.buildActivity(PingBActivity::class.java).setup().get()
        waitFor { beans.shown(R.id.text01).takeIf { it == "当前拼乐豆\n200.0" } }
        beans.click(R.id.doIt)
        beans.transfer("50")
        waitFor { beans.shown(R.id.text01).takeIf { it == "当前拼乐豆\n150.0" } }
        // After 50 beans move, launchBean drops from 20000 to 15000 and balanceToken ends at 5000.
        assertEquals(listOf(15000, 5000), listOf(pocket("launchBean"), pocket("balanceToken")))
    }

    @Test
    fun contributionGoesToBalanceWithThePayPassword() {
        signIn(phone)
        backend.users[phone.toLong()]!!.tradePassword = "123456".stString2Md5()
        // nothing in the app starts it: opened by its intent
        val con = Robolectric.buildActivity(ContributionActivity::class.java).setup().get()
        waitFor { con.shown(R.id.text01).takeIf { it == "当前贡献值\n1.0" } }
        con.click(R.id.doIt)
        tap(waitFor { con.supportFragmentManager.findFragmentByTag("account")?.view }.findViewById(R.id.sure))
        // Here the password is typed on a pay pad dialog. Each digit is the pad's only TextView
        // with that text.
        val pad = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.keyboard) }
        "123456".forEach { c -> tap(pad.all(TextView::class.java).single { it.text.toString() == c.toString() }) }
        waitFor { con.shown(R.id.text01).takeIf { it == "当前贡献值\n0.0" } }
        // The 1.0 of contribution becomes 0.50 in balance, so 100000 + 50.
        assertEquals(100050, pocket("balance"))
    }

    @Test
    fun leaderboardsRankIncomeAndInvitesAndTheProfitBoardIsBoughtWithBeans() {
        signIn(phone)
        // nothing in the app starts it: opened by its intent
        val sort = Robolectric.buildActivity(SortActivity::class.java).setup().get()
        waitFor { sort.shown(R.id.name01).takeIf { it == "小王" } }
        // The income board puts 小王 first, with amounts 900, 500 and 200.
        assertEquals(listOf("900", "500", "200"), listOf(R.id.amount01, R.id.amount02, R.id.amount03).map { sort.shown(it) })
        sort.click(R.id.click02)
        // click02 switches to the invite board, whose first entry has 3.
        waitFor { sort.shown(R.id.amount01).takeIf { it == "3" } }
        assertEquals("小李", sort.shown(R.id.name02))

        // The profit board opens from the title bar's first menu item, after a confirmation dialog
        // whose sure id comes from the library's resources.
        tap(sort.window.decorView.all(FlyTitleBar::class.java).single().menus.getChildAt(0))
        val sure = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(com.st.library.R.id.sure) }
        tap(sure)
        val profit = Robolectric.buildActivity(ProfitActivity::class.java, waitForStart(ProfitActivity::class.java)).setup().get()
        waitFor { profit.shown(R.id.name01).takeIf { it == "小王" } }
        // Entering the profit board costs 10 beans, so launchBean drops from 20000 to 19000.
        assertEquals(19000, pocket("launchBean"))

        val area = Robolectric.buildActivity(AreaWinActivity::class.java).setup().get()
        // Built without a click, the area screen shows a profit total of 0.1 and 0.0 for
        // yesterday.
        waitFor { area.shown(R.id.text02).takeIf { it == "分润总额\n0.1" } }
        assertEquals("昨日分润\n0.0", area.shown(R.id.text03))
    }
}
