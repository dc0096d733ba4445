/*
 * Builds a horizontal title bar in code with three parts, all one row high from R.dimen.x88. The
 * left part is a square back button. The centre frame holds the title, or, once searchView is
 * first read, a search view in its place. The right part is a row of menu views. setUp applies
 * padding, background and the back icon, setTitle and setMenus fill the parts, and wrap places a
 * bar above a container's existing first child. Each title base class creates one bar and drives
 * it only through these calls.
 */
package com.st.tc.base

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R

/**
 * 标题栏：左边返回，中间标题或搜索框，右边菜单；放在页面内容的上面。
 */
class FlyTitleBar(context: Context) : LinearLayout(context) {
    val back = ImageView(context)
    val title = TextView(context)
    /**
     * Always holds the title; after searchView is created it also holds the search view, and the
     * title is hidden.
     */
    private val center = FrameLayout(context)
    val menus = LinearLayout(context)
    /**
     * The first read hides the title and adds the search view, so reading this property is what
     * switches the centre to search mode.
     */
    val searchView by lazy {
        SearchView(context).also {
            title.visibility = GONE
            center.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = stGetDimensValue(R.dimen.x88)
        back.scaleType = ImageView.ScaleType.CENTER
        addView(back, LayoutParams(size, size))
        title.gravity = Gravity.CENTER
        title.setSingleLine()
        center.addView(title, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Weight 1 with zero width gives the centre all the width that the back button and the
        // menus leave.
        addView(center, LayoutParams(0, size, 1f))
        menus.gravity = Gravity.CENTER_VERTICAL
        addView(menus, LayoutParams(WRAP_CONTENT, size))
    }

    /**
     * padding 给了就作标题栏的内边距；backIcon 为 0 时不显示返回；btnType 为 1 时右边留出与返回同宽的位置，标题居中。
     */
    fun setUp(padding: Rect?, backIcon: Int, bgColor: Int, btnType: Int, onBack: () -> Unit) {
        padding?.let { setPadding(it.left, it.top, it.right, it.bottom) }
        if (bgColor != 0) setBackgroundColor(ContextCompat.getColor(context, bgColor))
        if (backIcon != 0) {
            back.setImageResource(backIcon)
            back.setOnClickListener { onBack() }
        } else {
            // With btnType 1 the hidden back button keeps its space, so the title stays centred
            // against the reserved space on the right.
            back.visibility = if (btnType == 1) INVISIBLE else GONE
        }
        // Only when no menu exists yet. For example, btnType 1 with no menus reserves x88 on the
        // right to balance the back slot, and the minimum width stays after setMenus adds items.
        if (btnType == 1 && menus.childCount == 0) menus.minimumWidth = stGetDimensValue(R.dimen.x88)
    }

    fun setTitle(text: String, colorRes: Int, dimenRes: Int) {
        title.text = text
        title.setTextColor(ContextCompat.getColor(context, colorRes))
        // Size is taken as pixels from the dimen, so it is not scaled a second time as sp.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(dimenRes).toFloat())
    }

    /**
     * 右边菜单：字符串是文字，整数是图标
     */
    fun setMenus(items: ArrayList<*>, textColor: Int, click: (Int, View) -> Unit) {
        // Clears earlier items, so repeated calls replace the menu instead of appending to it.
        menus.removeAllViews()
        // Int items are used as drawable ids; anything else shows its toString. For example, a
        // list of "Save" and an icon id gives text then an icon, and the clicks report index 0 and
        // 1.
        items.forEachIndexed { index, item ->
            val view = if (item is Int) {
                ImageView(context).apply {
                    setImageResource(item)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            } else {
                TextView(context).apply {
                    text = item.toString()
                    gravity = Gravity.CENTER
                    setTextColor(textColor)
                }
            }
            val padding = stGetDimensValue(R.dimen.x20)
            view.setPadding(padding, 0, padding, 0)
            view.setOnClickListener { click(index, it) }
            menus.addView(view, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }
    }

    companion object {
        /**
         * 把页面内容包进一个竖排布局，标题栏在上面
         */
        fun wrap(content: ViewGroup, bar: FlyTitleBar) {
            // Moves the container's first child into a vertical column under the bar, where it
            // takes the remaining height; the column then fills the container.
            val page = content.getChildAt(0)
            content.removeView(page)
            val column = LinearLayout(content.context).apply { orientation = VERTICAL }
            column.addView(bar, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            column.addView(page, LayoutParams(MATCH_PARENT, 0, 1f))
            content.addView(column, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }
}
