/*
 * Builds a horizontal row with an optional icon and a single-line title, and draws a chevron in
 * the end padding plus an optional bottom divider itself in onDraw. The setters only change the
 * child views or the divider flag. The drawing depends on the padding set in init, because the
 * arrow is centred inside the reserved end area.
 */
package com.st.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.st.library.R

/**
 * @opt 菜单行  左侧图标+标题，右侧箭头，可选底部分割线
 */
class StMenuItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mIconLeft = ImageView(context)
    private val mLeftTx = TextView(context)
    private var mIsHaveBottomLine = false
    private val mLinePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.line_background)
        style = Paint.Style.FILL
    }
    private val mArrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.st_text_dark)
        strokeWidth = context.resources.displayMetrics.density * 1.5f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Clamped to at least 1 px so the divider does not vanish when the dimension rounds to 0.
     */
    private val mLineSize = maxOf(1, context.resources.getDimensionPixelSize(R.dimen.x1))
    private val mPadding = context.resources.getDimensionPixelSize(R.dimen.x20)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Without this a LinearLayout skips onDraw, so neither the arrow nor the divider would
        // appear.
        setWillNotDraw(false)
        //右侧留出箭头的位置
        setPadding(mPadding * 3 / 2, 0, mPadding * 3, 0)
        mIconLeft.visibility = GONE
        addView(mIconLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = mPadding
        })
        mLeftTx.setSingleLine()
        // Zero width with weight 1 lets the title take all the space left after the icon and
        // padding.
        addView(mLeftTx, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setIconLeft(@DrawableRes iconRes: Int) {
        if (iconRes == 0) {
            mIconLeft.visibility = GONE
        } else {
            mIconLeft.setImageResource(iconRes)
            mIconLeft.visibility = VISIBLE
        }
    }

    fun setLeftTx(text: CharSequence?) {
        mLeftTx.text = text
    }

    /** 文字大小 px */
    fun setLeftTxSize(size: Int) {
        mLeftTx.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setLeftTxColor(@ColorRes colorRes: Int) {
        mLeftTx.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setIsHaveBottomLine(isHaveBottomLine: Boolean) {
        mIsHaveBottomLine = isHaveBottomLine
        invalidate()
    }

    fun setItemClick(itemClick: () -> Unit) {
        setOnClickListener { itemClick.invoke() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //右侧箭头 >
        val arrowHalf = height / 8f
        // Half of the end padding in from the edge, which centres the arrow in that area; with
        // mPadding 20 the end padding is 60 and the arrow sits at width minus 30.
        val arrowX = width - mPadding * 3 / 2f
        val centerY = height / 2f
        // Each stroke runs height/8 across and height/8 down, and the two meet at the vertical
        // centre; for a height of 80 the points are (x-5, 30), (x+5, 40) and (x-5, 50).
        canvas.drawLine(arrowX - arrowHalf / 2, centerY - arrowHalf, arrowX + arrowHalf / 2, centerY, mArrowPaint)
        canvas.drawLine(arrowX + arrowHalf / 2, centerY, arrowX - arrowHalf / 2, centerY + arrowHalf, mArrowPaint)
        //底部分割线
        if (mIsHaveBottomLine) {
            canvas.drawRect(mPadding * 3 / 2f, (height - mLineSize).toFloat(), width.toFloat(), height.toFloat(), mLinePaint)
        }
    }
}
