/*
 * Lets the user convert a luck-star balance into one of two targets, chosen with the stLayout07
 * and stLayout08 toggles, using an amount field and a trade-password field. initData sets up the
 * title bar, click handlers and a text watcher, and requestData asks the model for the balance.
 * resultData handles task 1 by showing the balance in text01, and task 2 by opening a success
 * dialog. The amount typed into input1 is mirrored into stLayout09, and the confirm button
 * validates that mirror rather than input1, scaling it by 100 before calling transPing.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar.luckExchange

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stKeyboard
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.luck.LuckInfo
import com.st.tc.databinding.ActivityLuckEBinding
import com.st.tc.ui.stDialog.StSimpleDialog
import kotlinx.android.synthetic.main.activity_luck_e.*

/*
* 幸运星兑换界面
* */
class LuckEActivity(override val mLayoutId: Int = R.layout.activity_luck_e) :
    FlyTitleBaseActivity<LuckEModel,ActivityLuckEBinding>() {

    //点中的哪一个，0拼乐豆，1开团卷
    private var clickIt = 0

    // These ids are the ones resultData's when branches handle: 1 for the balance, 2 for a
    // finished exchange.
    override fun initTaskId(): IntArray = intArrayOf(1,2)

    override fun initData() {
        super.initData()
        initBg()
        initClick()
        initView()
    }


    private fun initBg() {
        stStatusBarInit(R.color.st_transparent,R.color.black)
        //背景色
        initToolBar(Rect(stGetDimensValue(R.dimen.x1),stGetDimensValue(R.dimen.x25),stGetDimensValue(R.dimen.x25),stGetDimensValue(R.dimen.x25)),0,R.color.st_transparent,-1)
        // The title comes from a string resource, in white, at the st_text36 text size.
        setTitleCenter(getString(R.string.stContent126), R.color.st_white, R.dimen.st_text36/*字体大小*/)
    }

    private fun initView() {
        typeName.text = "拼乐豆"
        // The watcher keeps mount and stLayout09 in step with input1, so stLayout09 is the value
        // the confirm button checks and sends.
        input1.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The mirror only updates for a parsable, non-zero amount. Otherwise stLayout09
                // is reset to "0".
                val value = s.toString().toDoubleOrNull()
                // For example "12.5" is shown as 12.5, while "", "abc" and "0.0" all take the else
                // branch because they fail to parse or equal zero.
                if (value != null && value != 0.0){
                    mount = value
                    SpanUtils.with(stLayout09)
                        .append("")
                        .append("${mount}")
                        .create()
                } else {
                    mount = 0.00
                    stLayout09.text = "0"
                }
            }

        })
    }

    override fun requestData() {
        super.requestData()
        // Only the task 1 branch of resultData casts its info to LuckInfo, which is the balance
        // this screen displays.
        mMode?.luckDetail()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId,info)
        when(taskId){
            1->{
                // The cast throws if task 1 delivers anything but a LuckInfo; mInfo is lateinit
                // and is assigned only here.
                mInfo = info as LuckInfo
                val utils = SpanUtils.with(text01)
                    .append("幸运星数量\n")
                utils.append("${mInfo.current}")
                    .create()
                // The mirror is reset to "0" here, but input1 keeps its text, so the amount must
                // be edited again before confirm passes.
                stLayout09.text = "0"
            }

            2 ->{ //弹窗
                initPopOk()
            }
        }
    }

    /*
    * 弹窗，用户兑换成功
    * */
    private fun initPopOk() {
        // Touches outside the dialog are ignored, and the back key closes the whole activity
        // rather than only the dialog.
        StSimpleDialog("兑换成功").run {
            setTouchOutside(false)//外部不可点击
            // The key listener is attached only if dialog is non-null when this runs; otherwise
            // back keeps its default handling.
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishAfterTransition()
                true}else false
            }//返回键关闭页面
            sureOnClick = {  }
            setWidth(this@LuckEActivity.stGetDimensValue(R.dimen.x500))
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state.
            supportFragmentManager.beginTransaction()
                .add(this, "tx")
                .commitAllowingStateLoss()
        }
    }

    //金额
    private var mount:Double = 0.00
    private fun initClick() {
        arrayOf(sign,stLayout07,stLayout08).setOnClickListener {
            when(this){
                //确认
                sign ->{
                    // The mirror holds only "0" or a parsed non-zero number, so these string
                    // checks reject exactly the zero case.
                    if (stLayout09.text.toString() == "" || stLayout09.text.toString() == "0" || stLayout09.text.toString() == "0.0" || stLayout09.text.toString() == "0.00"){
                        stShowToast("请输入兑换数量")
                    }else if (input2.text.toString() == "" || input2.text.toString() == "0" || input2.text.toString() == "0.0" || input2.text.toString() == "0.00"){
                        stShowToast("请输入交易密码")
                    }else{
                        // Only target 0 sends a request; target 1 only shows a toast. The amount
                        // is sent in hundredths: "12.345" becomes 1234.5 and rounds to 1235.
                        if (clickIt == 0){
                            //拼团
                            mMode?.transPing(Math.round(stLayout09.text.toString().toDouble() * 100).toInt(),input2.text.toString())
                        }else{
                            //开团卷
                            stShowToast("敬请期待!开团卷")
                        }
                    }
                }

                //拼团
                stLayout07 ->{
                    // Switching targets resets the mirror to "0" and hides the keyboard, so input1
                    // must be edited again to refill the mirror.
                    typeName.text = "拼乐豆"
                    stLayout09.text = "0"
                    clickIt = 0
                    stKeyboard(false)
                    stLayout07.setTextColor(ContextCompat.getColor(this@LuckEActivity,R.color.st_white))
                    stLayout07.setBackgroundResource(R.drawable.bg_st_fly1)
                    stLayout08.setTextColor(ContextCompat.getColor(this@LuckEActivity,R.color.mainColor))
                    stLayout08.setBackgroundResource(R.drawable.bg_st_fly4)
                }

                //开团卷
                stLayout08 ->{
                    // This is the same reset as for target 0, with the two buttons' text colours
                    // and backgrounds swapped.
                    clickIt = 1
                    typeName.text = "开团卷"
                    stLayout09.text = "0"
                    stKeyboard(false)
                    stLayout07.setTextColor(ContextCompat.getColor(this@LuckEActivity,R.color.mainColor))
                    stLayout07.setBackgroundResource(R.drawable.bg_st_fly3)
                    stLayout08.setTextColor(ContextCompat.getColor(this@LuckEActivity,R.color.st_white))
                    stLayout08.setBackgroundResource(R.drawable.bg_st_fly2)
                }
            }
        }
    }

    private lateinit var mInfo: LuckInfo

}
