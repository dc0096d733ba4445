/*
 * Wraps whatever adapter is set in a ConcatAdapter of header views, that adapter and footer views,
 * so the wrapped adapter keeps seeing its own positions. Every setAdapter, setLayoutManager and
 * add call runs stFixGridSpan, which installs a span lookup on a GridLayoutManager once so header
 * and footer rows take the full width. On staggered grids the fixed-view adapters do the same by
 * marking their items full span. stIsFixedView is the position test the lookup relies on.
 */
package com.st.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @opt 可添加头部/尾部布局的 RecyclerView
 * setAdapter 时把业务 adapter 包在 头部+adapter+尾部 中，业务 adapter 的 position 不受头部影响
 * 网格/瀑布流中头部、尾部占满一行
 */
class StHeaderRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    //父类构造期间(xml 里设置 layoutManager)为 false，此时字段还未初始化
    private val mIsInit = true
    private val mHeaderAdapter = StFixedViewAdapter()
    private val mFooterAdapter = StFixedViewAdapter()
    /**
     * Kept so stIsFixedView can count the business items; while it is null, no position counts as
     * a header or footer.
     */
    private var mInnerAdapter: Adapter<*>? = null

    override fun setAdapter(adapter: Adapter<*>?) {
        mInnerAdapter = adapter
        super.setAdapter(if (adapter == null) null else ConcatAdapter(mHeaderAdapter, adapter, mFooterAdapter))
        stFixGridSpan()
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (mIsInit) stFixGridSpan()
    }

    fun addHeaderView(view: View) {
        mHeaderAdapter.stAddView(view)
        stFixGridSpan()
    }

    fun addFooterView(view: View) {
        mFooterAdapter.stAddView(view)
        stFixGridSpan()
    }

    /** position(整个列表中的位置) 是否为头部或尾部 */
    internal fun stIsFixedView(position: Int): Boolean {
        if (mInnerAdapter == null) return false
        val headerCount = mHeaderAdapter.itemCount
        // Example: 2 headers and 10 items put headers at 0 and 1, items at 2 to 11, and footers
        // from 12 on.
        return position < headerCount || position >= headerCount + mInnerAdapter!!.itemCount
    }

    //网格布局 头尾占满整行
    private fun stFixGridSpan() {
        val manager = layoutManager as? GridLayoutManager ?: return
        val origin = manager.spanSizeLookup
        // Returning when the lookup is already wrapped stops repeated calls from nesting one
        // wrapper inside another.
        if (origin is StHeaderSpanSizeLookup) return
        manager.spanSizeLookup = StHeaderSpanSizeLookup(manager, origin)
    }

    private inner class StHeaderSpanSizeLookup(
        private val mManager: GridLayoutManager,
        private val mOrigin: GridLayoutManager.SpanSizeLookup
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (stIsFixedView(position)) {
                mManager.spanCount
            } else {
                // Shifts back by the header count so the original lookup sees business positions;
                // with 2 headers, list position 5 is asked as 3.
                mOrigin.getSpanSize(position - mHeaderAdapter.itemCount)
            }
        }
    }

    /**
     * 头部或尾部 每个 view 一种类型
     */
    private class StFixedViewAdapter : Adapter<ViewHolder>() {
        private val mViews = arrayListOf<View>()

        fun stAddView(view: View) {
            mViews.add(view)
            notifyItemInserted(mViews.size - 1)
        }

        override fun getItemCount(): Int = mViews.size

        /**
         * Each view gets a type equal to its index, so onCreateViewHolder can take
         * mViews[viewType] back as the item view.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = mViews[viewType]
            val oldParent = view.parent
            // A view still held by another ordinary parent is detached first, because a view can
            // have only one parent.
            if (oldParent is ViewGroup && oldParent !is RecyclerView) oldParent.removeView(view)
            if (view.layoutParams == null) {
                view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            stFullSpan(holder)
        }

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            super.onViewAttachedToWindow(holder)
            stFullSpan(holder)
        }

        private fun stFullSpan(holder: ViewHolder) {
            val params = holder.itemView.layoutParams
            if (params is StaggeredGridLayoutManager.LayoutParams && !params.isFullSpan) {
                params.isFullSpan = true
            }
        }
    }
}
