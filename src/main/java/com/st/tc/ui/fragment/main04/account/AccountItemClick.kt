/*
 * A click callback for account list items that ignores the clicked position.
 */
package com.st.tc.ui.fragment.main04.account

object AccountItemClick : (Int) -> Unit{
    override fun invoke(p1: Int) {

    }
}
