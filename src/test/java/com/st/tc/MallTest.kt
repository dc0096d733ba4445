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
import com.st.tc.ui.activity.main.main01.shopCar.ShopCarActivity
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.fragment.main02.MainTwoFragment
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
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(1).performClick()
        idle()
        val mall = main.supportFragmentManager.fragments.filterIsInstance<MainTwoFragment>().single()
        val goods = mall.requireView().findViewById<RecyclerView>(R.id.goodRecyclerView)
        waitFor { goods.adapter!!.itemCount.takeIf { it == 3 } }
        tap(mall.requireView().findViewById(com.st.library.R.id.search_src_text))

        val search = Robolectric.buildActivity(NSearchActivity::class.java, waitForStart(NSearchActivity::class.java)).setup().get()
        search.mSearchView.setQuery("毛巾", true)
        val found = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { found.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("竹纤维毛巾", found.row(0).findViewById<TextView>(R.id.nName01).text.toString())
        tap(found.row(0))
        assertEquals(103, waitForStart(GDetailActivity::class.java).extras!!.get("goodInfoId"))
    }

    @Test
    fun detailBuysTheChosenSkuAndQuantityNow() {
        signIn()
        val detail = detail(101)
        assertEquals("库存: 25", detail.findViewById<TextView>(R.id.text03).text.toString())
        detail.click(R.id.stClick02)
        val dialog = shopDialog(detail)
        tap(dialog.findViewById<RecyclerView>(R.id.view).row(0).findViewById<ViewGroup>(R.id.flowLayout).getChildAt(1))
        tap(dialog.findViewById(R.id.image_plus))
        tap(dialog.findViewById(R.id.btnSure))
        val order = waitForStart(SureOrderActivity::class.java).extras!!.get("mInfo") as SureOrderInfo
        // two of the 5kg at 12.99 and the freight of 1.00
        assertEquals(2 * 1299 + 100, order.totalAmount)
    }

    @Test
    fun cartChangesQuantityAndSettlesTheChecked() {
        signIn()
        val detail = detail(101)
        detail.click(R.id.stClick01)
        tap(shopDialog(detail).findViewById(R.id.btnSure))
        waitFor { detail.isFinishing.takeIf { it } }

        val cart = Robolectric.buildActivity(ShopCarActivity::class.java).setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount.takeIf { it == 1 } }
        cart.click(R.id.button_summit)
        waitFor { toastText()?.takeIf { it == "请选中购买商品!" } }
        tap(list.row(0).findViewById(R.id.image_plus))
        waitFor { list.row(0).findViewById<TextView>(R.id.text_number).text.toString().takeIf { it == "2" && cart.mMode!!.mm.isEmpty() } }
        cart.findViewById<CheckBox>(R.id.checkbox).performClick()
        assertEquals("合计：￥5.98", cart.findViewById<TextView>(R.id.text_total_price).text.toString())
        cart.click(R.id.button_summit)
        val order = waitForStart(SureOrderActivity::class.java).extras!!.get("mInfo") as SureOrderInfo
        assertEquals(2 * 299 + 100, order.totalAmount)
    }

    private fun detail(id: Int): GDetailActivity {
        val intent = Intent().putExtra("goodInfoId", id).putExtra("type", "normal")
        val detail = Robolectric.buildActivity(GDetailActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), GDetailActivity::class.java)).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.text_goods_name).text.toString().takeIf { it.isNotEmpty() } }
        return detail
    }

    private fun shopDialog(activity: FragmentActivity): View =
        waitFor { (activity.supportFragmentManager.findFragmentByTag("goodDetail") as DialogFragment?)?.view }

    private fun RecyclerView.row(i: Int): View = waitFor { findViewHolderForAdapterPosition(i)?.itemView }
}
