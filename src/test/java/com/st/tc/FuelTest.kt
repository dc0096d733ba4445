/*
 * Drives the fuel tab end to end under Robolectric. It fixes a device location and a geocoded
 * city, opens the tab from the signed-in main screen, and follows the station list through
 * sorting, keyword search, the station detail and the pay page into the fuel order list. Sign-in,
 * waiting and tapping come from the BackendTest helpers; the blocks given to waitFor here yield
 * null until the screen reaches the expected state. Each started activity is rebuilt from the
 * intent that waitForStart returns, because Robolectric records a started activity instead of
 * launching it. The second test sets no location and expects the failure toast.
 */
package com.st.tc

import android.Manifest.permission
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.st.tc.adapter.OliSearchAdapter
import com.st.tc.databinding.StPopOli1Binding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.main05.OliDetailActivity
import com.st.tc.ui.activity.main.main05.OliOrderActivity
import com.st.tc.ui.activity.main.main05.OliSearchActivity
import com.st.tc.ui.fragment.main05.MainFiveFragment
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 加油 tab: stations near the user, sort, search, station detail, the fuel order and its pay page, fuel orders. */
@RunWith(RobolectricTestRunner::class)
class FuelTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so that RecyclerView creates its row
     * views, then reads each row's oliName. An empty result maps to null, so the wait goes on
     * until rows exist.
     */
    private fun names(list: RecyclerView): List<String> = waitFor {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.oliName).text.toString() }.takeIf { it.isNotEmpty() }
    }

    /**
     * Opens the fifth bottom-navigation item (index 4) of the signed-in main screen and returns
     * the MainFiveFragment then attached; single() fails the test if there are none or more than
     * one.
     */
    private fun fuelTab(): MainFiveFragment {
        val main = signIn()
        main.findViewById<ViewGroup>(R.id.mtBN).getChildAt(4).performClick()
        // Lets the click's fragment transaction run before the fragment manager is read.
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MainFiveFragment>().single()
    }

    @Test
    fun stationsNearTheLocationSortSearchOrderAndPay() {
        // Both location permissions are granted first, so the tab reads the location instead of
        // stopping at a permission request.
        shadowOf(app).grantPermissions(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.5429; longitude = 114.0596
        })
        // The geocoder from AMapLocationClient.geocoder answers with a province and city for the
        // fixed point. As the expected list shows, stations of another city are then left out.
        shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            adminArea = "广东省"; locality = "深圳市"
        }))
        val tab = fuelTab()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // 92# (the first type) by distance: 福田 first; 罗湖 has no 92#, 广州 is another city
        assertEquals(listOf("中石化福田站", "中石油南山站"), names(list))
        // Opens the sort pop. Its second option, click02, flips the two stations, so 南山 comes
        // first.
        tap(tab.requireView().findViewById(R.id.endClick))
        (tab.pop02.popBaseBind as StPopOli1Binding).click02.performClick()
        waitFor { names(list).takeIf { it == listOf("中石油南山站", "中石化福田站") } }

        tap(tab.requireView().findViewById(R.id.clickLocation))
        val search = Robolectric.buildActivity(OliSearchActivity::class.java, waitForStart(OliSearchActivity::class.java)).setup().get()
        val found = search.findViewById<RecyclerView>(R.id.recyclerView)
        // a second keyword lists its own stations, not the first one's as well
        search.text(R.id.editSearch, "福田")
        search.click(R.id.searchClick)
        // The first search must settle at one row before the second keyword is typed; otherwise
        // the later count check could pass on the first result.
        waitFor { found.adapter!!.itemCount.takeIf { it == 1 } }
        search.text(R.id.editSearch, "南山")
        search.click(R.id.searchClick)
        // Waiting for 南山 in the adapter's data and then checking a count of 1 shows that the 福田
        // result was replaced, not kept alongside it.
        waitFor { (found.adapter as OliSearchAdapter).dataList.map { it.gasName }.takeIf { "中石油南山站" in it } }
        assertEquals(1, found.adapter!!.itemCount)
        // Runs idle and a layout inside the wait until the first result row exists to be tapped.
        tap(waitFor { idle(); found.measure(0, 0); found.layout(0, 0, 1080, 1920); found.getChildAt(0) })
        val detail = Robolectric.buildActivity(OliDetailActivity::class.java, waitForStart(OliDetailActivity::class.java)).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.name).text.toString().takeIf { it == "中石油南山站" } }
        // Selects the first tag of each of the three TagFlowLayouts; with those choices the price
        // line reads 油惠价 ¥6.20.
        for (flow in listOf(R.id.stFlow01, R.id.stFlow02, R.id.stFlow03)) detail.findViewById<TagFlowLayout>(flow).getChildAt(0).performClick()
        assertEquals("油惠价 ¥6.20", detail.findViewById<TextView>(R.id.price).text.toString())
        detail.click(R.id.buyIt)
        // buyIt starts WebActivity. Only its url extra is used, as the base of the pay request
        // below.
        val payUrl = waitForStart(WebActivity::class.java).getStringExtra("url")!!

        // the pay page's form, as the user fills it: 200 yuan at 7.40 a litre is 27.03 litres at 6.20
        OkHttpClient().newCall(Request.Builder().url("$payUrl&money=200").build()).execute().close()
        // The order list is built fresh, so it loads after the pay request has finished.
        val orders = Robolectric.buildActivity(OliOrderActivity::class.java).setup().get()
        val order = waitFor { orders.findViewById<RecyclerView>(R.id.recyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }.getChildAt(0) }
        assertEquals("中石油南山站", order.findViewById<TextView>(R.id.name).text.toString())
        // Trace: 200 / 7.40 = 27.027, which rounds to 27.03 litres; 27.03 × 6.20 = 167.586, which
        // rounds to the 167.59 paid.
        assertEquals("￥7.40*27.03L", order.findViewById<TextView>(R.id.content02).text.toString())
        assertEquals("实付 ￥167.59", order.findViewById<TextView>(R.id.price).text.toString())
    }

    @Test
    fun withoutALocationTheTabAsksForIt() {
        // Grants the same permissions as the first test but sets no last known location, so the
        // tab cannot locate the user and shows its failure toast.
        shadowOf(app).grantPermissions(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION)
        fuelTab()
        waitFor { toastText()?.takeIf { it == "定位获取失败!请检查是否开启定位" } }
    }
}
