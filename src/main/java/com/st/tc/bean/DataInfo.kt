package com.st.tc.bean

import java.io.Serializable

/**文件描述：
 * @param bankId 信用卡ID
 * @param cancel 0
 * @param cardNo 信用卡号
 * @param channelId 还款渠道ID
 * @param channelName 还款渠道名
 * @param channelType 还款渠道类型
 * @param ctime 拆分创建时间
 * @param dayTimes 当天次数
 * @param feeId 成本日表ID
 * @param id 拆分计划ID
 * @param inAll 计划金额
 * @param inDid 实际已经还款金额
 * @param modeId 模板ID
 * @param ok 1已完成
 * @param outAll 计划还全部
 * @param outDid 实际执行金额
 * @param planAll 总进度
 * @param planDid 已经执行进度
 * @param planType 执行状态 1正在执行 0不正
 * @param predictDebt 中间模拟负债计算
 * @param redo 1再次执行
 * @param uid 用户ID
 * @param ymd1 开始时间
 * @param ymd2 结束时间
 * @param ymds 拆分天数
 */
data class DataInfo(
    val bankId: Int,
    val cancel: Int,
    val cardNo: Any,
    val channelId: Int,
    val channelName: String,
    val channelType: Int,
    val ctime: Int,
    val dayTimes: Int,
    val feeId: Int,
    val id: Int,
    val inAll: Int,
    val inDid: Int,
    val modeId: Int,
    val ok: Int,
    val outAll: Int,
    val outDid: Int,
    val planAll: Int,
    val planDid: Int,
    val planType: Int,
    val predictDebt: Int,
    val redo: Int,
    val uid: Int,
    val ymd1: Int,
    val ymd2: Int,
    val ymds: Any
):Serializable
