/*
 * Walks two repayment-plan flows screen by screen, plus one refusal, after signIn and bindCredit
 * have created the user and a credit card. Each step taps a view, then builds the activity it
 * started from the intent (started) or finds the dialog it opened by fragment tag (dialogView). It
 * then waits for the rows, texts or toasts that appear once the backend answers. RecyclerViews and
 * dialog views kept in local values are read again after other screens finish, so later waits see
 * their updated rows. ask sends requests directly with the app's stored token, both to fetch the
 * bound card and to set up a running plan without the screens.
 */
package com.st.tc

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.st.library.base.StConfig
import com.st.tc.bean.Bank1Info
import com.st.tc.ui.activity.main.main04.tcLife.newMain.SelectTimeActivity
import com.st.tc.ui.activity.main.main04.tcLife.place.PlaceActivity
import com.st.tc.ui.activity.main.main04.tcLife.report.ReportCardActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcMain.TcMainActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcPlan.PlanActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcPlanDetail.PlanDetailActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcPre.PrePlanActivity
import com.st.tc.ui.activity.main.main04.tcLife.tclife01.Tc01Activity
import com.st.tc.ui.activity.main.newTc.pay.Pay01Activity
import com.st.tc.ui.activity.main.newTc.payMain.Pay02Activity
import com.st.tc.ui.activity.main.newTc.pb.PbActivity
import com.st.tc.ui.activity.main.newTc.place.Place1Activity
import com.st.tc.ui.activity.main.newTc.plan.NewPlanActivity
import com.st.tc.ui.activity.main.newTc.planDetail.NewPlanDetailActivity
import com.st.tc.ui.activity.main.newTc.pre.NewPrePlanActivity
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment03
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Smart repayment plans against the stand-in backend: the old chain from TcMainActivity, the new one from Pay01Activity's credit tab. */
@RunWith(RobolectricTestRunner::class)
class PlanTest : BackendTest() {

    /** Asks the backend as the signed-in app does (its stored token); gives the answer's data. */
    private fun ask(path: String, body: String? = null): com.google.gson.JsonElement? {
        // The token is read from the MMKV store with id stMMKV_C, where the app keeps it. With a
        // body the request is a JSON POST, and without one it is a GET.
        val request = Request.Builder().url(StConfig.getInstance().baseUrl + path)
            .header("Authorization", MMKV.mmkvWithID("stMMKV_C").getString("Authorization", "")!!)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
        // The whole answer is parsed as a JsonObject, and its data member is returned, or null
        // when it is absent.
        return Gson().fromJson(OkHttpClient().newCall(request).execute().body!!.string(), JsonObject::class.java)["data"]
    }

    /** Binds a credit card as AddCreditActivity sends it (CardTest drives that screen). */
    private fun bindCredit() = ask("api/user/app/user/card/credit/add", """{"cardNo":"6225880012345678","userName":"张三","limitAmount":"50000",
        |"billDay":"5","payDay":"25","expire":"0330","cvv":"123","phone":"13800138000"}""".trimMargin())

    /**
     * The activity is built from the next started intent of that class. Intents of other classes
     * queued before it are dropped.
     */
    private fun <T : FragmentActivity> started(type: Class<T>): T = Robolectric.buildActivity(type, waitForStart(type)).setup().get()

    /**
     * getChildAt gives null until row i is laid out, so waitFor retries until that row exists.
     */
    private fun RecyclerView.row(i: Int): View = waitFor { getChildAt(i) }

    /** The dialog shown last on activity, once its view is there. */
    private fun FragmentActivity.dialogView(tag: String): View = waitFor { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view }

    /**
     * The receiver is a view id, so R.id.text06.texts(pre) reads that TextView's text in pre.
     */
    private fun Int.texts(activity: android.app.Activity) = activity.findViewById<TextView>(this).text.toString()

    @Test
    fun theOldChainReportsACardCalculatesInAPickedCitySubmitsAndStopsThePlan() {
        signIn()
        bindCredit()
        // The first card answered for bind/credit is read as Bank1Info, the type TcMainActivity
        // takes in its Bank1Info extra.
        val card = Gson().fromJson(ask("api/user/app/user/card/bind/credit")!!.asJsonArray[0], Bank1Info::class.java)
        // The activity is built with the card and type 0 as extras, and its list holds the card's
        // channels.
        val main = Robolectric.buildActivity(TcMainActivity::class.java, Intent().putExtra("Bank1Info", card).putExtra("type", 0)).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // the channel is reported to first, then its row can be checked
        tap(list.row(0).findViewById(R.id.text007))
        // ReportCardActivity is submitted as it opens, with nothing typed.
        started(ReportCardActivity::class.java).click(R.id.submit)
        // A channel's checkbox becomes visible only after the report, and the row is fetched anew
        // on each pass.
        waitFor { list.getChildAt(0)?.findViewById<View>(R.id.checkbox)?.takeIf { it.visibility == View.VISIBLE } }
        tap(list.getChildAt(0).findViewById(R.id.checkbox))
        // submit with a checked channel opens the dialog tagged tcMain, where amount, region and
        // dates are entered.
        main.click(R.id.submit)
        val dialog = main.dialogView("tcMain")
        dialog.findViewById<EditText>(R.id.etInputPayAmount).setText("3000")
        // the region: a province, then its city
        tap(dialog.findViewById(R.id.tvCity))
        // The region screen lists provinces first. After a province is tapped, the same list shows
        // its cities.
        val place = started(PlaceActivity::class.java)
        val places = place.findViewById<RecyclerView>(R.id.recyclerView)
        tap(places.row(0))
        waitFor { places.getChildAt(0)?.findViewById<TextView>(R.id.content)?.text?.takeIf { it == "深圳市" } }
        tap(places.getChildAt(0))
        // The dialog shows province and city joined by a hyphen.
        waitFor { dialog.findViewById<TextView>(R.id.tvCity).text.takeIf { it == "广东省-深圳市" } }
        // the calendar comes with tomorrow picked
        tap(dialog.findViewById(R.id.tvDate))
        // The calendar dialog is confirmed as it opens.
        tap(main.dialogView("calendarDialog").findViewById(R.id.sure))
        tap(dialog.findViewById(R.id.btnCalculate))
        // one repayment of 3000: the reserve is the repayment
        waitFor { dialog.findViewById<TextView>(R.id.tvTotalPrice).text.takeIf { it == "3000.0" } }
        tap(dialog.findViewById(R.id.add))
        val pre = started(PrePlanActivity::class.java)
        // fees: the channel's 0.6% of 3000 and its 1.00 a repayment
        assertEquals("手续费小计\n¥ 19.0", R.id.text06.texts(pre))
        pre.click(R.id.submit)
        val detail = started(PlanDetailActivity::class.java)
        // The detail's status arrives by request, so it is waited for. 执行中 is the running status
        // on this chain.
        waitFor { R.id.content07.texts(detail).takeIf { it == "执行中" } }
        // Progress reads done over planned repayments, here none of one.
        assertEquals("0/1", R.id.content08.texts(detail))
        detail.click(R.id.stopPlan)
        waitFor { toastText()?.takeIf { it == "取消成功!" } }
        // the card's plans list it cancelled, and so does its detail
        val plans = Robolectric.buildActivity(PlanActivity::class.java, Intent().putExtra("cardNo", card.cardNo).putExtra("Bank1Info", card)).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // PlanActivity is built directly with the card number and the card. Its first row must
        // show 已取消 before it is tapped.
        tap(waitFor { plans.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.content06).text == "已取消" } })
        val again = started(PlanDetailActivity::class.java)
        waitFor { R.id.content07.texts(again).takeIf { it == "已取消" } }
    }

    @Test
    fun theCardWalletRefusesSmartRepaymentOnACardWithARunningPlan() {
        signIn()
        bindCredit()
        // a plan of the old chain for tomorrow, as TcMainActivity and PrePlanActivity send it
        ask("api/user/app/user/smart/report", """{"creditUserId":1,"channelId":1}""")
        // The plan covers only tomorrow. BASIC_ISO_DATE gives eight digits with no separators,
        // written unquoted into ymds, so the JSON holds it as a number.
        ask("api/user/app/user/smart/calculate", """{"cardNo":"6225880012345678","channelId":1,"index":0,"debt":300000,"dayTimes":1,"cityId":"4403",
            |"area":"广东省-深圳市","ymds":[${java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)}]}""".trimMargin())
        // submit with an empty body follows report and calculate, the same order the screens use.
        ask("api/user/app/user/smart/submit", "{}")
        val wallet = Robolectric.buildActivity(Tc01Activity::class.java).setup().get()
        // The wallet lists the bound cards, and row 0 is the card just bound.
        tap(wallet.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById(R.id.clickRoot))
        // click01 in the dialog tagged smart asks for smart repayment, which the card's plan makes
        // the app refuse.
        tap(wallet.dialogView("smart").findViewById(R.id.click01))
        waitFor { toastText()?.takeIf { it == "计划进行中!" } }
    }

    @Test
    fun theNewChainSignsAChannelCalculatesSubmitsAndStopsThePlan() {
        signIn()
        bindCredit()
        val pay = Robolectric.buildActivity(Pay01Activity::class.java).setup().get()
        // Pay01Activity holds its tabs as fragments, and the credit cards are in NewTcFragment03's
        // RecyclerView.
        val cards = pay.supportFragmentManager.fragments.filterIsInstance<NewTcFragment03>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // textEdit on the card's row opens the channels screen, Pay02Activity.
        tap(cards.row(0).findViewById(R.id.textEdit))
        val channels = started(Pay02Activity::class.java)
        val list = channels.findViewById<RecyclerView>(R.id.recyclerView)
        // entered, then signed, then the plan: each tap on the channel's row takes the next step
        for (next in listOf("立即签约", "已报备")) {
            tap(list.row(0).findViewById(R.id.rooClick))
            // newSt01 shows the channel's state. The next tap comes only after it reads next.
            waitFor { list.getChildAt(0)?.findViewById<TextView>(R.id.newSt01)?.text?.takeIf { it == next } }
        }
        tap(list.row(0).findViewById(R.id.rooClick))
        // The third tap opens a dialog tagged other, and cancel in it goes on to PbActivity.
        tap(channels.dialogView("other").findViewById(R.id.cancel))
        val pb = started(PbActivity::class.java)
        pb.click(R.id.btnCalculate)
        // This is read at once because the empty amount is caught on the screen before any
        // request.
        assertEquals("请输入还款金额", toastText())
        pb.text(R.id.etInputPayAmount, "3000")
        pb.click(R.id.tvDate)
        val time = started(SelectTimeActivity::class.java)
        val days = time.findViewById<RecyclerView>(R.id.recyclerView)
        // The first three rows of the day list are picked, one day each.
        for (i in 0..2) tap(days.row(i))
        time.click(R.id.sure)
        // The chosen days come back as one text joined by commas.
        waitFor { pb.findViewById<TextView>(R.id.tvDate).text.toString().takeIf { it.split(',').size == 3 } }
        pb.click(R.id.tvCity)
        val place = started(Place1Activity::class.java)
        val places = place.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is a province. Once it is tapped, row 1 holds 宁波市 and row 0, the city picked next,
        // holds 杭州市.
        tap(places.row(1))
        waitFor { places.getChildAt(1)?.findViewById<TextView>(R.id.content)?.text?.takeIf { it == "宁波市" } }
        tap(places.getChildAt(0))
        waitFor { pb.findViewById<TextView>(R.id.tvCity).text.takeIf { it == "浙江省-杭州市" } }
        // 100000 over three days is more than the channel takes in one repayment
        pb.text(R.id.etInputPayAmount, "100000")
        pb.click(R.id.btnCalculate)
        waitFor { toastText()?.takeIf { it == "单笔还款超过通道最高限额, 请增加还款天数" } }
        // The amount goes back to 3000 over the same three days.
        pb.text(R.id.etInputPayAmount, "3000")
        pb.click(R.id.btnCalculate)
        // three repayments of 1000 a day: the reserve is one of them
        waitFor { pb.findViewById<TextView>(R.id.tvTotalPrice).text.takeIf { it == "1000.0" } }
        pb.click(R.id.add)
        val pre = started(NewPrePlanActivity::class.java)
        // The same 3000 as on the old chain costs 18.0 here, over three repayments.
        assertEquals("手续费小计\n¥ 18.0", R.id.text06.texts(pre))
        pre.click(R.id.submit)
        val detail = started(NewPlanDetailActivity::class.java)
        // 等待中 is this chain's first status after submit, unlike 执行中 on the old chain.
        waitFor { R.id.content07.texts(detail).takeIf { it == "等待中" } }
        // None of the three repayments is done.
        assertEquals("0/3", R.id.content08.texts(detail))
        // The detail writes the full-width ￥, while NewPrePlanActivity writes ¥.
        assertEquals("￥ 18.0", R.id.content04.texts(detail))
        detail.click(R.id.stopPlan)
        // Stopping asks in a dialog tagged taskCancel, and sure confirms it.
        tap(detail.dialogView("taskCancel").findViewById(R.id.sure))
        waitFor { toastText()?.takeIf { it == "取消成功!" } }
        // the card's plans list it cancelled, and so does its detail
        tap(cards.getChildAt(0).findViewById(R.id.textLog))
        // textLog on the card's row, in the list still held in cards, opens NewPlanActivity with
        // the card's plans.
        val plans = started(NewPlanActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        // This list labels the stopped plan 取消, while the detail says 已取消.
        tap(waitFor { plans.getChildAt(0)?.takeIf { it.findViewById<TextView>(R.id.content06).text == "取消" } })
        val again = started(NewPlanDetailActivity::class.java)
        waitFor { R.id.content07.texts(again).takeIf { it == "已取消" } }
    }
}
