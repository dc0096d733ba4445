/*
 * A two-step place picker in a two-column grid. requestData asks the model for the top-level list,
 * and resultData shows it under task 1. The first tap stores the tapped entry's name as the
 * province and requests that entry's places. Task 2 then replaces the list and sets isFinishTag,
 * so the second tap posts the combined choice over EventBus and closes the screen.
 */
package com.st.tc.ui.activity.main.newTc.place

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.st.library.stExtend.init
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.adapter.Place1Adapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.PlaceInfoSt
import com.st.tc.databinding.ActivityPlanBinding
import com.st.tc.ui.eventbus.StEventInfo

import org.greenrobot.eventbus.EventBus

class Place1Activity(override val mLayoutId: Int = R.layout.activity_place):FlyTitleBaseActivity<Place1Model, ActivityPlanBinding>() {

    /**
     * Stays false until the task 2 result arrives, and it decides whether a tap loads more places
     * or returns the choice.
     */
    private var isFinishTag = false

    /**
     * Clicks index into this list, so it must stay in the same order as dataList.
     */
    private var mInfo : List<PlaceInfoSt>? = null
    private lateinit var mInfoX : PlaceInfoSt
    private var adapter: Place1Adapter?= null
    /**
     * The adapter keeps this list, so results are cleared and added in place rather than assigned
     * a new list.
     */
    private val dataList: MutableList<PlaceInfoSt> = ArrayList()
    private var province: String? = null

    override fun initTaskId(): IntArray {
        return intArrayOf(1,2,3)
    }


    override fun initData() {
        super.initData()

        // 状态栏沉浸式
        initBg()

        // 初始化view
        initView()
    }

    private fun initBg(){

        stStatusBarInit(R.color.white, isDarkFont = true)

        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("选择商户",R.color.mainColor,R.dimen.st_text36)
    }

    private fun initView(){

        // The cast holds because dataList is created as an ArrayList.
        adapter = Place1Adapter(dataList as ArrayList<PlaceInfoSt>, R.layout.item_place)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.init(adapter = adapter
                ,mSpanCount = 2,dividerColor = R.color.line_background
                ,headerViews = arrayListOf(),footerViews = arrayListOf()
                ,itemClick = {position->
                    // The first click picks a province and loads its places, the second returns the choice
                    try {
                        // A position outside mInfo throws IndexOutOfBoundsException, which the
                        // empty catch below ignores.
                        mInfoX = mInfo?.get(position)!!

                        StLogUtils.log("isFinishTag--->$isFinishTag")
                        if (!isFinishTag){
                            mMode?.getPlace1(mInfoX.id)
                            province = mInfoX.name
                        }else{
                            val bundle = Bundle()
                            bundle.putString("flag","Place1Activity")
                            bundle.putInt("id",mInfoX.id)
                            // Joins the stored province and the tapped name, so "A" and "B" give
                            // "A-B".
                            bundle.putString("place","$province-${mInfoX.name}")
                            EventBus.getDefault().post(StEventInfo(bundle))
                            finish()
                        }
                    }catch (e: IndexOutOfBoundsException){}
                })
    }

    override fun requestData() {

        mMode?.getPlace(null)
    }



    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1 ->{
                mInfo = info as List<PlaceInfoSt>
                dataList.clear()
                if (!mInfo.isNullOrEmpty()){
                    dataList.addAll(mInfo!!)
                }
                adapter?.notifyDataSetChanged()
            }
            2 ->{
                mInfo = info as List<PlaceInfoSt>
                dataList.clear()
                if (!mInfo.isNullOrEmpty()){
                    dataList.addAll(mInfo!!)
                }
                adapter?.notifyDataSetChanged()
                // Set only after the second list is shown, so the next tap picks from that list.
                isFinishTag = true
            }
        }
    }
}
