/*
 * Turns a horizontal RadioGroup into a bottom tab bar. Its buttons are inflated from a layout,
 * styled from XML attributes and optionally tied to a ViewPager or ViewPager2. init reads the
 * attributes once; setTitle then builds one RadioButton per title. Every selection, whether from a
 * tap or a page change, goes through that tab's click listener, which restyles all tabs and moves
 * the pager. onDraw paints a white, shadowed shape behind the buttons; it is built lazily from the
 * screen width and per-tab width, and its top edge rises in a hump over the middle. The badge
 * helpers address tabs by child index, so setTitle must have run first.
 */
package com.st.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.st.library.R
import com.st.library.stExtend.stDip2px
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stGetScreenSize
import com.st.library.stExtend.stShowBadgeNum
import com.st.library.stExtend.stShowToast

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class StBottomNavigation : RadioGroup {
    //默认单项文字颜色
    internal var mUnSelectTxColor = R.color.st_text_black
    //默认单项文字大小
    internal var mUnSelectTxSize = stGetDimensValue(R.dimen.x28)
    //被选中项的文字颜色
    internal var mSelectTxColor = R.color.st_green
    //被选中项的文字大小
    internal var mSelectTxSize = stGetDimensValue(R.dimen.x28)
    //凸出的尺寸
    private var mCenterHeight = stGetDimensValue(R.dimen.x108)
    /**
     * Height of every non-centre tab; when the centre is raised it is also the default for
     * thisBulgeHeight and lineToTopDistance.
     */
    private var mNormalHeight = stGetDimensValue(R.dimen.x88)
    //底部导航的总高度
    internal var mThisBulgeHeight = -1
    //背景
    private var mBg = R.drawable.bg_item_ripple
    //上边距
    private var mPaddingTop = stGetDimensValue(R.dimen.x5)
    //下边距
    private var mPaddingBottom = stGetDimensValue(R.dimen.x5)
    //设置tab数量
    private var mTabNum = -1
    //被选择tab字体样式
    private var mSelectTypeFace = 0
    //普通tab字体样式
    internal var mUnSelectTypeFace = 0
    //中间是否凸起
    private var mIsCenterBulge = false

    /**
     * Screen width in pixels taken in init, not the view's measured width; every horizontal
     * coordinate of the drawn path derives from it.
     */
    internal var width = 0f
    /**
     * Width of one tab slot: width divided by tabNum in init, then by the title count in setTitle.
     * With a 1080 px screen and 5 tabs it is 216.
     */
    internal var eachWidth = 0f


    /**
     * Icon edge length chosen for the tab currently handled by setTitle's drawable loop; it only
     * has meaning inside that loop.
     */
    private var iconSizeMiddle = 0

    /**
     * This constructor skips init, so the fields keep their defaults and width and eachWidth stay
     * 0.
     */
    constructor(mContext: Context) : super(mContext, null)

    constructor(mContext: Context, mAttributes: AttributeSet) : super(mContext, mAttributes) {
        init(mAttributes)
    }

    private fun init(mAttributes: AttributeSet) {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(mAttributes, R.styleable.StBottomNavigation)
        background = ContextCompat.getDrawable(context, array.getResourceId(R.styleable.StBottomNavigation_bg, mBg))
        setBackgroundColor(Color.parseColor("#00000000"))

        mTabNum = array.getInteger(R.styleable.StBottomNavigation_tabNum, -1)
        mUnSelectTxColor = array.getResourceId(R.styleable.StBottomNavigation_unSelectTxColor, R.color.st_text_black)
        mUnSelectTxSize = array.getDimensionPixelSize(R.styleable.StBottomNavigation_unSelectTxSize, mUnSelectTxSize)
        mSelectTxColor = array.getResourceId(R.styleable.StBottomNavigation_selectTxColor, R.color.st_green)
        mSelectTxSize = array.getDimensionPixelSize(R.styleable.StBottomNavigation_selectTxSize, mSelectTxSize)
        //设置中间为凸起样式
        mIsCenterBulge = array.getBoolean(R.styleable.StBottomNavigation_isCenterBulge, false)
        mCenterHeight = array.getDimensionPixelSize(R.styleable.StBottomNavigation_centerHeight, mCenterHeight)
        mNormalHeight = array.getDimensionPixelSize(R.styleable.StBottomNavigation_normalHeight, mNormalHeight)
        //配置了中间凸起，那么需要配置底部背景高度
        if (mIsCenterBulge) {
            // With a raised centre, the bottom edge of the drawn shape defaults to the normal tab
            // height. Without it the value stays -1 and onDraw replaces it with the view's height.
            mThisBulgeHeight = array.getDimensionPixelSize(R.styleable.StBottomNavigation_thisBulgeHeight, mNormalHeight)
        }
        if (mIsCenterBulge) {
            // y of the shape's flat top edge; it stays -1 when the centre is not raised.
            mLineToTopDistance = array.getDimensionPixelSize(R.styleable.StBottomNavigation_lineToTopDistance, mNormalHeight)
        }
        mPaddingTop = array.getDimensionPixelSize(R.styleable.StBottomNavigation_paddingTop, mPaddingTop)
        mPaddingBottom = array.getDimensionPixelSize(R.styleable.StBottomNavigation_paddingBottom, mPaddingBottom)

        // Only 0 and 1 are mapped; any other value leaves the field at 0, which equals
        // Typeface.NORMAL.
        when (array.getInt(R.styleable.StBottomNavigation_selectTypeFace, 0)) {
            0 -> mSelectTypeFace = Typeface.NORMAL
            1 -> mSelectTypeFace = Typeface.BOLD
        }
        when (array.getInt(R.styleable.StBottomNavigation_unSelectTypeFace, 0)) {
            0 -> mUnSelectTypeFace = Typeface.NORMAL
            1 -> mUnSelectTypeFace = Typeface.BOLD
        }
        if (mIsCenterBulge) {
            // With bottom gravity the taller centre tab grows upward from the shared bottom line,
            // and turning off clipping lets children draw past the group's bounds.
            clipChildren = false
            //设置底部对齐
            gravity = Gravity.BOTTOM
        }
        array.recycle()
        // ViewGroups skip onDraw by default, so this is needed for the background shape to be
        // painted.
        setWillNotDraw(false)
        //获取屏幕宽度
        width = context.stGetScreenSize()[0].toFloat()
        // -1 means tabNum was not set, leaving eachWidth at 0 until setTitle sets it.
        if (mTabNum != -1) {
            eachWidth = width / mTabNum
        }
    }

    /**
     * Created on first draw: a white fill with a black shadow offset 20 px downward and blurred
     * with a 30 px radius, so the shape casts a shadow.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).run {
            style = Paint.Style.FILL_AND_STROKE
            color = Color.WHITE
            setShadowLayer(30f, 0f, 20f, Color.BLACK)
            strokeWidth = 3f
            this
        }
    }

    internal var mLineToTopDistance = -1

    /**
     * Built once, on first access in onDraw, so it captures width, eachWidth, mLineToTopDistance
     * and mThisBulgeHeight as they are at that moment; later changes do not reshape it. With width
     * 1080 and eachWidth 216, the top edge runs straight from 0 to 432 and from 648 to 1080, and
     * the three curves between them form the hump over the middle 216 px.
     */
    private val path by lazy {
        Path().apply {
            //设置底部凹槽位置
            moveTo(0f, mLineToTopDistance.toFloat())
            lineTo(2 * eachWidth, mLineToTopDistance.toFloat())
            // The first curve leaves the flat edge and ends stDip2px(10f) above it. Its end lies
            // left of centre by mLineToTopDistance minus stDip2px(5f).
            quadTo(width / 2 - mLineToTopDistance, mLineToTopDistance.toFloat(), width / 2 - (mLineToTopDistance.toFloat() - context.stDip2px(5f)), mLineToTopDistance.toFloat() - context.stDip2px(10f))
            // The control point sits 25 px above the view's top, pulling this middle curve's peak
            // upward between two points placed symmetrically about the centre.
            quadTo(width / 2, -25f, width / 2 + (mLineToTopDistance.toFloat() - context.stDip2px(5f)), mLineToTopDistance.toFloat() - context.stDip2px(10f))
            quadTo(width / 2 + mLineToTopDistance, mLineToTopDistance.toFloat(), width - 2 * eachWidth, mLineToTopDistance.toFloat())
            //闭合底部的凹槽位置
            lineTo(width, mLineToTopDistance.toFloat())
            // Runs down the right side to mThisBulgeHeight, across the bottom and back up, closing
            // a filled region under the top edge.
            lineTo(width, mThisBulgeHeight.toFloat())
            lineTo(0f, mThisBulgeHeight.toFloat())
            close()
        }
    }
    /**
     * @param titles  标题文字
     * unSelectDrawables:res 未被选中icon
     * selectDrawables:res 被选中icon
     * iconSize icon大小
     * centerIconSize 中间icon大小
     * drawablePingSize Drawable和 文字中间的距离
     */
    fun setTitle(titles: ArrayList<String>,
                 unSelectDrawables: ArrayList<Int>? = null,
                 selectDrawables: ArrayList<Int>? = null,
                 iconSize: Int = 0,
                 centerIconSize: Int = 0,
                 drawablePingSize: Int = 0,
                 mViewPager: ViewPager? = null,
                 mViewPager2: ViewPager2? = null,
                 mDefaultCheckPosition: Int = 0,
                 pageSelect: (Int) -> Unit = {},
                 clickPosition: (Int) -> Unit = {}): StBottomNavigation {
        // Filled pairwise, so index i in both lists holds the icons for title i.
        val unSelectList = ArrayList<Drawable>()
        val selectList = ArrayList<Drawable>()
        // Iteration follows unSelectDrawables. When it is given, selectDrawables must be non-null
        // and at least as long, and every resource must resolve to a drawable.
        unSelectDrawables?.forEachIndexed { index, _ ->
            var unSelectResId = ContextCompat.getDrawable(context, unSelectDrawables[index])
            var selectResId = ContextCompat.getDrawable(context, selectDrawables!![index])
            // A centre tab exists only for an odd title count of at least three with the bulge
            // enabled. With 5 titles it is index (5-1)/2 = 2, and it gets centerIconSize.
            if (titles.size >= 3 && titles.size % 2 != 0 && mIsCenterBulge && index == (titles.size - 1) / 2) {
                iconSizeMiddle = centerIconSize
            } else {
                iconSizeMiddle = iconSize
            }
            // Explicit sizes apply only when the size chosen for this tab is non-zero. If it is 0,
            // the drawable keeps its minimum width and height.
            unSelectResId?.setBounds(0, 0, if (iconSizeMiddle != 0) iconSizeMiddle
            else unSelectResId!!.minimumWidth, if (iconSizeMiddle != 0) iconSizeMiddle
            else unSelectResId!!.minimumHeight)
            selectResId?.setBounds(0, 0, if (iconSizeMiddle != 0) iconSizeMiddle
            else selectResId!!.minimumWidth, if (iconSizeMiddle != 0) iconSizeMiddle
            else selectResId!!.minimumHeight)
            selectList.add(selectResId!!)
            unSelectList.add(unSelectResId!!)
        }

        // Recomputed from the title count, overriding the value derived from tabNum; an empty list
        // keeps the old value.
        if (!titles.isEmpty()) {
            eachWidth = width / titles.size
        }
        titles.forEachIndexed { position, s ->
            val child = LayoutInflater.from(context).inflate(R.layout.item_radio_button, this, false) as RadioButton
            child.tag = position
            child.setPadding(0, mPaddingTop, 0, mPaddingBottom)
            val params = child.layoutParams
            // Same centre rule as the icon loop: the centre tab gets mCenterHeight and the others
            // get mNormalHeight.
            if (titles.size >= 3 && titles.size % 2 != 0 && mIsCenterBulge && position == (titles.size - 1) / 2) {
                params.height = mCenterHeight
            } else {
                params.height = mNormalHeight
            }

            child.text = s
            child.compoundDrawablePadding = drawablePingSize
            child.setTypeface(Typeface.defaultFromStyle(mUnSelectTypeFace))
            child.setTextColor(ContextCompat.getColor(context, mUnSelectTxColor))
            // Without both icon lists the text is centred. Otherwise the unselected icon sits
            // above the text and the pair is aligned to the bottom.
            if (unSelectList.isEmpty() || selectList.isEmpty()) {
                child.gravity = Gravity.CENTER
            } else {
                //居底部居中
                if (!unSelectList.isEmpty()) {
                    child.setCompoundDrawables(null, unSelectList[position], null, null)
                }
                child.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            // Every selection ends here. The callback runs first, then all tabs are reset to the
            // unselected style, then this tab gets the selected colour, typeface, size and icon,
            // and finally the pagers move. The checked state is set by hand on each button.
            child.setOnClickListener {
                clickPosition(position)
                // Children are either RadioButtons or containers whose first child is the
                // RadioButton. index is the child index, so unSelectList needs an entry for each
                // child; empty containers are skipped.
                this.forEachIndexed { index, view ->
                    if (view is RadioButton) {
                        view.isChecked = false
                        view.setTextColor(ContextCompat.getColor(context, mUnSelectTxColor))
                        view.setTypeface(Typeface.defaultFromStyle(mUnSelectTypeFace))
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnSelectTxSize.toFloat())
                        if (!unSelectList.isEmpty()) {
                            view.setCompoundDrawables(null, unSelectList[index], null, null)
                        }
                    } else if (view is ViewGroup) {
                        val childViews = view
                        if (childViews.getChildAt(0) == null) {
                            return@forEachIndexed
                        } else {
                            if (childViews.getChildAt(0) is RadioButton) {
                                val mSelectedView = childViews.getChildAt(0) as RadioButton
                                mSelectedView.isChecked = false
                                mSelectedView.setTextColor(ContextCompat.getColor(context, mUnSelectTxColor))
                                mSelectedView.setTypeface(Typeface.defaultFromStyle(mUnSelectTypeFace))
                                mSelectedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnSelectTxSize.toFloat())
                                if (!unSelectList.isEmpty()) {
                                    mSelectedView.setCompoundDrawables(null, unSelectList[index], null, null)
                                }
                            }
                        }
                    }
                }
                // Text size is applied only here and in the reset loop above, so tabs first get
                // their sizes from a click.
                child.isChecked = true
                child.setTextColor(ContextCompat.getColor(context, mSelectTxColor))
                child.setTypeface(Typeface.defaultFromStyle(mSelectTypeFace))
                child.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTxSize.toFloat())
                if (!selectList.isEmpty()) {
                    child.setCompoundDrawables(null, selectList[position], null, null)
                }
                // Page indices must follow tab order, since the tab position is passed straight
                // through.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position)
                }
                if (mViewPager2 != null) {
                    mViewPager2.setCurrentItem(position)
                }
            }
            addView(child, params)
        }
        // The simulated click on the default tab applies the initial styles and text sizes to
        // every tab and moves the pagers. It runs before the page listeners are registered, and
        // mDefaultCheckPosition must be a valid child index.
        getChildAt(mDefaultCheckPosition).performClick()
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // A page change becomes a click on the matching tab, or on the first child of a
                // wrapped tab. clickPosition therefore also fires for swipes, followed by
                // pageSelect.
                override fun onPageSelected(position: Int) {
                    if (this@StBottomNavigation.getChildAt(position) is RadioButton) {
                        this@StBottomNavigation.getChildAt(position)!!.performClick()
                    } else {
                        val value = this@StBottomNavigation.getChildAt(position)
                        if (value is ViewGroup) {
                            if (value.getChildAt(0) != null) {
                                value.getChildAt(0)!!.performClick()
                            }
                        }
                    }
                    pageSelect(position)
                }
            })
        }
        if (mViewPager2 != null) {
            mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Same handling as the ViewPager listener, for ViewPager2.
                override fun onPageSelected(position: Int) {
                    if (this@StBottomNavigation.getChildAt(position) is RadioButton) {
                        this@StBottomNavigation.getChildAt(position).performClick()
                    } else {
                        val value = this@StBottomNavigation.getChildAt(position)
                        if (value is ViewGroup) {
                            if (value.getChildAt(0) != null) {
                                value.getChildAt(0).performClick()
                            }
                        }
                    }
                    pageSelect(position)
                }
            })
        }

        return this
    }

    /**
     * 设置某一个tab展示角标
     * @param position tab所在位置
     * @param num tab上展示角标数字
     * @return QBadgeView
     */
    fun setBadgeNumSingle(position: Int,
                          num: Int,
                          bgColor: Int = R.color.st_green,
                          txColor: Int = R.color.st_white,
                          moveUpListener: (Badge, View) -> Unit = { _, _ -> },
                          padding: Int = stGetDimensValue(R.dimen.x10),
                          txSize: Int = stGetDimensValue(R.dimen.x22),
                          gravity: Int = Gravity.TOP or Gravity.END): Badge {
        // Delegates to stShowBadgeNum on the tab view at that child index and returns its Badge;
        // unlike setBadgeNumList, no bounds check is made.
        return getChildAt(position).stShowBadgeNum(num, bgColor, txColor, moveUpListener, padding, txSize, gravity)
    }

    /**
     * 设置多个tab展示角标
     * @param positions tab所在位置
     * @param nums tab上展示角标数字
     * @return QBadgeView集合
     */
    fun setBadgeNumList(positions: ArrayList<Int>,
                        nums: ArrayList<Int>,
                        bgColor: Int = R.color.st_green,
                        txColor: Int = R.color.st_white,
                        moveUpListener: (Badge, View) -> Unit = { _, _ -> },
                        padding: Int = stGetDimensValue(R.dimen.x10),
                        txSize: Int = stGetDimensValue(R.dimen.x22),
                        gravity: Int = Gravity.TOP or Gravity.END): ArrayList<Badge> {
        val badgeNumList = ArrayList<Badge>()
        // positions and nums are paired by index, so nums needs at least as many entries. A
        // position at or past childCount shows a toast and is skipped, so the result can be
        // shorter and no longer index-aligned: positions [0, 7, 2] with 4 tabs yields two badges,
        // for tabs 0 and 2.
        positions.forEachIndexed { index, _ ->
            if (positions[index] >= childCount) {
                stShowToast(context.resources.getString(R.string.arrayOut))
                return@forEachIndexed
            }
            val mNum = nums[index]
            badgeNumList.add(getChildAt(positions[index]).stShowBadgeNum(mNum, bgColor, txColor, moveUpListener, padding, txSize, gravity))
        }
        return badgeNumList
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        suggestedMinimumWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // If no bulge height was configured, the shape's bottom takes the view's height on first
        // draw. This must happen before drawPath, because the lazy path reads mThisBulgeHeight
        // when it is first built.
        if (mThisBulgeHeight == -1) {
            mThisBulgeHeight = height
        }
        canvas?.drawPath(path, paint)
    }
}
