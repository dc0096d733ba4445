/*
 * Fetches account data on refresh, passing the stored Authorization string, the current page, the
 * page size and the type to a single request.
 */
package com.st.tc.ui.fragment.main01.newAccount

import androidx.lifecycle.viewModelScope
import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import kotlinx.coroutines.launch

class AccountNModel2: StCoroutineModel() {
    var type=""
    var pageSize="10"


    override fun stSpringViewJoinRefresh() {
        getAccountD()
    }

    fun getAccountD(){
        viewModelScope.launch{

            stLoadDelegate<List<BaseResultInfo<*>>?>  (1,{
                    val s=it.stMMKV_C.getString("Authorization", "") as String
                    val   respB=it.getAccountD(s,mPage.toString(),pageSize,type)
                // The one response is wrapped in a one-element list to match the List type given
                // to stLoadDelegate.
                mutableListOf(respB)
            })

        }
    }
}
