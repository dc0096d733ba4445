/*
 * Holds one plan entry with its InstNew list; only isSuccessType can be reassigned after
 * construction.
 */
package com.st.tc.bean

import java.io.Serializable

data class PlanNew(
    val areaId: Int,
    val atYmd: Int,
    val canCancel: Int,
    val canFurther: Int,
    val canRedo: Int,
    val cname: String,
    val id: Int,
    val insts: List<InstNew>,
    val locked: Int,
    val ok: Int,
    val pname: String,
    val ymd: Int,
    val redoType: Int,
    var isSuccessType: Int
):Serializable
