/*
 * Gives FlyBaseFragment a title bar by overriding wrapRoot: the bar and the inflated layout go
 * into a vertical LinearLayout, and the layout takes the remaining height. mTitleBar is set only
 * there, during onCreateView, so the title-bar calls work from initData onward and throw a null
 * error before that.
 */
package com.st.tc.base

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * 带标题栏的Fragment基类
 */
abstract class FlyTitleBaseFragment<M : ViewModel, B : ViewDataBinding?> : FlyBaseFragment<M, B>() {
    private var mTitleBar: FlyTitleBar? = null

    /**
     * Runs once per created view; a recreated view gets a new bar, and settings made on the old
     * bar have to be applied again.
     */
    override fun wrapRoot(root: View): View {
        val bar = FlyTitleBar(requireContext())
        mTitleBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** 标题栏中间的搜索框 */
    val mSearchView: SearchView get() = mTitleBar!!.searchView

    fun initToolBar(padding: Rect?, backIcon: Int, bgColor: Int, btnType: Int = -1, elevation: Int = 0) {
        mTitleBar!!.setUp(padding, backIcon, bgColor, btnType) { clickBackIcon() }
        mTitleBar!!.elevation = elevation.toFloat()
    }

    fun setTitleCenter(title: String, colorRes: Int, dimenRes: Int, gravity: Int = 0) {
        mTitleBar!!.setTitle(title, colorRes, dimenRes)
    }

    fun initMenu(items: ArrayList<*>, endClick: (Int, View) -> Unit = { _, _ -> }) {
        // Text items use the title's colour at the time of this call.
        mTitleBar!!.setMenus(items, mTitleBar!!.title.currentTextColor, endClick)
    }

    open fun clickBackIcon() {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finishAfterTransition()
    }
}
