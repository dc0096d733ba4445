/*
 * Shows the st_pop_pic_1 layout centered, with no bindings, callbacks or view logic of its own.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import com.st.library.stDialog.StBaseDialog
import com.st.tc.R

class StPic1Dialog : StBaseDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_pic_1)
        setGravity(Gravity.CENTER)
    }
}
