/*
 * Runs two network requests in the view model scope, each sending the stored Authorization string
 * through netLaunch with its own number; the reward request also sends mPage, pageSize and type.
 */
package com.st.tc.ui.activity.main.main04.tcLife.account

import androidx.lifecycle.viewModelScope
import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import kotlinx.coroutines.launch

class Account01Model : StCoroutineModel() {

    /**
     * Sent as the page size of every reward request, alongside mPage.
     */
    var pageSize=10
    /**
     * Sent unchanged with each reward request; empty unless a caller sets it.
     */
    var type=""
    fun userAmount() {
        viewModelScope.launch {
            val i=1
            // userAmount passes 1 here and getEachReward passes 2, so netLaunch gets a different
            // number for each request.
            netLaunch({

                mutableListOf(
                    it.userAmountSt(
                        stMMKV_C.getString("Authorization","") as String
                    )
                )
            }, i)
        }
    }

    fun getEachReward() {
        viewModelScope.launch {
            val i=2
            netLaunch({

                mutableListOf(
                    it.getEachReward(
                        stMMKV_C.getString("Authorization","") as String,
                        mPage.toString(),
                        pageSize,
                        type
                    )
                )
            }, i)
        }
    }

    /**
     * A refresh repeats only the reward request, not userAmount.
     */
    override fun stSpringViewJoinRefresh() {
        getEachReward()
    }
}
