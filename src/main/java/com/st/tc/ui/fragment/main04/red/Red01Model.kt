/*
 * Requests one page of a list through pingLeList, sending the stored Authorization value, current
 * page, page size and type, and wraps the single result in a list.
 */
package com.st.tc.ui.fragment.main04.red

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class Red01Model : StCoroutineModel() {
    var type = "1"
    var pageSize="10"

    fun pingLeList() {
        netLaunch({
            mutableListOf(it.pingLeList(
                it.stMMKV_C.getString("Authorization", "") as String,mPage.toString()
                ,pageSize,type
            ))
        }, 1)
    }

    /**
     * A refresh reissues the same request, so it uses whatever mPage and type hold at that moment.
     */
    override fun stSpringViewJoinRefresh() {
        pingLeList()
    }

}
