/*
 * Holds getIntegral, which runs the inherited netLaunch with a block returning an empty result
 * list and 0.
 */
package com.st.tc.ui.activity.main.main01

import com.st.library.http.BaseResultInfo
import com.st.library.stModel.StCoroutineModel

class IntegralModel : StCoroutineModel() {

    fun getIntegral(phone:String){
        netLaunch({
            ArrayList<BaseResultInfo<*>>()
        }, 0)
    }


}
