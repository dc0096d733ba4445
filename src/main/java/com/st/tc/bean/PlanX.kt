/*
 * Immutable plan record with a list of InstX entries that Java serialization can write; fields
 * typed Any accept any non-null value.
 */
package com.st.tc.bean

import java.io.Serializable

/**
 * Writing succeeds only if the values in the Any fields and in insts are serializable, else
 * NotSerializableException; without a declared serialVersionUID, changing fields changes the
 * default one.
 */
data class PlanX(
        val acqNo: Any,
        val atIdx: Int,                                  // 使用序号
        val atSec: Int,                                  // 指定时间
        val bindId: Any,
        val canRedo: Int,
        val cancel: Int,
        val cardInt: Int,
        val cardNo: Any,
        val channelCode: Any,
        val channelId: Int,
        val channelName: Any,
        val channelType: Int,
        val creditId: Int,
        val hostCode: Any,
        val hostId: Int,
        val id: Int,
        val inAll: Int,
        val inDid: Int,
        val inTimesAll: Int,
        val insts: List<InstX>,
        val maxIdx: Int,
        val modeId: Int,
        val ok: Int,
        val outAll: Int,
        val outDid: Int,
        val outTimesAll: Int,
        val planType: Int,
        val predictSec: Int,
        val predictTime: Int,
        val redo: Int,
        val redoId: Int,
        val sign: Any,
        val taskId: Int,
        val uid: Int,
        val ymd: Int
): Serializable
