/*
 * Wraps a single tbRegister call as a suspend function of Api, passing the stored Authorization
 * string and the accessToken of the given TbRegisterLambda, and returns the result as a
 * one-element mutable list.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import com.st.library.http.BaseResultInfo
import com.st.library.stExtend.getStMMKV_C
import com.st.tc.api.Api

internal class TbRegisterApiLambda(private val tbRegisterLambda: TbRegisterLambda) :
    suspend (Api) -> MutableList<BaseResultInfo<*>> {
    override suspend fun invoke(api: Api): MutableList<BaseResultInfo<*>> {
        with(api) {
            return arrayOf(
                tbRegister(getStMMKV_C().getString("Authorization", "") as String, tbRegisterLambda.accessToken)
            ).toMutableList()
        }
    }
}
