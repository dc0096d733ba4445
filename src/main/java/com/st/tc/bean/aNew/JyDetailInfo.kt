package com.st.tc.bean.aNew

/**
 * 交易明细的一页, its rows in records.
 */
data class JyDetailInfo(
    val records: List<JyDetailRecord>
)
