/*
 * Drives the task hall, the daily check-in, the weekly sign-in with its ad tasks, and the native
 * ad loader through real activities under Robolectric. Each test checks both the screens' texts
 * and the pockets the backend keeps for one signed-in user. Each test signs in, opens screens by
 * an explicit intent of their class, and taps rows and dialog buttons. It then polls with waitFor
 * until a text or toast reaches the expected value, because the screens change only after the
 * backend's replies arrive. The private helpers find views by id, by dialog tag or by text, and
 * read a pocket straight from backend.users, keyed by the phone as a Long.
 */
package com.st.tc

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.st.tc.ui.activity.main.main01.IntegralActivity
import com.st.tc.ui.activity.main.main01.RecordFinishActivity
import com.st.tc.ui.activity.main.main01.all.DingActivity
import com.st.tc.ui.activity.main.main01.all.DingRecordActivity
import com.st.tc.ui.activity.main.main01.task.TaskRoomActivity
import com.st.tc.ui.activity.main.main01.task.TaskRoomFg01
import com.st.tc.ui.activity.main.newMain01.active.AtActivity
import com.st.tc.ui.activity.main.newMain01.active.aiSignNew.AtSignNewActivity
import com.st.tc.ui.activity.main.newMain01.active.atSign.AtSignActivity
import com.tb.tb_lib.gdt.NativeAdLoader
import com.tb.tb_lib.model.AdPosition
import com.tb.tb_lib.model.AdRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The task hall, the daily check-in, sign-in with activity points, and the ad glue, against the
 * stand-in backend. The home tab's grid starts these screens by a plain intent of their class
 * (MainOneFragment's menu click), so the tests start them the same way.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAreaTest : BackendTest() {
    private val phone = "13800138000"

    /**
     * Builds the activity from an intent naming its class and runs setup, so it is created,
     * started and resumed before the test touches its views; from only supplies the intent's
     * context.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T = Robolectric.buildActivity(cls, Intent(from, cls)).setup().get()

    private fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits until the list has a laid-out child at position i, then looks the id up inside that
     * row; getChildAt counts laid-out children, so i is a visible position, not an adapter
     * position.
     */
    private fun row(list: RecyclerView, i: Int, id: Int): TextView = waitFor { list.getChildAt(i) }.findViewById(id)

    /**
     * Finds the dialog by the tag it was shown with and waits for its view, which exists only
     * after the fragment transaction has run.
     */
    private fun FragmentActivity.dialogView(tag: String): View =
        waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; it returns null
     * when nothing under this view matches.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * Reads the pocket from the backend directly, not from a screen; the !! make a missing user or
     * pocket fail the test at once.
     */
    private fun pocket(name: String): BigDecimal = backend.users[phone.toLong()]!!.pockets[name]!!

    @Test
    fun taskHallClaimsATaskThenWatchedVideosPayItsDay() {
        val hall = open(signIn(phone), TaskRoomActivity::class.java)
        // Before any task is claimed, the header reads zero of zero; takeIf yields null until
        // then, which keeps waitFor polling.
        waitFor { hall.textOf(R.id.st02).takeIf { it == "(未完成0/0)" } }
        // The task list lives in the TaskRoomFg01 fragment, not in the activity's own layout, so
        // it is reached through the fragment manager.
        val list = hall.supportFragmentManager.fragments.first { it is TaskRoomFg01 }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        tap(row(list, 0, R.id.text06))
        waitFor { toastText()?.takeIf { it == "任务领取成功!" } }
        // Claiming sets the day's target to two videos, and the next assertion expects 50 in
        // points.
        waitFor { hall.textOf(R.id.st02).takeIf { it == "(未完成0/2)" } }
        assertEquals(BigDecimal(50), pocket("points"))

        // a task claimed twice is refused with the server's message
        tap(row(list, 0, R.id.text06))
        // The same row's button is tapped again; only the server's refusal toast is expected.
        waitFor { toastText()?.takeIf { it == "该任务已领取" } }

        // each reward video (ByteDance, then tb.mob) counts once; the day's last one pays a day of the task
        hall.click(R.id.stStatus)
        waitFor { hall.textOf(R.id.st02).takeIf { it == "(未完成1/2)" } }
        hall.click(R.id.stStatus1)
        waitFor { hall.textOf(R.id.st02).takeIf { it == "(已完成2/2)" } }
        // With both videos done, the header and the stStatus button switch to the finished
        // wording.
        assertEquals("已完成", hall.textOf(R.id.stStatus))
        // The day's payment lands in taskTokenA only once the second video completes the count.
        assertEquals(BigDecimal(50 + 100), pocket("taskTokenA"))
    }

    @Test
    fun checkInJoinsByBalanceChecksInOnceAndSharesThePool() {
        val main = signIn(phone)
        val ding = open(main, DingActivity::class.java)
        // A fresh check-in round starts with nobody joined and nobody checked in.
        waitFor { ding.textOf(R.id.stText03).takeIf { it == "已参与0人，已打卡0人" } }
        // Alipay (the stand-in answers unpaid) fails; the balance pays at once
        ding.click(R.id.stJoin)
        // Child 1 of the pay dialog's addView is the second payment option. Choosing it ends in an
        // alert carrying the failure message, and the join count stays at zero.
        tap(ding.dialogView("dingPay").findViewById<ViewGroup>(R.id.addView).getChildAt(1).findViewById(R.id.payClick))
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() }?.takeIf { it == "支付失败" } }
        ding.click(R.id.stJoin)
        // Here the dialog's own payClick is the balance option, which needs no outside step, so
        // the dingJoin dialog follows directly.
        tap(ding.dialogView("dingPay").findViewById<LinearLayout>(R.id.payClick))
        tap(ding.dialogView("dingJoin").findViewById(R.id.stText02))
        waitFor { ding.textOf(R.id.stText03).takeIf { it == "已参与1人，已打卡0人" } }
        // After the one join, stText02 reads 1.0 in yuan.
        assertEquals("￥1.0", ding.textOf(R.id.stText02))

        // Checking in passes two dialogs, dingGo and then dingGuaFen, each confirmed with its
        // stText02 view.
        ding.click(R.id.stClick)
        tap(ding.dialogView("dingGo").findViewById(R.id.stText02))
        tap(ding.dialogView("dingGuaFen").findViewById(R.id.stText02))
        waitFor { ding.textOf(R.id.stText03).takeIf { it == "已参与1人，已打卡1人" } }
        // checking in twice on one day is refused
        ding.click(R.id.stClick)
        tap(ding.dialogView("dingGo").findViewById(R.id.stText02))
        waitFor { toastText()?.takeIf { it == "今天已经打过卡了" } }

        ding.click(R.id.stGuaFen)
        // The share dialog shows 1.00 for the single checker, and the balance pocket is expected
        // to read 100000 after the join and the share.
        assertEquals("1.00", ding.dialogView("dingRed").findViewById<TextView>(R.id.stText03).text.toString())
        assertEquals(BigDecimal(100000), pocket("balance"))

        tap(ding.window.decorView.withText("我的打卡")!!)
        // waitForStart gives back the intent the tap started, which is then built into the real
        // record activity.
        val records = Robolectric.buildActivity(DingRecordActivity::class.java, waitForStart(DingRecordActivity::class.java)).setup().get()
        assertEquals("1.0", row(records.findViewById(R.id.recyclerView), 0, R.id.text02).text.toString())

        val integral = open(main, IntegralActivity::class.java)
        integral.click(R.id.dayClick)
        val calendar = Robolectric.buildActivity(RecordFinishActivity::class.java, waitForStart(RecordFinishActivity::class.java)).setup().get()
        // The calendar title is built from LocalDate.now, so the expected text matches on whatever
        // day the test runs.
        assertEquals("${LocalDate.now().year}年${LocalDate.now().monthValue}月", calendar.textOf(R.id.time))
    }

    @Test
    fun signInCountsDaysAndAdTasksAddActivityPoints() {
        val main = signIn(phone)
        val sign = open(main, AtSignNewActivity::class.java)
        waitFor { sign.textOf(R.id.lxNum).takeIf { it == "已连续签到0天" } }
        val week = sign.findViewById<RecyclerView>(R.id.recyclerSign)
        // The week row is ordered Monday first: dayOfWeek.value is 1 for Monday, so subtracting
        // one gives today's index; on a Wednesday (3) it taps child 2.
        tap(waitFor { week.getChildAt(LocalDate.now().dayOfWeek.value - 1) })
        waitFor { sign.textOf(R.id.lxNum).takeIf { it == "已连续签到1天" } }

        val adTasks = sign.findViewById<RecyclerView>(R.id.recyclerView)
        tap(row(adTasks, 0, R.id.text04))
        // The ad task row's text04 turns to the finished label once the task is done.
        waitFor { row(adTasks, 0, R.id.text04).text.toString().takeIf { it == "已完成" } }
        // Points must reach the asserted sum after the sign-in and the ad task.
        assertEquals(BigDecimal(100 + 10 + 500), pocket("points"))

        sign.click(R.id.activeClick)
        val at = Robolectric.buildActivity(AtActivity::class.java, waitForStart(AtActivity::class.java)).setup().get()
        // The activity screen's total reads 2 after the day's actions, and its first row is the
        // video task.
        waitFor { at.textOf(R.id.text01).takeIf { it == "当前活跃度\n2" } }
        assertEquals("看视频任务", row(at.findViewById(R.id.recyclerView), 0, R.id.text01).text.toString())

        val old = open(main, AtSignActivity::class.java)
        // The older sign-in screen reads the same total and shows +1 on its first row.
        waitFor { old.textOf(R.id.stTitle1).takeIf { it == "2" } }
        assertEquals("+1", row(old.findViewById(R.id.recyclerView), 0, R.id.text03).text.toString())
    }

    @Test
    fun nativeAdWithoutAnAdFailsToTheCallerOrHandsOnToTheNextSource() {
        // A plain Activity gives the request a context and a container without any app screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val told = mutableListOf<String>()
        // The listener appends every callback to told in order, so the assertions can check which
        // callbacks came and how many.
        val request = AdRequest(LinearLayout(activity), object : AdRequest.Listener {
            override fun onLoad() { told += "load" }
            override fun onFail(message: String) { told += message }
            override fun onExposure() { told += "exposure" }
        }, "s1")
        val results = mutableListOf<Int>()
        // With null as the next source, the missing ad must reach the listener's onFail with its
        // code and message.
        NativeAdLoader(1).load("native", "c1", "p1", activity, AdPosition(1, "gdt-1"), request, null, results)
        // singleOrNull stays null until exactly one entry has been recorded.
        waitFor { told.singleOrNull() }
        assertEquals("5004:没有匹配的广告 (stand-in: no ad service)", told.single())

        // Given a next-source callback, the same failure calls it instead of onFail, so told gains
        // only "next".
        NativeAdLoader(1).load("native", "c1", "p1", activity, AdPosition(1, "gdt-1"), request, { told += "next" }, results)
        waitFor { told.takeIf { it.size == 2 } }
        assertEquals(listOf("next"), told.drop(1))
        // results received one entry per load, each of them 1.
        assertEquals(listOf(1, 1), results)
    }
}
