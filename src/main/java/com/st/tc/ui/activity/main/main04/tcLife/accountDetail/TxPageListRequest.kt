/*
 * Calls txPageList once with the token stored under "Authorization", the current mPage as text and
 * pageSize, and returns that one result in a list.
 */
package com.st.tc.ui.activity.main.main04.tcLife.accountDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

internal suspend fun AccountDetailModel.requestTxPageList(api: Api): MutableList<BaseResultInfo<*>> {
    val token = api.getStMMKV_C().getString("Authorization", "") as String
    return mutableListOf(api.txPageList(token, "$mPage", pageSize))
}
