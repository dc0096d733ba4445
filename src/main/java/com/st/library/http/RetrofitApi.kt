/*
 * Singleton that builds Retrofit service proxies with Gson conversion and RxJava2 call adapters.
 */
package com.st.library.http

import com.st.library.base.StConfig
import com.st.library.util.GsonUtil
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitApi {

    companion object {
        fun getInstance() = Holder.instance

        /**
         * The JvmName keeps this getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: RetrofitApi
            get() = Holder.instance
    }

    private object Holder {
        val instance = RetrofitApi()
    }

    inline fun <reified T : Any> getInterface(
        converterFactory: Converter.Factory = GsonConverterFactory.create(GsonUtil.instance.mGson),
        baseUrl: String = StConfig.instance.baseUrl
    ): T {
        // Each call builds a new Retrofit and OkHttp client, by default using the shared Gson and
        // the configured base URL.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(StConfig.instance.getOkHttpClient().build())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(T::class.java)
    }
}
