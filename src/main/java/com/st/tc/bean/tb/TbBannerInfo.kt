/*
 * Banner entry holding a topic's id, image and name as plain strings.
 */
package com.st.tc.bean.tb

data class TbBannerInfo(
    val topicId: String,
    val topicImage: String,
    val topicName: String
)
