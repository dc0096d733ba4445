/*
 * Custom view that draws a horizontal row of level nodes, each a pair of concentric circles with a
 * label below, joined by a track whose coloured part grows with an animated progress value.
 * setDataListAndProgress copies the levels, recolours the active paints and animates mProgress
 * from 0 to the target, invalidating on every frame. onDraw draws the default track and circles
 * first, then the progress line up to the point inside the segment containing mProgress, then the
 * highlighted circles on top. The segment search compares each level with the next one, so it
 * finds a segment only when levelNum values ascend.
 */
package com.st.tc.view.stProgress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.st.tc.R

/**
 * 类描述：自定义的进度条
 */

class MyProgressView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    // 大圆颜色
    private val mCircleOutPaint by lazy {
        val circleOutPaint = Paint()
        circleOutPaint.color = Color.parseColor("#FFE5A2")
        circleOutPaint.isAntiAlias = true // 抗锯齿
        circleOutPaint
    }

    // 小圆颜色
    private val mCircleInPaint by lazy { Paint().apply { color = resources.getColor(R.color.st32);isAntiAlias = true } }
    // 线条
    private val mLinePaint by lazy { Paint().apply { color = Color.parseColor("#FFE5A2");strokeWidth = 8f } }
    /**
     * Default paints draw the track and circles every frame and never change colour, unlike the
     * active paints recoloured in setDataListAndProgress.
     */
    private val mDefaultCircleOutPaint by lazy {
        val circleOutPaint = Paint()
        circleOutPaint.color = Color.parseColor("#FFE5A2")
        circleOutPaint.isAntiAlias = true // 抗锯齿
        circleOutPaint
    }
    private val mDefaultCircleInPaint by lazy {
        val circleOutPaint = Paint()
        circleOutPaint.color = Color.parseColor("#FFE5A2")
        circleOutPaint.isAntiAlias = true // 抗锯齿
        circleOutPaint
    }
    private val mDefaultLinePaint by lazy { Paint().apply { color = Color.parseColor("#FFE5A2");strokeWidth = 8f } }
    private val mTvPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#FFE5A2")
            // The label size is 12sp converted to pixels with the extension below.
            textSize = context.sp2px(12f).toFloat()
        }
    }

    // 大圆半径
    private val circleOutRadius = 20
    // 小圆半径
    private val circleInRadius = 8
    // 边距
    private val margin = 60

    // 进度值
    private var mProgress: Float = 0f

    /**
     * Holds its own copy of the levels, so adding or removing items in the caller's list later
     * does not change what is drawn.
     */
    private val mDataList = mutableListOf<ProgressInfo>()

    private var animation: ValueAnimator? = null

    /**
     * progress is in the same units as levelNum; because the animator starts at 0, the line and
     * highlights build up from the first node.
     */
    fun setDataListAndProgress(dataList: MutableList<ProgressInfo>, progress: Float) {
        // Each call cancels any running animator and creates a new one that runs to the given
        // progress value, with a single update listener.
        animation?.cancel()
        animation = ValueAnimator.ofFloat(0.0f, progress)
        mDataList.clear()
        mDataList.addAll(dataList)
        // Only the active line and outer circle switch to st33; mCircleInPaint keeps st32.
        mLinePaint.color = resources.getColor(R.color.st33)
        mCircleOutPaint.color = resources.getColor(R.color.st33)
        animation!!.run {
            addUpdateListener {
                // animatedValue is a Float because the animator was built with ofFloat.
                mProgress = it.animatedValue as Float
                invalidate()
            }
            // Duration is in milliseconds, so the line grows over three seconds.
            duration = 3000
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取建议最小宽度
        val suggMinW = suggestedMinimumWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = getHeight()
        val width = getWidth()
        // Space left between adjacent circles. With width 600, margin 60 and 3 items: (600 - 120 -
        // 120) / 2 = 180. One item or an empty list uses a divisor of 1.
        val lineWidth = (width - margin * 2 - mDataList.size * 2 * circleOutRadius) / (mDataList.size - 1).coerceAtLeast(1)

        // 画底色（会有多层）
        canvas.drawLine(margin.toFloat() + circleOutRadius * 2, height / 2f, width - margin.toFloat() - circleOutRadius * 2, height / 2f, mDefaultLinePaint)
        // The base track above spans from the first circle's right edge to the last circle's left
        // edge; with width 600 and three items, that is 100 to 500.
        for (i in 0 until mDataList.size) {
            // margin + circleOutRadius * (1 3 5 7 9...) + lineWidth * i 计算圆心位置
            val xInfo = (margin + circleOutRadius * (i * 2 + 1) + lineWidth * i).toFloat()
            // Example: for i = 1, margin 60, radius 20 and lineWidth 180, the centre x is 60 + 60
            // + 180 = 300.
            canvas.drawCircle(xInfo, height / 2f, circleOutRadius.toFloat(), mDefaultCircleOutPaint)
            canvas.drawCircle(xInfo, height / 2f, circleInRadius.toFloat(), mDefaultCircleInPaint)

            // Text x is the circle centre minus half the measured width of the levelNum text; y is
            // 100 px below the centre line.
            canvas.drawText("" + mDataList[i].levelName.toString(), margin + circleOutRadius * (i * 2 + 1) + lineWidth * i - getTextWidth("" + mDataList[i].levelNum.toString()),
                    (height / 2).toFloat() + 100,
                    mTvPaint)

            // 完成了就拉直线到终点(总共等级比最后一个等级节点还高就显示最后一个节点)
            if (mProgress > mDataList[mDataList.size - 1].levelNum) {
                // Each pass draws from the first circle's centre to the right edge of circle i, so
                // the final pass covers the whole row.
                canvas.drawLine(margin + circleOutRadius.toFloat(), height / 2f, (margin + circleOutRadius * 2 * (i + 1) + lineWidth * i).toFloat(), height / 2f, mLinePaint)
            } else {
                // Runs only for a node that has a successor and only when mProgress lies in the
                // range starting at this level and ending before the next.
                if (i <= mDataList.size - 2 && mProgress > 0 && mProgress >= mDataList[i].levelNum && mProgress < mDataList[i + 1].levelNum) {
                    // The condition keeps the denominator positive. With levels 0, 100 and 200 and
                    // progress 150, i is 1 and persent is 0.5, so the line ends at 320 + 90 = 410.
                    val persent = (mProgress - mDataList[i].levelNum) / (mDataList[i + 1].levelNum - mDataList[i].levelNum)
                    // 拉线
                    canvas.drawLine(margin + circleOutRadius.toFloat(), height / 2f, margin + circleOutRadius * 2 * (i + 1) + lineWidth * i + persent * lineWidth, height / 2f, mLinePaint)
                }
            }

        }
        // This second pass runs after all lines are drawn, so the highlighted circles cover the
        // line ends.
        for (i in 0 until mDataList.size) {
            // Because mProgress must also be above 0, a level at 0 is highlighted only once the
            // animation has advanced.
            if (mDataList[i].levelNum <= mProgress && mProgress > 0) {
                // 一个是普通统一色的进度，一个是激活状态下的进度（需要改变进度条颜色和背景颜色）
                // margin + circleOutRadius * (1 3 5 7 9...) + lineWidth * i 计算圆心位置
                canvas.drawCircle((margin + circleOutRadius * (i * 2 + 1) + lineWidth * i).toFloat(), height / 2f, circleOutRadius.toFloat(), mCircleOutPaint)
                canvas.drawCircle((margin + circleOutRadius * (i * 2 + 1) + lineWidth * i).toFloat(), height / 2f, circleInRadius.toFloat(), mCircleInPaint)
            }
        }
    }

    /**
     * Half the text width, subtracted from a circle centre to centre a label horizontally.
     */
    private fun getTextWidth(string: String): Float {
        val textWidth = mTvPaint.measureText(string)
        return textWidth / 2
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    internal fun Context.sp2px(spValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12sp at a scaledDensity of 1.3
        // gives 15.6 + 0.5, which becomes 16.
        val fontScale: Float = resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
