/*
 * Builds a grid menu from a list of BtnInfo items, each shown as an icon with a label below it,
 * laid out as horizontal rows stacked in this vertical layout. initGridMenu copies its settings
 * onto the given instance and then calls initGridList, which sizes the items from the screen
 * width, clears old views and groups items into rows of columnNum. initItemView inflates and
 * styles each item from those settings, so they must be set before any list is built.
 */
package com.st.library.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.st.library.R
import com.st.library.stEntity.BtnInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.util.GlideEngine

class StGridMenuLayout : LinearLayout {

    companion object {
        /**
         * Shared by every instance; each initGridList call overwrites it with the item width that
         * initItemView then reads.
         */
        @JvmStatic
        private var imageWidth = 0
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Rows are stacked top to bottom.
        orientation = VERTICAL
    }

    /**
     * Stays 0 until configured, which makes initGridList throw.
     */
    private var columnNum = 0
    private var dividerWidth = 0
    private var rowLinearLayout: LinearLayout? = null
    /**
     * Color resource ids, not color values; initItemView asserts bgColor, textSize and textColor
     * are non-null.
     */
    private var bgColor: Int? = null
    private var textSize: Float? = null
    private var textColor: Int? = null
    private var isLoadUrl = false

    /**
     * Read as [width, height] in pixels, so it needs at least two entries; -2 means wrap content.
     */
    private var iconSize = arrayListOf<Int>()
    private var textMargin = Rect()
    /**
     * Total horizontal inset taken out of the screen width before dividing among columns.
     */
    private var thisWidth = 0
    /**
     * Top margin for every row after the first.
     */
    private var stHeight = 0

    /**
     * 初始化列表
     */
    @Throws(IllegalAccessException::class)
    fun <T> initGridList(listBeans: List<T>, menuClick: ((Int) -> Unit)? = null) {
        if (columnNum == 0) throw IllegalAccessException("请设置列数！")

        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val width = display.width
        // Example: width 1080, divider 20, 5 columns, thisWidth 0 gives (1080 - 120 - 0) / 5 =
        // 192; integer division drops any remainder.
        imageWidth = (width - dividerWidth * (columnNum + 1) - thisWidth) / columnNum

        // A rebuild replaces earlier rows instead of appending to them.
        removeAllViews()
        for (i in listBeans.indices) {
            val itemView = initItemView(listBeans[i])
            // Each listener captures its own index i.
            setOnClickListener(itemView) { menuClick?.invoke(i) }

            // A new row starts every columnNum items, e.g. at items 0, 5 and 10 with 5 columns.
            if (i % columnNum == 0) {
                rowLinearLayout = LinearLayout(context)
                rowLinearLayout?.orientation = HORIZONTAL
                val params = LayoutParams(-1, -2)
                // The first row's top margin is dividerWidth, while later rows use stHeight; every
                // row gets dividerWidth as its left and bottom margins.
                if (i == 0) {
                    params.setMargins(dividerWidth, dividerWidth, 0, dividerWidth)
                } else {
                    params.setMargins(dividerWidth, stHeight, 0, dividerWidth)
                }
                rowLinearLayout?.layoutParams = params
                rowLinearLayout?.addView(itemView)
                addView(rowLinearLayout)
            } else {
                // A dividerWidth spacer goes between neighbours, so a full row is its left margin,
                // columnNum items and columnNum-1 spacers.
                val space = View(context)
                space.layoutParams = LayoutParams(dividerWidth, -1)
                rowLinearLayout?.addView(space)
                rowLinearLayout?.addView(itemView)
            }
        }
    }

    /*
    填充子View
     */
    private fun <T> initItemView(t: T): View {
        // Inflated with no parent, so the layout params are set by hand.
        val itemView = LayoutInflater.from(context).inflate(R.layout.st_grid_menu_item, null)
        itemView.layoutParams = LayoutParams(imageWidth, -2)
        itemView.rootView.setBackgroundColor(ContextCompat.getColor(context, bgColor!!))
        val stImage = itemView.findViewById<ImageView>(R.id.stImage)
        // This cast works only if stImage sits in a LinearLayout.
        val imageParams = stImage.layoutParams as LayoutParams
        imageParams.width = iconSize[0]
        imageParams.height = iconSize[1]
        stImage.layoutParams = imageParams

        // Any item that is not a BtnInfo throws ClassCastException here.
        val info = t as BtnInfo
        if (!isLoadUrl) {
            stImage.setBackgroundResource(info.imageResource)
        } else {
            GlideEngine.createGlideEngine().loadImage(context, info.url, stImage)
        }

        val stText = itemView.findViewById<TextView>(R.id.stText)
        val textParams = LayoutParams(imageWidth, -2)
        textParams.leftMargin = textMargin.left
        textParams.topMargin = textMargin.top
        textParams.rightMargin = textMargin.right
        textParams.bottomMargin = textMargin.bottom
        // Pixel units, since textSize holds a dimension pixel value.
        stText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize!!)
        stText.setTextColor(ContextCompat.getColor(context, textColor!!))
        stText.text = info.name
        stText.layoutParams = textParams

        return itemView
    }

    /**
     * Both shorter constructors chain into the three-argument one, so orientation is always set.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * 输入条件
     * @param gridMenus 列表数据
     * @param column 列数
     * @param dividerWidth 间距宽度
     * @param thisWidth item距离最左侧和最右侧的距离，和就是两边的距离
     * @param stHeight 设置itemView上下内间距
     * @param iconSize 图标大小，具体值，如{-2,x64}
     * @param textMargin 文字与icon间距
     * @param textSize 文字大小
     * @param textColor 文字颜色，colorRes
     * @param bgColor item背景色，colorRes
     * @param isLoadUrl gridMenus中图标资源是res还是url，默认是res资源
     * @param menuClick item点击事件监听
     */
    fun initGridMenu(
        gridMenu: StGridMenuLayout? = null,
        gridMenus: ArrayList<BtnInfo>,
        column: Int = 5,
        dividerWidth: Int = stGetDimensValue(R.dimen.x20),
        thisWidth: Int = 0,
        stHeight: Int = 0,
        iconSize: ArrayList<Int> = arrayListOf(-2, stGetDimensValue(R.dimen.x64)),
        textMargin: Rect = Rect(0, stGetDimensValue(R.dimen.x10), 0, 0),
        textSize: Int = stGetDimensValue(R.dimen.st_text24),
        textColor: Int = R.color.st_gray,
        bgColor: Int = R.color.white,
        isLoadUrl: Boolean = false,
        menuClick: ((Int) -> Unit)? = null
    ) = gridMenu?.apply {
        // The values go onto gridMenu, not necessarily this; a null gridMenu skips everything and
        // returns null.
        this.columnNum = column
        this.dividerWidth = dividerWidth
        this.bgColor = bgColor
        this.iconSize = iconSize
        this.textMargin = textMargin
        this.textSize = textSize.toFloat()
        this.textColor = textColor
        this.thisWidth = thisWidth
        this.stHeight = stHeight
        this.isLoadUrl = isLoadUrl

        // Runs last because building the items reads every field set above.
        initGridList(gridMenus, menuClick)
    }
}
