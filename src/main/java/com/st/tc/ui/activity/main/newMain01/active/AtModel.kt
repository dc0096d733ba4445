/*
 * Runs two network requests in viewModelScope through netLaunch, each sending the stored
 * Authorization value (empty string if absent), tagged 1 for getAt and 2 for the paged getAtList.
 */
package com.st.tc.ui.activity.main.newMain01.active

import androidx.lifecycle.viewModelScope

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

import kotlinx.coroutines.launch

class AtModel : StCoroutineModel() {
    /**
     * Sent as text with mPage on every list request.
     */
    var pageSize = "10"
    fun getAt() {
        viewModelScope.launch {
            netLaunch({
                mutableListOf(this.getAt(this.stMMKV_C.getString("Authorization", "") as String))
            }, 1)
        }
    }
    fun getAtList() {
        viewModelScope.launch {
            netLaunch({
                mutableListOf(this.getAtList(this.stMMKV_C.getString("Authorization", "") as String, mPage.toString(), pageSize))
            }, 2)
        }
    }
    /**
     * A refresh only reloads the list, at the current mPage.
     */
    override fun stSpringViewJoinRefresh() {
        getAtList()
    }
}
