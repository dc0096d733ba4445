package com.st.tc.view.luckPan.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 转盘的盘面：panNum 个扇区，每个扇区一张图和一行字，第 0 个扇区从正上方开始顺时针排
 */
class RotatePan @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The number of sectors. */
    var count = 0
        private set
    private var strs: Array<out String> = emptyArray()
    private var images: List<Bitmap> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPanNum(num: Int) {
        count = num
        invalidate()
    }

    fun setStr(vararg str: String) {
        strs = str
        invalidate()
    }

    fun setImages(list: List<Bitmap>) {
        images = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val size = minOf(width, height).toFloat()
        val oval = RectF(0f, 0f, size, size)
        val sweep = 360f / count
        paint.textSize = size / 18
        paint.textAlign = Paint.Align.CENTER
        for (i in 0 until count) {
            val start = -90f - sweep / 2 + i * sweep
            paint.color = if (i % 2 == 0) Color.rgb(255, 222, 160) else Color.rgb(255, 245, 220)
            canvas.drawArc(oval, start, sweep, true, paint)
            canvas.save()
            canvas.rotate(i * sweep, size / 2, size / 2)
            paint.color = Color.rgb(230, 60, 40)
            strs.getOrNull(i)?.let { canvas.drawText(it, size / 2, size / 8, paint) }
            images.getOrNull(i)?.let {
                val w = size / 10
                canvas.drawBitmap(it, null, RectF(size / 2 - w / 2, size / 6, size / 2 + w / 2, size / 6 + w), null)
            }
            canvas.restore()
        }
    }
}
