/*
 * A named sku category of one product, with its Sku list and sort value.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Java serialization of this type needs every Sku in skus to be serializable too.
 */
data class ProductSkuType(
    val createTime: Any,
    val id: Int,
    val name: String,//分类名称
    val parentId: Int,
    val productId: Int,
    val skus: List<Sku>,
    val sort: Int
):Serializable
