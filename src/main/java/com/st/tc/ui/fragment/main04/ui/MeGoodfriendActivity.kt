/*
 * Shows friend counts and a list of group records, loaded through the shared model mMode in two
 * chained requests. initData sets up the list and the click handlers, then asks for the friend
 * summary. resultData handles task 1 by filling the counts, setting filter fields on the model and
 * requesting the group list. It handles task 2 by appending the returned records to dataList and
 * refreshing the adapter.
 */
package com.st.tc.ui.fragment.main04.ui

import android.content.Intent
import android.os.Build
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.MyGroupAdapter
import com.st.tc.base.FlyBaseActivity
import com.st.tc.bean.aNew.FriendStInfo
import com.st.tc.bean.aNew.GuErFriendInfo
import com.st.tc.bean.aNew.GuErFriendRecord
import com.st.tc.databinding.FragmentNewFriendBinding
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.NewFriendDActivity
import com.st.tc.ui.fragment.main04.tc.TcThreeModel
import com.st.tc.util.ButtonUtils

/**
 * 描述：我的朋友
 *
 */
class MeGoodfriendActivity(override val mLayoutId: Int = R.layout.fragment_new_friend) :
    FlyBaseActivity<TcThreeModel, FragmentNewFriendBinding>() {
    /**
     * Null until initList runs, so later calls go through ?.
     */
    private var adapter: MyGroupAdapter? = null
    lateinit var mInfo: FriendStInfo
    /**
     * Handed to the adapter in initList; onRefresh and resultData change it and then call
     * notifyDataSetChanged.
     */
    private var dataList = mutableListOf<GuErFriendRecord>()

    /**
     * These ids match the two branches handled in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2)
    }

    override fun initData() {
        super.initData()
        initList()
        initClick()
        // Starts the chain; the result comes back to resultData as task 1.
        mMode?.myFriend()
    }

    /**
     * 初始化监听
     */
    private fun initClick() {
        // The translucent status and navigation flags need KITKAT or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val mWindow = window
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        // The clicked view is the receiver, so each branch compares it to a fresh findViewById of
        // that id.
        setOnClickListener(findViewById(R.id.stClick01), findViewById(R.id.back_img),  findViewById(R.id.tongchuang_vip_ll)) {
            when (this) {
                this@MeGoodfriendActivity.findViewById<TextView>(R.id.stClick01) -> {
                    if (::mInfo.isInitialized && mInfo.hasPerm==1){
                        startActivity(Intent(this@MeGoodfriendActivity, NewFriendDActivity::class.java))
                    }
                }

                this@MeGoodfriendActivity.findViewById<ImageView>(R.id.back_img) -> {
                    this@MeGoodfriendActivity.finish()
                }

                this@MeGoodfriendActivity.findViewById<RelativeLayout>(R.id.tongchuang_vip_ll) -> {
                    // Same guard as stClick01, so both entries open NewFriendDActivity only when
                    // hasPerm is 1.
                    if (::mInfo.isInitialized && mInfo.hasPerm==1){
                        startActivity(Intent(this@MeGoodfriendActivity, NewFriendDActivity::class.java))
                    }

                }


            }
        }
        ButtonUtils.setClickZoomEffect(findViewById(R.id.tongchuang_vip_ll), 0.9f)
    }

    private fun initList() {
        // The cast holds because mutableListOf returns an ArrayList on the JVM.
        adapter = MyGroupAdapter(1, dataList as ArrayList<GuErFriendRecord?>, R.layout.item_nf)
        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter,
            dividerColor = com.st.library.R.color.line_background,
            dividerSize = stGetDimensValue(com.st.library.R.dimen.x1),
            itemClick = {

        })
    }

    override fun getSpringView(): SmartRefreshLayout? {
        // Given to the base class as the pull-to-refresh container.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this)
    }

    fun loadData() {
        // Calls the same summary request as initData, so the group list is requested again through
        // task 1.
        mMode?.myFriend()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared first because task 2 appends; otherwise a refresh would show every record twice.
        dataList.clear()
        adapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Task 1 must arrive before any click reaches the handlers, since they read the
                // lateinit mInfo; a click before then is ignored. It also starts task 2 only after
                // the counts are shown, so the group list always follows the friend summary.
                mInfo = info as FriendStInfo
                findViewById<TextView>(R.id.allNum).text = "${mInfo.teamNum}"
                findViewById<TextView>(R.id.st01).text = "直推人数(${mInfo.directNum}人)"
                // Set before getGroupList so the request reads these filter values.
                mMode?.onlyDirect = "1"
                mMode?.onlyVip = "0"
                mMode?.getGroupList()
            }

            2 -> {
                val info1 = info as GuErFriendInfo

                // Appends rather than replaces, so the earlier clear in onRefresh is what keeps
                // the list from growing.
                dataList.addAll(info1.records)

                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun clickBackIcon() {
        finish()
    }
}
