/*
 * Exercises the cloud-warehouse screens on BackendTest's backend: the stock list, moving stock to
 * another user, picking goods up and paying, and the records and unpaid orders that follow. row
 * and texts read RecyclerView rows and their texts once the lists have loaded, forcing a layout
 * pass so rows exist. pickUpTwo is the shared path to a pick-up screen with an address and 2
 * pieces, and the tests then pay from the balance or leave an Alipay order unpaid. Stock, balance
 * and users live in backend and carry from one screen to the next.
 */
package com.st.tc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.stString2Md5
import com.st.tc.server.StBackend
import com.st.tc.ui.activity.main.main01.address.ManageAddressActivity
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj01Activity
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj02Activity
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj03Activity
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj04Activity
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj05Activity
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02ThreeFragment
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02OneFragment
import com.st.tc.ui.activity.main.main04.ltx_sqj.fragment.LtxSqj02TwoFragment
import com.st.tc.ui.stDialog.StPopAccount4Dialog
import com.st.tc.ui.stDialog.StPayListDialog
import com.st.tc.ui.stDialog.StPopAccount5Dialog
import com.st.tc.bean.good.AddressInfo
import com.st.tc.ui.eventbus.StEventInfo
import android.os.Bundle
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My cloud warehouse (LtxSqj01..): the stock, its records and the transfer to another user. */
@RunWith(RobolectricTestRunner::class)
class StockTest : BackendTest() {
    /**
     * RecyclerView creates its child views only during layout, so each retry measures and lays it
     * out at 1080×1920 before asking for row i, until that row exists.
     */
    private fun row(list: RecyclerView, i: Int): View = waitFor {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(i)
    }

    /**
     * Reads each given id's text under view in order; a missing id makes findViewById return null
     * and the read throws.
     */
    private fun texts(view: View, vararg ids: Int) = ids.map { view.findViewById<TextView>(it).text.toString() }

    @Test
    fun stockTransferAboveTheStockIsRefusedThenTransfersToAnotherUser() {
        signIn()
        backend.users.getValue(13800138000).tradePassword = "123456".stString2Md5()
        // Adds the receiving user, whose phone then appears masked in the confirm dialog.
        backend.users[13900139001] = StBackend.User(2, 13900139001, "123456", 0)
        // MainFourFragment (我的), its starter, is not in this build: started by its intent
        val home = Robolectric.buildActivity(LtxSqj01Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LtxSqj01Activity::class.java)).setup().get()
        // The header shows the signed-in user masked with ID 1 once its data arrive.
        waitFor { texts(home.window.decorView, R.id.nameText, R.id.idText).takeIf { it == listOf("138****8000", "ID: 1") } }
        home.click(R.id.click01)
        val warehouse = Robolectric.buildActivity(LtxSqj02Activity::class.java, waitForStart(LtxSqj02Activity::class.java)).setup().get()
        // Tab 1 holds the goods in stock; its fragment is read only after idle lets the selection
        // take effect.
        warehouse.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        idle()
        val two = warehouse.supportFragmentManager.fragments.filterIsInstance<LtxSqj02TwoFragment>().single()
        val good = row(two.requireView().findViewById(R.id.recyclerViewEnd), 0)
        assertEquals(listOf("五粮精酿500ml", "可用库存: 10"), texts(good, R.id.st01, R.id.st02))

        tap(good.findViewById(R.id.tvDuiHuan))
        idle()
        val dialog = warehouse.supportFragmentManager.findFragmentByTag("account") as StPopAccount4Dialog
        // text03 is 2, the number given to the receiving user, text01 is the amount and text02 the
        // pay password; 11 is above the 10 in stock.
        dialog.binding!!.run { text03.setText("2"); text01.setText("11"); text02.setText("123456") }
        tap(dialog.binding!!.sure)
        // The over-stock amount is refused on the spot with a toast, before any lookup of the
        // receiver.
        assertEquals("划转数量超限", toastText())
        // 3 is within the 10 in stock, so the receiver lookup and its confirm dialog follow.
        dialog.binding!!.text01.setText("3")
        tap(dialog.binding!!.sure)
        val confirm = waitFor { warehouse.supportFragmentManager.findFragmentByTag("searchUserName") as StPopAccount5Dialog? }
        idle()
        assertEquals("姓名: 139****9001", confirm.binding!!.name.text.toString())
        tap(confirm.binding!!.sure)
        // The transfer is done once the success toast shows; the new screen below reads the
        // changed stock.
        waitFor { toastText()?.takeIf { it == "划转成功!" } }

        val again = Robolectric.buildActivity(LtxSqj02Activity::class.java).setup().get()
        val one = again.supportFragmentManager.fragments.filterIsInstance<LtxSqj02OneFragment>().single()
        val record = row(one.requireView().findViewById(R.id.recyclerView), 0)
        // The outgoing record lists 3 pieces as left the warehouse.
        assertEquals(listOf("五粮精酿500ml", "已出仓", "-3"), texts(record, R.id.st01, R.id.st05, R.id.st06))
        again.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        idle()
        val twoAgain = again.supportFragmentManager.fragments.filterIsInstance<LtxSqj02TwoFragment>().single()
        // 10 minus the 3 moved leaves 7.
        assertEquals("可用库存: 7", texts(row(twoAgain.requireView().findViewById(R.id.recyclerViewEnd), 0), R.id.st02).single())
    }

    /** 立即提货 on the first good, with the address picked; gives the pick-up screen with 2 pieces. */
    private fun pickUpTwo(): LtxSqj05Activity {
        val warehouse = Robolectric.buildActivity(LtxSqj02Activity::class.java).setup().get()
        warehouse.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        idle()
        val two = warehouse.supportFragmentManager.fragments.filterIsInstance<LtxSqj02TwoFragment>().single()
        tap(row(two.requireView().findViewById(R.id.recyclerViewEnd), 0).findViewById(R.id.tvRightNow))
        val pickUp = Robolectric.buildActivity(LtxSqj05Activity::class.java, waitForStart(LtxSqj05Activity::class.java)).setup().get()
        // The pick-up screen fills the good's name first; the address step follows it.
        waitFor { texts(pickUp.window.decorView, R.id.st04).single().takeIf { it == "五粮精酿500ml" } }
        // no default address yet: the screen opens ManageAddressActivity (addresses: another area), which hands the one picked
        waitForStart(ManageAddressActivity::class.java)
        // ManageAddressActivity hands its pick back over EventBus, so the test posts the same
        // event with flag "ManageAddressActivity" and an address, in place of picking in that
        // screen.
        EventBus.getDefault().post(StEventInfo(Bundle().apply {
            putString("flag", "ManageAddressActivity")
            putSerializable("address", AddressInfo("科技园南路8号", "广东省深圳市南山区", "", 7, 1, "13800138000", "张三", 1))
        }))
        // Freight for one piece shows as ¥10.0 once the address is in, then ¥12.0 after add raises
        // the count to 2.
        waitFor { texts(pickUp.window.decorView, R.id.st08).single().takeIf { it == "共1件  运费:  ¥10.0" } }
        pickUp.click(R.id.add)
        waitFor { texts(pickUp.window.decorView, R.id.st08).single().takeIf { it == "共2件  运费:  ¥12.0" } }
        return pickUp
    }

    @Test
    fun pickUpWithTheAddressPaidFromTheBalanceShowsInThePickUpRecords() {
        signIn()
        val pickUp = pickUpTwo()
        pickUp.click(R.id.submit)
        val pay = waitFor { pickUp.supportFragmentManager.findFragmentByTag("account") as StPayListDialog? }
        idle()
        // The first payment row's payClick pays from the balance.
        pay.requireView().findViewById<View>(R.id.payClick).performClick()
        waitFor { toastText()?.takeIf { it == "提货成功!" } }
        // Freight of ¥12.0 for two pieces takes 1200 hundredths from the balance of 100000.
        assertEquals(BigDecimal(100000 - 1200), backend.users.getValue(13800138000).pockets["balance"])

        val records = Robolectric.buildActivity(LtxSqj03Activity::class.java).setup().get()
        val record = row(records.findViewById(R.id.recyclerView), 0)
        // The pick-up record lists 2 pieces as taken out.
        assertEquals(listOf("五粮精酿500ml", "已提出", "-2"), texts(record, R.id.st01, R.id.st05, R.id.st06))
    }

    @Test
    fun anUnpaidAlipayPickUpWaitsInTheOrdersUntilCancelled() {
        signIn()
        val pickUp = pickUpTwo()
        pickUp.click(R.id.submit)
        val pay = waitFor { pickUp.supportFragmentManager.findFragmentByTag("account") as StPayListDialog? }
        idle()
        // 支付宝, which the stand-in leaves unpaid
        (pay.requireView().findViewById<ViewGroup>(R.id.addView).getChildAt(1).findViewById<View>(R.id.payClick)).performClick()
        val orders = Robolectric.buildActivity(LtxSqj04Activity::class.java).setup().get()
        val unpaid = orders.supportFragmentManager.fragments.filterIsInstance<LtxSqj02ThreeFragment>().single()
        val list = unpaid.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("五粮精酿500ml", "待付款"), texts(row(list, 0), R.id.st01, R.id.st04))
        tap(row(list, 0).findViewById(R.id.toCancel))
        // Cancelling empties the unpaid list; the adapter count is awaited because the removal
        // comes after the server answers.
        waitFor { list.adapter!!.itemCount.takeIf { it == 0 } }
        val warehouse = Robolectric.buildActivity(LtxSqj02Activity::class.java).setup().get()
        warehouse.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        idle()
        val two = warehouse.supportFragmentManager.fragments.filterIsInstance<LtxSqj02TwoFragment>().single()
        // The cancelled pick-up's 2 pieces are back, so the stock reads 10 again.
        assertEquals("可用库存: 10", texts(row(two.requireView().findViewById(R.id.recyclerViewEnd), 0), R.id.st02).single())
    }
}
