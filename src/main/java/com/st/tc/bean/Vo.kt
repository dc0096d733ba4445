/*
 * Pairs an integer atYmd with a list of PlanNew values in one serializable object.
 */
package com.st.tc.bean

import java.io.Serializable

data class Vo(
    val atYmd: Int,
    val plans: List<PlanNew>
) : Serializable
