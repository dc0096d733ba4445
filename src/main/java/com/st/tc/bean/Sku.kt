/*
 * A SKU entry linked to a product, its ProductItem and ProductSkuType; Serializable, so Java
 * serialization can carry it.
 */
package com.st.tc.bean

import java.io.Serializable

data class Sku(
    val children: Any,
    val createTime: Any,
    val id: Int,
    val image: String,
    val isDel: Int,
    val name: String,
    val parentId: Int,
    val productId: Int,
    val productItem: ProductItem,
    val sort: Int,
    val typeChild: ProductSkuType,
    val typeId: Int
):Serializable
