// Part of the backend stand-in (see StBackend): the task hall, the reward-video callback of the ad
// network, sign-in with its ad tasks, activity points and the daily check-in pool. The tasks, the
// sign-in rewards and the check-in rules come from tasks.json beside it; what each user holds,
// watched, signed and joined is kept in memory.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class StTaskArea(private val backend: StBackend) {
    private val rules = data("tasks.json", JsonObject::class.java)
    private val tasks = rules["tasks"].asJsonArray.map { it.asJsonObject }
    private val tiro = rules["tiro"].asJsonObject
    private val signPoints = rules["signPoints"].asJsonArray.map { it.asInt }
    private val signActivity = rules["signActivity"].asJsonArray.map { it.asInt }
    private val signTasks = rules["signTasks"].asJsonArray.map { it.asJsonObject }
    private val ding = rules["ding"].asJsonObject

    /** A task a user has claimed: status 1 running, 2 done; a day counts when maxTaskNum videos are watched. */
    private class Held(val task: JsonObject, val createTime: Long) {
        var status = 1
        var doneDayNum = 0
        var returned = 0
        var watched = 0
        var watchedOn: LocalDate? = null
        var returnedToday = 0
        fun watchedToday(today: LocalDate) = if (watchedOn == today) watched else 0
    }

    private class Mine {
        val held = linkedMapOf<Int, Held>()
        val signDays = sortedSetOf<LocalDate>()
        val signTimes = mutableMapOf<LocalDate, Long>()
        var remind = 0
        val adTasksDone = mutableSetOf<Pair<LocalDate, Int>>()
        val activityLog = mutableListOf<Map<String, Any>>()
    }

    /** One user's place in a check-in period: status 0 joined, 1 checked in, 2 shared out, 3 missed. */
    private class Entry(val user: StBackend.User, val amount: Int, val createTime: Long, val ymd: Int) {
        var status = 0
        var reward = 0
    }

    private val mine = mutableMapOf<Int, Mine>()
    private val periods = mutableMapOf<Int, LinkedHashMap<Int, Entry>>()
    private val finished = mutableSetOf<Int>()

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        if (r.path == "api/user/app/anon/ad/reward") return rewardCallback(r.query)
        val paths = setOf("task/list", "task/receive", "task/today", "sign/detail", "sign", "sign/remind", "sign/task/list",
            "sign/info", "sign/record", "active/count", "active/list", "ding/info", "ding/pay/list", "ding/pay", "ding/go",
            "ding/divide", "ding/record")
        val path = r.path.removePrefix("api/user/app/user/").takeIf { it != r.path && it in paths } ?: return null
        val user = r.user ?: return relogin()
        val m = mine.getOrPut(user.id) { Mine() }
        val q = r.query
        return when (path) {
            "task/list" -> ok(taskList(m, q["type"]))
            "task/receive" -> receive(user, m, q["id"]?.toIntOrNull() ?: return fail("任务不存在"))
            "task/today" -> ok(today(m))
            "sign/detail" -> ok(mapOf("isRemind" to m.remind, "keepDays" to keepDays(m), "weekList" to week().mapIndexed { i, d ->
                mapOf("formatDate" to ymd(d), "isSign" to (d in m.signDays), "pointsNum" to signPoints[i])
            }))
            "sign" -> sign(user, m)
            "sign/remind" -> { m.remind = 1 - m.remind; ok(null, if (m.remind == 1) "已开启签到提醒" else "已关闭签到提醒") }
            "sign/task/list" -> ok(signTasks.map { t ->
                t.toMap() + ("status" to if ((LocalDate.now() to t["id"].asInt) in m.adTasksDone) 1 else 0)
            })
            "sign/info" -> ok(signInfo(user, m))
            "sign/record" -> ok(m.signDays.reversed().map { d ->
                val keep = keepDays(m, d)
                mapOf("activityNum" to streakValue(signActivity, keep), "createTime" to m.signTimes[d], "formatDate" to ymd(d),
                    "id" to ymd(d), "keepDays" to keep, "status" to 1, "userId" to user.id)
            })
            "active/count" -> ok(user.pockets["activity"]!!.toInt())
            "active/list" -> ok(page(m.activityLog.reversed(), q))
            "ding/info" -> ok(dingInfo(user))
            "ding/pay/list" -> ok(ding["channels"].asJsonArray.map { it.asJsonObject.toMap() + ("amount" to ding["amount"].asInt) })
            "ding/pay" -> dingPay(user, q["payChannel"]?.toIntOrNull())
            "ding/go" -> dingGo(user)
            "ding/divide" -> dingDivide(user)
            else -> ok(page(periods.values.mapNotNull { it[user.id] }.sortedByDescending { it.ymd }.map { record(it, false) }, q))
        }
    }

    // ---- task hall

    private fun taskRow(task: JsonObject, held: Held?) = task.toMap() + mapOf(
        "status" to (held?.status ?: 0), "createTime" to (held?.createTime ?: System.currentTimeMillis()),
        "doneDayNum" to (held?.doneDayNum ?: 0), "dayTaskNum" to (held?.doneDayNum ?: 0))

    private fun taskList(m: Mine, type: String?): Map<String, Any?> {
        val tiroRow = taskRow(tiro, m.held[tiro["id"].asInt])
        val list = when (type) {
            "1" -> tasks.map { taskRow(it, m.held[it["id"].asInt]) }
            "2" -> m.held.values.filter { it.status == 1 }.map { taskRow(it.task, it) }
            else -> m.held.values.map { taskRow(it.task, it) }
        }
        return mapOf("list" to list, "tiro" to (if (type == "1") tiroRow + ("createTime" to tiroRow["createTime"].toString()) else null),
            "tourTaskDto" to today(m))
    }

    private fun receive(user: StBackend.User, m: Mine, id: Int): Triple<Int, Any?, String> {
        val task = (tasks + tiro).firstOrNull { it["id"].asInt == id } ?: return fail("任务不存在")
        if (id in m.held) return fail("该任务已领取")
        val cost = task["points"].asBigDecimal
        if (user.pockets["points"]!! < cost) return fail("积分不足")
        user.pockets["points"] = user.pockets["points"]!! - cost
        m.held[id] = Held(task, System.currentTimeMillis())
        return ok(null, "任务领取成功")
    }

    private fun today(m: Mine): Map<String, Any> {
        val today = LocalDate.now()
        val running = m.held.values.filter { it.status == 1 }
        val total = running.sumOf { it.task["maxTaskNum"].asInt }
        val completed = running.sumOf { it.watchedToday(today) }
        return mapOf("avatar" to "", "completed" to completed, "totalTaskNum" to total,
            "currentTaskId" to (running.firstOrNull { it.watchedToday(today) < it.task["maxTaskNum"].asInt }?.task?.get("id")?.asInt ?: 0),
            "isShow" to (if (running.isEmpty()) 0 else 1), "status" to (if (total > 0 && completed >= total) 1 else 0),
            "lave" to running.sumOf { it.task["reward"].asInt - it.returned },
            "todayReturn" to m.held.values.filter { it.watchedOn == today }.sumOf { it.returnedToday })
    }

    /**
     * The ad network's server-to-server reward callback: the slot (code id) says what the video was
     * watched for (tasks.json "slots"), extra the task id, user_id the user.
     */
    private fun rewardCallback(q: Map<String, String>): Triple<Int, Any?, String> {
        // a video that names no task (RedDetailActivity's, whose help the app then sends itself) has nothing to credit
        val id = q["extra"]?.toIntOrNull() ?: return ok(null)
        val user = backend.users.values.firstOrNull { it.id.toString() == q["user_id"] } ?: return fail("用户不存在")
        val m = mine.getOrPut(user.id) { Mine() }
        val today = LocalDate.now()
        return when (rules["slots"].asJsonObject[q["slot"]]?.asString) {
            "task" -> {
                val held = m.held[id]?.takeIf { it.status == 1 } ?: return fail("没有进行中的任务")
                val max = held.task["maxTaskNum"].asInt
                if (held.watchedToday(today) >= max) return fail("今日任务已完成")
                if (held.watchedOn != today) held.returnedToday = 0
                held.watched = held.watchedToday(today) + 1
                held.watchedOn = today
                if (held.watched == max) {
                    held.doneDayNum++
                    val reward = held.task["reward"].asInt
                    val pay = if (held.doneDayNum >= held.task["baseDayNum"].asInt) reward - held.returned else reward / held.task["baseDayNum"].asInt
                    held.returned += pay
                    held.returnedToday += pay
                    if (held.returned >= reward) held.status = 2
                    credit(user, "taskTokenA", pay)
                }
                ok(null)
            }
            "sign" -> {
                val task = signTasks.firstOrNull { it["id"].asInt == id } ?: return fail("任务不存在")
                if (!m.adTasksDone.add(today to id)) return fail("今日已完成")
                credit(user, "points", task["pointsNum"].asInt)
                activity(user, m, "看视频任务", 1)
                ok(null)
            }
            else -> fail("未知的广告位")
        }
    }

    // ---- sign-in and activity points

    private fun week(): List<LocalDate> = LocalDate.now().with(DayOfWeek.MONDAY).let { monday -> (0L..6L).map { monday.plusDays(it) } }

    /** Consecutive days signed up to day (or up to the day before, when day itself isn't signed yet). */
    private fun keepDays(m: Mine, day: LocalDate = LocalDate.now()): Int {
        var d = if (day in m.signDays) day else day.minusDays(1)
        var n = 0
        while (d in m.signDays) { n++; d = d.minusDays(1) }
        return n
    }

    private fun streakValue(values: List<Int>, keep: Int) = values[(keep.coerceIn(1, values.size)) - 1]

    private fun sign(user: StBackend.User, m: Mine): Triple<Int, Any?, String> {
        val today = LocalDate.now()
        if (today in m.signDays) return fail("今天已经签到过了")
        m.signDays += today
        m.signTimes[today] = System.currentTimeMillis()
        val keep = keepDays(m)
        credit(user, "points", streakValue(signPoints, keep))
        activity(user, m, "签到", streakValue(signActivity, keep))
        return ok(null, "签到成功")
    }

    private fun signInfo(user: StBackend.User, m: Mine): Map<String, Any> {
        val today = LocalDate.now()
        val keep = keepDays(m)
        val signedThisMonth = m.signDays.count { it.year == today.year && it.month == today.month }
        return mapOf("keepDays" to keep, "monthSignNum" to signedThisMonth, "monthNoSignNum" to today.dayOfMonth - signedThisMonth,
            "nextDayActivityNum" to streakValue(signActivity, if (today in m.signDays) keep + 1 else 1),
            "total" to user.pockets["activity"]!!.toInt(),
            "weekList" to week().map { d ->
                mapOf("formatDate" to ymd(d), "isSign" to (if (d in m.signDays) 1 else 0), "keepDays" to keepDays(m, d),
                    "activityNum" to streakValue(signActivity, if (d in m.signDays) keepDays(m, d) else 1))
            })
    }

    private fun activity(user: StBackend.User, m: Mine, title: String, amount: Int) {
        credit(user, "activity", amount)
        m.activityLog += mapOf("amount" to amount, "createTime" to System.currentTimeMillis(), "id" to m.activityLog.size + 1,
            "isIncome" to 1, "remark" to "", "title" to title, "type" to 1, "userId" to user.id)
    }

    // ---- daily check-in pool: one period a day; who checked in shares the period's pool

    private fun dingInfo(user: StBackend.User): Map<String, Any> {
        val today = LocalDate.now()
        val period = ymd(today)
        val entries = periods[period].orEmpty().values
        val done = entries.count { it.status == 1 || it.status == 2 }
        val mineAll = periods.values.mapNotNull { it[user.id] }
        return mapOf("articleList" to emptyList<Any>(), "currentPeriods" to "$period", "lastPeriods" to "${ymd(today.minusDays(1))}",
            "endTime" to today.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
            "isFinish" to (if (period in finished) 1 else 0), "mode" to 1, "taskId" to 0,
            "totalCnt" to entries.size, "doneCnt" to done, "totalAmount" to entries.sumOf { it.amount },
            "winner" to done, "loser" to entries.size - done, "times" to mineAll.size, "rewards" to mineAll.sumOf { it.reward },
            "topList" to entries.sortedWith(compareByDescending<Entry> { it.reward }.thenBy { it.createTime }).take(10).map { record(it, true) })
    }

    private fun record(e: Entry, top: Boolean): Map<String, Any> {
        val phone = e.user.phone.toString()
        return mapOf("amount" to e.amount, "createTime" to e.createTime, "hideName" to phone.take(3) + "****" + phone.takeLast(4),
            "id" to e.ymd * 1000 + e.user.id, "isHandle" to (if (e.status == 2) 1 else 0), "reward" to e.reward, "status" to e.status,
            "title" to listOf("已报名", "已打卡", "已瓜分", "未打卡")[e.status], "type" to 1, "userId" to e.user.id, "ymd" to e.ymd) +
            (if (top) mapOf("dayNums" to periods.values.count { e.user.id in it }) else emptyMap())
    }

    private fun dingPay(user: StBackend.User, channel: Int?): Triple<Int, Any?, String> {
        val period = ymd(LocalDate.now())
        if (period in finished) return fail("本期已结束")
        if (periods[period]?.containsKey(user.id) == true) return fail("本期已报名")
        val amount = ding["amount"].asInt
        val order = "DING$period${user.id}"
        return when (channel.takeIf { c -> ding["channels"].asJsonArray.any { it.asJsonObject["type"].asInt == c } }) {
            3 -> {
                if (user.pockets["balance"]!! < amount.toBigDecimal()) return fail("余额不足")
                credit(user, "balance", -amount)
                periods.getOrPut(period) { linkedMapOf() }[user.id] = Entry(user, amount, System.currentTimeMillis(), period)
                ok("", "报名成功")
            }
            // the order for the payment SDK; the user joins once the payment is made
            2 -> ok("alipay_sdk=stand-in&out_trade_no=$order&total_amount=${amount / 100.0}")
            1 -> ok(backend.gson.toJson(mapOf("appid" to "", "noncestr" to order, "package" to "Sign=WXPay", "partnerid" to "",
                "prepayid" to order, "sign" to "", "timestamp" to "${System.currentTimeMillis() / 1000}")))
            else -> fail("不支持的支付方式")
        }
    }

    private fun dingGo(user: StBackend.User): Triple<Int, Any?, String> {
        val period = ymd(LocalDate.now())
        val entry = periods[period]?.get(user.id) ?: return fail("您还未报名本期打卡")
        if (period in finished) return fail("本期已结束")
        if (entry.status != 0) return fail("今天已经打过卡了")
        entry.status = 1
        return ok(null, "打卡成功")
    }

    /** Shares the period's pool out equally among those who checked in; the first share-out closes the period. */
    private fun dingDivide(user: StBackend.User): Triple<Int, Any?, String> {
        val period = ymd(LocalDate.now())
        val entries = periods[period].orEmpty()
        val entry = entries[user.id] ?: return fail("您还未报名本期打卡")
        if (entry.status == 2) return fail("您已瓜分过奖金")
        if (entry.status != 1) return fail("未打卡，不能瓜分奖金")
        if (finished.add(period)) entries.values.filter { it.status == 0 }.forEach { it.status = 3 }
        entry.reward = entries.values.sumOf { it.amount } / entries.values.count { it.status == 1 || it.status == 2 }
        entry.status = 2
        credit(user, "balance", entry.reward)
        return ok("%.2f".format(entry.reward / 100.0))
    }

    // ---- helpers

    private fun credit(user: StBackend.User, pocket: String, amount: Int) {
        user.pockets[pocket] = (user.pockets[pocket] ?: BigDecimal.ZERO) + amount.toBigDecimal()
    }

    private fun page(all: List<Map<String, Any>>, q: Map<String, String>): Map<String, Any> {
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = q["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        return mapOf("records" to all.drop((page - 1) * size).take(size), "current" to page, "size" to size, "total" to all.size,
            "pages" to (all.size + size - 1) / size, "countId" to "", "maxLimit" to "", "hitCount" to false,
            "optimizeCountSql" to true, "searchCount" to true, "orders" to emptyList<Any>())
    }

    private fun ymd(d: LocalDate) = d.format(DateTimeFormatter.BASIC_ISO_DATE).toInt()

    private fun JsonObject.toMap(): Map<String, Any?> = entrySet().associate { it.key to it.value }
}
