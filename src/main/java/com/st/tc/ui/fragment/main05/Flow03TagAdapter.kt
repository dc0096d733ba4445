/*
 * Builds one TextView per string tag for a TagFlowLayout and marks tags equal to "Android" as
 * initially selected.
 */
package com.st.tc.ui.fragment.main05

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.st.tc.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class Flow03TagAdapter internal constructor(val fragment: MainFiveFragment, val flowLayout:TagFlowLayout, tagList: MutableList<String>): TagAdapter<String>(tagList) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // attachToRoot false lets flowLayout size the view while the library attaches it; the
        // inflated layout's root has to be a TextView.
        val view = LayoutInflater.from(fragment.fActivity).inflate(R.layout.tv, flowLayout, false) as TextView
        view.text = t
        return view
    }

    override fun setSelected(position: Int, t: String?): Boolean {
        return t == "Android"
    }
}
