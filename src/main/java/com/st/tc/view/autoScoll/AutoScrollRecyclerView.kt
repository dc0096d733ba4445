package com.st.tc.view.autoScoll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that, once [start]ed, scrolls slowly towards its last item (the speed comes from
 * [AutoScrollLayoutManager]). It scrolls again when its data changes and when a stop in the middle
 * of the list (a touch) leaves it idle; what happens at the end (the callers jump back to the top)
 * is left to the screen's scroll listener.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var running = false
    private var observed: Adapter<*>? = null

    private val kick = Runnable {
        val count = adapter?.itemCount ?: 0
        if (running && count > 0) smoothScrollToPosition(count)
    }

    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() = restart()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = restart()
    }

    /** Starts the scroll; the adapter (set before) is watched so that new data scrolls too. */
    fun start() {
        running = true
        val current = adapter
        if (current !== observed) {
            observed?.unregisterAdapterDataObserver(dataObserver)
            current?.registerAdapterDataObserver(dataObserver)
            observed = current
        }
        restart()
    }

    private fun restart() {
        removeCallbacks(kick)
        post(kick)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (running && state == SCROLL_STATE_IDLE && (canScrollVertically(1) || canScrollHorizontally(1))) restart()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(kick)
        stopScroll()
        super.onDetachedFromWindow()
    }
}
