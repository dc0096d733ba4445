package com.st.tc.view.randomFlow

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * The energy bubbles at the top of the tree screen: a [KeywordsFlow] whose words are [StBean]s,
 * each shown as a round bubble coloured by the bean's showLength (the item's type); a tap reports
 * the bubble, the bean's id and its position in the list fed.
 */
class StKeywordsFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KeywordsFlow(context, attrs) {

    class StBean(val name: String, val showLength: Int, val id: Int)

    interface StKeyWordListener {
        fun onStKeyWord(view: View?, id: Int, position: Int)
    }

    private var stKeyWordListener: StKeyWordListener? = null

    fun setStKeyWordListener(listener: StKeyWordListener?) {
        stKeyWordListener = listener
    }

    /** Replaces the beans to show with these (null: none). */
    fun feedKeyword(list: List<StBean>?) {
        feedItems(list?.toList() ?: emptyList())
    }

    override fun textOf(item: Any): String = (item as StBean).name

    override fun styleWord(textView: TextView, item: Any) {
        bubble(textView, (item as StBean).showLength, COLORS)
    }

    override fun onWordClick(view: View, item: Any, index: Int) {
        stKeyWordListener?.onStKeyWord(view, (item as StBean).id, index)
    }

    private companion object {
        val COLORS = intArrayOf(Color.parseColor("#F3A324"), Color.parseColor("#2ADA66"), Color.parseColor("#2B8CF0"))
    }
}
