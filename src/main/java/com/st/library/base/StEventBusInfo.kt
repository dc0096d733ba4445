package com.st.library.base

/**
 * desc   :观察者通用类
 */
open class StEventBusInfo()
