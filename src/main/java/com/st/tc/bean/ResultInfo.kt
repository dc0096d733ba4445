/*
 * Gson response envelope that maps the JSON keys data, code and msg onto the fields it overrides
 * from BaseResultInfo.
 */
package com.st.tc.bean

import com.google.gson.annotations.SerializedName
import com.st.library.http.BaseResultInfo
import java.io.Serializable

class ResultInfo<T> : BaseResultInfo<T>(), Serializable {

    @SerializedName(value = "data")
    override var mData: T? = null
    @SerializedName(value = "code")
    override var mCode: Int? = 0
    @SerializedName(value = "msg")
    override var mMessage: String = ""
}
