/*
 * Requests a page of Oli orders through netLaunch under task id 1, using the stored Authorization
 * string with mPage and pageSize, and repeats the request on refresh.
 */
package com.st.tc.ui.activity.main.main05

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import kotlinx.coroutines.launch

class OliOrderModel : StCoroutineModel() {
    /**
     * Sent as the page size on every request; the page number comes from the inherited mPage.
     */
    var pageSize = 10
    fun getOliOrderList(){
        viewModelScope.launch{
            netLaunch(
                stApi = {
                    mutableListOf(
                        it.getOliOrderList(it.stMMKV_C.getString("Authorization", "") as String,mPage,pageSize),
                    )
                },
                taskId = 1
            )
        }
    }

    /**
     * Refresh repeats the request with mPage as it currently stands, since nothing here resets it.
     */
    override fun stSpringViewJoinRefresh() {
        getOliOrderList()
    }
}
