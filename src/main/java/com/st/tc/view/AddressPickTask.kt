package com.st.tc.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import cn.addapp.pickers.entity.Province
import cn.addapp.pickers.listeners.OnLinkageListener
import cn.addapp.pickers.picker.AddressPicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Loads the areas (assets/city.json when the app has it, otherwise the few built in below) off the
 * main thread, then shows the province / city / county picker with the areas named in [execute]
 * preselected; the picked areas, or a failure to load, go to the [Callback].
 */
class AddressPickTask(private val activity: Activity) {

    interface Callback : OnLinkageListener {
        fun onAddressInitFailed()
    }

    private var hideProvince = false
    private var hideCounty = false
    private var callback: Callback? = null

    fun setHideProvince(hideProvince: Boolean) {
        this.hideProvince = hideProvince
    }

    fun setHideCounty(hideCounty: Boolean) {
        this.hideCounty = hideCounty
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** [params]: the names of the province, city and county to preselect (each may be left out). */
    fun execute(vararg params: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val provinces = try {
                load()
            } catch (e: Exception) {
                arrayListOf()
            }
            main.post { show(provinces, params) }
        }.start()
    }

    private fun load(): ArrayList<Province> {
        val json = try {
            activity.assets.open("city.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            BUILT_IN
        }
        return Gson().fromJson(json, object : TypeToken<ArrayList<Province>>() {}.type) ?: arrayListOf()
    }

    private fun show(provinces: ArrayList<Province>, params: Array<out String>) {
        if (activity.isFinishing) return
        if (provinces.isEmpty()) {
            callback?.onAddressInitFailed()
            return
        }
        AddressPicker(activity, provinces).apply {
            setHideProvince(this@AddressPickTask.hideProvince)
            setHideCounty(this@AddressPickTask.hideCounty)
            setSelectedItem(params.getOrElse(0) { "" }, params.getOrElse(1) { "" }, params.getOrElse(2) { "" })
            setOnLinkageListener { province, city, county -> callback?.onAddressPicked(province, city, county) }
            show()
        }
    }

    private companion object {
        /** A few areas with their national codes, used when the app carries no city.json. */
        const val BUILT_IN = """[
{"areaId":"110000","areaName":"北京市","cities":[{"areaId":"110100","areaName":"北京市","counties":[
 {"areaId":"110101","areaName":"东城区"},{"areaId":"110102","areaName":"西城区"},{"areaId":"110105","areaName":"朝阳区"},{"areaId":"110108","areaName":"海淀区"}]}]},
{"areaId":"310000","areaName":"上海市","cities":[{"areaId":"310100","areaName":"上海市","counties":[
 {"areaId":"310101","areaName":"黄浦区"},{"areaId":"310104","areaName":"徐汇区"},{"areaId":"310115","areaName":"浦东新区"}]}]},
{"areaId":"440000","areaName":"广东省","cities":[
 {"areaId":"440100","areaName":"广州市","counties":[{"areaId":"440104","areaName":"越秀区"},{"areaId":"440106","areaName":"天河区"}]},
 {"areaId":"440300","areaName":"深圳市","counties":[{"areaId":"440304","areaName":"福田区"},{"areaId":"440305","areaName":"南山区"}]}]},
{"areaId":"510000","areaName":"四川省","cities":[
 {"areaId":"510100","areaName":"成都市","counties":[{"areaId":"510104","areaName":"锦江区"},{"areaId":"510105","areaName":"青羊区"},{"areaId":"510107","areaName":"武侯区"}]},
 {"areaId":"510700","areaName":"绵阳市","counties":[{"areaId":"510703","areaName":"涪城区"},{"areaId":"510704","areaName":"游仙区"}]}]}
]"""
    }
}
