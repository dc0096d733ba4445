/*
 * Groups a merchant id, name and product list; only pId is mutable, defaulting to "0".
 */
package com.st.tc.bean

data class CarInfo(
    val merchantId: Int,
    val merchantName: String,
    val products: List<Product>,

    var pId: String = "0"


)
