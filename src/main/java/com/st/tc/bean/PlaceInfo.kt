/*
 * Holds one division's codes, name and String id.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Serializable, so Java serialization can write it.
 */
data class PlaceInfo(
    val areaCode: String,
    val divisionCode: String,
    val divisionName: String,
    val id: String
) :Serializable
