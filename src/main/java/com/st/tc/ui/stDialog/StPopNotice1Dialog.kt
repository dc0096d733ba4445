/*
 * Shows a centered dialog with the two constructor strings as its title and body. The layout is
 * set in onCreate, before any view exists, and the text is filled in onViewCreated once the
 * binding can be read. Cancel only closes, while sure passes the tapped view's id to
 * stManyViewClick and then closes.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopNotice1Binding

class StPopNotice1Dialog(var mInfo : String, var title : String) : StBaseDialog() {

    var binding: StPopNotice1Binding? = null
    var stManyViewClick : (Int)->Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_notice1)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopNotice1Binding
        binding?.stTitle?.text = title
        binding?.content1?.text = mInfo
        binding?.content1?.visibility = View.VISIBLE
        setOnClickListener(binding?.cancel, binding?.sure) {
            if (this == binding?.cancel){
                dismiss()
            }else if (this == binding?.sure){
                // The default callback is a no-op, so unless a caller sets one, sure behaves just
                // like cancel.
                stManyViewClick(this.id)
                dismiss()
            }
        }
    }
}
