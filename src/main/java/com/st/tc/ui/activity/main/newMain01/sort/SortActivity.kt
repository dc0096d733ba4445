/*
 * Shows a ranking screen with two tabs: a three-place podium filled from the start of the returned
 * list, and a RecyclerView holding the viewer's own row followed by the remaining entries.
 * Requests go through the model mMode, and each reply arrives in resultData under a task id: 1 and
 * 2 carry the two rankings, 3 carries the permit check started from the menu icon, and 4 shows a
 * success toast and opens ProfitActivity. The refreshP field records the active tab and is handed
 * to the model on pull-to-refresh. The type field tells the adapter and the podium which ranking
 * is shown.
 */
package com.st.tc.ui.activity.main.newMain01.sort

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.getResourceId
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.SortAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.PermitInfo
import com.st.tc.bean.ping.Top
import com.st.tc.bean.ping.Top10Info
import com.st.tc.databinding.ActivitySortBinding
import com.st.tc.databinding.ItemSortBinding
import com.st.tc.ui.activity.main.newMain01.sort.profit.ProfitActivity

class SortActivity(override val mLayoutId: Int = R.layout.activity_sort) : FlyTitleBaseActivity<SortModel, ActivitySortBinding>() {
    /**
     * Lists the task ids 1 to 4, which are the cases resultData handles below.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3,4)
    }

    private lateinit var adapter: SortAdapter
    private var dataList = mutableListOf<Top>()
    /**
     * Active tab: -1 until the first request, then 1 for top10 and 2 for top110. It is copied into
     * the model on each refresh.
     */
    private var refreshP = -1
    private lateinit var mInfo: Top10Info
    /**
     * Ranking kind of the last reply, 1 or 2. It must be set before initView, because the podium
     * amounts are written only for these values.
     */
    private var type = -1
    override fun getSpringView(): SmartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
        initMenuClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)), 0, R.color.st_transparent, -1)
        setTitleCenter(getString(R.string.stContent142), R.color.st_white, R.dimen.st_text36)

    }

    private fun initMenuClick() {
        // The menu icon is looked up by name. Tapping it asks the model for the permit state,
        // which comes back as task 3.
        initMenu(arrayListOf(getResourceId(this, "paihangbang1", "mipmap")), { _, _ ->
            mMode?.hasPermit()
        })
    }

    private fun initList() {
        // The cast does not copy dataList, and on the JVM mutableListOf builds an ArrayList, so
        // the adapter gets this same list. The screen changes rows by editing dataList and then
        // calling notifyDataSetChanged.
        adapter = SortAdapter(dataList as ArrayList<Top>, R.layout.item_sort).apply {
            setType(1)
        }
        findViewById<RecyclerView>(R.id.recyclerView).init(adapter, dividerSize = stGetDimensValue(R.dimen.x20))
    }

    override fun requestData() {
        super.requestData()
        mMode?.top10()
        // The initial load always shows the first tab, so refreshP is set to match.
        refreshP = 1
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Rows are cleared first because each reply appends to dataList instead of replacing it.
        // Without this, a refresh would duplicate every row.
        dataList.clear()
        adapter.notifyDataSetChanged()
        // The model receives the active tab before the base refresh runs.
        mMode?.refreshP = refreshP
        super.onRefresh(refreshLayout)

    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as Top10Info
                // The first row is the viewer's own entry, built from the reply's top-level
                // fields. The loop then appends topList from index 3, since indices 0 to 2 go to
                // the podium. A ten-entry topList gives 1 + 7 = 8 rows; with three or fewer
                // entries only the own row is listed.
                dataList.add(Top(mInfo.amount, mInfo.avatar, mInfo.hideName, mInfo.hidePhone, mInfo.isRanking))
                for (i in 0 until mInfo.topList.size) {
                    if (i > 2) {
                        dataList.add(mInfo.topList[i])
                    }
                }
                // Set before initView, so its when(type) writes the amounts.
                type = 1
                adapter.setType(1)
                initView(mInfo.topList.toMutableList())
                adapter.notifyDataSetChanged()
            }
            2 -> {
                mInfo = info as Top10Info
                // Same row assembly as task 1, for the second ranking.
                dataList.add(Top(mInfo.amount, mInfo.avatar, mInfo.hideName, mInfo.hidePhone, mInfo.isRanking))
                for (i in 0 until mInfo.topList.size) {
                    if (i > 2) {
                        dataList.add(mInfo.topList[i])
                    }
                }
                type = 2
                adapter.setType(2)
                initView(mInfo.topList.toMutableList())
                adapter.notifyDataSetChanged()
            }
            3 -> {
                info as PermitInfo
                // A hasPermit of 1 opens the profit screen directly; any other value shows a
                // dialog with the reply's content.
                if(info.hasPermit==1){
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    startActivity(Intent(this, ProfitActivity::class.java), bundle)
                }else{
                    StSureDialog("温馨提示", info.content).apply {
                        // The dialog cannot be closed by tapping outside. The back key instead
                        // finishes this whole activity with its exit transition and consumes the
                        // key, and confirming calls buyPermit.
                        setTouchOutside(false)
                        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    finishAfterTransition()
                                    true
                                } else {
                                    false
                                }
                            }
                        })
                        sureClick = {
                            mMode?.buyPermit()
                        }
                    }.show(supportFragmentManager, "buyPermit")
                }
            }
            4->{
                // Opens the profit screen with the same slide animation used when task 3 reports a
                // permit.
                stShowToast("获取权限成功!")
                val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                startActivity(Intent(this, ProfitActivity::class.java), bundle)
            }
        }
    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.click01), findViewById<TextView>(R.id.click02)) {
            when (this) {
                this@SortActivity.findViewById<TextView>(R.id.click01) -> {

                    // Each tab clears the rows, requests its ranking, swaps the highlighted and
                    // plain styles of the two labels, and records itself in refreshP.
                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    mMode?.top10()
                    this@SortActivity.findViewById<TextView>(R.id.click01).setTextColor(ContextCompat.getColor(this@SortActivity, R.color.st03))
                    this@SortActivity.findViewById<TextView>(R.id.click01).setBackgroundResource(R.drawable.bg_text01)

                    this@SortActivity.findViewById<TextView>(R.id.click02).setTextColor(ContextCompat.getColor(this@SortActivity, R.color.st_white))
                    this@SortActivity.findViewById<TextView>(R.id.click02).setBackgroundResource(R.drawable.bg_text01_4)
                    refreshP = 1

                }
                this@SortActivity.findViewById<TextView>(R.id.click02) -> {

                    dataList.clear()
                    adapter.notifyDataSetChanged()
                    // The second tab requests top110 and sets refreshP to 2, so a later refresh
                    // passes 2 to the model.
                    mMode?.top110()
                    this@SortActivity.findViewById<TextView>(R.id.click02).setTextColor(ContextCompat.getColor(this@SortActivity, R.color.st03))
                    this@SortActivity.findViewById<TextView>(R.id.click02).setBackgroundResource(R.drawable.bg_text01)

                    this@SortActivity.findViewById<TextView>(R.id.click01).setTextColor(ContextCompat.getColor(this@SortActivity, R.color.st_white))
                    this@SortActivity.findViewById<TextView>(R.id.click01).setBackgroundResource(R.drawable.bg_text01_4)
                    refreshP = 2
                }
            }
        }
    }

    private fun initView(info: MutableList<Top>) {
        // The podium is filled only when the list holds at least three entries, since indices 0,
        // 1 and 2 are read.
        if (info.size > 2) {
            if (info[0].avatar == null) {
                findViewById<RoundedImageView>(R.id.image01).setBackgroundResource(R.mipmap.moren)
            } else {
                // Only a String avatar is bound to the layout URL; a non-null value of another
                // type leaves the binding unchanged.
                if (info[0].avatar is String)
                    mBinding.url1 = info[0]?.avatar.toString()
            }
            if (info[1].avatar == null) {
                findViewById<RoundedImageView>(R.id.image01).setBackgroundResource(R.mipmap.moren)
            } else {
                if (info[1].avatar is String)
                    mBinding.url2 = info[1]?.avatar.toString()
            }
            if (info[2].avatar == null) {
                findViewById<RoundedImageView>(R.id.image01).setBackgroundResource(R.mipmap.moren)
            } else {
                if (info[2].avatar is String)
                    mBinding.url3 = info[2]?.avatar.toString()
            }

            // A missing name shows a fixed placeholder, and a non-String name leaves the label as
            // it was.
            if (info[0].hideName == null) {
                findViewById<TextView>(R.id.name01).text = "游客"
            } else {
                if (info[0].hideName is String)
                    findViewById<TextView>(R.id.name01).text = info[0]?.hideName.toString()
            }
            if (info[1].hideName == null) {
                findViewById<TextView>(R.id.name02).text = "游客"
            } else {
                if (info[1].hideName is String)
                    findViewById<TextView>(R.id.name02).text = info[1]?.hideName.toString()
            }
            if (info[2].hideName == null) {
                findViewById<TextView>(R.id.name03).text = "游客"
            } else {
                if (info[2].hideName is String)
                    findViewById<TextView>(R.id.name03).text = info[2]?.hideName.toString()
            }
            // Both branches write the same three amounts. Because resultData sets type before
            // calling initView, one of them always runs here.
            when (type) {
                1 -> {
                    findViewById<TextView>(R.id.amount01).text = "" + info[0].amount.toString()
                    findViewById<TextView>(R.id.amount02).text = "" + info[1].amount.toString()
                    findViewById<TextView>(R.id.amount03).text = "" + info[2].amount.toString()
                }
                2 -> {
                    findViewById<TextView>(R.id.amount01).text = "" + info[0].amount.toString()
                    findViewById<TextView>(R.id.amount02).text = "" + info[1].amount.toString()
                    findViewById<TextView>(R.id.amount03).text = "" + info[2].amount.toString()
                }
            }
            // Phone text is set as given, with no placeholder for a missing value.
            findViewById<TextView>(R.id.phone01).text = info[0].hidePhone
            findViewById<TextView>(R.id.phone02).text = info[1].hidePhone
            findViewById<TextView>(R.id.phone03).text = info[2].hidePhone
        }
    }
}
