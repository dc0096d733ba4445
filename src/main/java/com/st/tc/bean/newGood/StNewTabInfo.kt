/*
 * Mutable tab entry whose text and isClick change in place; cid defaults to "-1".
 */
package com.st.tc.bean.newGood

data class StNewTabInfo(
    var text:String,
    var isClick:Boolean,
    var cid:String="-1"
)
