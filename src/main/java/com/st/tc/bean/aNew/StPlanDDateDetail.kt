/*
 * Groups a list of plan details under one Int date; it holds data only and has no logic.
 */
package com.st.tc.bean.aNew

data class StPlanDDateDetail(
    val date: Int,
    val planDetails: List<StPlanDPlanDetail>
)
