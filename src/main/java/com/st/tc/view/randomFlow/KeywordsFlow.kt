package com.st.tc.view.randomFlow

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import java.util.Random

/**
 * Scatters words over the view: [feedKeyword] queues words, [go2Show] takes the queue, drops the
 * words shown before and puts one TextView a word at a random free spot, growing out of their
 * places (animation type 1) or shrinking into them (type 2) over [setDuration] ms.
 * A tap on a word goes to the item click listener, with the word's TextView.
 */
open class KeywordsFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val queued = mutableListOf<Any>()
    private var itemClickListener: View.OnClickListener? = null
    private var animDuration = 800L
    private val random = Random()
    private var generation = 0

    fun setDuration(duration: Long) {
        animDuration = duration
    }

    fun setOnItemClickListener(listener: View.OnClickListener?) {
        itemClickListener = listener
    }

    fun feedKeyword(keyword: String) {
        queued.add(keyword)
    }

    /** Replaces the queued items (the subclasses' words carry ids). */
    protected fun feedItems(items: List<Any>) {
        queued.clear()
        queued.addAll(items)
    }

    fun go2Show(animType: Int) {
        val items = queued.toList()
        queued.clear()
        removeAllViews()
        val shown = ++generation
        doOnLayout { if (shown == generation) place(items, animType) }
    }

    /** The text shown for a queued item. */
    protected open fun textOf(item: Any): String = item.toString()

    /** How a word looks; the subclasses draw it as a bubble. */
    protected open fun styleWord(textView: TextView, item: Any) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f + random.nextInt(8))
        textView.setTextColor(COLORS[random.nextInt(COLORS.size)])
    }

    /** A tap on a word; [index] is its place among the items shown. */
    protected open fun onWordClick(view: View, item: Any, index: Int) {
        itemClickListener?.onClick(view)
    }

    /** Draws a word as a round bubble of white text, coloured by [kind] from [colors]. */
    protected fun bubble(textView: TextView, kind: Int, colors: IntArray) {
        val size = (56 * resources.displayMetrics.density).toInt()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setTextColor(Color.WHITE)
        textView.minWidth = size
        textView.minHeight = size
        textView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colors[Math.floorMod(kind, colors.size)])
        }
    }

    private fun place(items: List<Any>, animType: Int) {
        val placed = mutableListOf<Rect>()
        val areaW = width - paddingLeft - paddingRight
        val areaH = height - paddingTop - paddingBottom
        items.forEachIndexed { index, item ->
            val textView = TextView(context).apply {
                text = textOf(item)
                gravity = Gravity.CENTER
            }
            styleWord(textView, item)
            textView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val w = textView.measuredWidth
            val h = textView.measuredHeight
            val spot = Rect()
            for (attempt in 0 until 30) {
                val x = paddingLeft + if (areaW > w) random.nextInt(areaW - w) else 0
                val y = paddingTop + if (areaH > h) random.nextInt(areaH - h) else 0
                spot.set(x, y, x + w, y + h)
                if (placed.none { Rect.intersects(it, spot) }) break
            }
            placed += Rect(spot)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.leftMargin = spot.left
            lp.topMargin = spot.top
            textView.setOnClickListener { onWordClick(it, item, index) }
            addView(textView, lp)
            textView.startAnimation(appear(animType))
        }
    }

    private fun appear(animType: Int) = AnimationSet(true).apply {
        val from = if (animType == ANIMATION_OUT) 2f else 0f
        addAnimation(ScaleAnimation(from, 1f, from, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f))
        addAnimation(AlphaAnimation(0f, 1f))
        duration = animDuration
    }

    private companion object {
        const val ANIMATION_OUT = 2
        val COLORS = intArrayOf(
            Color.parseColor("#F3A324"), Color.parseColor("#E4370E"), Color.parseColor("#2ADA66"),
            Color.parseColor("#2B8CF0"), Color.parseColor("#9B59B6")
        )
    }
}
