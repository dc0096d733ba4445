/*
 * Starts a network request through netLaunch, passing getSbInfoSt the Authorization string read
 * from MMKV.
 */
package com.st.tc.ui.activity.main.main04.tcLife.sb

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class GuErModel: StCoroutineModel() {


    //设备列表
    fun getSbInfo() {
        // Cleared before netLaunch, so the flag is already false when the request starts.
        mIsShowLoading = false
        netLaunch({
            mutableListOf(
                getSbInfoSt(stMMKV_C.getString("Authorization", "") as String)
            )
        },1)
    }

}
