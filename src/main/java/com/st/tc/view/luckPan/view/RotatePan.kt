package com.st.tc.view.luckPan.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The wheel of the lottery pan: a disc of [setPanNum] slices in two alternating colours, slice 0
 * centred at the top and the others clockwise, each with its label along the rim ([setStr]) and
 * its picture below the label ([setImages]). [LuckPanLayout.rotate] spins it so that a given slice
 * stops under the pointer at the top.
 */
class RotatePan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var panNum = 0
    private var labels: Array<out String> = emptyArray()
    private var images: List<Bitmap> = emptyList()
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E4370E")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }
    private val oval = RectF()
    private val path = Path()
    internal var isRotating = false
        private set

    fun setPanNum(num: Int) {
        panNum = num
        invalidate()
    }

    fun setStr(vararg strs: String) {
        labels = strs
        invalidate()
    }

    fun setImages(bitmaps: List<Bitmap>) {
        images = bitmaps
        invalidate()
    }

    /** Spins at least three whole turns and stops with slice [pos] (modulo the slice count) at the top. */
    internal fun startRotate(pos: Int, durationMs: Long, onEnd: () -> Unit) {
        if (isRotating || panNum <= 0) return
        isRotating = true
        val sweep = 360f / panNum
        val start = rotation % 360f
        val target = (360f - (pos % panNum) * sweep) % 360f
        var end = rotation - start + 3 * 360f + target
        if (end - rotation < 3 * 360f) end += 360f
        ObjectAnimator.ofFloat(this, "rotation", rotation, end).apply {
            duration = durationMs
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rotation = end % 360f
                    isRotating = false
                    onEnd()
                }
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val side = min(measuredWidth, measuredHeight).takeIf { it > 0 } ?: maxOf(measuredWidth, measuredHeight)
        setMeasuredDimension(side, side)
    }

    override fun onDraw(canvas: Canvas) {
        if (panNum <= 0) return
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val sweep = 360f / panNum
        for (i in 0 until panNum) {
            val startAngle = -90f - sweep / 2 + i * sweep
            slicePaint.color = if (i % 2 == 0) Color.parseColor("#FFF4D6") else Color.parseColor("#FFFFFF")
            canvas.drawArc(oval, startAngle, sweep, true, slicePaint)
            labels.getOrNull(i)?.let { label ->
                path.reset()
                path.addArc(oval, startAngle, sweep)
                canvas.drawTextOnPath(label, path, 0f, textPaint.textSize * 1.5f, textPaint)
            }
            images.getOrNull(i)?.let { bitmap ->
                val middle = Math.toRadians((startAngle + sweep / 2).toDouble())
                val size = radius / 4
                val ix = cx + (radius * 0.55f * cos(middle)).toFloat()
                val iy = cy + (radius * 0.55f * sin(middle)).toFloat()
                oval.set(ix - size / 2, iy - size / 2, ix + size / 2, iy + size / 2)
                canvas.drawBitmap(bitmap, null, oval, null)
                oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
            }
        }
    }
}
