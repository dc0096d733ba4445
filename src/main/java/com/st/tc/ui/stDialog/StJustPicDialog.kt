/*
 * Shows a centered dialog with an optional title text. Tapping anywhere on its root view runs
 * sureOnClick and then closes it.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R
import com.st.tc.databinding.StPopJustPicBinding

/**
 * 就一个图片
 */
class StJustPicDialog(var titleTx: CharSequence = "") : StBaseDialog() {
    var binding: StPopJustPicBinding? = null
    /**
     * The default does nothing, so a tap only closes the dialog until a caller sets this.
     */
    var sureOnClick: () -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_just_pic)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopJustPicBinding
        // The default empty titleTx leaves the text view blank.
        binding?.content?.text = titleTx
        // The whole root view acts as the only button.
        binding?.root?.setOnClickListener {
            sureOnClick.invoke()
            dismiss()
        }
    }

}
