/*
 * Both methods send the same getPlaceSt call and differ only in task id, so provinces and cities
 * arrive as separate results. Only getPlace accepts a null parentId.
 */
package com.st.tc.ui.activity.main.newTc.place

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 选择收款城市：先取省（parentId 为 null，task 1），点省后取它下面的城市（task 2）
 */
class Place1Model : StCoroutineModel() {

    fun getPlace(parentId: Int?) {
        netLaunch(taskId = 1, stApi = {
            mutableListOf(getPlaceSt(stMMKV_C.getString("Authorization", "") as String, parentId))
        })
    }

    fun getPlace1(parentId: Int) {
        netLaunch(taskId = 2, stApi = {
            mutableListOf(getPlaceSt(stMMKV_C.getString("Authorization", "") as String, parentId))
        })
    }
}
