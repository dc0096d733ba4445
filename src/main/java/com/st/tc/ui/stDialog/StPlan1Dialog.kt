/*
 * Shows a bottom-anchored dialog that lists the cards in mInfo as tappable rows and reports which
 * one was picked. onCreate sets the layout and gravity, onViewCreated takes the base class
 * binding, and initView then builds one row per entry into the binding's addView container.
 * Tapping a row passes its list index to stClick and closes the dialog.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.st.library.stDialog.StBaseDialog
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.NewCardGInfo
import com.st.tc.databinding.StPopPlan1Binding
import com.st.tc.view.card.CardNoUtil

class StPlan1Dialog(var mInfo: List<NewCardGInfo>) : StBaseDialog() {
    /**
     * Receives the zero-based index into mInfo of the tapped row. The default does nothing, so it
     * must be assigned before the user taps for a pick to have any effect.
     */
    var stClick: (Int) -> Unit = {}
    var binding: StPopPlan1Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_plan1)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the base class inflated a different layout. It
        // must run before initView, because rows are added through this binding, and a null
        // binding drops them silently.
        binding = dialogBing as StPopPlan1Binding
        initView()
    }

    private fun initView() {
        // An empty mInfo adds no rows. Row 0 is styled as the default entry with a coloured prefix
        // and its own background, and every other row shares the plain style.
        for (i in mInfo.indices) {
            val inflate: View =
                LayoutInflater.from(getContext()).inflate(R.layout.item_st_plan, null, false)
            // The row is inflated without a parent, so it has no layout params until these are
            // set. The weight only takes effect if the container is a LinearLayout.
            inflate.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )

            val textView = inflate.findViewById<TextView>(R.id.btnBankList111)
            if (i == 0) {
                // The !! throws NullPointerException if CardNoUtil.getLastContent returns null for
                // the string form of cardInt.
                SpanUtils.with(textView)
                    .append("[默认]" + "\t")
                    .setForegroundColor(ContextCompat.getColor(getContext()!!, R.color.btnMainColor01))
                    .append(mInfo[i].bankName)
                    .append("\t|\t尾号").setFontProportion(1.2f)
                    .append(CardNoUtil.getLastContent(mInfo[i].cardInt.toString())!!)
                    .setFontProportion(1.2f).create()
                textView.background =
                    ContextCompat.getDrawable(getContext()!!, R.drawable.bg_st_line_plan)
            } else {
                SpanUtils.with(textView)
                    .append(mInfo[i].bankName)
                    .append("\t|\t尾号").setFontProportion(1.2f)
                    .append(CardNoUtil.getLastContent(mInfo[i].cardInt.toString())!!)
                    .setFontProportion(1.2f).create()
                textView.background =
                    ContextCompat.getDrawable(getContext()!!, R.drawable.bg_st_line_plan1)
            }

            // i is a fresh val on each pass, so each listener reports its own row; for example,
            // the third row reports 2. The callback runs before dismiss.
            inflate.setOnClickListener {
                stClick.invoke(i)
                dismiss()
            }
            this.binding?.addView?.addView(inflate)
        }
    }

}
