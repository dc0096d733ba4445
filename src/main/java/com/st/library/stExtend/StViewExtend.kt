/*
 * Extension functions that each set up a common Android or third-party widget in one call. Each
 * applies defaults drawn from library resources and connects caller lambdas to the widget's own
 * listener interfaces. Most return the receiver, the builder or the created bindings or badge, so
 * callers can keep adjusting the result. The banner and SearchView helpers reach private fields of
 * library widgets through reflection, so they depend on those field names. Helpers that add
 * listeners register a fresh listener on every call, so calling one twice on the same widget
 * doubles its callbacks.
 */
package com.st.library.stExtend

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.ConvenientBanner.PageIndicatorAlign
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnItemClickListener
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.R
import com.st.library.base.StApplication
import com.st.library.base.StConfig
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stInterface.WebViewListener
import com.st.library.view.FloatingItemDecoration
import com.st.library.view.StBannerHolderView
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.library.view.StMenuItemLayout

import java.lang.reflect.Field

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
@StView 扩展  需要扩展控件则在第三方库上添加 再不够 在扩展到里面
 */


/**
 * @opt 获取验证码倒计时 显隐 文字 颜色等操作
 */
fun TextView.stCountDownTime(mHander:Handler, mTotalTime:Int = 60,unableBg:Int = 0,
                             enableBg:Int = 0, unableTxColor:Int = R.color.st_text_dark,
                             enableTxColor:Int = R.color.st_text_black):TextView{
    // Mutable copy of the start count, captured and decremented by the Runnable. With the default
    // 60, runs show 60, 59 … 1 a second apart. The 61st run, about 60 s after start, writes 0 and
    // at once replaces it with the re-get text.
    var totalTime:Int = mTotalTime
    val mContext=context
    // The view stays disabled for the whole countdown so a tap cannot start a second loop. It is
    // re-enabled only when the count reaches zero.
    this.isEnabled = false
    // A resource id of 0 means no background; any other value is loaded as a drawable from the
    // view's context.
    this.background = if (unableBg==0) null else ContextCompat.getDrawable(mContext, unableBg)
    this.setTextColor(ContextCompat.getColor(mContext, unableTxColor))
    // The first run is posted without delay. Each later run reschedules itself one second apart,
    // so the Runnable object is the only loop state.
    mHander.post(object :Runnable{
        override fun run() {
            // The text is written before the end checks, so the final run sets the waiting text
            // for 0 and then overwrites it in the same pass.
            this@stCountDownTime.text = mContext?.getString(com.st.library.R.string.wait_second,totalTime)
            // Stops once the hosting Activity is destroyed, leaving the view disabled.
            // removeCallbacksAndMessages(null) drops every pending callback and message on this
            // Handler, so the Handler passed in should not carry other work.
            if (mContext is Activity) if (mContext.isDestroyed) {
                mHander.removeCallbacksAndMessages(null)
                return
            }
            // At zero the enabled background, colour and text are applied, and the Runnable
            // returns without posting again.
            if (totalTime==0){
                mHander.removeCallbacksAndMessages(null)
                this@stCountDownTime.isEnabled = true
                this@stCountDownTime.background = if (enableBg==0) null else ContextCompat.getDrawable(mContext, enableBg)
                this@stCountDownTime.setTextColor(ContextCompat.getColor(mContext, enableTxColor))
                this@stCountDownTime.text = mContext?.resources?.getString(R.string.reGetCodeDescribe)
                return
            }else{
                totalTime--
            }
            // Reached only while the count is still above zero.
            mHander.postDelayed(this,1000)
        }
    })
    // Returns the same TextView so the call can be chained.
    return this
}
/**
 * @opt 顶部Banner设置
 */
fun <T:Any>ConvenientBanner<*>.initBanner(imageUrls:ArrayList<T>,
                                          autoTime:Long = 5000,isCanLoop:Boolean = true,
                                          layoutId:Int = R.layout.st_item_banner,
                                          scaleType: ScaleType = ScaleType.CENTER_CROP,
                                          indicator:Int = R.drawable.st_back_white,
                                          indicatorFocus:Int = R.drawable.icon_search_dark,
                                          align: PageIndicatorAlign = PageIndicatorAlign.CENTER_HORIZONTAL,
                                          itemClick:(position:Int)->Unit = {},
                                          onPageSelected:(index:Int)->Unit = {},
                                          onScrolled:(recyclerView:RecyclerView, dx:Int, dy:Int)->Unit = {recyclerView, dx, dy ->  },
                                          onScrollStateChanged:(recyclerView:RecyclerView, newState:Int)->Unit={recyclerView, newState ->  },
                                          indicatorMarginRect: Rect? = null,
                                          itemMarginRect:Rect = Rect(this.stGetDimensValue(R.dimen.x20),0,this.stGetDimensValue(R.dimen.x20),0), circleSizeRect:Rect = Rect(0,0,0,0),
                                          itemBinding:((binds:ViewDataBinding, item:T)->Unit)? = null, @DrawableRes placeholder:Int = StConfig.getInstance().placeholder,
                                          @DrawableRes error:Int = StConfig.getInstance().errorHolder):ConvenientBanner<*>{
    // Last scroll state reported by the banner's RecyclerView. It starts at a value no state uses,
    // so page selections are ignored until a first scroll-state change arrives.
    var mNewState = -999
    (this as ConvenientBanner<T>).setPages(object : CBViewHolderCreator {
        override fun createHolder(itemView: View): Holder<T> {
            return StBannerHolderView<T>(itemView,circleSizeRect,itemMarginRect,scaleType,placeholder,error,{ binding, data ->
                itemBinding?.invoke(binding,data)
            })
        }

        // Layout inflated for every page; StBannerHolderView binds its views, so a custom layoutId
        // must match what that holder expects.
        override fun getLayoutId(): Int {
            return layoutId
        }
    },imageUrls)
            .setPageIndicator(intArrayOf(indicator,indicatorFocus))
            .setPageIndicatorAlign(align)
            .setOnPageChangeListener(object :OnPageChangeListener{
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScrolled.invoke(recyclerView,dx,dy)
                }

                // Selections are forwarded only while the last reported state is 0 (RecyclerView
                // idle). A page reported as selected during a drag or a settle is therefore never
                // passed on.
                override fun onPageSelected(index: Int) {
                    if (mNewState==0) {
                        onPageSelected.invoke(index)
                    }
                }

                // The state is stored before forwarding so the next onPageSelected can test it.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    mNewState = newState
                    onScrollStateChanged.invoke(recyclerView,newState)
                }
            })
            .setOnItemClickListener(object :OnItemClickListener{
                override fun onItemClick(position: Int) {
                    itemClick.invoke(position)
                }
            })
            .startTurning(autoTime)
            .setCanLoop(isCanLoop)
    // The indicator row is reachable only through the banner's private loPageTurningPoint field.
    // Its existing layout params are mutated in place and must be RelativeLayout params.
    if (indicatorMarginRect!=null){
        // A missing field or a failed cast is swallowed, and the indicator keeps its default
        // margins.
        try {
            val mInstance = ConvenientBanner::class.java.getDeclaredField("loPageTurningPoint")
            mInstance.isAccessible = true
            val mLoPageTurningPoint = mInstance.get(this)
            val mTurningPointLayoutParams = (mLoPageTurningPoint as ViewGroup).layoutParams as RelativeLayout.LayoutParams
            mTurningPointLayoutParams.setMargins(indicatorMarginRect.left,indicatorMarginRect.top,indicatorMarginRect.right,indicatorMarginRect.bottom)
        }catch (e:Exception){
        }

    }
    // Returns the banner so callers can chain further settings.
    return this
}

/**
 * @opt RecyclerView 设置
 * headerViews 和 footerViews 必须是StHeaderRecyclerView 才生效
 */
fun <T,G:ViewDataBinding>RecyclerView?.init(adapter:StRecyclerAdapter<T,G>?, mLayoutManager:Class<*> =LinearLayoutManager::class.java,
                                           mSpanCount:Int = 2,itemClick:(position:Int)->Unit = {},scrollYListener:(newScrollY:Int,scrollUp:Boolean)->Unit = {a,b->},
                                           reverseLayout:Boolean = false,orientation:Int = RecyclerView.VERTICAL,dividerOrientation:Int = 0,
                                           dividerColor:Int = R.color.line_background, dividerSize:Int = this?.stGetDimensValue(R.dimen.x1) ?: 0,@LayoutRes headerViews: ArrayList<Int> = arrayListOf(),
                                           @LayoutRes footerViews: ArrayList<Int> = arrayListOf(),floatTitleDecoration:FloatingItemDecoration? = null):ArrayList<ViewDataBinding>{
    // Collects the data bindings of inflated headers, then footers, in list order. The list is
    // returned empty when the view or adapter is null, or when the view is not a
    // StHeaderRecyclerView.
    val views = arrayListOf<ViewDataBinding>()
    if (this==null) return views
    if (adapter==null) return views
    //滑动距离
    var stScrollY = 0
    //滑动监听
    val rvScrollChange = object :RecyclerView.OnScrollListener(){
        // Adds each dy to a running total, so the first argument is the offset since this listener
        // was attached. For example, scrolls of 30 then -10 report 30 and then 20. The flag is
        // true whenever dy is positive.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            stScrollY += dy
            scrollYListener.invoke(stScrollY,dy > 0)
        }
    }
    this.addOnScrollListener(rvScrollChange)
    // The layout manager is chosen by the class's simple name. Any class not listed leaves the
    // layout manager unset and adds no decoration. Grid and staggered grids always use divider
    // mode 2. GridLayoutManager ignores orientation and reverseLayout. A floating title decoration
    // replaces the divider only for linear lists. Each call adds another decoration and scroll
    // listener.
    when(mLayoutManager.simpleName){
        "StaggeredGridLayoutManager"->{
            this.layoutManager = StaggeredGridLayoutManager(mSpanCount,orientation)
            this.addItemDecoration(StDividerItemDecoration(context,2,dividerSize,ContextCompat.getColor(context,dividerColor)))
        }
        "GridLayoutManager"->{
            this.layoutManager = GridLayoutManager(context,mSpanCount)
            this.addItemDecoration(StDividerItemDecoration(context,2,dividerSize,ContextCompat.getColor(context,dividerColor)))
        }
        "LinearLayoutManager"->{
            this.layoutManager = LinearLayoutManager(context,orientation,reverseLayout)
            //设置分割线
            if (floatTitleDecoration!=null){
                this.addItemDecoration(floatTitleDecoration)
            }else{
                this.addItemDecoration(StDividerItemDecoration(context,dividerOrientation,dividerSize,ContextCompat.getColor(context,dividerColor)))
            }
        }
        "StFlowLayoutManager"->{
            this.layoutManager = StFlowLayoutManager()
        }
    }
    // The adapter is set after the layout manager and then receives the item-click lambda.
    this.adapter = adapter
    adapter.setStItemClick(itemClick)
    // Header and footer ids take effect only on StHeaderRecyclerView; on a plain RecyclerView they
    // are ignored.
    if (this is StHeaderRecyclerView){
        //添加头布局
        if (headerViews.isNotEmpty()){
            for (item in headerViews){
                // Inflated against the list so the root gets suitable layout params, but not
                // attached (false). addHeaderView attaches the root instead.
                val headerView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this.context),item, (this as ViewGroup),false)
                views.add(headerView)
                this.addHeaderView(headerView.root)
            }
        }
        //添加尾部布局
        if (footerViews.isNotEmpty()){
            for (item in footerViews){
                // Footers follow the same inflate-then-add steps as headers and are appended to
                // the returned list after all headers.
                val footerView = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this.context),item, (this as ViewGroup),false)
                views.add(footerView)
                this.addFooterView(footerView.root)
            }
        }
    }
    return views
}

/**
 * @opt TabLayout 设置
 * TabLayout 搭配 ViewPage 使用 必须要传viewPage才会联动
 */
fun TabLayout.init(titles:ArrayList<CharSequence>,selectColor:Int = R.color.st_green,
                   selectSize:Int = R.dimen.st_text26, unSelectColor:Int = R.color.st_text_black,
                   unSelectSize:Int = R.dimen.st_text26,selectItemBg:Int = R.color.st_transparent,unSelectItemBg:Int = R.color.st_transparent,
                   itemPadding:Rect = Rect(),icons:ArrayList<Int> = arrayListOf(),mOnTabSelected:(Int)->Unit = {},textGravity:Int = Gravity.CENTER,
                   textStyleSelect:Int = Typeface.NORMAL,textStyleUnSelect:Int = Typeface.NORMAL, viewPager:ViewPager? = null, viewPager2:ViewPager2? = null){
    // A single WRAP_CONTENT params object is assigned to every tab's TextView.
    val mLayoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    titles.forEachIndexed { index, item ->
        val textView = TextView(context)
        textView.text = item
        textView.layoutParams = mLayoutParam

        // When icons is non-empty it needs an entry for every title index, since icons[index] is
        // read for each one.
        val tab = if (icons.isEmpty()) {
            this.newTab().setCustomView(textView)
        } else {
            this.newTab().setCustomView(textView).setIcon(icons[index])
        }
        // Every TextView child of the tab view first gets the unselected style. Index 0 then gets
        // the selected style: the first added tab becomes selected before the selection listener
        // below exists, so onTabSelected never styles it.
        for (i in 0 until (tab.view as ViewGroup).childCount) {
            val childAt = (tab.view as ViewGroup).getChildAt(i)
            if (childAt is TextView) {
                childAt.gravity = textGravity
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.stGetDimensValue(unSelectSize).toFloat())
                childAt.setTextColor(ContextCompat.getColor(context,unSelectColor))
                childAt.background = ContextCompat.getDrawable(context,unSelectItemBg)
                childAt.setPadding(itemPadding.left,itemPadding.top,itemPadding.right,itemPadding.bottom)
                childAt.typeface = Typeface.defaultFromStyle(textStyleUnSelect)
                if (index == 0) {
                    childAt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.stGetDimensValue(selectSize).toFloat())
                    childAt.setTextColor(ContextCompat.getColor(context,selectColor))
                    childAt.typeface = Typeface.defaultFromStyle(textStyleSelect)
                    childAt.background = ContextCompat.getDrawable(context,selectItemBg)
                }
            }
        }
        this.addTab(tab)
    }
    // Pager page changes select the matching tab. This triggers onTabSelected, which leaves the
    // pager alone because currentItem already equals the position.
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            val tabAt = this@init.getTabAt(position)
            if (tabAt != null) {
                tabAt.select()
            }
        }

    })
    // Same tab sync for ViewPager2; the other overrides only call super.
    viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabAt = this@init.getTabAt(position)
            if (tabAt != null) {
                tabAt.select()
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    })
    this.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
        // Requires a non-null tab whose customView is a TextView, which holds for tabs built
        // above. It restores the unselected style on both the text and the tab view background.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab!!.customView as TextView).typeface = Typeface.defaultFromStyle(textStyleUnSelect)
            (tab.customView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, this@init.stGetDimensValue(unSelectSize).toFloat())
            (tab.customView as TextView).setTextColor(ContextCompat.getColor(context,unSelectColor))
            tab.view.background = ContextCompat.getDrawable(context,unSelectItemBg)
        }
        // The caller's callback runs first. A pager is moved only when it is not already on this
        // position, which stops the pager and tab listeners from re-triggering each other.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            mOnTabSelected.invoke(tab!!.position)
            if (viewPager!=null) if (tab!!.position != viewPager.currentItem){ viewPager.currentItem = tab.position }
            if (viewPager2!=null) if (tab!!.position != viewPager2.currentItem){ viewPager2.currentItem = tab.position }
            (tab!!.customView as TextView).typeface = Typeface.defaultFromStyle(textStyleSelect)
            (tab.customView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, this@init.stGetDimensValue(selectSize).toFloat())
            (tab.customView as TextView).setTextColor(ContextCompat.getColor(context,selectColor))
            tab.view.background = ContextCompat.getDrawable(context,selectItemBg)
        }
    })
}

/**
 * @opt ViewPage >>Tab/Banner 联动
 */
fun ViewPager.stOnPageListener(onPageSelected:(Int)->Unit = {},onPageScrolled:(Int, Float, Int)->Unit = {i, v, i1 ->},
                               onPageScrollStateChanged:(Int)->Unit = {}){
    // Forwards all three page callbacks unchanged; each call adds another listener.
    this.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }
    })
}
/**
 * @opt searchView 初始化
 */
fun SearchView.init(textColor:Int = R.color.st_text_black, textHitStr:CharSequence = context.resources.getString(R.string.search), textHitColor:Int = R.color.st_text_dark,
                    isExpand:Boolean = true,getViews:((searchExpand: ImageView, searchClose: ImageView, collapsedIcon: ImageView, searchInput:SearchAutoComplete)->Unit) = {searchExpand: ImageView, searchClose: ImageView, collapsedIcon: ImageView, searchInput:SearchAutoComplete -> },
                    textSize:Int = this.stGetDimensValue(R.dimen.st_text28),searchBg:Int = R.drawable.st_bg_search,
                    searchViewHeight:Int = this.stGetDimensValue(R.dimen.x70), @DrawableRes mSearchIcon:Int = R.drawable.icon_search_dark, @DrawableRes mCloseIcon:Int = R.drawable.icon_close, @DrawableRes mCollapsedIcon:Int = R.drawable.icon_search_dark,
                    isClick:Boolean = false,isFocus:Boolean = false,onSearchClick:()->Unit = {}, onExpand:()->Unit = {}, closeListener:()->Unit = {},
                    onQueryChange:(query:String)->Unit = {},onQuerySubmit:(query:String)->Unit = {}){
    // Needs layout params to be present already, meaning the view has been attached to a parent in
    // a layout; only the height is replaced.
    val mLayoutParams = this.layoutParams
    mLayoutParams.height = searchViewHeight
    this.layoutParams = mLayoutParams
    this.visibility = View.VISIBLE
    this.background = ContextCompat.getDrawable(context,searchBg)
    // With iconifiedByDefault off the field starts open. isExpand then picks the expanded or
    // collapsed action-view state.
    this.setIconifiedByDefault(false)
    if (isExpand) this.onActionViewExpanded() else this.onActionViewCollapsed()
    ///修改 搜索按钮 图标
    val mSearchButtonField: Field = this.javaClass.getDeclaredField("mSearchButton")
    val mCloseButtonField: Field = this.javaClass.getDeclaredField("mCloseButton")
    val mCollapsedIconField:Field = this.javaClass.getDeclaredField("mCollapsedIcon")
    mSearchButtonField.isAccessible = true
    mCloseButtonField.isAccessible = true
    mCollapsedIconField.isAccessible = true
    val mSearchButtonView: ImageView = mSearchButtonField.get(this) as ImageView
    val mCloseButtonView: ImageView = mCloseButtonField.get(this) as ImageView
    val mCollapsedIconView: ImageView = mCollapsedIconField.get(this) as ImageView
    mSearchButtonView.setImageResource(mSearchIcon)
    mCollapsedIconView.setImageResource(mCollapsedIcon)
    mCloseButtonView.setImageResource(mCloseIcon)
    ///修改 搜索输入框
    val mSearchInput:SearchAutoComplete = (findViewById<View>(R.id.search_src_text) as SearchAutoComplete)
    //是否获取焦点
    if (!isFocus) {
        mSearchInput.clearFocus()
        this.clearFocus()
    }
    mSearchInput.hint = textHitStr
    mSearchInput.setHintTextColor(ContextCompat.getColor(context,textHitColor))
    mSearchInput.setTextColor(ContextCompat.getColor(context,textColor))
    mSearchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    mSearchInput.background = null
    // In click mode the input cannot take focus, so a tap runs onSearchClick instead of starting
    // text entry.
    if (isClick){
        mSearchInput.isFocusable = false
        mSearchInput.isFocusableInTouchMode = false
        mSearchInput.setOnClickListener {
            onSearchClick.invoke()
        }
    }
    this.setOnSearchClickListener {
        onExpand.invoke()
    }
    // Returning false lets SearchView carry out its normal close handling after the callback.
    this.setOnCloseListener {
        closeListener.invoke()
        false
    }
    // Both callbacks return false so SearchView keeps its default handling; incoming query strings
    // are assumed non-null.
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            onQuerySubmit.invoke(query!!)
            return false
        }
        override fun onQueryTextChange(newText: String?): Boolean {
            onQueryChange.invoke(newText!!)
            return false
        }
    })
    // The inner views are handed over after all styling, so anything the caller changes overrides
    // the defaults set here.
    getViews.invoke(mSearchButtonView, mCloseButtonView, mCollapsedIconView, mSearchInput)
}

/**
 * @opt NotificationCompat 封装设置
 */
fun NotificationManager.stNotify(title:String,content:String,largeIcon:Int,smallIcon:Int,tartActivityClass: Class<*>,
                                 channelId:String = "default",
                                 channelName: String = "Default Channel",notifyId:Int = 1,flags:Int = Notification.FLAG_AUTO_CANCEL): NotificationCompat.Builder {
    val builder:NotificationCompat.Builder
    // On API 26 and later a channel is needed. It is created only when no channel with channelId
    // exists yet, so later calls with a different name or settings leave an existing channel
    // unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (this.getNotificationChannel(channelId) == null) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setShowBadge(false) //是否在久按桌面图标时显示此渠道的通知
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(false)
            notificationChannel.vibrationPattern = longArrayOf(1000, 400)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.setBypassDnd(true)
            this.createNotificationChannel(notificationChannel)
        }
        builder = NotificationCompat.Builder(StApplication.mApplicationContext, channelId)
    } else {
        // Before API 26 there are no channels, so priority and the default sound, vibration and
        // lights are set on the builder itself.
        builder = NotificationCompat.Builder(StApplication.mApplicationContext)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setDefaults(Notification.DEFAULT_ALL)
    }
    // Request code 0 with FLAG_UPDATE_CURRENT means calls that target the same Activity share one
    // PendingIntent. FLAG_ACTIVITY_NEW_TASK is needed because the Activity is started from the
    // application context.
    val mContentIntent = PendingIntent.getActivity(StApplication.mApplicationContext, 0, Intent(StApplication.mApplicationContext,tartActivityClass).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT)
    // A determinate progress bar with maximum 100 and value 0 is always added to the notification.
    builder.setContentTitle(title)
            .setContentText(content) // 消息内容
            .setLargeIcon(BitmapFactory.decodeResource(StApplication.mApplicationContext.resources, largeIcon))
            .setSmallIcon(smallIcon) //设置状态栏里面的图标（小图标）
            .setWhen(System.currentTimeMillis()) // 设置时间发生时间
            .setContentIntent(mContentIntent)
            .setProgress(100,0,false)
    val notification = builder.build()
    // The given flags replace every flag the builder set rather than being combined with them.
    notification.flags = flags
    this.notify(notifyId,notification)
    // Returning the builder lets a caller change progress or text and notify again with the same
    // notifyId to replace this notification.
    return builder
}

/**
 * @opt 右上角显示数字
 */
fun View.stShowBadgeNum(num:Int = 0, bgColor:Int = R.color.st_green, txColor:Int = R.color.st_white, moveUpListener:(badgeView: Badge, targetView: View)->Unit = {badgeView, targetView->},
                   padding:Int = this.stGetDimensValue(R.dimen.x10), txSize:Int = this.stGetDimensValue(R.dimen.x22), gravity:Int = Gravity.END or Gravity.TOP):Badge{
    // Every call binds a new QBadgeView to this view. The false arguments below mean text size and
    // padding are taken as pixels, not sp or dp.
    val qBadgeView = QBadgeView(context)
    val mBadgeViews:Badge = qBadgeView.bindTarget(this)
        .setBadgeGravity(gravity)
        .setBadgeBackgroundColor(ContextCompat.getColor(context,bgColor))
        .setBadgeTextColor(ContextCompat.getColor(context,txColor))
        .setBadgeTextSize(txSize.toFloat(),false)
        .setBadgePadding(padding.toFloat(),false)
    mBadgeViews.setBadgeNumber(num)
    // The caller's callback runs only when a drag ends in STATE_SUCCEED; other drag states are
    // ignored.
    mBadgeViews.setOnDragStateChangedListener { dragState, badge, targetView ->
        if (dragState== Badge.OnDragStateChangedListener.STATE_SUCCEED){
            //滑动惯性拖拽已消失 可执行你的逻辑操作
            moveUpListener.invoke(badge,targetView)
        }
    }
    return mBadgeViews
}

/**
 * @opt 根据 AppBarLayout 滑动偏移回调缩放比例
 * @param targetHeight logo目标大小
 */
fun AppBarLayout.scrollScale(targetHeight:Float, scaleValue:(scale:Float, offset:Int)->Unit = {scale, verticalOffset ->  }){
    var scale = 0f
    this.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        var offset = Math.abs(verticalOffset).toFloat()
        // Collapse distance divided by targetHeight. For example, targetHeight 200 and
        // verticalOffset -50 give 0.25. The value is not clamped, so it passes 1 once the bar
        // scrolls further than targetHeight. A targetHeight of 0 gives NaN at offset 0 and
        // infinity otherwise.
        scale =  (offset/targetHeight)
        scaleValue.invoke(scale,verticalOffset)
    })
}

/**
 * @opt WebView 设置
 * js2AndroidNames js调安卓的name String 数组
 * android2Js js中需要有关键字
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.init(url:String,isSupportZoom:Boolean = false,js2Android:Any? = null,js2AndroidNames:ArrayList<String> = arrayListOf(), android2Js:String = "", android2JsCallBack:(Any)->Unit = {} ,loadListener:WebViewListener? = null){
    // JavaScript, DOM storage, file access and mixed content are switched on in every call. Zoom
    // support follows isSupportZoom, but the built-in zoom controls are always enabled.
    settings.apply {
        setSupportZoom(isSupportZoom)//可根据页面正常放大缩小
        builtInZoomControls = true//设置显示缩放按钮
        displayZoomControls = true
        javaScriptEnabled = true//支持js
        useWideViewPort = true//设置此属性，可任意比例缩放
        loadWithOverviewMode = true//不放大页面也能适应手机屏幕，自适应屏幕
        cacheMode = WebSettings.LOAD_DEFAULT//默认缓存模式
        allowFileAccess = true//设置可以访问文件
        javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
        domStorageEnabled = true//开启DOM storage API 功能
        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        loadsImagesAutomatically = true//支持加载图片
        blockNetworkImage = false//是否阻止加载网络图片（是否显示图片）
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    //注册 js 调用安卓的接口
    js2AndroidNames.forEach {
        addJavascriptInterface(js2Android,it)
    }
    webViewClient = object :WebViewClient(){
        // The listener sees every navigation request, and then the default result (false, the
        // WebView loads the URL itself) is returned.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val jsUrl = request!!.url.toString()
            //重定向
            loadListener?.onRedirectCallBack(this@init,jsUrl)
            return super.shouldOverrideUrlLoading(view, request)
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadListener?.onLoadStart(this@init)
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            // title here is the WebView's current page title. After each finished page a non-empty
            // android2Js is evaluated and its result string is passed to the callback.
            loadListener?.onLoadFinishCallBack(this@init,title)
            super.onPageFinished(view, url)
            if (android2Js.isNotEmpty()){
                this@init.evaluateJavascript(android2Js, ValueCallback{
                    android2JsCallBack.invoke(it)
                })
            }
        }

        // Uses the older overload that supplies an error code and failing URL as plain values.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            loadListener?.onLoadErrorCallBack(this@init,errorCode,description,failingUrl)
            super.onReceivedError(view, errorCode, description, failingUrl) }
    }
    webChromeClient = object :WebChromeClient(){
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            loadListener?.onLoadProgressCallBack(this@init,newProgress)
            super.onProgressChanged(view, newProgress)
        }
    }
    // Returning false leaves long clicks unconsumed, so the WebView's own long-press handling
    // still runs.
    setOnLongClickListener {
        false
    }
    // Loading starts only after both clients are set, so callbacks for the first page reach
    // loadListener.
    loadUrl(url)
}


/**
 * @opt RefreshLayout 初始化
 */
fun SmartRefreshLayout.init(listener: OnRefreshLoadMoreListener, isEnableRefresh:Boolean = true,
                            isEnableLoadMore:Boolean = true, isEnableNestedScroll:Boolean = true, isEnableAutoLoadMore:Boolean = false): SmartRefreshLayout {
    //刷新监听
    this.setOnRefreshLoadMoreListener(listener)
    //是否允许触发下拉刷新
    this.setEnableRefresh(isEnableRefresh)
    //是否允许触发上拉加载
    this.setEnableLoadMore(isEnableLoadMore)
    // Nested scrolling and auto load-more are applied as passed. With the default, auto load-more
    // is off, so loading more needs an explicit pull.
    this.setEnableNestedScroll(isEnableNestedScroll)
    this.setEnableAutoLoadMore(isEnableAutoLoadMore)
    // Returns the layout so further SmartRefreshLayout settings can be chained.
    return this
}

/**
 * @subtitle 我的 - 菜单列表 实现
 * titles-标题集合  icons-icon集合  containerLayout-容器集合
 */
fun LinearLayout.initMenus(containerLayout:LinearLayout? = null, titles:ArrayList<CharSequence>? = null, icons:ArrayList<Int>? = null,
                           textColor:Int = R.color.st_text_black,textSize:Int = this.stGetDimensValue(R.dimen.st_text24),manyMenuClick:(position:Int)->Unit = {}){
    //菜单item 高88
    val mTargetHeight:Int = this.stGetDimensValue(R.dimen.x88)
    // One params object, full width and the x88 height, is shared by every menu item.
    val menuItemParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTargetHeight)
    titles?.forEachIndexed { index, item ->
        val isHaveBottomLine = if (titles.size==1) false else index != titles.size-1
        // Items are built and added only inside containerLayout; when it is null every step for
        // the item is skipped and nothing is shown.
        val layout = containerLayout?.let { StMenuItemLayout(context) }
        // When icons is given it needs an entry for each title index.
        if (icons != null) layout?.setIconLeft(icons[index])
        layout?.setLeftTx(item)
        layout?.setLeftTxSize(textSize)
        layout?.setLeftTxColor(textColor)
        layout?.setIsHaveBottomLine(isHaveBottomLine)
        layout?.layoutParams = menuItemParams
        // A click reports the item's index within titles.
        layout?.setItemClick {
            manyMenuClick.invoke(index)
        }
        containerLayout?.addView(layout)
    }
}

/**
 * @opt ViewPage监听
 */
fun ViewPager.doPageSelected(onPageSelected:(Int)->Unit){
    // Adds a listener that forwards only onPageSelected and leaves the other two callbacks empty;
    // each call adds another listener.
    this.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }
    })
}
/**
 * Adds a listener that forwards only scroll progress: position, offset fraction and offset pixels.
 */
fun ViewPager.doPageScrolled(PageScrolled:(Int, Float, Int)->Unit){
    this.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            PageScrolled.invoke(position,positionOffset,positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
        }
    })
}
/**
 * Adds a listener that forwards only scroll-state changes.
 */
fun ViewPager.doPageScrollStateChanged(onPageScrollStateChanged:(Int)->Unit){
    this.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    })
}
