/*
 * Makes a WebView behave as a nested-scrolling child. Each vertical drag step is offered first to
 * the nested-scrolling parent, the rest goes to the page, and whatever the page cannot take is
 * offered back to the parent. onTouchEvent drives this, while the NestedScrollingChild3 overrides
 * all delegate to one NestedScrollingChildHelper. Because the parent may move this view during a
 * gesture, the view tracks its total window shift and gives the WebView a copy of each event moved
 * by that amount, so the page sees steady coordinates.
 */
package com.st.library.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * @opt 可放在 NestedScrollView/CoordinatorLayout 中嵌套滑动的 WebView
 * 纵向拖动先交给父布局处理，剩余的距离再由网页滚动
 */
class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * The last finger y in view coordinates, corrected on each move by how far the view itself
     * shifted.
     */
    private var mLastMotionY = 0
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)
    /**
     * The sum of the window shifts reported by the parent during the current gesture; it is reset
     * on ACTION_DOWN.
     */
    private var mNestedYOffset = 0
    //父类构造中可能已调用 setNestedScrollingEnabled，此时还为空
    private var mChildHelper: NestedScrollingChildHelper? = null

    init {
        stHelper().isNestedScrollingEnabled = true
    }

    /**
     * Creates the helper on first use, so any call finds a helper, including one made during the
     * superclass constructor.
     */
    private fun stHelper(): NestedScrollingChildHelper =
        mChildHelper ?: NestedScrollingChildHelper(this).also { mChildHelper = it }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The offset copy goes to WebView and the caller's event is left untouched; the copy is
        // recycled before returning.
        val trackedEvent = MotionEvent.obtain(event)
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) mNestedYOffset = 0
        val eventY = event.y.toInt()
        trackedEvent.offsetLocation(0f, mNestedYOffset.toFloat())
        val result: Boolean
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mLastMotionY = eventY
                // Starts a vertical nested scroll so that later dispatch calls have a parent to
                // talk to.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                result = super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive deltaY means the finger moved up, which scrolls the page toward its
                // end.
                var deltaY = mLastMotionY - eventY
                // The parent may consume part of the step first: mScrollConsumed[1] is its share,
                // and mScrollOffset[1] is how far it moved this view in the window.
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1]
                    trackedEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }
                // Subtracting the view's shift keeps the next delta measured against the finger
                // rather than against the moving view.
                mLastMotionY = eventY - mScrollOffset[1]
                val oldY = scrollY
                // The page's share is bounded only at scrollY 0. Example: scrollY 10 and deltaY
                // -30 give newScrollY 0, dyConsumed -10 and dyUnconsumed -20, and that remainder
                // is offered to the parent.
                val newScrollY = maxOf(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
                    mLastMotionY -= mScrollOffset[1]
                    trackedEvent.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }
                // WebView scrolls itself from the shifted copy; this method never calls scrollBy.
                result = super.onTouchEvent(trackedEvent)
            }
            else -> {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                    action == MotionEvent.ACTION_POINTER_DOWN) {
                    // A second finger also ends the nested scroll, so later moves in that gesture
                    // have no parent to dispatch to until the next ACTION_DOWN.
                    stopNestedScroll()
                }
                result = super.onTouchEvent(trackedEvent)
            }
        }
        trackedEvent.recycle()
        return result
    }

    /**
     * Goes through stHelper because this override can run before the property is assigned.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        stHelper().isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = stHelper().isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = stHelper().startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = stHelper().startNestedScroll(axes, type)

    override fun stopNestedScroll() = stHelper().stopNestedScroll()

    override fun stopNestedScroll(type: Int) = stHelper().stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = stHelper().hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean = stHelper().hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                      offsetInWindow: IntArray?): Boolean =
        stHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                      offsetInWindow: IntArray?, type: Int): Boolean =
        stHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                      offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        stHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        stHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        stHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        stHelper().dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        stHelper().dispatchNestedPreFling(velocityX, velocityY)

    /**
     * The helper is told about the detach before the view finishes detaching.
     */
    override fun onDetachedFromWindow() {
        stHelper().onDetachedFromWindow()
        super.onDetachedFromWindow()
    }
}
