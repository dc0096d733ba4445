/*
 * Immutable payment channel entry that can be written and read back through Java serialization.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * amount is nullable; every other field must be given at construction.
 */
data class ApplyPayChannel(val image: String,
                            val info: String,
                            val name: String,
                            val type: Int,
                            val amount: Int?) : Serializable
