/*
 * Shows a centered two-button dialog whose st01 text is built from three appended segments, one of
 * them colored; each button runs its own caller-supplied callback and then dismisses.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stDialog.StBaseDialog
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.databinding.StPopLightBinding

class LightDialog : StBaseDialog() {

    var binding: StPopLightBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_light)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if getDialogBing returns any other binding type.
        binding = getDialogBing() as StPopLightBinding
        // The color call comes right after the second append, and the double-bang throws if
        // binding or its root is null.
        SpanUtils.with(binding?.st01).append("折算的金额").append("3个工作日").setForegroundColor(
            ContextCompat.getColor(binding?.root?.context!!, R.color.st11)
        ).append("到余额A").create()
        binding?.leftClick?.setOnClickListener {
            sure1OnClick.invoke()
            dismiss()
        }
        binding?.rightClick?.setOnClickListener {
            sure2OnClick.invoke()
            dismiss()
        }
    }

    /**
     * Both callbacks default to no-ops, so a tap before a caller assigns them only dismisses the
     * dialog.
     */
    var sure1OnClick: () -> Unit = {}
    var sure2OnClick: () -> Unit = {}
}
