/*
 * Starts each network request of this view model in viewModelScope, so pending requests stop when
 * the model is cleared. Each public method packs its arguments into parameters and hands them to a
 * loader, an action object or netLaunch. A pull-to-refresh reloads the channel list, and the two
 * netLaunch calls tag their results with task ids 3 and 5.
 */
package com.st.tc.ui.activity.main.newTc.newTc02

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stString2Md5
import com.st.library.stModel.StCoroutineModel
import java.util.LinkedHashMap
import kotlinx.coroutines.launch

class NewTc02Model : StCoroutineModel() {
    var pageSize = "10"
    var creditId = ""

    fun newChannelList() {
        viewModelScope.launch { NewChannelListLoader(this@NewTc02Model).load() }
    }

    override fun stSpringViewJoinRefresh() {
        // The base refresh handling runs first, and only then does the channel list load start.
        super.stSpringViewJoinRefresh()
        newChannelList()
    }

    fun taskCashOut(cityId: Int, channelId: Int, creditId: Int, outAmount: Int, encrypt: String) {
        val hashMap = mutableMapOf<String, Any>()
        hashMap["cityId"] = cityId
        hashMap["channelId"] = channelId
        hashMap["creditId"] = creditId
        hashMap["amount"] = outAmount
        // The pay password goes into the parameters only as its MD5 hash from stString2Md5, never
        // as the raw text.
        hashMap["payPassword"] = encrypt.stString2Md5()
        val map = LinkedHashMap<String, Any>()
        map["data"] = hashMap
        viewModelScope.launch { taskCashOutCoroutine(this@NewTc02Model, hashMap) }
    }

    fun newCard1() {
        // Task id 3: results are delivered to the live data registered under that id
        viewModelScope.launch {
            netLaunch(taskId = 3, stApi = {
                NewCard1Call().call(it)
            })
        }
    }

    fun commitCard(creditId: Int, debitId: Int, channelId: Int) {
        val hashMap = mutableMapOf<String, Any>()
        hashMap["creditId"] = creditId
        hashMap["debitId"] = debitId
        hashMap["channelId"] = channelId
        val map = LinkedHashMap<String, Any>()
        map["data"] = hashMap
        // The parameters are sent nested under the key data, as in {data={creditId=1, debitId=2,
        // channelId=3}}.
        viewModelScope.launch { commitCardCoroutine(map) }
    }

    fun getCardInfoSt() {
        // Task id 5: results are delivered to the live data registered under that id
        viewModelScope.launch {
            netLaunch(taskId = 5, stApi = {
                getCardInfoStApiCall()
            })
        }
    }

    fun up01(hostId: Int, channelCode: String) {
        viewModelScope.launch {
            // The trailing () calls the newly built action object at once, inside the launched
            // coroutine.
            NewTc02ModelUp01Action(this@NewTc02Model, hostId, channelCode)()
        }
    }

    fun up02(creditId: Int, channelId: Int) {
        val map = mutableMapOf<String, Any>()
        map["creditId"] = creditId
        map["channelId"] = channelId
        viewModelScope.launch {
            NewTc02ModelUp02Action(this@NewTc02Model, map)()
        }
    }
}
