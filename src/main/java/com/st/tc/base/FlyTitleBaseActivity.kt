/*
 * Adds a title bar to FlyBaseActivity. The bar is built on first use and immediately wraps the
 * first child of android.R.id.content, so the first call must come after the content view is set.
 * initToolBar, setTitleCenter and initMenu forward to the bar, and back clicks go to
 * clickBackIcon.
 */
package com.st.tc.base

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * 带标题栏的页面基类
 */
abstract class FlyTitleBaseActivity<M : ViewModel, B : ViewDataBinding?> : FlyBaseActivity<M, B>() {
    private val mTitleBar by lazy {
        FlyTitleBar(this).also { FlyTitleBar.wrap(findViewById<ViewGroup>(android.R.id.content), it) }
    }

    /** 标题栏中间的搜索框 */
    val mSearchView: SearchView get() = mTitleBar.searchView

    fun initToolBar(padding: Rect?, backIcon: Int, bgColor: Int, btnType: Int = -1, elevation: Int = 0) {
        mTitleBar.setUp(padding, backIcon, bgColor, btnType) { clickBackIcon() }
        mTitleBar.elevation = elevation.toFloat()
    }

    fun setTitleCenter(title: String, colorRes: Int, dimenRes: Int, gravity: Int = 0) {
        mTitleBar.setTitle(title, colorRes, dimenRes)
    }

    fun initMenu(items: ArrayList<*>, endClick: (Int, View) -> Unit = { _, _ -> }) {
        // Text items take the title's colour at the time of this call, so set the title first for
        // matching colours.
        mTitleBar.setMenus(items, mTitleBar.title.currentTextColor, endClick)
    }

    /** 点返回：关闭页面 */
    open fun clickBackIcon() {
        finishAfterTransition()
    }
}
