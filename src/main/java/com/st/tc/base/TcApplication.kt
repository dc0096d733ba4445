/*
 * At startup, sets the request base URL, taking the st.baseUrl system property when it exists and
 * StConstant.baseUrl otherwise, and sets the success code to 0. Koin is started with the base
 * module after that.
 */
package com.st.tc.base

import com.st.library.base.StApplication
import com.st.library.base.StConfig
import com.st.tc.constant.StConstant
import com.st.tc.koin.KoinModule
import org.koin.core.context.startKoin

/**
 * 应用入口：配置请求地址和成功码，启动 Koin。
 * 请求地址默认是 StConstant.baseUrl，系统属性 st.baseUrl 可以换成别的服务（例如本机的替身服务）。
 */
class TcApplication : StApplication() {
    override fun onCreate() {
        super.onCreate()
        StConfig.getInstance().apply {
            baseUrl = System.getProperty("st.baseUrl") ?: StConstant.baseUrl
            successCode = 0
        }
        startKoin { modules(KoinModule.baseModule) }
    }
}
