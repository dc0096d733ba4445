/*
 * Exercises the mall screens under Robolectric. Tests sign in, build a screen, tap its rows and
 * dialogs, then check the next screen's intent extras, a toast, the confirmation's total or the
 * user's pockets. Prices are in hundredths, so 12.99 is 1299 and a 1000.00 balance is 100000.
 * Robolectric does not launch started activities, so the next screen is built from the intent that
 * waitForStart returns. detail, sureOrder and payWith chain in that order: a goods detail, its SKU
 * dialog, the confirm-order screen, then the pay dialog.
 */
package com.st.tc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.st.library.stExtend.stMMKV_C
import com.st.tc.bean.SureOrderInfo
import com.st.tc.server.StMallArea
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import com.st.tc.ui.activity.main.main01.search.NSearchActivity
import com.st.tc.ui.activity.main.main01.search.SearchActivity
import com.st.tc.ui.activity.main.newMain01.enjoy.EnjoyActivity
import com.st.tc.ui.activity.main.newMain01.scoreShop.ScoreActivity
import com.st.tc.ui.activity.main.main01.shopCar.ShopCarActivity
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.fragment.main02.MainTwoFragment
import android.os.Bundle
import android.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.st.library.http.RetrofitApi
import com.st.tc.api.Api
import com.st.tc.server.StBackend
import com.st.tc.ui.activity.main.main04.order.ShopOrderActivity
import com.st.tc.ui.activity.main.main04.tcLife.collect.CollectActivity
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment02
import com.st.tc.ui.fragment.main04.order.ShopOrderFragment04
import com.st.tc.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mall through its real screens against the stand-in backend: goods list and search, goods
 * detail, cart, favourites, confirm order and pay, shop orders, the WeChat pay result.
 */
@RunWith(RobolectricTestRunner::class)
class MallTest : BackendTest() {

    @Test
    fun mallTabListsGoodsAndSearchOpensTheFoundGood() {
        val main = signIn()
        // Child 1 of the bottom navigation is the mall tab. idle lets the fragment transaction run
        // before the fragment is looked up.
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(1).performClick()
        idle()
        val mall = main.supportFragmentManager.fragments.filterIsInstance<MainTwoFragment>().single()
        val goods = mall.requireView().findViewById<RecyclerView>(R.id.goodRecyclerView)
        // The mall's first page holds five goods.
        waitFor { goods.adapter!!.itemCount.takeIf { it == 5 } }
        tap(mall.requireView().findViewById(com.st.library.R.id.search_src_text))

        val search = Robolectric.buildActivity(NSearchActivity::class.java, waitForStart(NSearchActivity::class.java)).setup().get()
        // Submitting the query runs the search, and one good matches.
        search.mSearchView.setQuery("毛巾", true)
        val found = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { found.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("竹纤维毛巾", found.row(0).findViewById<TextView>(R.id.nName01).text.toString())
        tap(found.row(0))
        // The found 竹纤维毛巾 opens its detail as good 103.
        assertEquals(103, waitForStart(GDetailActivity::class.java).extras!!.get("goodInfoId"))
    }

    @Test
    fun experienceZoneListsGoodsByTypeAndSearchesThem() {
        signIn()
        val zone = Robolectric.buildActivity(EnjoyActivity::class.java).setup().get()
        val types = zone.findViewById<RecyclerView>(R.id.recyclerViewStart)
        val goods = zone.findViewById<RecyclerView>(R.id.recyclerViewEnd)
        waitFor { goods.adapter!!.itemCount.takeIf { it == 3 } }
        assertEquals("竹纤维毛巾", goods.row(0).findViewById<TextView>(R.id.name).text.toString())
        tap(types.row(1))
        // The second type holds two of the three goods.
        waitFor { goods.adapter!!.itemCount.takeIf { it == 2 } }
        tap(zone.findViewById(com.st.library.R.id.search_src_text))

        val search = Robolectric.buildActivity(SearchActivity::class.java, waitForStart(SearchActivity::class.java)).setup().get()
        search.mSearchView.setQuery("油", true)
        val found = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { found.adapter!!.itemCount.takeIf { it == 1 } }
        tap(found.row(0))
        val detail = waitForStart(GDetailActivity::class.java).extras!!
        // A search from the zone opens the detail with type enjoy rather than normal.
        assertEquals(102 to "enjoy", detail.get("goodInfoId") to detail.get("type"))
    }

    @Test
    fun scoreShopListsTheGoodsOfTheChosenType() {
        signIn()
        val shop = Robolectric.buildActivity(ScoreActivity::class.java).setup().get()
        val types = shop.findViewById<RecyclerView>(R.id.tabRecyclerView)
        val goods = shop.findViewById<RecyclerView>(R.id.goodRecyclerView)
        waitFor { goods.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("保温杯", goods.row(0).findViewById<TextView>(R.id.name).text.toString())
        tap(types.row(1))
        // Waits on the name as well as the count, because the list has one row both before and
        // after the type change and only its content shows the switch.
        waitFor { goods.row(0).findViewById<TextView>(R.id.name).text.toString().takeIf { it == "数据线" && goods.adapter!!.itemCount == 1 } }
        tap(goods.row(0))
        assertEquals(202, waitForStart(GDetailActivity::class.java).extras!!.get("goodInfoId"))
    }

    @Test
    fun detailBuysTheChosenSkuAndQuantityNow() {
        signIn()
        val detail = detail(101)
        // The stock shown is the first SKU's.
        assertEquals("库存: 25", detail.findViewById<TextView>(R.id.text03).text.toString())
        // stClick02 is buy now; stClick01 adds to the cart.
        detail.click(R.id.stClick02)
        val dialog = shopDialog(detail)
        // Child 1 of the first spec row picks the second option.
        tap(dialog.findViewById<RecyclerView>(R.id.view).row(0).findViewById<ViewGroup>(R.id.flowLayout).getChildAt(1))
        // One tap on plus raises the quantity from 1 to 2.
        tap(dialog.findViewById(R.id.image_plus))
        tap(dialog.findViewById(R.id.btnSure))
        val order = waitForStart(SureOrderActivity::class.java).extras!!.get("mInfo") as SureOrderInfo
        // two of the 5kg at 12.99 and the freight of 1.00
        assertEquals(2 * 1299 + 100, order.totalAmount)
    }

    @Test
    fun cartChangesQuantityAndSettlesTheChecked() {
        signIn()
        val towel = detail(103)
        towel.click(R.id.stClick01)
        val choice = shopDialog(towel)
        // The towel's second option has no stock, so adding it is refused with a toast.
        tap(choice.findViewById<RecyclerView>(R.id.view).row(0).findViewById<ViewGroup>(R.id.flowLayout).getChildAt(1))
        tap(choice.findViewById(R.id.btnSure))
        waitFor { toastText()?.takeIf { it == "库存不足" } }

        val detail = detail(101)
        detail.click(R.id.stClick01)
        tap(shopDialog(detail).findViewById(R.id.btnSure))
        // A successful add to the cart closes the detail screen, and that close is what is
        // awaited.
        waitFor { detail.isFinishing.takeIf { it } }

        val cart = Robolectric.buildActivity(ShopCarActivity::class.java).setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        cart.click(R.id.button_summit)
        // Nothing is checked yet, so settling is refused.
        waitFor { toastText()?.takeIf { it == "请选中购买商品!" } }
        tap(list.row(0).findViewById(R.id.image_plus))
        waitFor { list.row(0).findViewById<TextView>(R.id.text_number).text.toString().takeIf { it == "2" && cart.mMode!!.mm.isEmpty() } }
        cart.findViewById<CheckBox>(R.id.checkbox).performClick()
        // Two of the 2.99 default SKU make 5.98 before freight; the order then adds freight: 2 *
        // 299 + 100 = 698.
        assertEquals("合计：￥5.98", cart.findViewById<TextView>(R.id.text_total_price).text.toString())
        cart.click(R.id.button_summit)
        val order = waitForStart(SureOrderActivity::class.java).extras!!.get("mInfo") as SureOrderInfo
        assertEquals(2 * 299 + 100, order.totalAmount)
    }

    @Test
    fun favouritesListTheGoodsMarkedInTheirDetail() {
        signIn()
        // Marking toggles, so 101 is marked and then unmarked, and only 103 stays in the list.
        for (id in listOf(101, 103, 101)) {
            val detail = detail(id)
            detail.click(R.id.st02)
            // Each mark is awaited before the next detail is built.
            waitFor { detail.mMode!!.mm.isEmpty().takeIf { it } }
        }
        val favourites = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = favourites.findViewById<RecyclerView>(R.id.recyclerViewEnd)
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("竹纤维毛巾", list.row(0).findViewById<TextView>(R.id.nName01).text.toString())
        tap(list.row(0))
        assertEquals(103, waitForStart(GDetailActivity::class.java).extras!!.get("goodInfoId"))
    }

    @Test
    fun orderIsPaidFromThePocketThatHoldsEnough() {
        // user is the backend's record, read for its balance at the end.
        val user = signInWithAddress()
        val order = sureOrder(103)
        assertEquals("张三", order.findViewById<TextView>(R.id.text01).text.toString())
        payWith(order, "任务值支付")
        // The task-value pocket cannot cover the 2.00 order.
        waitFor { toastText()?.takeIf { it == "任务值不足" } }
        payWith(order, "余额支付")
        waitFor { toastText()?.takeIf { it == "余额支付成功!" } }
        // the towel at 1.50 and its freight of 0.50
        assertEquals(100000 - 200, user.pockets["balance"]!!.toInt())
    }

    @Test
    fun weChatAndAlipayLeaveTheOrderUnpaidUntilThePayerAnswers() {
        signInWithAddress()
        val order = sureOrder(103)
        payWith(order, "支付宝支付")
        // No PayTask result is set in this test, and the alert reads 支付失败.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it == "支付失败" } }
        payWith(order, "微信支付")
        // Only the order request is awaited here; the WeChat answer arrives next through
        // WXPayEntryActivity.
        waitFor { order.mMode!!.mm.isEmpty().takeIf { it } }
        // errCode 0 is PayResp's success code, shown as 支付成功.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, weChatAnswer(0)).setup()
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // The pay entry screen starts ShopOrderActivity, which is built here from that intent.
        val orders = Robolectric.buildActivity(ShopOrderActivity::class.java, waitForStart(ShopOrderActivity::class.java)).setup().get()
        // Page 1 of the pager is the unpaid tab; idle lets it attach.
        orders.findViewById<ViewPager>(R.id.tabPager).currentItem = 1
        idle()
        val unpaid = orders.supportFragmentManager.fragments.filterIsInstance<ShopOrderFragment02>().single()
        val list = unpaid.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both orders, the Alipay one and the WeChat one, are still unpaid.
        waitFor { list.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals("待付款", list.row(0).findViewById<TextView>(R.id.orderType).text.toString())
        tap(list.row(0).findViewById(R.id.typeButton))
        // typeButton on an unpaid order opens the pay dialog again.
        waitFor { (orders.supportFragmentManager.findFragmentByTag("account") as DialogFragment?)?.view }
    }

    @Test
    fun shippedOrderIsReceivedInTheToReceiveTab() {
        signIn()
        val api = RetrofitApi.getInstance().getInterface<Api>()
        // Pays for SKU 1030 from pocket 0 through the app's Api, as the confirm screen would.
        val paid = runBlocking {
            api.startPay(api.stMMKV_C.getString("Authorization", "")!!, mapOf("addressId" to 7, "isFromShopCart" to 0, "payChannel" to 0,
                "products" to listOf(mapOf("productItemId" to 1030, "count" to 1))))
        }
        assertEquals(0, paid.mCode)
        // Ships order SO000001, taken to be the order just paid, so that it appears in the
        // to-receive tab.
        StMallArea.of[backend]!!.ship("SO000001")
        // type 3 opens the screen on the to-receive tab, ShopOrderFragment04.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity::class.java).putExtra("type", 3)
        val orders = Robolectric.buildActivity(ShopOrderActivity::class.java, intent).setup().get()
        idle()
        val toReceive = orders.supportFragmentManager.fragments.filterIsInstance<ShopOrderFragment04>().single()
        val list = toReceive.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("已发货", list.row(0).findViewById<TextView>(R.id.orderType).text.toString())
        // typeButton confirms receipt.
        tap(list.row(0).findViewById(R.id.typeButton))
        // received, it leaves the tab, which reloads with its own status "2"
        waitFor { toReceive.mMode!!.mm.isEmpty().takeIf { it && list.adapter!!.itemCount == 0 } }
    }

    /** Signs in and saves an address, as the address screen does (the first one is the default). */
    private fun signInWithAddress(): StBackend.User {
        signIn()
        val api = RetrofitApi.getInstance().getInterface<Api>()
        // The first saved address becomes the default, which the confirm screen shows.
        val saved = runBlocking { api.saveAddress(api.stMMKV_C.getString("Authorization", "")!!,
            mapOf("receiver" to "张三", "phone" to "13800138000", "area" to "北京", "address" to "长安街1号")) }
        assertEquals(0, saved.mCode)
        // Fails if the backend has no user with this phone.
        return backend.users[13800138000]!!
    }

    /** Buys one of the good's first SKU now: the confirm-order screen that detail opens. */
    private fun sureOrder(id: Int): SureOrderActivity {
        val detail = detail(id)
        detail.click(R.id.stClick02)
        // Confirms the dialog without choosing anything, so the first SKU is bought with a
        // quantity of 1.
        tap(shopDialog(detail).findViewById(R.id.btnSure))
        return Robolectric.buildActivity(SureOrderActivity::class.java, waitForStart(SureOrderActivity::class.java)).setup().get()
    }

    /** Submits the order and picks the pay channel named. */
    private fun payWith(order: SureOrderActivity, channel: String) {
        order.click(R.id.submit)
        // The pay dialog is tagged account, and its addView rows are the channels.
        val rows = waitFor { (order.supportFragmentManager.findFragmentByTag("account") as DialogFragment?)?.view?.findViewById<ViewGroup>(R.id.addView) }
        // single fails unless exactly one row's title starts with the channel, so a prefix shared
        // by two channels would fail.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.payTitle).text.startsWith(channel) }
        tap(row.findViewById(R.id.payClick))
    }

    /** WeChat's answer to a payment, as WeChat hands it to the app's entry activity. */
    private fun weChatAnswer(errCode: Int): Intent {
        // content, sdkVersion and the package go into the intent and into the checksum call, so
        // all three must agree.
        val content = "weixin://sendresp"
        val sdkVersion = 0x28000000
        // Called reflectively with the content, version and package that go into the intent; the
        // byte array it returns is sent as _mmessage_checksum.
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.java, String::class.java).invoke(null, content, sdkVersion, "com.tencent.mm") as ByteArray
        // PayResp writes its fields, errCode among them, into the bundle, which becomes the
        // intent's extras.
        val answer = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        return Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(answer)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", checksum)
    }

    private fun detail(id: Int): GDetailActivity {
        // type is normal here, unlike the enjoy type that the zone's search sends.
        val intent = Intent().putExtra("goodInfoId", id).putExtra("type", "normal")
        // setClass gives the intent its component, as a real start would.
        val detail = Robolectric.buildActivity(GDetailActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), GDetailActivity::class.java)).setup().get()
        // The name stays empty until the detail request answers.
        waitFor { detail.findViewById<TextView>(R.id.text_goods_name).text.toString().takeIf { it.isNotEmpty() } }
        return detail
    }

    private fun shopDialog(activity: FragmentActivity): View =
        waitFor { (activity.supportFragmentManager.findFragmentByTag("goodDetail") as DialogFragment?)?.view }

    /**
     * Unlike a layout forced by hand, this waits until the list binds a holder for the row.
     */
    private fun RecyclerView.row(i: Int): View = waitFor { findViewHolderForAdapterPosition(i)?.itemView }
}
