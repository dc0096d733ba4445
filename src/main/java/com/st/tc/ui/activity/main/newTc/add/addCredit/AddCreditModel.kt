/*
 * Sends two card requests through the inherited netLaunch helper: one adds a credit card, the
 * other looks up a bank by card number. Each reads the stored Authorization token inside its API
 * lambda and is tagged with its own taskId, 0 or 1.
 */
package com.st.tc.ui.activity.main.newTc.add.addCredit

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

class AddCreditModel : StCoroutineModel() {

    /**
     * Sends all eight card fields in params, with limitAmount kept as an Int and bankPhone under
     * the key phone.
     */
    fun getBank01Info(
        cardName: String,
        cardNo: String,
        limitAmount: Int,
        billDay: String,
        payDay: String,
        expire: String,
        cvv: String,
        bankPhone: String,
    ) {
        val map = mutableMapOf<String, Any>()
        var params = mutableMapOf<String, Any>(
            "userName" to cardName,
            "cardNo" to cardNo,
            "limitAmount" to limitAmount,
            "billDay" to billDay,
            "payDay" to payDay,
            "expire" to expire,
            "cvv" to cvv,
            "phone" to bankPhone,
        )
        map["data"] = params

        // 设置由 0 标记一个 taskId
        netLaunch(taskId = 0, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.addCardSt(token, params))
        })


    }

    /**
     * Passes cardInt unchanged to findBankSt, under a taskId different from the add request's.
     */
    fun findBank(cardInt: String) {
        // 设置由 1 标记一个 taskId
        netLaunch(taskId = 1, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.findBankSt(token, cardInt))
        })

    }




}
