/*
 * Restyles TabLayout tabs as the selection changes, and drives an optional ViewPager or ViewPager2
 * to the tapped tab's position. Each style is given as a Typeface style constant plus resource ids
 * for size, text color and background. These are resolved against the TabLayout's context on every
 * callback.
 */
package com.st.tc.ui.activity.main.newTc.newTc01

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.st.library.stExtend.stGetDimensValue

class TabStyleSelectListener(
    private val tabLayout: TabLayout,
    private val textStyleUnSelect: Int,//未选择字体
    private val unSelectSize: Int,//未选择字号
    private val unSelectColor: Int,//未选择字体颜色
    private val unSelectItemBg: Int,//未选择字体背景
    private val viewPager: ViewPager?,
    private val viewPager2: ViewPager2?,
    private val textStyleSelect: Int,//选择之后字体
    private val selectSize: Int,//选择之后字号
    private val selectColor: Int,//选择之后字体颜色
    private val selectItemBg: Int//选择之后字体背景
) :
    TabLayout.OnTabSelectedListener {
    /**
     * Left empty; a page change that re-selects the current tab through a sync listener arrives
     * here, so nothing loops back.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Resets every direct TextView child of the tab that lost selection to the unselected
     * typeface, size, color and background; padding is not touched.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //tab未被选择的时候回调
        tab?.view?.forEach { view ->
            if (view is TextView) {
                view.run {
                    typeface = Typeface.defaultFromStyle(textStyleUnSelect)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TabStyleSelectListener.stGetDimensValue(unSelectSize).toFloat())
                    setTextColor(ContextCompat.getColor(tabLayout.context, unSelectColor))
                    background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        //tab被选择的时候回调
        tab?.let {
            // Both pagers are moved when present, and a null pager is skipped.
            viewPager?.setCurrentItem(it.position)
            viewPager2?.setCurrentItem(it.position)
        }
        // Every position gets the same selected style.
        when (tab?.position) {
            else -> {
                tab?.view?.forEach { view ->
                    if (view is TextView) {
                        view.run {
                            typeface = Typeface.defaultFromStyle(textStyleSelect)
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TabStyleSelectListener.stGetDimensValue(selectSize).toFloat())
                            setTextColor(ContextCompat.getColor(tabLayout.context, selectColor))
                            background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                        }
                    }
                }
            }
        }
    }
}
