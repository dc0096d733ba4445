package com.st.tc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.st.library.base.StConfig
import com.st.library.stExtend.stMMKV_C
import com.st.tc.api.Api
import com.st.tc.bean.Bank1Info
import com.st.tc.ui.activity.main.MainActivity
import com.st.tc.ui.activity.main.main04.bindBank.BankCardActivity
import com.st.tc.ui.activity.main.main04.tcLife.TcActivity
import com.st.tc.ui.activity.main.main04.tcLife.addBank.AddActivity
import com.st.tc.ui.activity.main.main04.tcLife.lookFile.LookFileActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.TcNewActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcOne.TcOneActivity
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import com.st.tc.ui.activity.main.main04.tcLife.tclife01.Tc01Activity
import com.st.tc.ui.activity.main.main04.tcLife.addSaveBank.AddSaveActivity
import com.st.tc.ui.activity.main.main04.vip.VipActivity
import com.st.tc.ui.fragment.main04.MainFourFragment
import com.st.tc.ui.fragment.main04.tc.TcOneFragment
import com.st.tc.ui.fragment.main04.tc.TcThreeFragment
import com.st.tc.ui.activity.login.register.RegisterActivity
import com.st.tc.ui.fragment.main04.tcOne.TcOneFragment03
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The card-services hub (TcActivity) from the 我的 fragment's 同创生活 entry, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CardHubTest : BackendTest() {
    private val phone = "13800138000"

    private fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    private fun View.textView(text: String) = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** MainFourFragment shown in MainActivity's content, as a tab is, with the user info it loads. */
    private fun mineFragment(main: MainActivity): MainFourFragment {
        val mine = MainFourFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(R.id.fl_content, mine).commitNow()
        waitFor { mine.requireView().findViewById<LinearLayout>(R.id.manyMenu).getChildAt(0) }
        return mine
    }

    /** Taps 同创生活 and gives the hub it starts, with its first tab. */
    private fun openHub(mine: MainFourFragment): Pair<TcActivity, View> {
        tap(mine.requireView().findViewById<LinearLayout>(R.id.manyMenu).getChildAt(0))
        val hub = Robolectric.buildActivity(TcActivity::class.java, waitForStart(TcActivity::class.java)).setup().get()
        val first = waitFor { hub.supportFragmentManager.fragments.filterIsInstance<TcOneFragment>().singleOrNull()?.view }
        return hub to first
    }

    /** The app's own Api against the backend, with the signed-in user's token. */
    private val api get() = Retrofit.Builder().baseUrl(StConfig.getInstance().baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
    private val token get() = RuntimeEnvironment.getApplication().stMMKV_C.getString("Authorization", "")!!

    /** Taps an entry of the hub's second grid (新手指导, 将侯池, VIP升级). */
    private fun View.entry(name: String) = tap(findViewById<View>(R.id.gridMenu01).textView(name)!!.parent as View)

    @Test
    fun theHubOpensOnceVerifiedWithItsNoticesBalanceAndFriendsAndAsksForADebitCard() {
        // a friend the user invited
        Robolectric.buildActivity(RegisterActivity::class.java).setup().get().apply {
            fillIn(backend, "13700137000", "123456")
            text(R.id.inputIntroduce, phone)
            click(R.id.register)
        }
        waitFor { toastText()?.takeIf { it == "注册成功!" } }
        val main = signIn(phone)
        val mine = mineFragment(main)
        tap(mine.requireView().findViewById<LinearLayout>(R.id.manyMenu).getChildAt(0))
        waitFor { toastText()?.takeIf { it == "请实名认证" } }

        backend.users[phone.toLong()]!!.isRealMan = 1
        mine.onRefresh(mine.requireView().findViewById(R.id.springView))
        waitFor { main.stMMKV_C.getInt("verifyStatus", 0).takeIf { it == 1 } }
        val (hub, tab) = openHub(mine)
        // notices in force in their order, on one line each; the balance in yuan
        val notices = waitFor { tab.findViewById<TextView>(R.id.marqueeTextView).text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(notices, notices.startsWith("(1).信用卡智能还款已上线"))
        assertTrue(notices, notices.contains("(2).周日凌晨通道维护两小时"))
        assertFalse(notices.contains("已下线"))
        waitFor { tab.findViewById<TextView>(R.id.fkText).text.toString().takeIf { it == "1000.0" } }

        // no debit card bound: the pool asks for one and leads to binding it
        tab.entry("将侯池")
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.window!!.decorView.textView("请先绑定储蓄卡") != null)
        tap(dialog.findViewById(R.id.sure))
        assertEquals(1, waitForStart(AddSaveActivity::class.java).extras!!.get("type"))

        // the friends tab: the team and its direct friends
        hub.findViewById<ViewGroup>(R.id.mtBN).getChildAt(2).performClick()
        val friends = waitFor { hub.supportFragmentManager.fragments.filterIsInstance<TcThreeFragment>().singleOrNull()?.view }
        waitFor { friends.findViewById<RecyclerView>(R.id.recyclerView).textView("137****7000") }
        assertEquals("1", friends.findViewById<TextView>(R.id.allNum).text.toString())
        assertEquals("直推人数(1)", friends.findViewById<TextView>(R.id.st01).text.toString())
    }

    @Test
    fun aDebitCardBoundBehindTheHubOpensItsEntriesWhenTheCardScreenGoesBack() {
        val main = signIn(phone)
        backend.users[phone.toLong()]!!.isRealMan = 1
        val (_, tab) = openHub(mineFragment(main))
        waitFor { tab.findViewById<TextView>(R.id.fkText).text.toString().takeIf { it == "1000.0" } }

        runBlocking { api.addCardCxkSt(token, mapOf("cardNo" to "6228480012345678", "phone" to phone)) }
        backend.users[phone.toLong()]!!.pockets["balance"] = BigDecimal(50000)
        // the card screen tells the hub as it goes back: the hub asks for the cards, then the balance
        Robolectric.buildActivity(BankCardActivity::class.java).setup().get().clickBackIcon()
        waitFor { tab.findViewById<TextView>(R.id.fkText).text.toString().takeIf { it == "500.0" } }
        tab.entry("VIP升级")
        waitForStart(VipActivity::class.java)
    }

    @Test
    fun theCardWalletFromTheRepaymentTilesListsCreditCardsAndUnbindsOne() {
        signIn(phone)
        val tiles = Robolectric.buildActivity(TcNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TcNewActivity::class.java).putExtra("style", "1")).setup().get()
        assertEquals("智能还款", tiles.findViewById<TextView>(R.id.text02).text.toString())
        tiles.click(R.id.stClick02)
        val wallet = Robolectric.buildActivity(Tc01Activity::class.java, waitForStart(Tc01Activity::class.java)).setup().get()
        // a credit card is added once a debit card is bound
        wallet.click(R.id.add)
        assertEquals(1, waitForStart(AddSaveActivity::class.java).extras!!.get("type"))
        runBlocking {
            api.addCardCxkSt(token, mapOf("cardNo" to "6228480012345678", "phone" to phone))
            api.addCardSt(token, mapOf("cardNo" to "6225880012345678", "phone" to phone, "userName" to "张三", "limitAmount" to "50000", "billDay" to "5", "payDay" to "25"))
        }
        wallet.click(R.id.add)
        assertEquals("1", waitForStart(AddActivity::class.java).extras!!.get("type"))

        val list = Robolectric.buildActivity(Tc01Activity::class.java).setup().get().findViewById<RecyclerView>(R.id.recyclerView)
        val row = waitFor { list.getChildAt(0) }
        assertEquals("招商银行", row.findViewById<TextView>(R.id.text01).text.toString())
        assertEquals("额度\n50000", row.findViewById<TextView>(R.id.text04).text.toString())
        // the card's menu: the other channels are not open; its file opens with the card
        tap(row.findViewById(R.id.clickRoot))
        val menu = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        tap(menu.findViewById(R.id.click02))
        waitFor { toastText()?.takeIf { it == "暂未开通" } }
        tap(menu.findViewById(R.id.click06))
        assertEquals("6225880012345678", (waitForStart(LookFileActivity::class.java).extras!!.get("Bank1Info") as Bank1Info).cardNo)
        // unbound after the question
        tap(row.findViewById(R.id.delete))
        tap(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.sure) })
        waitFor { toastText()?.takeIf { it == "解绑成功!" } }
        waitFor { list.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun theTradeRecordsScreenOpensByItsIntentWithItsFourTabs() {
        val records = Robolectric.buildActivity(TcOneActivity::class.java).setup().get()
        val tabs = records.findViewById<TabLayout>(R.id.mTabLayout)
        assertEquals(listOf("全部", "进行中", "已完成", "已失败"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        tabs.getTabAt(2)!!.select()
        assertEquals(2, records.findViewById<ViewPager>(R.id.tabPager).currentItem)
        idle()
        val third = records.supportFragmentManager.fragments.filterIsInstance<TcOneFragment03>().single()
        assertEquals(11, third.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
