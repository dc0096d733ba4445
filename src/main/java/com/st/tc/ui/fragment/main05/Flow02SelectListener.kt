/*
 * Receives selected tag positions from a TagFlowLayout and ignores them.
 */
package com.st.tc.ui.fragment.main05

import com.zhy.view.flowlayout.TagFlowLayout

internal object Flow02SelectListener: TagFlowLayout.OnSelectListener {
    override fun onSelected(selectPosSet: MutableSet<Int>?) {
    }
}
