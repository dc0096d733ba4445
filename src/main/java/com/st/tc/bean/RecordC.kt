/*
 * Carries nine read-only values, and equality, hashing and copy cover all of them.
 */
package com.st.tc.bean

data class RecordC(
        val amount:Int,
        val createTime:String,
        val fromUserId:Int,
        val id:Int,
        val isIncome:Int,
        val sourceId:Int,
        val title:String,
        val type:Int,
        val userId:Int
)
