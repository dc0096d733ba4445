/*
 * Shows a centered notice naming mInfo.productAlias, with two buttons and an optional countdown of
 * mInfo.second seconds. onViewCreated fills the text, starts the countdown through initTime, then
 * wires up the buttons. The countDownTimer field is shared by initTime and both click handlers.
 * Each handler runs its callback, cancels and clears the timer so no later tick touches the views,
 * then dismisses the dialog.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stDialog.StBaseDialog
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.bean.ping.PingPic1
import com.st.tc.databinding.StPopPic2Binding

class StPic2Dialog(var mInfo: PingPic1) : StBaseDialog() {
    /**
     * Both callbacks default to no-ops. Each one runs before the timer is cancelled.
     */
    var sure1OnClick: () -> Unit = {}
    var sure2OnClick: () -> Unit = {}
    var binding: StPopPic2Binding? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_pic2)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StPopPic2Binding
        SpanUtils.with(binding?.st01)
            .append("恭喜您")
            .setForegroundColor(ContextCompat.getColor(binding?.root?.context!!, R.color.st11))
            .append("参与")
            .append(mInfo.productAlias)
            .append("编号产品抢购成功！")
            .create()

        initTime(mInfo.second)
        StLogUtils.log("timea-->${mInfo.second}")
        binding?.leftClick?.setOnClickListener {
            sure1OnClick()
            countDownTimer?.cancel()
            countDownTimer = null
            dismiss()
        }
        binding?.rightClick?.setOnClickListener {
            sure2OnClick()
            countDownTimer?.cancel()
            countDownTimer = null
            dismiss()
        }
    }

    private fun initTime(second: Long) {
        // Zero or negative seconds hide the countdown row and start no timer, so countDownTimer
        // stays null.
        if (second <= 0) {
            binding?.timeLayout?.visibility = View.GONE
        } else {
            binding?.timeLayout?.visibility = View.VISIBLE
            // Counts down second * 1000 ms and ticks once a second. In onTick, l is the number of
            // milliseconds remaining.
            countDownTimer = object : CountDownTimer(second * 1000, 1000) {
                override fun onTick(l: Long) {
                    // 获取天
                    val day = l / (24 * 60 * 60 * 1000)
                    // 获取小时
                    val hour = (l - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
                    // 获取分钟
                    val minute = (l - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000)
                    // 获取秒
                    val s =
                        (l - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
                    // For l = 90061000 this gives day 1, hour 1, minute 1 and s 1, shown as 1, 01,
                    // 01. Days are only subtracted, so time1 shows the hours below 24 and is not
                    // zero-padded.
                    var Sminute = minute.toString()
                    var Ss = s.toString()
                    //分
                    if (Sminute.length < 2) {
                        Sminute = "0$Sminute"
                    }
                    //秒
                    if (Ss.length < 2) {
                        Ss = "0$Ss"
                    }
                    binding?.time1?.text = hour.toString()
                    binding?.time2?.text = Sminute
                    binding?.time3?.text = Ss
                }

                // Nothing updates the views on finish, so they keep the values from the last tick.
                override fun onFinish() {
                }
            }
            countDownTimer?.start()
        }
    }
}
