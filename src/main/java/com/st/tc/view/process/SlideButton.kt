package com.st.tc.view.process

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * An on/off switch drawn on a Canvas: a rounded track with a round knob as tall as the track
 * ("big circle" model). A tap slides the knob to the other side and reports the new state;
 * [setChecked] sets the state without reporting it.
 */
class SlideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface SlideButtonOnCheckedListener {
        fun onCheckedChangeListener(ischecked: Boolean)
    }

    private var checked = false
    private var listener: SlideButtonOnCheckedListener? = null
    /** 0 = knob at the left (off), 1 = at the right (on). */
    private var knobPosition = 0f
    private var animator: ValueAnimator? = null

    private var strokeLineColor = Color.parseColor("#cccccc")
    private var checkedSolidColor = Color.parseColor("#2ADA66")
    private var uncheckedSolidColor = Color.WHITE
    private var checkedCircleColor = Color.WHITE
    private var uncheckedCircleColor = Color.WHITE

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val density = resources.displayMetrics.density

    init {
        isClickable = true
    }

    fun setChecked(checked: Boolean) {
        animator?.cancel()
        this.checked = checked
        knobPosition = if (checked) 1f else 0f
        invalidate()
    }

    fun setOnCheckedListener(listener: SlideButtonOnCheckedListener?) {
        this.listener = listener
    }

    fun setBigCircleModel(
        strokeLineColor: Int,
        checkedSolidColor: Int,
        uncheckedSolidColor: Int,
        checkedCircleColor: Int,
        uncheckedCircleColor: Int
    ) {
        this.strokeLineColor = strokeLineColor
        this.checkedSolidColor = checkedSolidColor
        this.uncheckedSolidColor = uncheckedSolidColor
        this.checkedCircleColor = checkedCircleColor
        this.uncheckedCircleColor = uncheckedCircleColor
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return isEnabled
    }

    override fun performClick(): Boolean {
        checked = !checked
        animator?.cancel()
        animator = ValueAnimator.ofFloat(knobPosition, if (checked) 1f else 0f).apply {
            duration = 200
            addUpdateListener {
                knobPosition = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        listener?.onCheckedChangeListener(checked)
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((50 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = density
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2)
        val corner = rect.height() / 2
        paint.style = Paint.Style.FILL
        paint.color = if (checked) checkedSolidColor else uncheckedSolidColor
        canvas.drawRoundRect(rect, corner, corner, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = if (checked) checkedSolidColor else strokeLineColor
        canvas.drawRoundRect(rect, corner, corner, paint)

        val radius = h / 2 - stroke * 1.5f
        val cx = h / 2 + (w - h) * knobPosition
        paint.style = Paint.Style.FILL
        paint.color = if (checked) checkedCircleColor else uncheckedCircleColor
        canvas.drawCircle(cx, h / 2, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.color = strokeLineColor
        canvas.drawCircle(cx, h / 2, radius, paint)
    }
}
