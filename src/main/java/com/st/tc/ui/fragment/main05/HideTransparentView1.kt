/*
 * Invoked as a no-argument function, it hides the fragment's viewTransparent view; the fragment's
 * view must exist.
 */
package com.st.tc.ui.fragment.main05

import android.view.View
import com.st.tc.R

class HideTransparentView1(private val handler: MainFiveClickHandler) : () -> Unit {
    override fun invoke() {
        handler.fragment.view!!.findViewById<View>(R.id.viewTransparent).visibility =
            View.GONE
    }
}
