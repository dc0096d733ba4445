package com.st.tc.view.autoScoll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scrolls crawl at about 4 s an inch, so that
 * smoothScrollToPosition(itemCount) becomes the slow ticker of [AutoScrollRecyclerView].
 */
class AutoScrollLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        /** Kotlin reaches no Java static through a Kotlin subclass, so the callers' VERTICAL is here. */
        const val VERTICAL = RecyclerView.VERTICAL
        private const val MS_PER_INCH = 4000f
    }
}
