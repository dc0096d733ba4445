package com.st.tc.view.luckPan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The frame of the lottery pan: a red ring with a row of bulbs (which blink while the wheel turns)
 * drawn behind its children, the [RotatePan] wheel and the start button. [rotate] spins the wheel
 * to a slice and then tells the [AnimationEndListener] which one it landed on.
 */
class LuckPanLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    interface AnimationEndListener {
        fun endAnimation(position: Int)
    }

    private var listener: AnimationEndListener? = null
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E4370E") }
    private val bulbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var blinkOn = false
    private var blinking = false
    private val blink = object : Runnable {
        override fun run() {
            blinkOn = !blinkOn
            invalidate()
            if (blinking) postDelayed(this, BLINK_MS)
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun setAnimationEndListener(listener: AnimationEndListener?) {
        this.listener = listener
    }

    /**
     * Spins the wheel for [delayTime] ms so that slice [pos] ends at the top, then reports [pos].
     * A call while the wheel is turning is ignored.
     */
    fun rotate(pos: Int, delayTime: Int) {
        val pan = findPan(this) ?: return
        if (pan.isRotating) return
        blinking = true
        removeCallbacks(blink)
        post(blink)
        pan.startRotate(pos, delayTime.toLong()) {
            blinking = false
            removeCallbacks(blink)
            listener?.endAnimation(pos)
        }
    }

    private fun findPan(group: ViewGroup): RotatePan? {
        for (i in 0 until group.childCount) {
            val child: View = group.getChildAt(i)
            if (child is RotatePan) return child
            if (child is ViewGroup) findPan(child)?.let { return it }
        }
        return null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius, ringPaint)
        val bulbRadius = radius / 30
        val orbit = radius - bulbRadius * 3
        for (i in 0 until BULBS) {
            val angle = Math.toRadians(i * 360.0 / BULBS)
            bulbPaint.color = if ((i % 2 == 0) == blinkOn) Color.YELLOW else Color.WHITE
            canvas.drawCircle(cx + (orbit * cos(angle)).toFloat(), cy + (orbit * sin(angle)).toFloat(), bulbRadius, bulbPaint)
        }
    }

    override fun onDetachedFromWindow() {
        blinking = false
        removeCallbacks(blink)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val BULBS = 18
        const val BLINK_MS = 300L
    }
}
