/*
 * Groups a credit channel with its paging counts and list of O entries.
 */
package com.st.tc.bean

data class NewChannelInfo(
    val area: Area?,
    val channelType: Int,
    val creditId: Int,
    val idx: Int,
    val os: List<O>,
    val size: Int,
    val total: Int,
    val creditChannel: CreditChannel
)
