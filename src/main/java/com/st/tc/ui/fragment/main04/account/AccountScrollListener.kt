/*
 * Keeps a running vertical scroll offset in a caller-owned Ref.IntRef and, for staggered grids,
 * has the layout manager recompute span assignments when scrolling stops with item 1 at the top.
 * The layout manager's class is passed in so it can be checked by simple name before the cast.
 */
package com.st.tc.ui.fragment.main04.account

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import kotlin.jvm.internal.Ref

class AccountScrollListener(
    private val thisInit: RecyclerView,
    private var scrollY: Ref.IntRef,
    private var mLayoutManager: Class<*>
): RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The IntRef is shared with the caller, who sees the total; upward scrolls make dy
        // negative and reduce it.
        scrollY.element += dy
        val element = scrollY.element
        val obj = Boolean.Companion
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val into = IntArray(2)
        // Matches by simple name only, so the cast below throws if the RecyclerView actually holds
        // another manager.
        if (mLayoutManager.simpleName == "StaggeredGridLayoutManager") {
            val layoutManager = thisInit.layoutManager as StaggeredGridLayoutManager
            // Fills one position per span; the two-slot array must be at least as long as the span
            // count.
            layoutManager.findFirstCompletelyVisibleItemPositions(into)
            //不是DragTo的时候&是否排第一个
            if (newState == 0 && (into[0] == 1 || into[1] == 1)) {
                // Reached only when newState is 0 (idle) and item 1 is first fully visible in
                // either of the first two spans.
                layoutManager.invalidateSpanAssignments()
            }
        }
    }
}
