/*
 * Works like the single-string notice dialog, but builds the body from an info object rather than
 * a plain string. Layout and centering are set in onCreate, and the title and body are bound in
 * onViewCreated. Cancel just closes, and sure hands the tapped view's id to stManyViewClick before
 * closing.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.bean.aNew.StFuckAdInfo
import com.st.tc.databinding.StPopNoticeBinding

class StPopNoticeDialog(var mInfo : StFuckAdInfo, var title : String) : StBaseDialog() {

    var binding: StPopNoticeBinding? = null
    var stManyViewClick : (Int)->Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_notice)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopNoticeBinding
        binding?.stTitle?.text = title
        // Title and content are joined with a newline, so the body shows two lines; for example,
        // "Sale" and "Ends soon" become "Sale\nEnds soon", with neither part trimmed.
        binding?.content1?.text = mInfo.title +"\n"+mInfo.content
        binding?.content1?.visibility = View.VISIBLE
        setOnClickListener(binding?.cancel, binding?.sure) {
            if (this == binding?.cancel){
                dismiss()
            }else if (this == binding?.sure){
                stManyViewClick(this.id)
                dismiss()
            }
        }
    }
}
