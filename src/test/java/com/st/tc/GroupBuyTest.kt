package com.st.tc

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.st.tc.ui.activity.main.main01.pingShop.PingShopActivity
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import com.st.tc.ui.activity.main.newMain01.newSure.NewSureOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rows of list once the server's page is shown: laid out, so that a row can be tapped. */
fun Activity.rows(id: Int, count: Int): RecyclerView {
    val list = findViewById<RecyclerView>(id)
    waitFor { list.adapter?.itemCount?.takeIf { it == count } }
    list.measure(1080, 10000)
    list.layout(0, 0, 1080, 10000)
    return list
}

fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Group buying (欢乐拼, 拼乐购, the experience zone, group orders) and red packets through their
 * screens against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class GroupBuyTest : BackendTest() {

    @Test
    fun groupZoneOpensDetailAndJoinConfirmsTheOrderTotal() {
        signIn()
        val shop = Robolectric.buildActivity(PingShopActivity::class.java).setup().get()
        val list = shop.rows(R.id.recyclerView, 3)
        tap(list.row(0))
        val detail = Robolectric.buildActivity(NewDetailActivity::class.java, waitForStart(NewDetailActivity::class.java)).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.textName).text.toString().takeIf { it == "蓝牙耳机" } }
        detail.click(R.id.stClick01)
        val sure = Robolectric.buildActivity(NewSureOrderActivity::class.java, waitForStart(NewSureOrderActivity::class.java)).setup().get()
        val total = waitFor { sure.findViewById<TextView>(R.id.allPrice).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("共1件\t合计:\t¥\t99.0", total)
    }
}
