/*
 * Checks the home tab after signing in. The icon grid must show its labels and open its screens,
 * and the goods list must have as many rows as the backend's first page for the first goods type.
 * It also expects two banners, and an update dialog when the installed version is older than the
 * one the backend reports.
 */
package com.st.tc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.st.library.base.StConfig
import com.st.library.stExtend.stMMKV_C
import com.st.tc.ui.activity.main.main01.tb.TbActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The 首页 tab (MainActivity's tab 0): version check, the Taobao list's first page, icon grid, banners. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : BackendTest() {

    @Test
    fun homeShowsTheTaobaoPageThenTheIconsAndBannersAndTheIconsOpenTheirScreens() {
        val main = signIn()
        // The count is fetched directly with the query the list uses: page 1, size 10, sort 0 and
        // the first type's cid.
        val goods = (ask("api/user/app/user/tb/list?page=1&pageSize=10&sort=0&cids=" + firstTbType()) as List<*>).size
        val grid = main.findViewById<ViewGroup>(R.id.gridMenuNew)
        waitFor { grid.texts().takeIf { "新手指南" in it } }
        assertEquals(listOf("淘宝客", "加油", "每日打卡", "任务大厅", "分享赚", "新手指南", "手机充值"), grid.texts())
        assertEquals(goods, main.findViewById<RecyclerView>(R.id.newRecycler).adapter!!.itemCount)
        // The banner's first child is the RecyclerView that holds its pages, and two pages are
        // expected.
        waitFor { (main.findViewById<ConvenientBanner<*>>(R.id.mBanner).getChildAt(0) as RecyclerView).adapter?.itemCount?.takeIf { it == 2 } }

        val icons = grid.items()
        tap(icons[0])
        waitForStart(TbActivity::class.java)
        tap(icons[5])
        val web = waitForStart(WebActivity::class.java)
        assertEquals("help/guide.html", web.extras!!.get("url"))
        tap(icons[6])
        assertEquals("敬请期待!", toastText())
    }

    @Test
    fun anOlderInstalledVersionShowsTheUpdateDialog() {
        val app = RuntimeEnvironment.getApplication()
        // A versionCode of 0 makes the installed app older than any version the backend reports,
        // so the version check after sign-in shows the dialog.
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0
        signIn()
        // Only a dialog with a stUpdate view counts, so any other dialog shown first is skipped.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<TextView>(R.id.stUpdate) != null } }
        assertEquals("1.0", dialog.findViewById<TextView>(R.id.title).text.toString())
    }

    /**
     * If the list is refused, ask returns the message string and the cast to List fails.
     */
    private fun firstTbType() = ((ask("api/user/app/user/tb/type/list") as List<*>).first() as Map<*, *>)["cid"]

    /** The data of a GET to the backend with the signed-in user's token, or its message when refused. */
    private fun ask(path: String): Any? {
        val call = URL(StConfig.getInstance().baseUrl + path).openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", RuntimeEnvironment.getApplication().stMMKV_C.getString("Authorization", ""))
        // openConnection sends a GET by default. Gson reads numbers into a Map as Double, which is
        // why code is compared with 0.0.
        val answer = Gson().fromJson(call.inputStream.reader(), Map::class.java)
        return if (answer["code"] == 0.0) answer["data"] else answer["msg"]
    }
}
