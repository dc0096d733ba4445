/*
 * Screen for adding or editing a shipping address. initData sets up the status bar and title, then
 * initView reads the "type" extra; in "edit" mode it fills the form from an AddressInfo extra.
 * Tapping etAddress opens an AddressPickTask region picker whose callback writes the chosen region
 * into the field. Tapping sure checks that every field is filled, then calls saveAddress1 for
 * "add" or saveAddress with the record id for "edit". When task 0 reports back through resultData,
 * the screen closes and posts a refresh event.
 */
package com.st.tc.ui.activity.main.main01.addAddress

import android.annotation.SuppressLint
import android.widget.CompoundButton

import cn.addapp.pickers.entity.City
import cn.addapp.pickers.entity.County
import cn.addapp.pickers.entity.Province

import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.good.AddressInfo
import com.st.tc.databinding.ActivityAddAddressBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.view.AddressPickTask

import kotlinx.android.synthetic.main.activity_add_address.*

import org.greenrobot.eventbus.EventBus

class AddAddressActivity(override val mLayoutId: Int = R.layout.activity_add_address) : FlyTitleBaseActivity<AddAddressModel, ActivityAddAddressBinding>(), CompoundButton.OnCheckedChangeListener {
    /**
     * Set only in "edit" mode, so it must only be read on the "edit" path.
     */
    private lateinit var mInfo:AddressInfo
    /**
     * Default-address flag as 1 or 0, kept in step with the checkbox and passed to both save
     * calls.
     */
    private var isStCheck = 0
    /**
     * Filled by the picker callback; countyId stays 0 and countyName null when no county is
     * picked.
     */
    private var provinceId = 0
    private var cityId = 0
    private var countyId:Int= 0
    private var provinceName:String?=null
    private var cityName:String?=null
    private var countyName:String?=null
    /**
     * The single task id 0 is the one resultData treats as a finished save.
     */
    override fun initTaskId(): IntArray? = intArrayOf(0)
    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()


    }
    @SuppressLint("SetTextI18n")
    private fun initBg() {//控件背景
        stStatusBarInit(R.color.white, isFitsSystemWindows = true)//状态栏颜色,true,当前页面占状态栏位置
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent86).toString(), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initView() {
        // The intent must carry a String "type" extra; any value other than "edit" leaves the form
        // empty.
        when(intent.extras?.get("type")as String){
            "edit" -> {
                mInfo = intent.extras?.get("mInfo")as AddressInfo
                etName.setText(mInfo.receiver)//姓名
                etPhone.setText(mInfo.phone)//电话
                etAddress.setText(mInfo.area)

                etDetail.setText(mInfo.address)
                checkbox.isChecked = mInfo.isDefault==1
                // Set by hand because the checkbox listener is attached only afterwards, so the
                // isChecked change above does not reach onCheckedChanged.
                isStCheck = if (mInfo.isDefault==1) 1 else 0
                
            }
        }



        checkbox.setOnCheckedChangeListener(this)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if(taskId == 0){
            finish()
            // Posted after finish() so other listeners can reload their address lists.
            EventBus.getDefault().post(StRefreshEventInfo("AddAddressActivity"))
        }
    }

    private fun initClick() {
        // Inside the lambda, this is the view that was clicked.
        setOnClickListener(sure,etAddress) {

            if(this == sure){
                // Only exactly empty text is rejected, so whitespace-only input still passes.
                if(etName.text.toString() == "" ||  etPhone.text.toString() == "" || etAddress.text.toString() == "" || etDetail.text.toString() == ""){
                    stShowToast("信息填写不完整!")

                }else{
                    when(intent.extras?.get("type")as String){
                        "add" -> {
                            // Nothing is sent if mMode is null.
                            mMode?.saveAddress1(etName.text.toString(),etPhone.text.toString(),etAddress.text.toString(),etDetail.text.toString(),isStCheck)
                        }
                        "edit" ->{
                            mMode?.saveAddress(etName.text.toString(),etPhone.text.toString(),etAddress.text.toString(),etDetail.text.toString(),isStCheck,mInfo.id)
                        }
                    }
                }

            }
            else if(this == etAddress){
                initSelectPlace()
            }
        }

    }
    private fun initSelectPlace() {
        //测试数据，默认为四川成都武侯区
        var defaultprovinceName = "四川"
        var defaultcityName = "成都"
        var defaultcountyName = "武侯"
        val task = AddressPickTask(this)
        task.setHideProvince(false)
        task.setHideCounty(false)
        task.setCallback(object : AddressPickTask.Callback {
            override fun onAddressInitFailed() {
                stShowToast("数据初始化失败")
            }

            override fun onAddressPicked(
                province: Province?,
                city: City?,
                county: County?
            ) {
                // With no county, the field shows "province city", for example "四川 成都", and the
                // county values are cleared.
                if (county == null) {

                    etAddress.text = province?.areaName+" "+city?.areaName
                    // The !! throws if the picker returns a null province or city.
                    provinceId = province?.areaId?.toInt()!!
                    cityId = city?.areaId?.toInt()!!
                    countyId = 0
                    provinceName = province.areaName
                    cityName = city.areaName
                    countyName = null
                } else {

                    etAddress.text = province?.areaName+" "+city?.areaName+" "+county.areaName
                    provinceId = province?.areaId?.toInt()!!
                    cityId = city?.areaId?.toInt()!!
                    countyId = county!!.areaId.toInt()
                    provinceName = province.areaName
                    cityName = city.areaName
                    countyName = county.areaName

                }
            }
        })

        //测试数据，默认为四川成都武侯区
        //测试数据，默认为四川成都武侯区
        task.execute(defaultprovinceName, defaultcityName, defaultcountyName)
    }
    /**
     * Maps the checkbox state to 1 or 0 for isStCheck.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        isStCheck = if (isChecked) 1 else 0
    }
}
