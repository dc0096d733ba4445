/*
 * A points-shop screen with three parts: a horizontal row of category tabs, a two-column staggered
 * grid of goods, and a search box that opens the search screen instead of taking typed text.
 * requestData asks the model for the category list. The taskId 1 result fills the tabs, selects
 * the first one and requests its goods. The taskId 2 result appends records to dataList. A tab tap
 * or a pull-to-refresh clears the grid before new goods arrive. Both click handlers write into the
 * shared params map, and startWithParams turns that map into intent extras.
 */
package com.st.tc.ui.activity.main.newMain01.scoreShop

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.ScoreAdapter
import com.st.tc.adapter.TabAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ScoreTypeInfo
import com.st.tc.bean.newGood.RecordT
import com.st.tc.bean.newGood.ScoreInfo
import com.st.tc.bean.newGood.StNewTabInfo
import com.st.tc.databinding.ActivityScoreBinding
import com.st.tc.ui.activity.main.main01.goodDetail.GDetailActivity
import com.st.tc.ui.activity.main.main01.search.SearchActivity

import java.io.Serializable

class ScoreActivity(override val mLayoutId: Int = R.layout.activity_score) : FlyTitleBaseActivity<ScoreModel, ActivityScoreBinding>() {
	/**
	 * These ids match the two branches in resultData: 1 carries the category list and 2 carries a
	 * page of goods.
	 */
	override fun initTaskId(): IntArray? {
		return intArrayOf(1, 2)
	}

	//标题tab数据列表
	private val goodTabList = mutableListOf<StNewTabInfo>()
	//适配器
	private lateinit var adapter: TabAdapter
	/**
	 * Created in initDataList; the ?. calls elsewhere do nothing if the grid has not been set up.
	 */
	private var endAdapter: ScoreAdapter? = null
	//商品列表数据
	private var dataList = mutableListOf<RecordT>()
	/**
	 * Set only by the taskId 2 branch of resultData, and read there straight after it is assigned.
	 */
	private lateinit var mInfo: ScoreInfo
	/**
	 * Shared by the search-box click, the goods click and startWithParams. Keys are overwritten
	 * but never removed in this class, so a later launch also carries keys put by earlier clicks.
	 */
	private val params = mutableMapOf<String, Serializable>()

	/**
	 * initTab must run before any taskId 1 result arrives. The adapter is lateinit, so reaching it
	 * earlier throws.
	 */
	override fun initData() {
		super.initData()
		initBg()
		initTab()
		initDataList()
		initView()
	}

	override fun getSpringView(): SmartRefreshLayout? = findViewById<SmartRefreshLayout>(R.id.springView).init(this)

	private fun initBg() {
		val tabColor = R.color.st_transparent //底部tab颜色
		val iconColor = R.color.black //图标颜色
		val fullScreen = false //是否沉浸式
		val fitView = true //当fullScreen为true的时候，不给状态栏留位置，用于竖屏白色或其他浅色背景的页面

		stStatusBarInit(tabColor, iconColor, isFullScreen = fullScreen, isFitsSystemWindows = fitView)

		// The margins are left x1, and x25 for top, right and bottom, all read as pixel values
		// from dimension resources.
		val margin = Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25))
		initToolBar(margin, 0, R.color.st_transparent, -1)
		setTitleCenter(
			title = "积分商城",
			colorRes = R.color.st_white,
			dimenRes = R.dimen.st_text36,
		
		)
	}

	private fun initView() {
		val searchView = findViewById<SearchView>(R.id.searchView)
		// Used as the default for searchInputViewHeight, so the call below gets the x60 height
		// without passing it.
		val SEARCH_INPUT_VIEW_HEIGHT = this@ScoreActivity.stGetDimensValue(R.dimen.x60)

		// A local extension that works only on its view argument. The call passes the same
		// searchView as both the receiver and view.
		fun SearchView.setSearchView(
			view: SearchView,
			hintText: CharSequence,
			searchInputViewHeight: Int = SEARCH_INPUT_VIEW_HEIGHT,
			hitTextColor: Int,
			inputTextColor: Int,
			inputTextSize: Int,
			searchInputViewBg: Int,
			searchResId: Int,
			closeResId: Int,
			startResId: Int,
		) {
			// 设置SearchView的大小
			val layoutParams = view.layoutParams
			// Assigning layoutParams back to the view makes it lay out again with the new height.
			layoutParams.height = searchInputViewHeight
			view.layoutParams = layoutParams

			view.visibility = View.VISIBLE

			// 设置背景
			view.background = ContextCompat.getDrawable(view.context, searchInputViewBg)

			// 搜索图标是否显示在搜索框内
			// Sets whether the magnifying glass icon should be iconified into the search box. When this is false,
			// the icon is shown next to the search box. When it's true, the icon is shown inside the search box
			// when the search box is visible,and shows the same icon next to the text box as a separate button when it's not visible. If you want to
			// show the hint text in the same state as the empty text, then using false here
			// and setIconifiedByDefault(boolean) works well. By default, this is false. This should be
			// set via the XML layout using the iconifiedByDefault attribute.
			view.setIconifiedByDefault(false)

			// 展开后图标
			view.onActionViewExpanded()

			// 获取SearchView的mSearchButton字段
			val mSearchButton = view.javaClass.getDeclaredField("mSearchButton")
			// 获取SearchView的mCloseButton字段
			val mCloseButton = view.javaClass.getDeclaredField("mCloseButton")
			// 获取SearchView的mCollapsedIcon字段
			val mCollapsedIcon = view.javaClass.getDeclaredField("mCollapsedIcon")

			// The three fields are private in SearchView, so reflection has to open them.
			// getDeclaredField looks only at the runtime class, so it throws NoSuchFieldException
			// if that class does not itself declare the field.
			mSearchButton.isAccessible = true
			mCloseButton.isAccessible = true
			mCollapsedIcon.isAccessible = true

			val mSearchImageView = mSearchButton.get(view) as ImageView        //放大镜按钮（打开按钮）
			val mCloseImageView = mCloseButton.get(view) as ImageView          //关闭按钮
			val mHeaderImageView = mCollapsedIcon.get(view) as ImageView       //搜索框的头部图标

			mSearchImageView.setImageResource(searchResId)      //搜索
			mHeaderImageView.setImageResource(startResId) //头部图标
			mCloseImageView.setImageResource(closeResId)       //取消

			// 获取输入框
			val searchAutoComplete =
				view.findViewById<View>(com.st.library.R.id.search_src_text) as SearchView.SearchAutoComplete

			//清除输入框控件焦点
			searchAutoComplete.clearFocus()
			// Focus is cleared from both the inner text box and the SearchView so the page opens
			// without an active input.
			view.clearFocus()

			// 设置hite的字体大小颜色
			searchAutoComplete.hint = hintText
			searchAutoComplete.setHintTextColor(ContextCompat.getColor(view.context, hitTextColor))
			searchAutoComplete.setTextColor(ContextCompat.getColor(view.context, inputTextColor))
			// stGetDimensValue already returns pixels, so the size is set in COMPLEX_UNIT_PX to
			// avoid scaling it a second time.
			searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize.toFloat())

			//搜索字体背景
			searchAutoComplete.background = null//去掉背景

			//是否获取焦点-带着Edit中的光标移动
			searchAutoComplete.isFocusable = false
			// Because the box cannot take focus, a tap fires the click listener below instead of
			// opening the keyboard; the real search happens in SearchActivity.
			searchAutoComplete.isFocusableInTouchMode = false

			//输入框点击事件
			searchAutoComplete.setOnClickListener {
				// This sets type to normal; any goodInfoId left in params by an earlier goods
				// click is also sent.
				params.put("type", "normal")
				startWithParams(SearchActivity::class.java)
			}

			//展开事件
			view.setOnSearchClickListener {
			}

			//关闭事件
			view.setOnCloseListener(object : SearchView.OnCloseListener {
				// Returning false lets SearchView run its own close handling.
				override fun onClose(): Boolean {
					return false
				}
			})

			//输入框内容改变事件
			view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
				// Returning false on submit and on change leaves both events to SearchView's
				// default handling.
				override fun onQueryTextSubmit(query: String?): Boolean {
					return false
				}

				override fun onQueryTextChange(newText: String?): Boolean {
					return false
				}
			})
		}
		// Arguments are named, so their order can differ from the declaration.
		searchView.setSearchView(
			hintText = getString(R.string.stContent31),
			hitTextColor = com.st.library.R.color.st_text_dark,
			inputTextColor = com.st.library.R.color.st_text_black,
			inputTextSize = searchView.stGetDimensValue(com.st.library.R.dimen.st_text28),
			searchInputViewBg = com.st.library.R.drawable.st_bg_search,
			searchResId = com.st.library.R.drawable.icon_search_dark,
			closeResId = com.st.library.R.drawable.icon_close,
			startResId = com.st.library.R.drawable.icon_search_dark,
			view = searchView
		)

	}

	private fun initTab() {
		//初始化适配器
		adapter = TabAdapter(goodTabList as ArrayList<StNewTabInfo>, R.layout.item_shop_type)
		//绑定适配器
		val tabRecyclerView: RecyclerView? = findViewById(R.id.tabRecyclerView)
		// it is the tapped position. For three tabs and a tap on 1, the isClick flags become
		// false, true, false. The goods are then cleared, and the tab's cid, a string, is turned
		// back into an Int to request that category.
		val itemClick: (Int) -> Unit = {
			//刷新 当前绑定布局 数据
			for (i in 0 until goodTabList.size) {
				goodTabList[i].isClick = i == it
				adapter.notifyDataSetChanged()
			}
			//处理数据
			dataList.clear()
			endAdapter?.notifyDataSetChanged()
			mMode?.setProductTypeId(goodTabList[it].cid.toInt())
			mMode?.getScoreList()
		}
		// The !! throws if the layout has no tabRecyclerView.
		val dividerSize = tabRecyclerView!!.stGetDimensValue(com.st.library.R.dimen.x1)

		// The span fix in this listener only acts for StaggeredGridLayoutManager, so on the tab
		// row it only adds up dy.
		tabRecyclerView.addOnScrollListener(spanScrollListener(tabRecyclerView, LinearLayoutManager::class.java))
		tabRecyclerView.layoutManager = LinearLayoutManager(tabRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
		tabRecyclerView.addItemDecoration(
			StDividerItemDecoration(
				tabRecyclerView.context, 0, dividerSize,
				ContextCompat.getColor(tabRecyclerView.context, com.st.library.R.color.line_background)
			)
		)
		tabRecyclerView.adapter = adapter
		adapter.stItemClick = itemClick
	}

	private fun initDataList() {
		// mutableListOf yields an ArrayList on the JVM, so the cast works, and the adapter shows
		// the same list that resultData fills.
		endAdapter = ScoreAdapter(dataList as ArrayList<RecordT>, R.layout.item_score)

		val goodRecyclerView: RecyclerView? = findViewById(R.id.goodRecyclerView)
		val scoreAdapter = endAdapter
		val dividerSize = stGetDimensValue(R.dimen.x20)
		// The position indexes dataList, and that record's id is passed to the detail screen as
		// goodInfoId.
		val itemClick: (Int) -> Unit = {
			params.put("type", "normal")
			params.put("goodInfoId", dataList[it].id)
			startWithParams(GDetailActivity::class.java)
		}

		// If the view or the adapter is missing, the grid is left without a layout manager or
		// adapter and clicks are never wired.
		if (goodRecyclerView != null && scoreAdapter != null) {
			goodRecyclerView.addOnScrollListener(spanScrollListener(goodRecyclerView, StaggeredGridLayoutManager::class.java))
			goodRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
			goodRecyclerView.addItemDecoration(
				StDividerItemDecoration(
					goodRecyclerView.context, 2, dividerSize,
					ContextCompat.getColor(goodRecyclerView.context, R.color.bgMainColor)
				)
			)
			goodRecyclerView.adapter = scoreAdapter
			scoreAdapter.stItemClick = itemClick
		}
	}

	//带切换动画跳转，params不为空时作为extras传递
	private fun startWithParams(target: Class<out Activity>) {
		// The bundle holds the slide-in and slide-out animations used for every launch from this
		// screen.
		val options = ActivityOptionsCompat.makeCustomAnimation(
			StApplication.mApplicationContext,
			com.st.library.R.anim.slide_right_in,
			com.st.library.R.anim.slide_left_out
		).toBundle()
		// Each map entry is copied as a Serializable extra; an empty map launches a plain intent.
		if (params.isNotEmpty()) {
			val extras = Bundle()
			for ((key, value) in params) {
				extras.putSerializable(key, value)
			}
			startActivity(Intent(this, target).putExtras(extras), options)
		} else {
			startActivity(Intent(this, target), options)
		}
	}

	//瀑布流停止滚动时若首行位置错乱则重新分配列
	private fun spanScrollListener(view: RecyclerView, layoutManagerClass: Class<*>): RecyclerView.OnScrollListener {
		var scrollY = 0
		return object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				scrollY += dy
			}

			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Size 2 matches the grid's span count. findFirstCompletelyVisibleItemPositions
				// writes one entry per span and needs an array at least that long.
				val positions = IntArray(2)
				if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
					val manager = view.layoutManager as StaggeredGridLayoutManager
					manager.findFirstCompletelyVisibleItemPositions(positions)
					// When scrolling stops and either column's first fully visible item is
					// position 1 (for example [0, 1]), the grid is near its top. Span assignments
					// are then reset so items are laid out again into the columns.
					if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1)) {
						manager.invalidateSpanAssignments()
					}
				}
			}
		}
	}

	/**
	 * Only the category list is requested here; the first goods request comes from the taskId 1
	 * result.
	 */
	override fun requestData() {
		super.requestData()
		mMode?.tbTypeList()
	}

	/**
	 * The list is cleared before the base refresh runs because taskId 2 results are appended, not
	 * swapped in.
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		dataList.clear()
		endAdapter?.notifyDataSetChanged()
		super.onRefresh(refreshLayout)
	}

	/**
	 * info is cast without a check to the type each taskId is expected to carry; a mismatch throws
	 * ClassCastException.
	 */
	override fun <E : Any?> resultData(taskId: Int, info: E) {
		super.resultData(taskId, info)
		when (taskId) {
			1 -> {
				val newInfo = info as List<ScoreTypeInfo>
				goodTabList.clear()
				// Only index 0 starts selected. The id is stored as a string in cid, and a tab tap
				// later turns it back with toInt.
				for (i in 0 until newInfo.size) {
					val newTabInfo = if (i != 0) {
						StNewTabInfo(newInfo[i].name, false, newInfo[i].id.toString())
					} else {
						StNewTabInfo(newInfo[i].name, true, newInfo[i].id.toString())
					}
					goodTabList.add(newTabInfo)
					// This runs once for every added tab, not once after the loop.
					adapter.notifyDataSetChanged()
				}

				// An empty type list has no first type, so no goods list is requested.
				if (newInfo.isNotEmpty()) {
					mMode?.setProductTypeId(newInfo[0].id) //加载商品
					mMode?.getScoreList() //加载第一个商品列表
				}
			}

			2 -> {
				// Records are appended, so pages add up until a tab tap or a refresh clears
				// dataList.
				val newInfo = info as ScoreInfo
				mInfo = newInfo
				dataList.addAll(mInfo.records)
				endAdapter?.notifyDataSetChanged()
			}
		}
	}
}
