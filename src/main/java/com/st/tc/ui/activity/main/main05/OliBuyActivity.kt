/*
 * Builds a full-screen payment-order screen. After the base class's setup, it makes the status bar
 * and toolbar transparent and sets a centred white title, "支付订单". It then fills a horizontal
 * RecyclerView with placeholder rows and wires the buyIt button to open OliOrderActivity with a
 * slide animation. The steps in initData must run in the order shown, because the list step
 * assigns the lateinit adapter.
 */
package com.st.tc.ui.activity.main.main05

import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.st.library.base.StApplication
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.OliBuyAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityOliBuyBinding

class OliBuyActivity(override val mLayoutId: Int = R.layout.activity_oli_buy) : FlyTitleBaseActivity<OliDetailModel,ActivityOliBuyBinding>() {


    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3)
    }

    /**
     * Assigned only in initDataList1, so reading it before initData has reached that step throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OliBuyAdapter

    /**
     * super.initData() runs first so the base activity's setup is in place before this screen's
     * steps run.
     */
    override fun initData() {
        super.initData()
        initBg()
        initDataList1()
        initClick()
    }

    private fun initBg(){
        stStatusBarInit(R.color.st_transparent, R.color.black, isFullScreen = true)
        initToolBar(Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)), 0, R.color.st_transparent, -1)
        setTitleCenter("支付订单", R.color.st_white, R.dimen.st_text36)
    }

    private val speedList = mutableListOf<String>()
    private fun initDataList1() {
        // 0..10 is inclusive, so the list gets 11 empty strings, one per placeholder item.
        for (i in 0..10){
            speedList.add("")
        }
        // mutableListOf produces a java.util.ArrayList on the JVM, so the cast succeeds and the
        // adapter holds this same list instance.
        adapter = OliBuyAdapter(speedList as ArrayList<String>, R.layout.item_oli_buy)

        // The safe call means that if the layout has no speedRecyclerView, all list setup is
        // skipped. The adapter field is still set, but it is never attached to a view.
        this.findViewById<RecyclerView>(R.id.speedRecyclerView)?.run{
            var scrollY = 0
            // 屏幕滚动监听
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstItemPositions = IntArray(2)
                    when (LinearLayoutManager::class.java.simpleName) {
                        "StaggeredGridLayoutManager" -> {
                            val layoutManager = this@run.layoutManager as StaggeredGridLayoutManager
                            //注意这边是layoutManager.findFirstCompletelyVisibleItemPositions而不是layoutManager.findFirstVisibleItemPositions不然无法
                            //如果上滑后再下滑到第一个条目顶部不完全可见状态时转折点判断不了，就会出现下面会出现空白
                            layoutManager.findFirstCompletelyVisibleItemPositions(firstItemPositions)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstItemPositions[0] == 1 || firstItemPositions[1] == 1)) {
                                layoutManager.invalidateSpanAssignments()
                            }
                        }
                    }
                }
            })
            // Both id lists start empty, so the header and footer loops below inflate nothing
            // until ids are added. Each binding that is inflated is kept in listBinding.
            var listHeaderId = mutableListOf<Int>()             // 头布局id
            var listFooterId = mutableListOf<Int>()             // 尾布局id
            val listBinding = mutableListOf<ViewDataBinding>()  // 头尾布局的binding
            // The key is always the simple name of LinearLayoutManager, so the
            // "LinearLayoutManager" branch is taken. It sets a horizontal, non-reversed layout and
            // a white StDividerItemDecoration built with 1 and the x20 size.
            when (LinearLayoutManager::class.java.simpleName) {
                "GridLayoutManager" ->
                {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(StDividerItemDecoration(context, 2, this@OliBuyActivity.stGetDimensValue(R.dimen.x20), ContextCompat.getColor(context, R.color.st_white)))
                }
                "StaggeredGridLayoutManager" ->
                {
                    layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
                    addItemDecoration(StDividerItemDecoration(context, 2, this@OliBuyActivity.stGetDimensValue(R.dimen.x20), ContextCompat.getColor(context, R.color.st_white)))
                }
                "StFlowLayoutManager" ->
                {
                    layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" ->
                {
                    layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
                    addItemDecoration(StDividerItemDecoration(context, 1, this@OliBuyActivity.stGetDimensValue(R.dimen.x20), ContextCompat.getColor(context, R.color.st_white)))
                }
            }
            // Inside run, the unqualified adapter is the RecyclerView's own property, while the
            // qualified name reads the activity's field. This line attaches the field's adapter to
            // the list.
            adapter = this@OliBuyActivity.adapter
            this@OliBuyActivity.adapter.setStItemClick {
            }
            // Headers and footers can only be added when the view is an StHeaderRecyclerView. Each
            // layout is inflated with attachToParent false and then added through addHeaderView or
            // addFooterView.
            if (this is StHeaderRecyclerView){
                if (listHeaderId.isNotEmpty()){
                    listHeaderId.forEach {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), it, this, false)
                        listBinding.add(bind)
                        addHeaderView(bind.root)
                    }
                }
                if (listFooterId.isNotEmpty()){
                    listFooterId.forEach {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), it, this, false)
                        listBinding.add(bind)
                        addFooterView(bind.root)
                    }
                }
            }
        }
    }

    private fun initClick(){
        setOnClickListener(findViewById<TextView>(R.id.buyIt)) {
            // Navigation goes ahead only when the lambda's receiver is the same view that
            // findViewById returns for buyIt.
            if (this == this@OliBuyActivity.findViewById<TextView>(R.id.buyIt)) {
                // 带切换动画跳转到订单页
                val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                // The options bundle built from the application context carries the slide_right_in
                // and slide_left_out animations into startActivity.
                this@OliBuyActivity.startActivity(Intent(this@OliBuyActivity, OliOrderActivity::class.java), bundle)
            }
        }
    }
}
