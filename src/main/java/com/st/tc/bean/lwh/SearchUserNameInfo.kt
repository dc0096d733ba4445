/*
 * Holds one non-null realName string, with data-class equals, hashCode and copy.
 */
package com.st.tc.bean.lwh

data class SearchUserNameInfo(
    val realName: String
)
