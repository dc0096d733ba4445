/*
 * Fetches the share icon list through netLaunch, sending the stored Authorization value and
 * tagging the result with GET_SHARE_ICON_LIST.
 */
package com.st.tc.ui.fragment.main04.share

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class ShareModel : StCoroutineModel() {

    companion object {

        //获取分享图标列表
        const val GET_SHARE_ICON_LIST = 0x00001
    }

    fun getShareIconList(){
        netLaunch(
            {
                // An empty string is sent when no Authorization value is stored.
                mutableListOf( getShareIconList(stMMKV_C.getString("Authorization", "") as String))
                }, GET_SHARE_ICON_LIST
        )
    }

}
