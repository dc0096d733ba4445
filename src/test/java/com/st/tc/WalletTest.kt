/*
 * Exercises the wallet screens: income by reward type, the account and its detail list, and cash
 * out with its fee and refusals. It also covers transfers out, the income report, recharge,
 * contribution and bean transfers. Each test signs in; screens started by a click are built from
 * the intent waitForStart sees, and the others are built directly. Amounts in backend pockets are
 * hundredths, so a balance of 100000 is the 1000.0 the screens show. send() drives
 * CashOutActivity's amount, button and pay pad, and rows() waits for a list to fill before it is
 * read.
 */
package com.st.tc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.st.library.stExtend.stString2Md5
import com.st.tc.ui.activity.main.main04.profit.Profit1Activity
import com.st.tc.ui.activity.main.main04.tree.ping.LxPActivity
import com.st.tc.ui.activity.main.main04.profit.Profit1DetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.account.AccountActivity
import com.st.tc.ui.activity.main.main04.tcLife.account.AccountLtxSqjActivity
import com.st.tc.ui.activity.main.main04.tcLife.accountDetail.AccountDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.cashOut.CashOutActivity
import com.st.tc.ui.activity.main.newMain01.account.recharge.NewAccountRActivity
import com.st.tc.ui.activity.main.newMain01.contribution.GetConActivity
import com.st.tc.ui.activity.main.newMain01.contribution.NewConActivity
import com.st.tc.ui.activity.main.newMain01.account.tx.NewAccountXActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The wallet: the account and its details, cash out and transfers out, against StBackend's wallet area. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : BackendTest() {
    private val phone = "13800138000"

    private fun Activity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    /** The views under root whose text is text. */
    private fun View.withText(text: String): List<TextView> = when {
        this is TextView && this.text.toString() == text -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
        else -> emptyList()
    }

    /**
     * Waits for a non-empty adapter on the list with id, which is recyclerView unless another id
     * is given.
     */
    private fun rows(activity: Activity, id: Int = R.id.recyclerView) =
        waitFor { activity.findViewById<RecyclerView>(id)?.takeIf { it.adapter!!.itemCount > 0 } }

    /** The account as the app opens it: 个人收益 (its caller's host is not in this build), then its balance. */
    private fun openAccount(): AccountActivity {
        signIn(phone)
        // Stored as the MD5 of 123456, the password that the pay pad then types.
        backend.users[phone.toLong()]!!.tradePassword = "123456".stString2Md5()
        val income = Robolectric.buildActivity(AccountLtxSqjActivity::class.java).setup().get()
        // The income screen's st01 shows the 1000.0 balance, and tapping it starts
        // AccountActivity.
        waitFor { income.shown(R.id.st01).takeIf { it == "1000.0" } }
        income.click(R.id.st01)
        return Robolectric.buildActivity(AccountActivity::class.java, waitForStart(AccountActivity::class.java)).setup().get()
    }

    /** Types the amount on CashOutActivity, taps its button and the password on the pay pad. */
    private fun CashOutActivity.send(amount: String, password: String = "123456") {
        text(R.id.text03, amount)
        click(R.id.text06)
        val pad = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.keyboard) }
        // Each digit is tapped on the pad of the latest dialog. single() fails if a digit label
        // appears twice.
        password.forEach { tap(pad.withText(it.toString()).single()) }
    }

    @Test
    fun incomeShowsRewardsByTypeAndAccountItsEarnings() {
        signIn(phone)
        val income = Robolectric.buildActivity(AccountLtxSqjActivity::class.java).setup().get()
        waitFor { income.shown(R.id.text01).takeIf { it == "昨日收益(元)\n1.3" } }
        // Shows yesterday as 1.3 and today as 1.2, with two reward rows for all types.
        assertEquals("今日收益(元)\n1.2", income.shown(R.id.text02))
        assertEquals(2, rows(income).adapter!!.itemCount)
        income.click(R.id.sbLtxClick02)
        waitFor { rows(income).takeIf { it.adapter!!.itemCount == 1 } }
        // sbLtxClick02 filters down to one type, 推荐收益, which leaves one row.
        assertEquals("推荐收益", income.shown(R.id.smLtxTitle))

        income.click(R.id.st01)
        val account = Robolectric.buildActivity(AccountActivity::class.java, waitForStart(AccountActivity::class.java)).setup().get()
        waitFor { account.shown(R.id.st01).takeIf { it == "1000.0" } }
        val list = rows(account)
        // The account lists 分润收益 then 平台收益, and the first row's text04 is visible.
        assertEquals(listOf("分润收益", "平台收益"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.text01).text.toString() })
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.text04).visibility)
    }

    @Test
    fun cashOutTakesAmountAndFeeAndShowsInDetails() {
        val account = openAccount()
        waitFor { account.shown(R.id.st01).takeIf { it == "1000.0" } }
        account.click(R.id.click05)
        val cash = Robolectric.buildActivity(CashOutActivity::class.java, waitForStart(CashOutActivity::class.java)).setup().get()
        // The fee is fixed at 2.0 per transaction.
        waitFor { cash.shown(R.id.fee).takeIf { it == "金额 (手续费: 2.0元/笔)" } }
        cash.send("5.1")
        // The result appears on the account screen as the fragment tagged tx, which ends the wait.
        waitFor { account.supportFragmentManager.findFragmentByTag("tx") }
        // 5.1 plus the 2.0 fee gives 100000 − 510 − 200 = 99290.
        assertEquals(100000 - 510 - 200, backend.users[phone.toLong()]!!.pockets["balance"]!!.toInt())

        tap(account.window.decorView.withText("明细").first())
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, waitForStart(AccountDetailActivity::class.java)).setup().get()
        val row = rows(detail).getChildAt(0)
        assertEquals("提现到储蓄卡", row.findViewById<TextView>(R.id.text01).text.toString())
        // The detail row shows the amount and the fee together: −(5.1 + 2.0) = −7.1.
        assertEquals("-7.1", row.findViewById<TextView>(R.id.text03).text.toString())
    }

    @Test
    fun cashOutRefusalsLeaveBalanceAndTransferOutMovesEarnings() {
        val account = openAccount()
        waitFor { account.shown(R.id.st01).takeIf { it == "1000.0" } }
        account.click(R.id.click05)
        val cash = Robolectric.buildActivity(CashOutActivity::class.java, waitForStart(CashOutActivity::class.java)).setup().get()
        // 999 is refused because of the balance, and then 5 is refused because of the wrong
        // password.
        cash.send("999")
        waitFor { toastText()?.takeIf { it == "余额不足" } }
        cash.send("5", "654321")
        waitFor { toastText()?.takeIf { it == "支付密码错误" } }
        cash.click(R.id.click01)
        // The tx dialog on the cash out screen switches the target to Alipay, which this user has
        // not bound.
        tap(waitFor { cash.supportFragmentManager.findFragmentByTag("tx")?.view }.findViewById(R.id.clickAli))
        assertEquals("支付宝", cash.shown(R.id.txName))
        cash.send("5")
        waitFor { toastText()?.takeIf { it == "请先绑定支付宝" } }
        // None of the three refused attempts changed the balance.
        assertEquals(100000, backend.users[phone.toLong()]!!.pockets["balance"]!!.toInt())

        // The second account row's transfer-out opens CashOutActivity again, this time showing 5.0
        // as transferable.
        tap(rows(account).getChildAt(1).findViewById(R.id.text02Click))
        val out = Robolectric.buildActivity(CashOutActivity::class.java, waitForStart(CashOutActivity::class.java)).setup().get()
        assertEquals("可转出金额: 5.0", out.shown(R.id.text04))
        out.send("5")
        waitFor { account.supportFragmentManager.findFragmentByTag("zc") }
        // Transferring 5.0 out adds 500 hundredths to balance, giving 100500.
        assertEquals(100500, backend.users[phone.toLong()]!!.pockets["balance"]!!.toInt())
    }

    @Test
    fun incomeReportCountsTheSharedOrdersByPeriodAndStatus() {
        signIn(phone)
        // its caller (MainFourFragment) is not in this build: opened by its intent
        val report = Robolectric.buildActivity(Profit1Activity::class.java).setup().get()
        // The all-period report shows 8 clicks, a total of 570 and two paid orders.
        waitFor { report.shown(R.id.text01).takeIf { it == "点击数\n8" } }
        assertEquals("570", report.shown(R.id.all))
        assertEquals("付款订单(笔)\n2", report.shown(R.id.text02))
        report.click(R.id.stClick02)
        // stClick02 picks another period, which has 2 clicks and no paid orders.
        waitFor { report.shown(R.id.text01).takeIf { it == "点击数\n2" } }
        assertEquals("付款订单(笔)\n0", report.shown(R.id.text02))

        report.click(R.id.orderDetail)
        val detail = Robolectric.buildActivity(Profit1DetailActivity::class.java, waitForStart(Profit1DetailActivity::class.java)).setup().get()
        // The detail list starts with one order, and the 已结算 tab lists two.
        waitFor { rows(detail).takeIf { it.adapter!!.itemCount == 1 } }
        tap(detail.window.decorView.withText("已结算").first())
        waitFor { rows(detail).takeIf { it.adapter!!.itemCount == 2 } }
        // two tabs tapped before the first answers: only the last tab's orders are listed
        tap(detail.window.decorView.withText("已付款").first())
        tap(detail.window.decorView.withText("已结算").first())
        waitFor { rows(detail).takeIf { it.adapter!!.itemCount >= 2 } }
        // Real time gives a late answer to the 已付款 tap the chance to arrive, and idle() applies
        // it. The count must still be the two orders of the 已结算 tab.
        Thread.sleep(500)
        idle()
        assertEquals(2, rows(detail).adapter!!.itemCount)
    }

    @Test
    fun newWalletRechargeStaysUnpaidAndBeansGoToBalanceBForWithdraw() {
        signIn(phone)
        val user = backend.users[phone.toLong()]!!
        user.tradePassword = "123456".stString2Md5()
        // its caller (NewAccountActivity) is not in this build yet: opened by its intent
        val recharge = Robolectric.buildActivity(NewAccountRActivity::class.java).setup().get()
        waitFor { recharge.shown(R.id.text01).takeIf { it == "总资产(元)\n1000.0" } }
        recharge.click(R.id.stLayout01)
        recharge.click(R.id.sign)
        tap(waitFor { recharge.supportFragmentManager.findFragmentByTag("account")?.view }.findViewById(R.id.aliClick))
        // stLayout01 and then sign ask for a pay method in the account dialog. Choosing Alipay
        // with no payment ends in a dialog whose message is 支付失败.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.takeIf { it == "支付失败" } }

        recharge.click(R.id.stLayout08)
        // stLayout08 switches to moving beans, with 200 available.
        assertEquals("当前可转入拼乐豆: 200", recharge.shown(R.id.st01))
        recharge.text(R.id.stLayout09, "50")
        recharge.click(R.id.sign)
        waitFor { toastText()?.takeIf { it == "已转入余额B!" } }
        // After 50 beans move, balanceToken is 5000 and launchBean drops from 20000 to 15000,
        // while balance stays at 100000.
        assertEquals(listOf(5000, 15000, 100000), listOf("balanceToken", "launchBean", "balance").map { user.pockets[it]!!.toInt() })

        val withdraw = Robolectric.buildActivity(NewAccountXActivity::class.java).setup().get()
        // Picks the first withdraw option in recycler, then confirms with the pay password on the
        // pad.
        tap(rows(withdraw, R.id.recycler).getChildAt(0))
        withdraw.click(R.id.sign)
        val pad = waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.keyboard) }
        "123456".forEach { tap(pad.withText(it.toString()).single()) }
        waitFor { withdraw.supportFragmentManager.findFragmentByTag("tx") }
        // The withdrawal takes 10.00 of balance B, so 5000 − 1000 = 4000.
        assertEquals(4000, user.pockets["balanceToken"]!!.toInt())

        recharge.text(R.id.stLayout09, "12.5")
        recharge.click(R.id.sign)
        // Back on the recharge screen, 12.5 beans add 1250 hundredths, so 4000 + 1250 = 5250.
        waitFor { user.pockets["balanceToken"]!!.toInt().takeIf { it == 4000 + 1250 } }
    }

    @Test
    fun contributionBubbleCollectedShowsInItsRecords() {
        signIn(phone)
        // its caller (NewAccountActivity) is not in this build yet: opened by its intent
        val con = Robolectric.buildActivity(NewConActivity::class.java).setup().get()
        waitFor { con.shown(R.id.str).takeIf { it == "任务值: 0.5" } }
        // the screen shows the bubbles picked at random from the records (1, 2, 3): tap the first one
        val bubble = waitFor { (con.findViewById<ViewGroup>(R.id.keyFlow).getChildAt(0) as TextView?) }
        // Converts the bubble's whole-number label into hundredths; for example, a bubble of 2
        // gives 200.
        val amount = bubble.text.toString().toInt() * 100
        tap(bubble)
        // Moves the main looper's clock on by 2 seconds, so that work the tap posted with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // contribution starts at 100 hundredths, so a bubble of 2 makes it 300.
        waitFor { backend.users[phone.toLong()]!!.pockets["contribution"]!!.toInt().takeIf { it == 100 + amount } }

        con.click(R.id.clickRight)
        val records = Robolectric.buildActivity(GetConActivity::class.java, waitForStart(GetConActivity::class.java)).setup().get()
        val row = rows(records, R.id.recycler_view).getChildAt(0)
        assertEquals("领取贡献值", row.findViewById<TextView>(R.id.text01).text.toString())
        // The newest record shows the amount back in units, for example +2.0.
        assertEquals("+${amount / 100.0}", row.findViewById<TextView>(R.id.text03).text.toString())
    }

    @Test
    fun beansMoveToBalanceBFromTheEstate() {
        signIn(phone)
        // its caller (TreeActivity) is not in this build yet: opened by its intent
        val beans = Robolectric.buildActivity(LxPActivity::class.java).setup().get()
        waitFor { beans.shown(R.id.text01).takeIf { it == "200.0" } }
        beans.click(R.id.doIt)
        val dialog = waitFor { beans.supportFragmentManager.findFragmentByTag("account")?.view }
        dialog.findViewById<TextView>(R.id.text01).text = "30"
        // The amount and the pay password are written straight into the dialog's text01 and
        // text02.
        dialog.findViewById<TextView>(R.id.text02).text = "123456"
        tap(dialog.findViewById(R.id.sure))
        waitFor { beans.shown(R.id.text01).takeIf { it == "170.0" } }
        // After 30 beans move, the screen goes from 200.0 to 170.0 and balanceToken ends at 3000.
        assertEquals(3000, backend.users[phone.toLong()]!!.pockets["balanceToken"]!!.toInt())
    }
}
