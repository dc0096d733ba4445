/*
 * Each method reads the saved Authorization token from stMMKV_C when it runs, wraps one Api call
 * in a one-item list and launches it under its own task id, so the screen can tell the three
 * replies apart by that id alone.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tclife01

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api

/**
 * The card wallet's model (Tc01Activity, LookFileActivity): task 0 the credit cards (List<Bank1Info>),
 * 1 the debit cards (List<Bank2Info>), 2 a credit card unbound.
 */
class Tc01Model : StCoroutineModel() {

    fun getBank01Info() {
        launch<Api>({ mutableListOf(bindCard01Info(stMMKV_C.getString("Authorization", "") as String)) }, 0)
    }

    fun getBank02Info() {
        launch<Api>({ mutableListOf(bindCard02Info(stMMKV_C.getString("Authorization", "") as String)) }, 1)
    }

    fun unBindCard(cardNo: Long) {
        launch<Api>({ mutableListOf(unBindCard(stMMKV_C.getString("Authorization", "") as String, cardNo)) }, 2)
    }
}
