/*
 * Shows a pull-to-refresh, pageable list of groups for the rank chosen in the host FListActivity,
 * with a phone-number search box above it. List queries go through the model's lookSb and return
 * as task 0, which either replaces or appends rows depending on springType. Tapping a row stores
 * it in clickItem and calls lookSbInfo, whose task 1 result opens a StLookNextDialog. The model's
 * pid, someId, someManual, someRankId and somePhone fields carry the query state shared by
 * refresh, paging and search, so each entry point sets them before calling lookSb.
 */
package com.st.tc.ui.fragment.main04.friend.f03.inside

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.VipLevelDAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.GroupX
import com.st.tc.bean.LookSbInfo
import com.st.tc.bean.SbInfo
import com.st.tc.databinding.FragmentFList01Binding
import com.st.tc.ui.activity.main.main04.friend.vipLevelDetail.FListActivity
import com.st.tc.ui.stDialog.StLookNextDialog

class FList02(override val mLayoutId: Int = R.layout.fragment_f_list01) : FlyBaseFragment<FList02Model, FragmentFList01Binding>() {
    private lateinit var adapter: VipLevelDAdapter
    /**
     * Last task 0 response; it is lateinit, so it is only safe to read after a result has arrived,
     * which onLoadMore checks.
     */
    private lateinit var mInfo: SbInfo

    override fun getSpringView(): SmartRefreshLayout {
            val springView: SmartRefreshLayout = requireView().findViewById(R.id.springView)
            return springView.init(this)
        }


    /**
     * Task ids handled in resultData: 0 for the group list from lookSb, 1 for the details from
     * lookSbInfo.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    //定义 上拉 下拉的类别
    private var springType = 0

    //定义集合
    private var dataList = ArrayList<GroupX>()

    /**
     * Row whose details were last requested; it stays null until a row is tapped, and while it is
     * null task 1 shows no dialog.
     */
    private var clickItem: GroupX? = null

    //档次的类别
    private var mType1 = 1

    /**
     * The adapter wraps dataList itself, so later changes to dataList only need
     * notifyDataSetChanged, not a new adapter.
     */
    override fun initData() {
        super.initData()
        //根据类别数据， 加载布局适配器
        adapter = VipLevelDAdapter(mType1, dataList, R.layout.item_vip_level_d)
        //配置RecyclerView
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            // Draws x20-tall dividers in bgMainColor between rows.
            recyclerView.addItemDecoration(
                    StDividerItemDecoration(
                            recyclerView.context, 0, stGetDimensValue(R.dimen.x20),
                            ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                    )
            )
            recyclerView.adapter = adapter
            // The position is resolved against dataList at tap time; the lookSbInfo result arrives
            // later as task 1.
            adapter.setStItemClick { position ->
                clickItem = dataList.get(position)
                mMode?.lookSbInfo(dataList.get(position).uid)
            }
        }

        val searchView = requireView().findViewById<SearchView>(R.id.searchView)
        //调整搜索框尺寸
        //文字处理
        val hint = "输入手机号查询"
        val textHintColor = com.st.library.R.color.st_text_black
        val textColor = com.st.library.R.color.st_text_dark
        val textSize = searchView.stGetDimensValue(com.st.library.R.dimen.st_text28)
        val bg = com.st.library.R.drawable.st_bg_search
        val height = searchView.stGetDimensValue(com.st.library.R.dimen.x70)
        val drawableSearch = com.st.library.R.drawable.icon_search_dark
        val drawableClean = com.st.library.R.drawable.icon_close
        val drawableClose = com.st.library.R.drawable.icon_search_dark
        //更改搜索框
        val params: ViewGroup.LayoutParams = searchView.layoutParams
        params.height = height
        searchView.layoutParams = params
        searchView.visibility = View.VISIBLE
        searchView.background = ContextCompat.getDrawable(searchView.context, bg)
        searchView.setIconifiedByDefault(false)
        searchView.onActionViewCollapsed()
        //使用反射 调整SearchView内部的样式
        val ownerField = searchView.javaClass.getDeclaredField("mSearchButton")
        val closeField = searchView.javaClass.getDeclaredField("mCloseButton")
        //修改搜索
        val searchField = searchView.javaClass.getDeclaredField("mCollapsedIcon")
        ownerField.isAccessible = true
        closeField.isAccessible = true
        searchField.isAccessible = true
        // Both the search button and the collapsed icon get icon_search_dark, and the close button
        // gets icon_close.
        val ownerView = ownerField[searchView] as ImageView
        val closeView = closeField[searchView] as ImageView
        val searchView2 = searchField[searchView] as ImageView
        ownerView.setImageResource(drawableSearch)
        searchView2.setImageResource(drawableClose)
        closeView.setImageResource(drawableClean)
        //修改输入框
        val mSearchPlate = searchView.findViewById<SearchView.SearchAutoComplete>(com.st.library.R.id.search_src_text)
        mSearchPlate.clearFocus()
        searchView.clearFocus()
        mSearchPlate.hint = hint
        // As written, the hint is drawn in st_text_dark and typed text in st_text_black; the size
        // is the st_text28 dimension applied in pixels.
        mSearchPlate.setHintTextColor(ContextCompat.getColor(searchView.context, textColor))
        mSearchPlate.setTextColor(ContextCompat.getColor(searchView.context, textHintColor))
        mSearchPlate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        mSearchPlate.background = null
        //设置监听
        //搜索框点击监听
        searchView.setOnSearchClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })
        //关闭搜索监听
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                return false
            }
        })
        //输入框文字监听
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // Only queries of 4 to 11 characters are sent: "1381" (4) starts a search, while
                // "138" (3) shows the toast and sends nothing.
                if (p0!!.length in 4..11) {
                    springType = 0
                    mMode?.pid = 0
                    mMode?.someId = 0
                    mMode?.someManual = 0
                    // A search replaces the list (springType 0) from pid 0 within the current
                    // rank; mGroupId is still -1 if loadData has not run yet.
                    mMode?.someRankId = mGroupId
                    mMode?.somePhone = p0
                    mMode?.lookSb()
                } else {
                    this@FList02.stShowToast("至少输入4到11位电话号码")
                }

                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                return false
            }

        })
    }

    /**
     * Rank id read from the host activity in loadData and reused by searches.
     */
    private var mGroupId = -1
    override fun onResume() {

        // Paging is reset to the first page before the base class resumes.
        mMode?.pid = 0
        setLoad(false)

        super.onResume()
    }

    override fun loadData() {

        // The cast requires the fragment to be hosted by FListActivity; any other host throws
        // ClassCastException.
        mGroupId = (activity as FListActivity).groupId
        mMode?.someId = 0
        mMode?.someManual = 0
        mMode?.someRankId = mGroupId
        // Clearing somePhone drops any earlier search filter, so the whole rank is listed again;
        // springType is left as last set.
        mMode?.somePhone = null
        mMode?.lookSb()

    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                //获取到档次信息
                mInfo = info as SbInfo
                // springType 0 replaces the rows with this page, while 1 appends the page after
                // the rows already shown.
                if (springType == 0) {
                    //获取到档次信息
                    dataList.clear()
                    dataList.addAll(mInfo.groups)
                } else if (springType == 1) {
                    dataList.addAll(mInfo.groups)
                }
                // A pid of -1 marks that no further page exists; the toast appears only when that
                // last response is also empty.
                if (mInfo.pid == -1) {
                    if (mInfo.groups.size == 0)
                        this@FList02.stShowToast("没有更多数据")
                }

                adapter.notifyDataSetChanged()

            }
            1 -> {
                //获取到会员信息
                val info1 = info as LookSbInfo
                // clickItem holds the row tapped before the lookup was sent, so a refresh that clears
                // dataList before this result arrives does not change it.
                val dialog = StLookNextDialog(1, clickItem ?: return, info1)
                dialog.setTouchOutside(true)
                dialog.dialog?.apply {
                    // Back pressed while the dialog is open finishes the whole host activity
                    // instead of only closing the dialog; returning true consumes the key.
                    setOnKeyListener { di, i, event ->
                        if (i == KeyEvent.KEYCODE_BACK) {
                            fActivity.finishAfterTransition()
                            true
                        } else {
                            false
                        }
                    }
                }

                dialog.setWidth(stGetDimensValue(R.dimen.x600))
                dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show(fActivity.supportFragmentManager, "lookNext")
            }
        }
    }
    /**
     * Rows are cleared and the adapter notified before the request, so the old page disappears
     * while the new one loads; springType 0 and pid 0 make the result replace from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter.notifyDataSetChanged()
        springType = 0
        mMode?.pid = 0
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Append mode, so the next task 0 result is added after the current rows.
        springType = 1
        // The next page is keyed by the pid from the last response; before any result has
        // arrived, paging starts from pid 0.
        mMode?.pid = if (::mInfo.isInitialized) mInfo.pid else 0
        mMode?.lookSb()
    }
}
