/*
 * Draws group titles and dividers for a vertical list and pins the current group's title at the
 * top. getItemOffsets reserves a title-high gap above every position that is a key in mKeys, and a
 * divider-high gap above every other position after 0. onDraw paints into exactly those gaps, and
 * onDrawOver paints the pinned title over the children. All three read the same map and sizes, so
 * the gaps and the drawing always line up.
 */
package com.st.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * @opt 分组标题(悬浮吸顶)  纵向线性列表用
 * keys: 列表位置 -> 该组标题，组内其他项之间画 dividerSize 的分割线
 */
class FloatingItemDecoration(
    context: Context,
    private val mKeys: Map<Int, String> = mapOf(),
    private val mTitleHeight: Int = stDp(context, 30f),
    @ColorInt titleBgColor: Int = 0xFFF2F2F2.toInt(),
    @ColorInt titleTextColor: Int = 0xFF666666.toInt(),
    titleTextSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics),
    private val mDividerSize: Int = 1,
    @ColorInt dividerColor: Int = 0xFFE5E5E5.toInt()
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Converts dp to pixels with the display metrics, truncating the result to whole pixels.
         */
        private fun stDp(context: Context, dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * Title text starts 15 dp in from the list's left padding.
     */
    private val mTitleLeft = stDp(context, 15f)
    private val mBgPaint = Paint().apply { color = titleBgColor }
    private val mDividerPaint = Paint().apply { color = dividerColor }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = titleTextColor
        textSize = titleTextSize
    }
    private val mTextBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Example: keys {0: "A", 5: "B"} give positions 0 and 5 a gap of mTitleHeight and
        // positions 1 to 4 a gap of mDividerSize; position 0 would get no gap if it had no key.
        outRect.set(0, if (mKeys.containsKey(position)) mTitleHeight else if (position > 0) mDividerSize else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The gap lies above the child's top margin, so the title or divider rectangle ends
            // where the margin begins.
            val top = child.top - params.topMargin
            val title = mKeys[position]
            if (title != null) {
                stDrawTitle(c, left, top - mTitleHeight, right, title)
            } else if (position > 0 && mDividerSize > 0) {
                c.drawRect(left.toFloat(), (top - mDividerSize).toFloat(), right.toFloat(), top.toFloat(), mDividerPaint)
            }
        }
    }

    //当前第一项所属分组的标题吸顶，下一组标题顶上来时被推出
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mKeys.isEmpty() || parent.childCount == 0) return
        val first = parent.getChildAt(0)
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        // The pinned title belongs to the nearest key at or before the first visible position.
        // With keys 0 and 5 and position 3 first, that is key 0; if every key is greater than the
        // position, nothing is pinned.
        val groupKey = mKeys.keys.filter { it <= position }.maxOrNull() ?: return
        val title = mKeys[groupKey] ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        var top = parent.paddingTop
        // The pinned title can only be pushed when the next position starts a new group. If the
        // first child's bottom is above top + mTitleHeight, the title moves up so its bottom meets
        // that child. Example: paddingTop 0, mTitleHeight 90 and child bottom 40 give top -50.
        if (mKeys.containsKey(position + 1)) {
            val bottom = first.bottom + (first.layoutParams as RecyclerView.LayoutParams).bottomMargin
            if (bottom < top + mTitleHeight) top = bottom - mTitleHeight
        }
        stDrawTitle(c, left, top, right, title)
    }

    private fun stDrawTitle(c: Canvas, left: Int, top: Int, right: Int, title: String) {
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + mTitleHeight).toFloat(), mBgPaint)
        mTextPaint.getTextBounds(title, 0, title.length, mTextBounds)
        // The text is centered vertically by placing the baseline half the measured text height
        // below the middle of the title strip.
        val baseline = top + mTitleHeight / 2f + mTextBounds.height() / 2f
        c.drawText(title, (left + mTitleLeft).toFloat(), baseline, mTextPaint)
    }
}
