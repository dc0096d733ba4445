/*
 * Activity that shows a two-tab list of team members, with a header holding the total count.
 * initData styles the bars and tabs, wires the tab clicks and attaches the list adapter.
 * requestData asks the model for the data, and resultData fills the header, tab labels and list
 * when task 1 returns. The tab clicks then swap the shared dataList between the two lists held in
 * mInfo.
 */
package com.st.tc.ui.activity.main.newMain01.friend

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.st2PhoneCall
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.adapter.NFAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ping.First
import com.st.tc.bean.ping.NFInfo
import com.st.tc.databinding.ActivityNewFriendBinding

/**
 * The layout id defaults to activity_new_friend, so the activity needs no argument to be created.
 */
class NewFriendActivity constructor(override val mLayoutId: Int= R.layout.activity_new_friend):FlyTitleBaseActivity<NewFriendModel, ActivityNewFriendBinding>(){
    /**
     * Set only in resultData for task 1; the tab handlers read it only after checking
     * isInitialized.
     */
    lateinit var mInfo:NFInfo
    /**
     * Runs the four setup steps in turn; the adapter is created last, and click handlers reach it
     * through a null-safe call.
     */
    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()
        initList()
    }
    private fun initBg(){
        stStatusBarInit(R.color.st_transparent,R.color.black, isHideNavigation = false)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1)
        setTitleCenter(
            getString(R.string.stContent100),
            R.color.st_white, R.dimen.st_text36)
    }
    private fun initView(){
        // Starts with the first tab selected, using the same colours and indicator state as the
        // st01 click branch.
        findViewById<TextView>(R.id.st01).setTextColor(ContextCompat.getColor(this,R.color.priceColor))
        findViewById<TextView>(R.id.st02).setTextColor(ContextCompat.getColor(this,R.color.mainColor))
        findViewById<AppCompatImageView>(R.id.tabIn).visibility=View.VISIBLE
        findViewById<AppCompatImageView>(R.id.tabIn1).visibility=View.INVISIBLE
    }

    private fun initClick(){
        // The lambda's receiver is the clicked view, and the when compares it with the two views
        // looked up by id.
        setOnClickListener(findViewById<TextView>(R.id.st01), findViewById<TextView>(R.id.st02)){
            when(this){
                this@NewFriendActivity.findViewById<TextView>(R.id.st01)->{
                    this@NewFriendActivity.findViewById<TextView>(R.id.st01).setTextColor(ContextCompat.getColor(this@NewFriendActivity,R.color.priceColor))
                    this@NewFriendActivity.findViewById<TextView>(R.id.st02).setTextColor(ContextCompat.getColor(this@NewFriendActivity,R.color.mainColor))
                    this@NewFriendActivity.findViewById<AppCompatImageView>(R.id.tabIn).visibility=View.VISIBLE
                    this@NewFriendActivity.findViewById<AppCompatImageView>(R.id.tabIn1).visibility=View.INVISIBLE
                    // mInfo is lateinit and set only in resultData, so the list is refilled here
                    // only once the first result has arrived.
                    if(this@NewFriendActivity::mInfo.isInitialized){
                        dataList.clear()
                        dataList.addAll(mInfo.firstList)
                        adapter?.notifyDataSetChanged()
                    }
                }
                this@NewFriendActivity.findViewById<TextView>(R.id.st02)->{
                    this@NewFriendActivity.findViewById<TextView>(R.id.st01).setTextColor(ContextCompat.getColor(this@NewFriendActivity,R.color.mainColor))
                    this@NewFriendActivity.findViewById<TextView>(R.id.st02).setTextColor(ContextCompat.getColor(this@NewFriendActivity,R.color.priceColor))
                    this@NewFriendActivity.findViewById<AppCompatImageView>(R.id.tabIn).visibility=View.INVISIBLE
                    this@NewFriendActivity.findViewById<AppCompatImageView>(R.id.tabIn1).visibility=View.VISIBLE
                    if(this@NewFriendActivity::mInfo.isInitialized){
                        dataList.clear()
                        dataList.addAll(mInfo.secondList)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The same list object is handed to the adapter, so new content is written in place with
     * clear/addAll and then notifyDataSetChanged.
     */
    private var dataList:MutableList<First> = ArrayList()
    private var adapter: NFAdapter? = null
    private fun initList(){
        // The cast holds because dataList was created as an ArrayList.
        adapter=NFAdapter(dataList as ArrayList<First?>,R.layout.item_nf)
        val mView= findViewById<RecyclerView>(R.id.recyclerView)
        // vertical list; tapping an item dials the member's phone number
        mView.init(
            adapter,
            itemClick = { position ->
                if(dataList[position].phone!=null&&dataList[position].phone is Long){
                    // The number is dialed only when phone is a non-null Long; any other value
                    // does nothing.
                    dataList[position].phone.toString().st2PhoneCall()
                }
            }
        )
    }
    override fun requestData() {
        super.requestData()
        // If mMode is null, no request is made and resultData never fires.
        mMode?.myFriend()
    }
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if(taskId==1){
            // For example, with firstNum 3 and secondNum 5, the header shows a total of 8 with the
            // number enlarged 1.2 times, and the tabs show 3 and 5.
            mInfo=info as NFInfo
            SpanUtils.with(findViewById<TextView>(R.id.text01))
                .append("团队总人数\n")
                .append((mInfo.firstNum+mInfo.secondNum).toString()).setFontProportion(1.2f)
                .create()
            findViewById<TextView>(R.id.st01).text="直推人数(${mInfo.firstNum})"
            findViewById<TextView>(R.id.st02).text="间推人数(${mInfo.secondNum})"
            // The list always resets to firstList here, whichever tab was last clicked.
            dataList.clear()
            dataList.addAll(mInfo.firstList)
            adapter?.notifyDataSetChanged()
        }
    }
    /**
     * Declares 1 as the only task id, which is the id resultData acts on.
     */
    override fun initTaskId(): IntArray =intArrayOf(1)
}
