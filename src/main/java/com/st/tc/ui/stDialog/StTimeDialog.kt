/*
 * Shows a centered prompt dialog whose confirm button stays disabled during a random countdown;
 * onViewCreated binds the layout set in onCreate, starts the timer, and wires the button to call
 * sureOnClick and then dismiss. Each tick rewrites the content text and reports false through
 * isClick, and when the timer ends it reports true and re-enables the button.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopSimpleBinding
import java.util.Random

/**
 * Profile:提示弹窗 倒计时读秒
 */
class StTimeDialog(
    var titleTx: CharSequence = "",
    var ac: FragmentActivity
) : StBaseDialog() {
    var binding: StPopSimpleBinding? = null
    var sureOnClick = {}
    var isClick = { b: Boolean -> }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_simple)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopSimpleBinding
        //执行倒计时
        initTime(Random().nextInt(45) + 15)

        binding?.sure?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }
    }


    private var countDownTimer: CountDownTimer? = null
    private fun initTime(time: Int) {
        countDownTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onTick(l: Long) {
                // Skips the view updates once the host activity is finishing.
                if (!ac.isFinishing) {
                    // The remaining milliseconds are integer-divided, so 14,800 ms displays as 14.
                    binding?.content?.text = titleTx.toString() + l / 1000 + "秒"
                    binding?.sure?.isEnabled = false
                    isClick.invoke(false)
                }
            }

            override fun onFinish() {
                isClick.invoke(true)
                binding?.sure?.isEnabled = true

            }
        }.start()
    }
}
