/*
 * Adds or replaces a debit card. initData sets the title and the current-card area from the "type"
 * extra. A text watcher asks the model to identify the bank whenever the number has 14 to 19
 * digits, and the confirm button submits the card number and phone. Replies come back by task id:
 * 1 fills the bank field, and 0 closes the screen and posts a refresh event.
 */
package com.st.tc.ui.activity.main.newTc.add.add1

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.Bank2InfoSt
import com.st.tc.bean.aNew.BankNameInfo
import com.st.tc.databinding.ActivityAddSave1Binding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.view.card.CardNoUtil
import org.greenrobot.eventbus.EventBus

/**添加/更换储蓄卡 页面*/
class AddSave1Activity(@LayoutRes override val mLayoutId: Int = R.layout.activity_add_save1) :
    FlyTitleBaseActivity<AddSave1Model, ActivityAddSave1Binding>() {

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    /**
     * Task ids handled in resultData: 0 means the card was saved, 1 means bank info was returned.
     */
    override fun initTaskId(): IntArray = intArrayOf(0, 1)

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        // 设置标题栏有关性质
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        // type 0: 还没有储蓄卡，添加；type 1: 已有储蓄卡，显示当前卡("bean")并更换
        intent.extras?.get("type").apply {
            // Any other type value, or a missing extra, leaves the title unset and the
            // current-card area as the layout defines it.
            when (this) {
                0 -> {
                    setTitleCenter(getString(R.string.stContent77), R.color.mainColor, R.dimen.st_text36)
                    mBinding.visibleLayout.visibility = View.GONE
                }
                1 -> {
                    setTitleCenter(getString(R.string.stContent50), R.color.mainColor, R.dimen.st_text36)
                    mBinding.visibleLayout.visibility = View.VISIBLE
                    intent.extras?.get("bean").also {
                        // The cast throws if type is 1 but "bean" is missing or is not a
                        // Bank2InfoSt.
                        it as Bank2InfoSt
                        mBinding.name.text = it.bankName
                        mBinding.card.text = CardNoUtil.replaceContent(it.cardNo)
                    }
                }
            }
        }
        initView()
    }

    private fun initView() {
        mBinding.etCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every keystroke, so each change that stays within 14 to 19 digits
                // sends a new bank lookup.
                onCheckCard()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 校验银行卡卡号
     */
    private fun onCheckCard() {
        // Spaces are stripped first, so a number typed in groups of four with spaces, 16 digits in
        // all, counts as 16.
        val bankCard = mBinding.etCard.text.toString().replace(" ", "")
        // 14 到 19 位时识别所属银行，结果在 resultData 的 1 里
        if (bankCard.isNotEmpty() && isCheckCard(bankCard)) {
            mMode?.findBank(bankCard)
        } else {
            // Outside the range the bank field is cleared, so a number shortened after a lookup
            // cannot keep an old bank name.
            mBinding.etBankPlace.setText("")
            mBinding.etBankPlace.hint = "根据银行卡卡号自动识别"
        }
    }

    private fun isCheckCard(bankCard: String): Boolean {
        return bankCard.length in 14..19
    }

    private fun initClick() {
        setOnClickListener(mBinding.sure) {
            // 隐藏键盘
            stKeyboard(false)
            when (this) {
                mBinding.sure -> {
                    // A failed or out-of-range lookup leaves the bank field empty, so such numbers
                    // stop here with the toast.
                    if (mBinding.etCard.text.toString().isEmpty() || mBinding.etPhone.text.toString().isEmpty() || mBinding.etBankPlace.text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent75))
                        return@setOnClickListener
                    }
                    // 提交储蓄卡
                    mMode?.editBankCard(mBinding.etCard.text.toString().replace(" ", ""), mBinding.etPhone.text.toString())
                }
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // 保存储蓄卡完成，通知储蓄卡列表刷新
            0 -> {
                // The event is still posted after finish, because finish only schedules the close
                // and does not stop this method.
                finish()
                EventBus.getDefault().post(
                    StRefreshEventInfo("AddSave1Activity")
                )
            }
            // 获取银行信息完成
            1 -> {
                info as BankNameInfo
                // The whole info object is also bound to the layout, so any views bound to it
                // update along with the bank name.
                mBinding.bankNameInfo = info
                mBinding.etBankPlace.setText(info.bankName)
            }
        }
    }
}
