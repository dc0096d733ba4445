/*
 * Adds dividers or spacing around RecyclerView items according to the layout manager.
 * getItemOffsets decides each item's gap: between neighbours for plain linear lists, on one side
 * for other layouts, or even spacing on all sides in grid mode. It skips the header and footer
 * positions of StHeaderRecyclerView. onDraw then fills exactly those gaps with the paint, so the
 * two methods must keep producing the same geometry.
 */
package com.st.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @opt RecyclerView 分割线/间距
 * orientation: 0/1 线性列表 沿列表方向在相邻两项之间画线(竖直列表画横线，水平列表画竖线)
 *              其他布局 0 为横线(项下方) 1 为竖线(项右侧)
 *              2 网格 四周等宽间距
 * size 线宽/间距(px)  color 颜色值(透明则只留间距)
 * StHeaderRecyclerView 的头部尾部不加分割线
 */
class StDividerItemDecoration(
    context: Context,
    private val mOrientation: Int,
    private val mSize: Int,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }
    /**
     * A color with alpha 0 keeps the offsets but skips all drawing.
     */
    private val mIsDraw = Color.alpha(color) != 0
    private val mBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The rect is reset first, so every early return leaves the item without a gap.
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || mSize <= 0) return
        // Positions for which stIsFixedView is true get no gap.
        if (parent is StHeaderRecyclerView && parent.stIsFixedView(position)) return
        val itemCount = parent.adapter?.itemCount ?: 0
        // An item also counts as last when the next position is a fixed view, so no line is left
        // just before a footer.
        val isLast = position == itemCount - 1 || (parent is StHeaderRecyclerView && parent.stIsFixedView(position + 1))
        val manager = parent.layoutManager
        if (mOrientation >= 2) {
            stGridOffsets(outRect, view, manager, position, stHeaderCount(parent, position))
            return
        }
        when {
            // GridLayoutManager extends LinearLayoutManager, so it is excluded here and handled by
            // mOrientation instead. For plain linear lists, mOrientation 0 and 1 behave the same,
            // and the manager's orientation decides.
            manager is LinearLayoutManager && manager !is GridLayoutManager -> {
                if (isLast) return
                if (manager.orientation == RecyclerView.VERTICAL) {
                    // With reverseLayout the next item sits above or to the left, so the gap moves
                    // to that side.
                    if (manager.reverseLayout) outRect.top = mSize else outRect.bottom = mSize
                } else {
                    if (manager.reverseLayout) outRect.left = mSize else outRect.right = mSize
                }
            }
            // In these layouts every item, including the last, gets the line below (0) or to the
            // right (1).
            mOrientation == 0 -> outRect.bottom = mSize
            else -> outRect.right = mSize
        }
    }

    //网格：每列左右间距之和相等，首行有上间距
    private fun stGridOffsets(outRect: Rect, view: View, manager: RecyclerView.LayoutManager?, position: Int, headerCount: Int) {
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        // These defaults cover any other layout manager: one column, with only the first
        // non-header position in the first row.
        var isFirstRow = position == headerCount
        when (manager) {
            is GridLayoutManager -> {
                spanCount = manager.spanCount
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                spanIndex = params.spanIndex
                spanSize = params.spanSize
                val lookup = manager.spanSizeLookup
                // Rows are compared by span group, so with headers present, the first row is the
                // one holding the first non-header item.
                isFirstRow = lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(headerCount, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = manager.spanCount
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // A full-span item keeps spanIndex 0 and covers every column.
                if (params.isFullSpan) {
                    spanSize = spanCount
                } else {
                    spanIndex = params.spanIndex
                }
                isFirstRow = position - headerCount < spanCount
            }
        }
        if (spanIndex < 0) spanIndex = 0
        if (spanSize < 1) spanSize = 1
        // Each column's left and right offsets sum to mSize plus a share, so all columns keep
        // equal width and every inner gap is mSize. Example: mSize 30 with 3 spans gives
        // left/right of 30/10, 20/20 and 10/30; each inner pair sums to 30 and both edges are 30.
        // Integer division can make shares differ by a pixel.
        outRect.left = mSize - spanIndex * mSize / spanCount
        outRect.right = (spanIndex + spanSize) * mSize / spanCount
        outRect.top = if (isFirstRow) mSize else 0
        outRect.bottom = mSize
    }

    //列表前面的头部数量
    private fun stHeaderCount(parent: RecyclerView, position: Int): Int {
        if (parent !is StHeaderRecyclerView) return 0
        var headerCount = 0
        // Counts consecutive fixed views from position 0, never more than position itself.
        while (headerCount < position && parent.stIsFixedView(headerCount)) headerCount++
        return headerCount
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!mIsDraw || mSize <= 0) return
        val manager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // mBounds includes the decoration offsets and margins, while left to bottom below
            // include only the margins, so the four strips between them are exactly the gaps set
            // in getItemOffsets.
            manager.getDecoratedBoundsWithMargins(child, mBounds)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Translation is added so the lines follow items during item animations.
            val dx = child.translationX.toInt()
            val dy = child.translationY.toInt()
            val left = child.left - params.leftMargin + dx
            val top = child.top - params.topMargin + dy
            val right = child.right + params.rightMargin + dx
            val bottom = child.bottom + params.bottomMargin + dy
            val outLeft = mBounds.left + dx
            val outTop = mBounds.top + dy
            val outRight = mBounds.right + dx
            val outBottom = mBounds.bottom + dy
            // The top and bottom strips span the full width including the corners, and the side
            // strips cover only the height between them, so each corner is painted once.
            if (top > outTop) c.drawRect(outLeft.toFloat(), outTop.toFloat(), outRight.toFloat(), top.toFloat(), mPaint)
            if (outBottom > bottom) c.drawRect(outLeft.toFloat(), bottom.toFloat(), outRight.toFloat(), outBottom.toFloat(), mPaint)
            if (left > outLeft) c.drawRect(outLeft.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), mPaint)
            if (outRight > right) c.drawRect(right.toFloat(), top.toFloat(), outRight.toFloat(), bottom.toFloat(), mPaint)
        }
    }
}
