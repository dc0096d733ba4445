/*
 * Shows one gas station's details and lets the user pick a purchase through three linked tag rows:
 * oil category, oil product and gun number. requestData reads gasId from the intent and asks
 * mModel for the details. resultData task 1 stores them in mInfo, fills the header and seeds the
 * three tag lists. Each tag click rebuilds the rows below it from mInfo and records its index in
 * selectP01, selectP02 or selectP03. buyIt needs all three indexes before calling oliBuy, and task
 * 2 opens WebActivity with the returned string.
 */
package com.st.tc.ui.activity.main.main05

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StBigDecimalUtil
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.sx.OliDetailInfo
import com.st.tc.databinding.ActivityOliDetailBinding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_oli_detail.*
import java.io.Serializable

/**
 *@desc 加油站详情
 */
class OliDetailActivity(override val mLayoutId: Int=R.layout.activity_oli_detail):FlyTitleBaseActivity<OliDetailModel, ActivityOliDetailBinding>() {


    /**
     * These two ids are the two branches that resultData handles: 1 for the station details and 2
     * for the string that opens WebActivity.
     */
    override fun initTaskId(): IntArray {
      return intArrayOf(1,2)
    }

    /**
     * 初始化
     */
    override fun initData() {
        // Each flow row gets an adapter that wraps one of the mData lists itself. Later code only
        // edits those lists and calls notifyDataChanged, and never builds a new adapter.
        super.initData()
        initBg()
        initFlow01()//一级
        initFlow02()//二级
        initFlow03()//三级
        initClick()
    }

    /**
     * 设置背景 title
     */
    private fun initBg(){
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)), 0, R.color.st_transparent, -1, 0)
        setTitleCenter("加油站", R.color.st_white, R.dimen.st_text36)
    }

    /**
     * 一级标签的List
     */
    private val mData01: MutableList<String> = ArrayList<String>()
    /**
     * 二级标签
     */
    private val mData02: MutableList<String> = ArrayList<String>()
    /**
     * 三级标签
     */
    private val mData03: MutableList<String> = ArrayList<String>()

    /**
     * 选中的一级标签column
     */
    private var selectP01: Int = -1

    /**
     * 选中的二级标签column
     */
    private var selectP02: Int = -1

    /**
     * 选中的三级标签column
     */
    private var selectP03: Int = -1
    /**
     * 请求和展示
     */
    private lateinit var mInfo: OliDetailInfo
    /**
     * 加油站id
     */
    private var gasId=""

   /**
    * 一级标签列表
    */
    private fun initFlow01(){
        // The adapter holds a reference to mData01, so clearing and refilling that list changes
        // what this row shows once it is notified.
        stFlow01.adapter = object : TagAdapter<String>(mData01) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val tv = LayoutInflater.from(this@OliDetailActivity).inflate(R.layout.tv,
                        stFlow01, false) as TextView
                tv.text = t
                return tv
            }

            override fun setSelected(position: Int, t: String?): Boolean {
                return t.equals("Android")
            }
        }
        //设置item点击listener
        stFlow01.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            // Tags in this row exist only after task 1 has filled mData01, so mInfo is set by the
            // time a click arrives here.
            override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean { //position选中标签的column
                mData02.clear()
                selectP01 = position
                // The second row is rebuilt from the clicked category only. For example, if
                // oilList[1] has three price entries, mData02 becomes their three oilName values
                // and selectP01 becomes 1.
                for (i in 0 until mInfo.oilList[position].oilPriceList.size) {
                    mData02.add(mInfo.oilList[position].oilPriceList[i].oilName)
                }
                stFlow02.adapter.notifyDataChanged()
                stFlow03.adapter.notifyDataChanged()
                // The lower indexes are reset because they pointed into the old level-two and
                // level-three contents.
                selectP02 = -1
                selectP03 = -1
                return true
            }

        })
        //设置选中监听
        stFlow01.setOnSelectListener { selectPosSet ->
        }
    }

    /**
     * 二级标签列表
     */
    private fun initFlow02() {
        stFlow02.adapter = object : TagAdapter<String>(mData02) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(this@OliDetailActivity).inflate(R.layout.tv,
                        stFlow02, false) as TextView
                tv.text = t
                return tv
            }

            override fun setSelected(position: Int, t: String?): Boolean {
                return t.equals("Android")
            }
        }
        stFlow02.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {
                // After task 1 the second row lists the products of every category together.
                // Without a chosen category, a position here cannot be mapped into mInfo, so the
                // click is ignored.
                if (selectP01 != -1) {
                    mData03.clear()
                    selectP02 = position
                    //先清三级标签
                    for (i in 0 until mInfo.oilList[selectP01].oilPriceList[position].gunNos.size) {
                        mData03.add(mInfo.oilList[selectP01].oilPriceList[position].gunNos[i].gunNo.toString())
                    }
                    stFlow03.adapter.notifyDataChanged()
                    // The gun list was just replaced, so any earlier gun index no longer applies.
                    selectP03 = -1
                    //比国标降
                    SpanUtils.with(content1).append("比国标降").append(StBigDecimalUtil.initBigDecimal(limit = 2).getBigReduce(mInfo.oilList[selectP01].oilPriceList[position].priceOfficial,
                            mInfo.oilList[selectP01].oilPriceList[position].priceYfq).toString()).setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                            .append("元")
                            .create()

                    //比油站降
                    SpanUtils.with(content2).append("比油站降").append(StBigDecimalUtil.initBigDecimal(limit = 2).getBigReduce(mInfo.oilList[selectP01].oilPriceList[position].priceGun,
                            mInfo.oilList[selectP01].oilPriceList[position].priceYfq).toString()).setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                            .append("元")
                            .create()
                    //油惠价
                    SpanUtils.with(price).append("油惠价 ").append("¥").setFontProportion(0.9f).setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                            .append(mInfo.oilList[selectP01].oilPriceList[position].priceYfq).setFontProportion(1.2f).setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                            .create()
                }
                return true
            }
        })
        stFlow02.setOnSelectListener { selectPosSet ->

        }
    }

    /**
     * 三级标签列表
     */
    private fun initFlow03() {
        stFlow03.adapter = object : TagAdapter<String>(mData03) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv = LayoutInflater.from(this@OliDetailActivity).inflate(R.layout.tv, stFlow03, false) as TextView
                tv.text = t
                return tv
            }

            override fun setSelected(position: Int, t: String?): Boolean {
                return t.equals("Android")
            }
        }
        //记录选中的三级标签
        stFlow03.setOnTagClickListener( object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {
                // Only the index is stored. Whether it belongs to a chosen product is checked
                // later, when buyIt requires all three selections.
                selectP03 = position
                return true
            }
        })
        stFlow03.setOnSelectListener { selectPosSet ->

        }
    }
    /**
     * 参数
     */
    private val params:MutableMap<String,Serializable> = mutableMapOf()

    override fun requestData() {
        super.requestData()
        /**
         *获取id
         */
        this.gasId = intent.extras?.get("gasId") as String
        // If mMode is null, the safe call skips the request and no result ever arrives.
        mMode?.oliDetail(gasId)
    }

    /**
     * 请求结果
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // Task 1 carries the station details. Every later tag click and purchase reads
                // from this mInfo.
                mInfo=info as OliDetailInfo
                //名字
                name.text=mInfo.gasName
                //地址
                address.text=mInfo.gasAddress

                //比国标降
                SpanUtils.with(content1).append("比国标降").append("0").setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                        .append("元")
                        .create()
                //比油站降
                SpanUtils.with(content2).append("比油站降").append("0").setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                        .append("元")
                        .create()

                SpanUtils.with(price).append("油惠价 ").append("¥").setFontProportion(0.9f).setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                        .append("0").setFontProportion(1.2f).setForegroundColor(ContextCompat.getColor(this@OliDetailActivity,R.color.st12))
                        .create()
                //logo
                mBinding.url=mInfo.gasLogoBig
                // The three lists are cleared before refilling, so a repeated task-1 result does
                // not leave duplicate tags.
                mData01.clear()
                mData02.clear()
                mData03.clear()
                // Before any click, rows two and three show all products and all gun numbers
                // across every category. For example, two categories with two products each, and
                // one gun per product, give 2, 4 and 4 tags.
                for (i in 0 until  mInfo.oilList.size){
                    mData01.add(mInfo.oilList[i].title)
                    for (x in 0 until mInfo.oilList[i].oilPriceList.size){
                        mData02.add(mInfo.oilList[i].oilPriceList[x].oilName)
                        for (y in 0 until mInfo.oilList[i].oilPriceList[x].gunNos.size){
                            mData03.add(mInfo.oilList[i].oilPriceList[x].gunNos[y].gunNo.toString())
                        }
                    }
                }
                // All three rows must be notified, because their lists were edited in place.
                stFlow01.adapter.notifyDataChanged()
                stFlow02.adapter.notifyDataChanged()
                stFlow03.adapter.notifyDataChanged()
            }
            // Task 2 passes a String. It goes to WebActivity under the key "url" with type "oli",
            // using a slide-right-in, slide-left-out animation.
            2->{
                params["type"]="oli"
                params["url"]=info as String
                this@OliDetailActivity.baseStActivityStart(WebActivity::class.java, params, ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle())
            }
        }
    }

    /**
     * 点击
     */
    private fun initClick(){
        setOnClickListener(buyIt){
            when(this){
                buyIt->{
                    // All three indexes must be set. selectP02 and selectP03 are reset to -1
                    // whenever a higher level changes, so a set selectP03 always indexes the
                    // gunNos of the current product.
                    if (selectP01 !=-1 && selectP02 !=-1 && selectP03!=-1){

                        //下单
                        mMode?.oliBuy(
                            mInfo.gasId,
                            mInfo.oilList[selectP01].oilPriceList[selectP02].gunNos[selectP03].gunNo)
                    }else{
                        this.stShowToast("选中信息不完整!")
                    }
                }
            }
        }
    }
}
