/*
 * Serializable response wrapper with a nullable code and typed data, plus a non-null message.
 */
package com.st.library.http

import java.io.Serializable

open class BaseResultInfo<T> : Serializable {
    open var mCode: Int? = null
    open var mData: T? = null
    open var mMessage: String = ""
}
