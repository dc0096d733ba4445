/*
 * A serializable button description whose type and jump default to -1.
 */
package com.st.library.stEntity

import java.io.Serializable

class BtnInfo(
    var imageResource: Int,
    var name: String,
    var url: String = "",
    var type: Int = -1,
    var jump: Int = -1,
    var linkUrl: String = ""
) : Serializable
