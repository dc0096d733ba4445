/*
 * Edits a card's credit limit, bill day, repayment day, validity and cvv2 from five input fields
 * and sends them through the screen's model. A submit click runs its checks in a fixed order and
 * stops at the first failure with a toast. Only when every check passes is editCreditInfo called,
 * with the card id and number taken from the intent extras. Task 0's result then shows a success
 * toast, posts a refresh event tagged "LookFile1Activity" and closes the screen, and
 * LookFileActivity listens for that event to close itself too.
 */
package com.st.tc.ui.activity.main.main04.tcLife.lookFile

import android.widget.EditText
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityLookFile1Binding
import com.st.tc.ui.eventbus.StRefreshEventInfo

import org.greenrobot.eventbus.EventBus

class LookFile1Activity(@LayoutRes override val mLayoutId: Int = R.layout.activity_look_file1) :
    FlyTitleBaseActivity<FileModel, ActivityLookFile1Binding>() {

    /**
     * Registers task ids 0 and 1 with the base class; resultData below reacts only to 0.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white , 0, false, false, true, false)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1, 0)
        setTitleCenter(getString(R.string.stContent138), R.color.mainColor, R.dimen.st_text36, 0)
    }

    /**
     * Task 0 is the edit result. The event is posted before finish so the detail screen behind
     * this one receives it and closes as well, which takes the user back past both screens.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                this.stShowToast("修改成功!")
                //刷新界面
                EventBus.getDefault().post(StRefreshEventInfo("LookFile1Activity"))
                finish()
            }
        }
    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.submit)) {
            // The listener receives the clicked view as this, so the comparison confirms it is the
            // submit button.
            if (this == this@LookFile1Activity.findViewById<TextView>(R.id.submit)) {
                if(this@LookFile1Activity.findViewById<EditText>(R.id.et01).text.toString() == ""){
                    this.stShowToast("信用额度输入不能为空")
                    return@setOnClickListener
                }
                if(this@LookFile1Activity.findViewById<EditText>(R.id.et02).text.toString() == ""){
                    this.stShowToast("账单日期输入不能为空")
                    return@setOnClickListener
                }
                if(this@LookFile1Activity.findViewById<EditText>(R.id.et03).text.toString() == ""){
                    this.stShowToast("还款日期输入不能为空")
                    return@setOnClickListener
                }
                // Bill day must lie in 1..31: 31 passes, while 0 or 32 shows the error.
                // Integer.parseInt needs integer text, so the emptiness check above has to run
                // first.
                if(Integer.parseInt(this@LookFile1Activity.findViewById<EditText>(R.id.et02).text.toString())>31||Integer.parseInt(this@LookFile1Activity.findViewById<EditText>(R.id.et02).text.toString())<1){
                    this.stShowToast("账单日期输入不正确")
                    return@setOnClickListener
                }
                if(Integer.parseInt(this@LookFile1Activity.findViewById<EditText>(R.id.et03).text.toString())>31||Integer.parseInt(this@LookFile1Activity.findViewById<EditText>(R.id.et03).text.toString())<1){
                    this.stShowToast("还款日期输入不正确")
                    return@setOnClickListener
                }
                if(this@LookFile1Activity.findViewById<EditText>(R.id.et04).text.toString() == ""){
                    this.stShowToast("有效期不能为空")
                    return@setOnClickListener
                }
                if(this@LookFile1Activity.findViewById<EditText>(R.id.et05).text.toString() == ""){
                    this.stShowToast("cvv2不能为空")
                    return@setOnClickListener
                }
                // toIntOrNull turns "5000" into 5000 and anything that is not an integer into
                // null, which gets its own toast instead of an exception.
                val creditLimit = this@LookFile1Activity.findViewById<EditText>(R.id.et01).text.toString().toIntOrNull()
                if(creditLimit == null){
                    this.stShowToast("信用额度输入不正确")
                    return@setOnClickListener
                }
                // If the model is null, the safe call skips the request and nothing is shown. The
                // id extra must be an Int and cardNo a String; LookFileActivity puts both into the
                // params it passes when it opens this screen.
                val mModel = mMode
                mModel?.editCreditInfo(
                    creditLimit,
                    this@LookFile1Activity.findViewById<EditText>(R.id.et02).text.toString().toInt(),
                    this@LookFile1Activity.findViewById<EditText>(R.id.et03).text.toString().toInt(),
                   intent.extras?.get("id") as Int,
                    intent.extras?.get("cardNo") as String,
                    this@LookFile1Activity.findViewById<EditText>(R.id.et04).text.toString(),
                    this@LookFile1Activity.findViewById<EditText>(R.id.et05).text.toString(),
                )
            }
        }
    }
}
