/*
 * Holds a good with its product launches; createTime and image are typed as Any.
 */
package com.st.tc.bean

data class NewGoodInfo(
    val createTime: Any,
    val id: Int,
    val image: Any,
    val name: String,
    val parentId: Int,
    val productLaunchs: List<ProductLaunch>,
    val sort: Int
)
