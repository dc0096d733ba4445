package com.st.tc.bean

import java.io.Serializable

//计划
data class Plan(val acqNo: String, val atIdx: Int, val atSec: Int, val bindId: String, val canRedo: Int,
                val cancel: Int, val cardInt: Long, val cardNo: String, val channelCode: String, val channelId: Int,
                val channelName: String, val channelType: Int, val creditId: Int, val hostCode: String, val hostId: Int,
                val id: Int, val inAll: Int, val inDid: Int, val inTimesAll: Int, val insts: List<Inst>,
                val maxIdx: Int, val modeId: Int, val ok: Int, val outAll: Int, val outDid: Int, val outTimesAll: Int,
                val planType: Int, val predictSec: Int, val predictTime: Int, val redo: Int, val redoId: Int,
                val sign: String, val taskId: Int, val uid: Int, val ymd: Int) : Serializable
