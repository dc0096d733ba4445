/*
 * Scroll listener that adds each vertical delta to a shared IntRef. When the given layout class is
 * a staggered grid, it also re-balances the grid's spans once scrolling stops.
 */
package com.st.tc.ui.activity.main.main05

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.internal.Ref

class OliSearchScrollListener(private val view: RecyclerView,
                 private val scrollY: Ref.IntRef,
                 private val layoutManagerClass: Class<*>) : RecyclerView.OnScrollListener() {
     /**
      * dy is positive when scrolling down and negative when scrolling up, so scrollY ends up
      * holding the net offset since it was reset.
      */
     override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
         super.onScrolled(recyclerView, dx, dy)
         //累计纵向滚动距离
         scrollY.element += dy
     }

     //瀑布流停止滚动时重新分配跨度
     override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
         super.onScrollStateChanged(recyclerView, newState)
         val visibleItems = IntArray(2)
         // The check goes by simple name only. The layout actually set on view must be a
         // StaggeredGridLayoutManager, or the cast below throws ClassCastException.
         // findFirstCompletelyVisibleItemPositions rejects an array smaller than the span count,
         // so the size 2 fits at most two spans.
         if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager"){
             val mLayoutManager = view.layoutManager as StaggeredGridLayoutManager
             mLayoutManager.findFirstCompletelyVisibleItemPositions(visibleItems)
             if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                 // Once idle, if position 1 is the first fully visible item in either span,
                 // invalidateSpanAssignments lets the grid lay items out again to close gaps.
                 if (visibleItems[0] == 1 || visibleItems[1] == 1) mLayoutManager.invalidateSpanAssignments()
             }
         }

     }
}
