/*
 * Logs at info level under StConfig's tag, only in debug mode, and replaces null input with a
 * fixed note.
 */
package com.st.library.util

import android.util.Log
import com.st.library.base.StConfig

object StLogUtils {

    fun log(str: String?) {
        if (StConfig.getInstance().isDebug){
            if (str==null){
                Log.i(StConfig.getInstance().logTag,"打印输入为null")
            }else{
                Log.i(StConfig.getInstance().logTag,str)
            }
        }
    }
}
