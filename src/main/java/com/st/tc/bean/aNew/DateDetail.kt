/*
 * Groups PlanDetail entries under one Int date, and the class is marked Serializable.
 */
package com.st.tc.bean.aNew

import java.io.Serializable

data class DateDetail(
    val date: Int,
    val planDetails: List<PlanDetail>
):Serializable
