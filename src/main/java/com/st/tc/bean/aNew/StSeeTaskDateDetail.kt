/*
 * Groups a list of StSeeTaskPlanDetail entries under an Int date value.
 */
package com.st.tc.bean.aNew

data class StSeeTaskDateDetail(
    val date: Int,
    val planDetails: List<StSeeTaskPlanDetail>
)
