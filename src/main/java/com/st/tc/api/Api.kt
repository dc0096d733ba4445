package com.st.tc.api

/**
 * 接口定义（Retrofit）：每个方法都是 suspend，返回 ResultInfo<对应的bean>，
 * 地址是 StConfig.baseUrl 下的相对路径。
 */
interface Api
