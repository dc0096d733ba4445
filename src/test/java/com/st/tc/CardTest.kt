package com.st.tc

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.st.tc.ui.activity.main.main04.bindBank.BankCardActivity
import com.st.tc.ui.activity.main.main04.tcLife.addBank.AddActivity
import com.st.tc.ui.fragment.main04.bankCard.BankCardFragment01
import com.st.tc.ui.activity.main.newTc.add.add1.AddSave1Activity
import com.st.tc.ui.activity.main.newTc.add.addCredit.AddCreditActivity
import com.st.tc.ui.activity.main.newTc.lookFile.LookFileNew1Activity
import com.st.tc.ui.activity.main.newTc.lookFile.LookFileNewActivity
import com.st.tc.ui.activity.main.newTc.pay.Pay01Activity
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment02
import com.st.tc.ui.fragment.main04.newTc.NewTcFragment03
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Card services against the stand-in backend: binding credit and debit cards from Pay01Activity's card tabs. */
@RunWith(RobolectricTestRunner::class)
class CardTest : BackendTest() {

    private fun View.texts(): Sequence<TextView> = generateSequence(listOf(this)) { views ->
        views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<TextView>()

    /** Waits for a row of the list that shows text. */
    private fun RecyclerView.waitForRow(text: String) = waitFor { texts().firstOrNull { it.text.toString() == text } }

    /** Picks the month in AddCreditActivity's picker as it opens. */
    private fun AddCreditActivity.pickMonth() {
        click(R.id.et03)
        tap((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView.texts().first { it.text == "选择" })
    }

    /** Opens AddCreditActivity from the credit tab, types a number and waits for the bank the server names. */
    private fun Pay01Activity.addCredit(cardNo: String): AddCreditActivity {
        val tab = supportFragmentManager.fragments.filterIsInstance<NewTcFragment03>().single()
        tap(tab.requireView().findViewById(R.id.add))
        val add = Robolectric.buildActivity(AddCreditActivity::class.java, waitForStart(AddCreditActivity::class.java)).setup().get()
        add.text(R.id.etCard, cardNo)
        waitFor { add.findViewById<EditText>(R.id.etBankPlace).text.toString().takeIf { it.isNotEmpty() } }
        return add
    }

    /** Waits for a toast of text, shown even if a later one covers it. */
    private fun waitForToastShown(text: String) = waitFor {
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.findViewById<TextView>(com.st.library.R.id.toast_text)?.text == text }.takeIf { it }
    }

    /** Opens the card page of the list's first card, as its row's button does. */
    private fun Pay01Activity.openCard(list: RecyclerView): LookFileNewActivity {
        tap(waitFor { list.getChildAt(0)?.findViewById<View>(R.id.textAdd) })
        return Robolectric.buildActivity(LookFileNewActivity::class.java, waitForStart(LookFileNewActivity::class.java)).setup().get()
    }

    @Test
    fun aCreditCardBindsOnceShowsInTheCreditTabIsEditedAndUnbound() {
        signIn()
        val pay = Robolectric.buildActivity(Pay01Activity::class.java).setup().get()
        val add = pay.addCredit("6225880012345678")
        assertEquals("招商银行", add.findViewById<EditText>(R.id.etBankPlace).text.toString())
        add.text(R.id.etName, "张三")
        add.text(R.id.etBankNum, "50000")
        add.text(R.id.et01, "5")
        add.text(R.id.et02, "25")
        add.pickMonth()
        add.text(R.id.et04, "123")
        add.text(R.id.et05, "13800138000")
        add.click(R.id.add)
        waitFor { add.isFinishing.takeIf { it } }
        val list = pay.supportFragmentManager.fragments.filterIsInstance<NewTcFragment03>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.waitForRow("招商银行")
        // the same number again is refused with the server's word
        pay.addCredit("6225880012345678").apply {
            text(R.id.etName, "张三"); text(R.id.etBankNum, "50000"); text(R.id.et01, "5"); text(R.id.et02, "25")
            text(R.id.et04, "123"); text(R.id.et05, "13800138000")
            pickMonth()
            click(R.id.add)
        }
        waitFor { toastText()?.takeIf { it == "该卡已绑定" } }
        // its limit edited, then unbound, from the card's page
        val look = pay.openCard(list)
        assertEquals("50000", look.findViewById<TextView>(R.id.text06).text.toString())
        look.click(R.id.text13)
        val edit = Robolectric.buildActivity(LookFileNew1Activity::class.java, waitForStart(LookFileNew1Activity::class.java)).setup().get()
        listOf(R.id.et01 to "80000", R.id.et02 to "6", R.id.et03 to "26", R.id.et04 to "0330", R.id.et05 to "321").forEach { (id, v) -> edit.text(id, v) }
        edit.click(R.id.submit)
        // (the credit tab's reload on its event fails under Robolectric: its loading dialog is said to be added already)
        waitForToastShown("修改成功!")
        // the card's page, still open, unbinds the card the server knows by its id
        look.click(R.id.text14)
        waitForToastShown("该信用卡解绑成功!")
    }

    /** Binds a debit card of number from the debit tab of Pay01Activity; a number of no known bank is told first. */
    private fun bindDebit(cardNo: String) {
        val pay = Robolectric.buildActivity(Pay01Activity::class.java).setup().get()
        val tab = pay.supportFragmentManager.fragments.filterIsInstance<NewTcFragment02>().single()
        tap(tab.requireView().findViewById(R.id.add))
        val add = Robolectric.buildActivity(AddSave1Activity::class.java, waitForStart(AddSave1Activity::class.java)).setup().get()
        add.text(R.id.etCard, "9999990012345678")
        waitFor { toastText()?.takeIf { it == "暂不支持该银行卡" } }
        add.text(R.id.etCard, cardNo)
        waitFor { add.findViewById<EditText>(R.id.etBankPlace).text.toString().takeIf { it == "中国农业银行" } }
        add.text(R.id.etPhone, "13800138000")
        add.click(R.id.sure)
        waitFor { add.isFinishing.takeIf { it } }
        tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).waitForRow("中国农业银行")
    }

    @Test
    fun aDebitCardOfNoKnownBankIsToldAndAKnownOneIsBound() {
        signIn()
        bindDebit("6228480012345678")
    }

    @Test
    fun theBankCardScreenAsksForADebitCardFirstThenBindsACreditCard() {
        signIn()
        val cards = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.firstOrNull { it.text == "请先绑定储蓄卡" } }
        bindDebit("6228480012345678")
        val again = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        val tab = again.supportFragmentManager.fragments.filterIsInstance<BankCardFragment01>().single()
        waitForToastShown("储蓄卡签约失败")
        tap(tab.requireView().findViewById(R.id.add))
        val add = Robolectric.buildActivity(AddActivity::class.java, waitForStart(AddActivity::class.java)).setup().get()
        add.text(R.id.etCard, "6282680012345678")
        waitFor { add.findViewById<EditText>(R.id.etBankPlace).text.toString().takeIf { it == "中国建设银行" } }
        listOf(R.id.etName to "张三", R.id.etBankNum to "30000", R.id.et01 to "8", R.id.et02 to "28", R.id.et04 to "456", R.id.et05 to "13800138000")
            .forEach { (id, v) -> add.text(id, v) }
        add.click(R.id.et03)
        tap((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView.texts().first { it.text == "选择" })
        add.click(R.id.add)
        waitFor { add.isFinishing.takeIf { it } }
        val list = Robolectric.buildActivity(BankCardActivity::class.java).setup().get().supportFragmentManager.fragments
            .filterIsInstance<BankCardFragment01>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.waitForRow("中国建设银行")
    }
}
