/*
 * Wraps the AMap location client to run continuous location updates and report each result,
 * success or failure, through one callback. startLocation builds a fresh client with options from
 * getDefaultOption, and every result reaches locationListener. The listener routes it to
 * locationSuccess or LocationFarile, and both forward to the OnItemClickListener given to
 * setOnItemClickListener. Set the listener before starting, because results that arrive while it
 * is null are dropped by the null-safe call. The last successful coordinates are also kept in the
 * latitude and longitude fields.
 */
package com.st.tc.util

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.st.library.stExtend.stNetWorkIsConnect

class LocalUtil(var mContext:Context){
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * These hold the last successful fix and are not reset on failure; failures report 0.0 to the
     * callback instead.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var mOnItemClickListener: OnItemClickListener? = null
    private var locationListener =
        AMapLocationListener { location ->
            val builder = StringBuilder()
            // A null location and a nonzero error code both end in the same failure callback with
            // the same message, so the callback can tell them apart only by checking location for
            // null.
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (0 == location.errorCode) {
                    longitude = location.longitude // 经度
                    latitude = location.latitude //纬度
                    val address = location.address //地址信息
                    locationSuccess(longitude, latitude, location, address)
                } else {
                    //定位失败
                    builder.append("定位失败" + "\n")
                    builder.append(
                        """
                        错误码:${location.errorCode}
                        
                        """.trimIndent()
                    )
                    builder.append(
                        """
                        错误信息:${location.errorInfo}
                        
                        """.trimIndent()
                    )
                    builder.append(
                        """
                        错误描述:${location.locationDetail}
                        
                        """.trimIndent()
                    )
                    LocationFarile("获取失败", location)
                }
            } else LocationFarile("获取失败", location)
        }


    /**
     * Each call stops and destroys the previous client before making a new one, so only one client
     * delivers updates every 2 seconds.
     */
    fun startLocation() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        // 初始化定位
        locationClient = AMapLocationClient(mContext)
        // 初始化定位参数
        locationOption = getDefaultOption()
        // 设置定位参数
        locationClient?.setLocationOption(locationOption)
        // 设置定位监听
        locationClient?.setLocationListener(locationListener)
        // 设置定位参数
        locationClient?.setLocationOption(locationOption)
        // 启动定位
        locationClient?.startLocation()

    }



    private fun getDefaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        /*
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
        */
        if (stNetWorkIsConnect()) {
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isGpsFirst = true //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        } else {
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Device_Sensors
            option.isGpsFirst = false //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        }
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        option.httpTimeOut = 30000
        //可选，设置定位间隔。默认为2秒
        option.interval = 2000
        //可选，设置是否返回逆地理地址信息。默认是ture
        option.isNeedAddress = true
        //可选，设置是否单次定位。默认是false
        option.isOnceLocation = false
        //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        option.isOnceLocationLatest = false
        //可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        //可选，设置是否使用传感器。默认是false
        option.isSensorEnable = true
        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        option.isWifiScan = true
        //可选，设置是否使用缓存定位，默认为true
        option.isLocationCacheEnable = true
        return option
    }

    /**
     * A failure reports zero coordinates, passes the message as count and an empty address, while
     * a success passes an empty count, so callers can detect success by an empty count.
     */
    private fun LocationFarile(count: String, location: AMapLocation?) {
        //回调接口
        mOnItemClickListener?.onItemClick(0.0, 0.0, location, count, "")
    }

    private fun locationSuccess(
        longitude: Double,
        latitude: Double,
        location: AMapLocation?,
        address: String?
    ) {
        //回调接口
        mOnItemClickListener?.onItemClick(longitude, latitude, location, "", address)
    }

    /**
     * 回调接口
     */
    interface OnItemClickListener {
        fun onItemClick(
            longitude: Double,
            latitude: Double,
            location: AMapLocation?,
            count: String,
            address: String?
        )
    }

    /**
     * Passing null stops the callbacks but leaves the client running.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }


}
