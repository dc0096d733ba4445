/*
 * Tracks the accumulated vertical scroll of a RecyclerView in a shared IntRef. For staggered grid
 * layouts, it recomputes span assignments when scrolling settles near the top.
 */
package com.st.tc.ui.fragment.main05

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import kotlin.jvm.internal.Ref

class StaggeredScrollListener(val listView: RecyclerView, val scrollY: Ref.IntRef, val layoutManagerClass:Class<*>):RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy is negative when scrolling up, so scrollY holds the net offset: 30 and then -10
        // leaves 20.
        scrollY.element += dy
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The array is sized for two spans, and StaggeredGridLayoutManager rejects an array
        // shorter than its span count.
        val positions = IntArray(2)
        if (layoutManagerClass.simpleName == StaggeredGridLayoutManager::class.java.simpleName) {
            (listView.layoutManager as StaggeredGridLayoutManager).apply {
                findFirstCompletelyVisibleItemPositions(positions)
                // Once scrolling stops with the item at position 1 completely visible at the top of a span, recompute the span assignments
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
                    invalidateSpanAssignments()
                }
            }
        }
    }
}
