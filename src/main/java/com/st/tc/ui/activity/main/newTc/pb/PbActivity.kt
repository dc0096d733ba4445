/*
 * Drives a repayment calculation screen. The user types an amount, picks dates and a city on other
 * screens, and chooses two repayment options from spinners filled by the model. requestData starts
 * a chain: result 1 fills the first spinner and then requests the second list, which arrives as
 * result 3. Calculate sends the inputs to commitPredict, and result 2 stores the returned
 * StCalculateInfo together with a snapshot of the inputs. The add button forwards that result only
 * while every current input still matches the snapshot.
 */
package com.st.tc.ui.activity.main.newTc.pb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.StTime
import com.st.tc.bean.aNew.GetRepay01
import com.st.tc.bean.aNew.StCalculateInfo
import com.st.tc.databinding.ActivityPbBinding
import com.st.tc.ui.activity.main.main04.tcLife.newMain.SelectTimeActivity
import com.st.tc.ui.activity.main.newTc.place.Place1Activity
import com.st.tc.ui.activity.main.newTc.pre.NewPrePlanActivity
import com.st.tc.ui.eventbus.StEventInfo
import kotlinx.android.synthetic.main.activity_pb.*
import java.io.Serializable

class PbActivity(override val mLayoutId: Int = R.layout.activity_pb) :
    FlyTitleBaseActivity<PbModel, ActivityPbBinding>() {

    /**
     * Set only by result 2, so it is read in the add branch only after isCalculate is true.
     */
    private lateinit var mNewCalculateInfo: StCalculateInfo
    /**
     * Becomes true after the first successful calculation and is never reset; the snapshot
     * comparison in the add branch is what catches stale results.
     */
    private var isCalculate = false
    /**
     * Spinner positions; they index mRepay01 and mRepay02 because list01 and list02 hold those
     * lists' names in the same order.
     */
    private var mP01 = 0
    private var mP02 = 0

    private lateinit var mRepay01: List<GetRepay01>
    private lateinit var mRepay02: List<GetRepay01>

    /**
     * The same list instances are handed to the adapters in setSpinner, so clearing or adding here
     * changes what the spinners show once notifyDataSetChanged runs.
     */
    private var list01: MutableList<String>? = null
    private var list02: MutableList<String>? = null

    // 页面传值
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    // 计算按钮点击后，获取输入框的值，临时存储
    private var mAmount = -1
    /**
     * Snapshot of the inputs used by the last calculation; note that the field 01 holds the code
     * from mRepay02 and the field 02 holds the code from mRepay01.
     */
    private var mDayNum = intArrayOf()
    private var mSalePayModel01 = -1
    private var mSalePayModel02 = -1
    private var mAreaId = -1

    /**
     * The three task ids that resultData handles below.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3)
    }

    override fun initData() {
        super.initData()
        initBg()
        initClick()
        setSpinner()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("智能大(小)额还款", R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * 带转场动画打开页面，params 非空时作为 extras 传递
     */
    private inline fun <reified T : Activity> startActivityWithAnim(params: Map<String, Serializable>? = null) {
        // makeCustomAnimation needs a reified T for T::class.java, which is why this helper is
        // inline.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            StApplication.mApplicationContext,
            com.st.library.R.anim.slide_right_in,
            com.st.library.R.anim.slide_left_out
        ).toBundle()
        // A null or empty map starts the screen without extras; otherwise each entry becomes a
        // Serializable extra under its own key.
        if (params.isNullOrEmpty()) {
            startActivity(Intent(this, T::class.java), options)
        } else {
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putSerializable(key, value)
            }
            startActivity(Intent(this, T::class.java).putExtras(bundle), options)
        }
    }

    private fun initClick() {
        arrayOf<View>(tvDate, tvCity, btnCalculate, add).setOnClickListener {
            when (it) {
                tvDate -> {
                    // params is reused, so after add has stored NewCalculateInfo, later date picks
                    // also pass it to SelectTimeActivity.
                    startActivityWithAnim<SelectTimeActivity>(params)
                }
                tvCity -> {
                    startActivityWithAnim<Place1Activity>()
                }
                btnCalculate -> {
                    // Checks run in this order and the first failure shows a toast; the lateinit
                    // check stops indexing the repay lists before results 1 and 3 have arrived.
                    if (etInputPayAmount.text.toString().isEmpty()) {
                        it.stShowToast("请输入还款金额")
                    } else if (tvDate.text.toString().isEmpty()) {
                        it.stShowToast("请选择还款日期")
                    } else if (tvCity.text.toString().isEmpty()) {
                        it.stShowToast("请选择城市")
                    } else if (!::mRepay01.isInitialized || !::mRepay02.isInitialized) {
                        it.stShowToast("数据加载中,请稍后")
                    } else {
                        // channelId and creditId are read from this activity's launching intent
                        // and cast straight to Int.
                        mMode?.commitPredict(
                            etInputPayAmount.text.toString().toInt(),
                            dayNumStr,
                            mRepay01[mP01].code,
                            mRepay02[mP02].code,
                            areaId,
                            intent.extras?.get("channelId") as Int,
                            intent.extras?.get("creditId") as Int
                        )
                    }
                }
                add -> {
                    // The add button needs a prior calculation whose amount, dates, both spinner
                    // codes and area all still match; contentEquals compares the date arrays
                    // element by element.
                    if (!isCalculate) {
                        it.stShowToast("请计算周转金!")
                    } else if (mAmount != etInputPayAmount.text.toString().toIntOrNull() ||
                        !mDayNum.contentEquals(dayNum) ||
                        mSalePayModel01 != mRepay02[mP02].code ||
                        mSalePayModel02 != mRepay01[mP01].code ||
                        mAreaId != areaId
                    ) {
                        it.stShowToast("输入内容发生变化,请重新计算周转金!")
                    } else {
                        params["NewCalculateInfo"] = mNewCalculateInfo
                        startActivityWithAnim<NewPrePlanActivity>(params)
                    }
                }
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // Only the first list is requested here; the second is requested from result 1, so the two
        // lists always load in that order.
        mMode?.getRepay01(intent.extras?.get("channelId") as Int)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Replaces the spinner items with the names in order and defaults the snapshot
                // code to the first entry, if there is one.
                mRepay01 = info as List<GetRepay01>
                list01?.clear()
                for (i in mRepay01.indices) {
                    list01?.add(mRepay01[i].name)
                }
                adapter01?.notifyDataSetChanged()
                if (mRepay01.isNotEmpty()) {
                    mSalePayModel02 = mRepay01[0].code
                }
                // Chains the second list request, which comes back as task 3.
                mMode?.getRepay02(intent.extras?.get("channelId") as Int)
            }
            2 -> {
                mNewCalculateInfo = info as StCalculateInfo
                // Captures the inputs as they are now so the add branch can tell whether they
                // changed after calculating.
                mAmount = etInputPayAmount.text.toString().toInt()
                mDayNum = dayNum
                mSalePayModel01 = mRepay02[mP02].code
                mSalePayModel02 = mRepay01[mP01].code
                mAreaId = areaId
                isCalculate = true
                // turnAmount is divided by 100 for display, e.g. 12345 shows as 123.45.
                tvTotalPrice.text = (mNewCalculateInfo.turnAmount.toDouble() / 100).toString()
            }
            3 -> {
                // Mirrors case 1 for the second spinner; mSalePayModel01 defaults to the first
                // code here.
                mRepay02 = info as List<GetRepay01>
                list02?.clear()
                for (i in mRepay02.indices) {
                    list02?.add(mRepay02[i].name)
                }
                if (mRepay02.isNotEmpty()) {
                    mSalePayModel01 = mRepay02[0].code
                }
                adapter02?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 创建一个数组适配器
     */
    private var adapter01: ArrayAdapter<String>? = null

    private var adapter02: ArrayAdapter<String>? = null

    private fun setSpinner() {
        /**
         * 创建一个数组适配器
         */
        list01 = mutableListOf()
        list01?.clear()
        // mutableListOf returns an ArrayList, so the cast holds and the adapter shares list01
        // itself.
        adapter01 = ArrayAdapter(this, R.layout.spinner_layout1, list01 as ArrayList<String>)
        /**
         * 设置数组适配器的布局样
         */
        adapter01?.setDropDownViewResource(R.layout.spiner_drop_down_style1)
        /**
         * 从Spinner中获取按钮，并设置其数组适配器
         */
        findViewById<Spinner>(R.id.spinnerPay)?.adapter = adapter01!!

        // Stores only the position; the code is looked up from mRepay01 when it is needed.
        findViewById<Spinner>(R.id.spinnerPay)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
                mP01 = i
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        /**
         * 创建一个数组适配器
         */
        list02 = mutableListOf()
        adapter02 = ArrayAdapter(this, R.layout.spinner_layout1, list02 as ArrayList<String>)
        /**
         * 设置数组适配器的布局样
         */
        adapter02?.setDropDownViewResource(R.layout.spiner_drop_down_style1)
        /**
         * 从Spinner中获取按钮，并设置其数组适配器
         */
        findViewById<Spinner>(R.id.spinnerPayNumber)?.adapter = adapter02

        findViewById<Spinner>(R.id.spinnerPayNumber)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, l: Long) {
                mP02 = i
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StEventInfo) {
            // The flag tells which picker sent the event; other StEventInfo events are ignored.
            if (event.bundle.getString("flag").equals("SelectTimeActivity")) {
                @Suppress("UNCHECKED_CAST")
                val list: List<StTime> = event.bundle.getSerializable("timeList") as List<StTime>
                StLogUtils.log("finalSelect-----onUserEvent>" + GsonUtil.getInstance().mGson.toJson(list))
                timeStr = ""
                dayNumStr = ""
                dayNumList.clear()
                for (i in list.indices) {
                    // Each display entry drops the first five characters of time, and entries are
                    // joined with commas and no trailing separator.
                    timeStr += if (i !=
                        list.size - 1
                    ) list[i].time.substring(5, list[i].time.length) + "," else list[i].time.substring(
                        5,
                        list[i].time.length
                    )

                    // Hyphens are removed and the remaining text is parsed as Int, so any other
                    // non-digit character throws NumberFormatException.
                    dayNumList.add(list[i].time.replace("-", "").toInt())
                    // Reassigned on every pass, so after the loop it holds every selected day in
                    // order.
                    dayNum = dayNumList.toIntArray()

                    dayNumStr += if (i != list.size - 1) list[i].time.replace("-", "") + "," else list[i].time.replace(
                        "-",
                        ""
                    )
                }
                tvDate.text = timeStr
            } else if (event.bundle.getString("flag").equals("Place1Activity")) {
                // areaId is taken from the same event, so the city text and id stay paired.
                tvCity.text = event.bundle.getString("place")
                areaId = event.bundle.getInt("id")
            }
        }
    }


    /**
     * dayNumStr is the comma-joined hyphen-free dates sent to commitPredict; dayNum holds the same
     * values as ints for the change check.
     */
    private var timeStr = ""
    private var dayNumStr = ""

    private var dayNum = intArrayOf()
    private val dayNumList = arrayListOf<Int>()

    /**
     * Stays -1 until a city is picked; Calculate relies on the empty tvCity text to block that
     * case.
     */
    private var areaId = -1

}
