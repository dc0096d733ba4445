/*
 * Lays out items in rows like wrapped text and scrolls them vertically. onLayoutChildren measures
 * every item once and stores its rectangle in content coordinates, from which mTotalHeight
 * follows. scrollVerticallyBy only changes mVerticalOffset. Both then call stFill, which attaches
 * just the items overlapping the visible window. The cached rectangles are rebuilt only by the
 * next layout pass.
 */
package com.st.library.view

import android.graphics.Rect
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * @opt 流式布局 子项从左到右排列，一行放不下换到下一行，纵向滚动
 */
class StFlowLayoutManager : RecyclerView.LayoutManager() {

    //每一项的位置(不含滚动偏移)
    private val mItemRects = arrayListOf<Rect>()
    //纵向滚动距离
    private var mVerticalOffset = 0
    //内容总高度(含上下内边距)
    private var mTotalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // All attached views go to scrap, so each layout pass starts empty and can reuse them.
        detachAndScrapAttachedViews(recycler)
        mItemRects.clear()
        if (itemCount == 0) {
            mVerticalOffset = 0
            mTotalHeight = 0
            return
        }
        //宽度未定(wrap/unspecified)时不换行
        val maxRight = if (width > 0) width - paddingRight else Int.MAX_VALUE
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        // Every item is fetched and measured here, even ones far off screen, so that all positions
        // are known in advance.
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            // A row wraps only when it already holds an item, so an item wider than the row still
            // gets a line of its own. Example: width 300, no padding and item widths 120, 120 and
            // 100: the third would end at 340, so it starts a new row at top = the first row's
            // height.
            if (left + itemWidth > maxRight && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            mItemRects.add(Rect(left, top, left + itemWidth, top + itemHeight))
            left += itemWidth
            lineHeight = maxOf(lineHeight, itemHeight)
        }
        // The content height is the last row's bottom plus the bottom padding.
        mTotalHeight = top + lineHeight + paddingBottom
        // The views used for measuring are scrapped again; stFill takes back only the ones it
        // needs.
        detachAndScrapAttachedViews(recycler)
        // The previous scroll position survives a relayout, clamped in case the content shrank.
        mVerticalOffset = mVerticalOffset.coerceIn(0, stMaxOffset())
        stFill(recycler)
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dy == 0) return 0
        // The step is clamped to the content, and returning a smaller consumed value tells
        // RecyclerView an edge was reached. Example: offset 100, maximum 150 and dy 80 consume 50.
        val target = (mVerticalOffset + dy).coerceIn(0, stMaxOffset())
        val consumed = target - mVerticalOffset
        if (consumed == 0) return 0
        mVerticalOffset = target
        detachAndScrapAttachedViews(recycler)
        stFill(recycler)
        return consumed
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = mVerticalOffset

    /**
     * The scrollbar thumb size follows the view's height against the full content range.
     */
    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = height

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = maxOf(mTotalHeight, height)

    /**
     * Before the view has a height, the offset stays 0.
     */
    private fun stMaxOffset(): Int = if (height > 0) maxOf(0, mTotalHeight - height) else 0

    //只摆放可见区域内的子项
    private fun stFill(recycler: RecyclerView.Recycler) {
        val visibleTop = mVerticalOffset
        val visibleBottom = if (height > 0) mVerticalOffset + height else Int.MAX_VALUE
        for (i in mItemRects.indices) {
            val rect = mItemRects[i]
            // The bounds are inclusive, so an item touching a window edge is still laid out.
            if (rect.bottom < visibleTop || rect.top > visibleBottom) continue
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val left = rect.left + params.leftMargin
            // The stored rects include margins, so the margins are added back and the scroll
            // offset is subtracted to place the view.
            val top = rect.top + params.topMargin - mVerticalOffset
            layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
        }
        //没有再用到的回收
        for (holder in recycler.scrapList.toList()) {
            // The scrap list is copied because recycleView removes entries from scrap during the
            // loop; the scraps left here are items that moved out of view.
            recycler.recycleView(holder.itemView)
        }
    }
}
