/*
 * Shows a centered check-in summary built from two caller-supplied strings plus a name read from
 * an MMKV store; jhClick runs the callback and closes, while closeBtn only closes.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.R
import com.st.tc.databinding.StPopDingBinding

class StDingDialog(var text01: String, var text02: String) : StBaseDialog() {

    var binding: StPopDingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_ding)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopDingBinding
        // Strings are concatenated as given, so text01 = "12" gives 累计参与12期早起打卡.
        binding?.stText01?.text = "累计参与" + text01 + "期早起打卡"
        binding?.stText02?.text = "我已获得" + text02 + "元奖金"
        // When no cname is stored, the given default is what lands between the brackets.
        binding?.stText03?.text = "和【" + (getStMMKV_C().getString("cname", "") as String) + "】一起早起打卡瓜分奖金啦 ～～～"
        binding?.jhClick?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }
        binding?.closeBtn?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Defaults to a no-op, and closeBtn never calls it.
     */
    var sureOnClick: () -> Unit = {}
}
