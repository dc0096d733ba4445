/*
 * Bundles pay channels, merchants, a nullable consumer address and integer totals as one
 * serializable value.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * The totals are stored as given and are not computed from the lists.
 */
data class SureOrderInfo(
    val applyPayChannels: List<ApplyPayChannel>,
    val consumerAddress: ConsumerAddress?,
    val merchants: List<Merchant>,
    val totalAmount: Int,
    val totalCount: Int,
    val totalPoints: Int,
    val totalLaunchBean: Int,
): Serializable
