/*
 * Lets the user enter new values for one card: a limit, a billing day, a repayment day, an expiry
 * and a cvv2. It sends them through the model's editCreditInfo. The click handler checks the input
 * before sending anything. When resultData reports task 0, the screen shows a toast, posts a
 * StRefreshEventInfo tagged with this class's name and closes. LookFileNewActivity supplies the id
 * extra read here and closes itself when it sees that tag.
 */
package com.st.tc.ui.activity.main.newTc.lookFile

import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityLookFile1Binding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import kotlinx.android.synthetic.main.activity_look_new_file1.*
import org.greenrobot.eventbus.EventBus

class LookFileNew1Activity(override val mLayoutId: Int = R.layout.activity_look_new_file1) :
    FlyTitleBaseActivity<FileNew1Model, ActivityLookFile1Binding>() {

    /**
     * Registers task ids 0 and 1 with the base class, but resultData below reacts only to 0.
     */
    override fun initTaskId(): IntArray = intArrayOf(0, 1)

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent138), R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Any task id other than 0 gets only the base class handling.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                stShowToast("修改成功!")
                // LookFileNewActivity.onUserEvent matches this exact tag string and finishes too,
                // so the edit screen and the detail screen both close.
                EventBus.getDefault().post(StRefreshEventInfo("LookFileNew1Activity"))
                finish()
            }
        }
    }

    private fun initClick() {
        setOnClickListener(submit) {
            when (this) {
                submit -> {
                    // Checks run in order and return at the first failure, so each tap shows at
                    // most one toast. The empty checks on et02 and et03 come before their range
                    // checks, so toInt is never called on empty text there.
                    if (et01.text.toString() == "") {
                        stShowToast("信用额度输入不能为空")
                        return@setOnClickListener
                    }
                    if (et02.text.toString() == "") {
                        stShowToast("账单日期输入不能为空")
                        return@setOnClickListener
                    }
                    if (et03.text.toString() == "") {
                        stShowToast("还款日期输入不能为空")
                        return@setOnClickListener
                    }
                    // Both day fields must parse to a value from 1 to 31 inclusive. For example, 0
                    // and 32 are rejected and 31 passes; the value is not checked against the
                    // length of any month.
                    if (et02.text.toString().toInt() > 31 || et02.text.toString().toInt() < 1) {
                        stShowToast("账单日期输入不正确")
                        return@setOnClickListener
                    }
                    if (et03.text.toString().toInt() > 31 || et03.text.toString().toInt() < 1) {
                        stShowToast("还款日期输入不正确")
                        return@setOnClickListener
                    }
                    if (et04.text.toString() == "") {
                        stShowToast("有效期不能为空")
                        return@setOnClickListener
                    }
                    if (et05.text.toString() == "") {
                        stShowToast("cvv2不能为空")
                        return@setOnClickListener
                    }
                    // Nothing is sent while mMode is null. The id is the extra that
                    // LookFileNewActivity put into the bundle, cast here to Int, while et04 and
                    // et05 are passed as raw text.
                    mMode?.run {
                        editCreditInfo(
                            et01.text.toString().toInt(),
                            et02.text.toString().toInt(),
                            et03.text.toString().toInt(),
                            (intent.extras?.get("id")) as Int,
                            et04.text.toString(),
                            et05.text.toString()
                        )
                    }
                }
            }
        }
    }

}
