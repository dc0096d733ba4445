/*
 * Product record with read-only properties; Java serialization works only if the objects held in
 * its Any-typed fields are serializable too.
 */
package com.st.tc.bean.good

import java.io.Serializable

data class Record(
val comments: Int,
val createTime: Any,
val currentPrice: Int,
val id: Int,
val introduce: String,
val introducePictures: Any,
val name: String,
val originalPrice: Int,
val picture: String,
val pictures: String,
val points: Int,
val sales: Int,
val shippingFee: Any,
val video: Any,
):Serializable
