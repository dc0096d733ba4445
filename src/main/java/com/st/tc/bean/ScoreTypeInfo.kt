/*
 * Immutable score type record; createTime, image and productLaunchs are typed Any.
 */
package com.st.tc.bean

data class ScoreTypeInfo(
    val createTime: Any,
    val id: Int,
    val image: Any,
    val name: String,
    val parentId: Int,
    val productLaunchs: Any,
    val sort: Int
)
