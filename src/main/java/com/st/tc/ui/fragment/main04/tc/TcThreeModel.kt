/*
 * Loads a friend summary and a paged friend list via netLaunch, both sent with the stored
 * "Authorization" string.
 */
package com.st.tc.ui.fragment.main04.tc

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

class TcThreeModel : StCoroutineModel() {
    /**
     * Both filter flags go to stFriendList as strings, "0" by default.
     */
    var onlyVip = "0"
    var onlyDirect = "0"
    var pageSize = "10"

    fun myFriend() {
        netLaunch(
            { Api: Api -> mutableListOf(Api.myFriendInfoSt(Api.stMMKV_C.getString("Authorization", "") as String)) }, 1
        )
    }

    fun getGroupList() {
        netLaunch(
            { Api: Api -> mutableListOf(Api.stFriendList(Api.stMMKV_C.getString("Authorization", "") as String,mPage.toString(),pageSize,onlyDirect,onlyVip,null)) }, 2
        )
    }

    /**
     * The list request runs after the base refresh, using the current mPage.
     */
    override fun stSpringViewJoinRefresh() {
        super.stSpringViewJoinRefresh()
        getGroupList()
    }
}
