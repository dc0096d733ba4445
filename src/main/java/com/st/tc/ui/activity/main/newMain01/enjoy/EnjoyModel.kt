/*
 * Launches two shop requests in the view model's coroutine scope, tagged 1 and 2, each sending the
 * stored Authorization string. It reloads the paged shop list whenever the inherited refresh hook
 * fires.
 */
package com.st.tc.ui.activity.main.newMain01.enjoy

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import kotlinx.coroutines.launch

class EnjoyModel: StCoroutineModel() {
    // 产品id
    var productId = ""
    // 每页展示个数
    var pageSize = "10"
    fun shopEnjoyType() {
        viewModelScope.launch {
            stCallToRequestNoHint(1,{(it.stMMKV_C.getString("Authorization","") as String).run { arrayListOf(it.shopEnjoyType(this)) } })
        }
    }
    fun shopList() {
        viewModelScope.launch {
            // Sends the inherited mPage along with pageSize and productId.
            stCallToRequestNoHint(2,{(it.stMMKV_C.getString("Authorization","") as String).run { arrayListOf(it.shopList(this,mPage.toString(),pageSize,productId)) } })
        }
    }
    /**
     * Refresh reruns shopList with the current mPage.
     */
    override fun stSpringViewJoinRefresh()
    {
        shopList()
    }
}
