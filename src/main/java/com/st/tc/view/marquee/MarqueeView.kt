package com.st.tc.view.marquee

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A vertical news ticker: one single-line TextView a message ([IMarqueeItem.marqueeMessage]),
 * the next one sliding up from below every 3 s while attached, when there is more than one (its
 * own timer: the flipper's waits for the window to be visible). A tap reports the index of the
 * message in [messages].
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    /** The messages shown, in order. */
    val messages: MutableList<IMarqueeItem> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null
    private val turn = object : Runnable {
        override fun run() {
            if (childCount > 1) {
                showNext()
                postDelayed(this, INTERVAL_MS)
            }
        }
    }

    init {
        setInAnimation(slide(1f, 0f))
        setOutAnimation(slide(0f, -1f))
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /** Replaces the messages (null: none) and starts turning them. */
    fun startWithList(list: List<IMarqueeItem>?) {
        removeCallbacks(turn)
        removeAllViews()
        messages.clear()
        list?.let { messages.addAll(it) }
        messages.forEachIndexed { index, item ->
            val textView = TextView(context).apply {
                text = item.marqueeMessage()
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
            textView.setOnClickListener { onItemClickListener?.onItemClick(index, textView) }
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (messages.size > 1) postDelayed(turn, INTERVAL_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(turn)
        if (childCount > 1) postDelayed(turn, INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = ANIM_MS }

    private companion object {
        const val INTERVAL_MS = 3000L
        const val ANIM_MS = 500L
    }
}
