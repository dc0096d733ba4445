// The smart-repayment part of the stand-in backend: channels with
// their fee rates, pay modes, regions and cities (plans.json beside this class); per user, the channels
// entered, signed or reported for a card, the last calculation, and the plans submitted from it, in the
// old shapes ("smart/...") and the new ones ("channel/...", "plan/...", "area/list").
package com.st.tc.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class StPlanArea(private val backend: StBackend) {
    private val file = data("plans.json", JsonObject::class.java)
    private val channels = file["channels"].asJsonArray.map { it.asJsonObject }
    private val modes = file["modes"].asJsonArray.map { it.asJsonObject }
    private val regions = file["regions"].asJsonArray.map { it.asJsonObject }

    /** One repayment and the consumes that fund it: its fees are the channel's rate on the repayment and its fixed fee. */
    class Item(val id: Int, var date: Int, val group: Int, val repay: Int, val rateFee: Int, val fixedFee: Int, val consumes: List<Int>) {
        var status = 0
        var redoNum = 0
    }

    /** A plan: status 0 waiting, 1 running, 2 done, -1 failed, -2 cancelled. */
    class Plan(val id: Int, val old: Boolean, val card: Map<String, Any?>, val channel: JsonObject, val amount: Int, val perDay: Int,
               val consumeCount: Int, val cityId: Int, val area: String, val modeId: Int, val items: List<Item>) {
        var status = 0
        val createTime = System.currentTimeMillis()
        val dates get() = items.map { it.date }.distinct().sorted()
        val rateFee get() = items.sumOf { it.rateFee }
        val fixedFee get() = items.sumOf { it.fixedFee }
        val turnAmount get() = items.maxOf { it.repay }
    }

    private val entered = mutableMapOf<Int, MutableSet<Int>>()
    /** (card id, channel id) signed (new chain) or reported (old chain) per user. */
    private val signed = mutableMapOf<Int, MutableSet<Pair<Int, Int>>>()
    private val calculated = mutableMapOf<Int, Plan>()
    private val plans = mutableMapOf<Int, MutableList<Plan>>()
    private var nextId = 1

    init {
        backend.planRunning = { user, cardId -> plans[user.id].orEmpty().any { it.card["id"] == cardId && it.status in 0..1 } }
    }

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val path = r.path.removePrefix("api/user/app/user/")
        if (!(path.startsWith("smart/") || path.startsWith("plan/") || path.startsWith("channel/") || path == "area/list")) return null
        val user = r.user ?: return relogin()
        val data = r.json["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: r.json
        val field = { name: String -> data[name]?.takeIf { !it.isJsonNull }?.asString ?: r.query[name] }
        val cards = { (backend.ask(StBackend.Request("api/user/app/user/card/credit/list", emptyMap(), JsonObject(), user, r.exchange))?.second as? List<*>)
            .orEmpty().filterIsInstance<Map<String, Any?>>() }
        val mine = plans.getOrPut(user.id) { mutableListOf() }
        val signs = signed.getOrPut(user.id) { mutableSetOf() }
        val channel = { id: Int? -> channels.find { it["id"].asInt == id } }
        return when (path) {
            // regions: the provinces (cityId 0 / no parentId), else the cities of one
            "smart/place" -> ok(places(field("cityId")?.toIntOrNull()?.takeIf { it != 0 }).map {
                mapOf("areaCode" to it["code"].asString, "divisionCode" to it["code"].asString, "divisionName" to it["name"].asString, "id" to it["id"].asString) })
            "area/list" -> ok(places(field("parentId")?.toIntOrNull()).map { mapOf("id" to it["id"].asInt, "name" to it["name"].asString, "acode" to it["code"].asInt) })
            "channel/task/mode" -> channel(field("channelId")?.toIntOrNull())?.let { c -> ok(modes.map { modeOf(c, it) }) } ?: fail("通道不存在")
            // the old chain: a card's channels, reported to before a plan
            "smart/channel/list" -> {
                // the swipe screens' channel types are the collection area's
                if (channels.none { it["type"].asString == field("channelType") }) return null
                val card = cards().find { it["cardNo"] == field("cardInt") } ?: return fail("卡片不存在")
                ok(channels.filter { it["type"].asString == field("channelType") }.map { c -> mapOf("baseFee" to c["repayFee"].asInt, "channelCode" to c["code"].asString,
                    "channelName" to c["name"].asString, "doing" to 0, "id" to c["id"].asInt, "info" to c["info"].asString, "maxPrice" to c["maxPrice"].asInt,
                    "minPrice" to c["minPrice"].asInt, "selected" to 1, "signed" to if ((card["id"] to c["id"].asInt) in signs) 1 else 0, "star" to 5,
                    "time1" to c["time1"].asString, "time2" to c["time2"].asString, "type" to c["type"].asInt) })
            }
            "smart/report" -> {
                val card = cards().find { it["id"] == field("creditUserId")?.toDouble()?.toInt() } ?: return fail("卡片不存在")
                val c = channel(field("channelId")?.toDouble()?.toInt()) ?: return fail("通道不存在")
                signs += card["id"] as Int to c["id"].asInt
                ok(null, "报备成功")
            }
            "smart/calculate" -> {
                val card = cards().find { it["cardNo"] == field("cardNo") } ?: return fail("卡片不存在")
                val c = channel(field("channelId")?.toDouble()?.toInt()) ?: return fail("通道不存在")
                if ((card["id"] to c["id"].asInt) !in signs) return fail("请先报备该通道")
                val mode = modes.getOrNull(field("index")?.toDouble()?.toInt() ?: -1) ?: return fail("请选择还款模式")
                val dates = data["ymds"]?.asJsonArray?.map { it.asInt }.orEmpty()
                plan(user.id, true, card, c, field("debt")!!.toDouble().toInt(), dates, field("dayTimes")!!.toDouble().toInt(), mode["outTimes"].asInt,
                    field("cityId")!!.toInt(), field("area").orEmpty(), mode["id"].asInt).fold({ ok(oldPlan(it)) }, { fail(it.message!!) })
            }
            "smart/submit" -> submit(user.id, mine, calculated[user.id]?.takeIf { it.old })?.let { ok(oldPlan(it)) } ?: fail("请先计算周转金")
            "smart/list" -> {
                val list = mine.filter { it.old && it.card["cardNo"] == field("o") }.reversed()
                val from = (field("offset")?.toDouble()?.toInt() ?: 0) * (field("size")?.toDouble()?.toInt() ?: 10)
                val page = list.drop(from).take(field("size")?.toDouble()?.toInt() ?: 10)
                ok(mapOf("code" to 0, "datas" to page.map(::oldPlan), "id" to 0, "o" to field("o")?.toLong(), "offset" to field("offset")?.toDouble()?.toInt(),
                    "pid" to if (from + page.size >= list.size) -1 else 1, "size" to page.size, "total" to list.size))
            }
            "smart/detail" -> mine.find { it.old && it.id == field("id")?.toDouble()?.toInt() }?.let { ok(oldPlan(it)) } ?: fail("计划不存在")
            "smart/stop", "plan/stop", "plan/cancel" -> {
                val plan = mine.find { it.id == (field("id") ?: field("planId"))?.toDouble()?.toInt() } ?: return fail("计划不存在")
                if (plan.status !in 0..1) return fail("计划已结束")
                plan.status = -2
                plan.items.filter { it.status == 0 }.forEach { it.status = -2 }
                ok(null, "取消成功")
            }
            "smart/redo/channel" -> mine.find { p -> p.old && p.items.any { it.id == field("id")?.toDouble()?.toInt() } }
                ?.let { p -> ok(modes.map { modeOf(p.channel, it) }) } ?: fail("计划不存在")
            "smart/redo", "plan/task/redo" -> {
                val itemId = (field("id") ?: field("planDetailId"))?.toDouble()?.toInt()
                val plan = mine.find { p -> p.items.any { it.id == itemId } } ?: return fail("计划不存在")
                val item = plan.items.first { it.id == itemId }
                if (item.status != -1) return fail("该笔无需补单")
                item.status = 0
                item.redoNum++
                if (plan.status == -1) plan.status = 1
                ok(null, "补单成功")
            }
            // the new chain: a card's channels, entered and signed before a plan
            "channel/list" -> {
                val cardId = field("creditId")?.toIntOrNull()
                val records = channels.map { c -> mapOf("code" to c["code"].asString, "consumeFee" to c["rate"].asInt, "createTime" to "", "dealTime" to "${c["time1"].asString}-${c["time2"].asString}",
                    "enterStatus" to if (c["id"].asInt in entered[user.id].orEmpty()) 2 else 0, "signStatus" to if ((cardId to c["id"].asInt) in signs) 2 else 0,
                    "hostId" to c["hostId"].asInt, "id" to c["id"].asInt, "info" to c["info"].asString, "isPrefer" to c["isPrefer"].asInt, "maxPrice" to c["maxPrice"].asInt,
                    "minPrice" to c["minPrice"].asInt, "name" to c["name"].asString, "remark" to "", "repayFee" to c["repayFee"].asInt, "sort" to c["id"].asInt, "status" to 1, "type" to c["type"].asInt) }
                ok(mapOf("countId" to records.count { it["signStatus"] == 2 }.toString(), "records" to records, "total" to records.size))
            }
            "channel/enter" -> channels.find { it["hostId"].asString == field("hostId") && it["code"].asString == field("channelCode") }
                ?.let { entered.getOrPut(user.id) { mutableSetOf() } += it["id"].asInt; ok(null, "进件成功") }
            "channel/sign" -> {
                val card = cards().find { it["id"] == field("creditId")?.toDouble()?.toInt() } ?: return fail("卡片不存在")
                val c = channel(field("channelId")?.toDouble()?.toInt()) ?: return null
                if (c["id"].asInt !in entered[user.id].orEmpty()) return ok(mapOf("status" to -1, "msg" to "请先进件", "bindCardUrl" to "", "callbackUrl" to "", "bindId" to ""))
                signs += card["id"] as Int to c["id"].asInt
                ok(mapOf("status" to 1, "msg" to "签约成功", "bindCardUrl" to "", "callbackUrl" to "", "bindId" to "B${card["id"]}-${c["id"]}"))
            }
            "plan/repay/count" -> ok(file["repayCounts"])
            "plan/consume/count" -> ok(file["consumeCounts"])
            "plan/calculate" -> {
                val card = cards().find { it["id"] == field("creditId")?.toDouble()?.toInt() } ?: return fail("卡片不存在")
                val c = channel(field("channelId")?.toDouble()?.toInt()) ?: return fail("通道不存在")
                if ((card["id"] to c["id"].asInt) !in signs) return fail("请先签约该通道")
                val cityId = field("cityId")?.toDouble()?.toInt() ?: -1
                val dates = field("dates").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
                plan(user.id, false, card, c, field("amount")!!.toDouble().toInt(), dates, field("repayCount")!!.toDouble().toInt(),
                    field("consumeCount")!!.toDouble().toInt(), cityId, cityName(cityId), 0).fold({ ok(newPlan(it)) }, { fail(it.message!!) })
            }
            "plan/submit" -> submit(user.id, mine, calculated[user.id]?.takeIf { p -> !p.old && p.channel["id"].asInt == field("channelId")?.toDouble()?.toInt()
                && p.card["id"] == field("creditId")?.toDouble()?.toInt() })?.let { ok(it.id) } ?: fail("请先计算周转金")
            "plan/list" -> {
                val list = mine.filter { !it.old && it.card["id"] == field("creditId")?.toIntOrNull() }.reversed()
                val size = field("pageSize")?.toIntOrNull() ?: 10
                val current = field("page")?.toIntOrNull() ?: 1
                ok(mapOf("records" to list.drop((current - 1) * size).take(size).map { newPlan(it) }, "total" to list.size, "current" to current, "size" to size,
                    "pages" to (list.size + size - 1) / size, "countId" to "", "orders" to emptyList<Any>()))
            }
            "plan/detail" -> mine.find { !it.old && it.id == field("planId")?.toIntOrNull() }?.let { ok(newPlan(it)) } ?: fail("计划不存在")
            "plan/task/pre" -> {
                val plan = mine.find { it.id == field("planId")?.toDouble()?.toInt() } ?: return fail("计划不存在")
                val item = plan.items.find { it.id == field("planDetailId")?.toDouble()?.toInt() } ?: return fail("计划不存在")
                val today = ymd(LocalDate.now())
                if (plan.status !in 0..1 || item.status != 0 || item.date <= today) return fail("该笔不能提前执行")
                item.date = today
                ok(null, "提交成功")
            }
            "plan/task/channel" -> ok(channels.filter { (field("creditId")?.toIntOrNull() to it["id"].asInt) in signs }.map { c -> mapOf("id" to c["id"].asInt,
                "code" to c["code"].asString, "name" to c["name"].asString, "consumeFee" to c["rate"].asInt, "repayFee" to c["repayFee"].asInt,
                "minPrice" to c["minPrice"].asInt, "maxPrice" to c["maxPrice"].asInt, "info" to c["info"].asString, "remark" to "", "signStatus" to 2, "enterStatus" to 2) })
            else -> null
        }
    }

    private fun places(parent: Int?) = if (parent == null) regions else regions.find { it["id"].asInt == parent }?.get("cities")?.asJsonArray?.map { it.asJsonObject }.orEmpty()

    private fun cityName(id: Int) = regions.flatMap { r -> r["cities"].asJsonArray.map { r["name"].asString to it.asJsonObject } }
        .find { it.second["id"].asInt == id }?.let { "${it.first}-${it.second["name"].asString}" }

    private fun ymd(date: LocalDate) = date.format(DateTimeFormatter.BASIC_ISO_DATE).toInt()

    private fun modeOf(c: JsonObject, m: JsonObject) = mapOf("id" to m["id"].asInt, "modeName" to m["modeName"].asString, "outTimes" to m["outTimes"].asInt,
        "inTimes" to m["inTimes"].asInt, "channelId" to c["id"].asInt, "channelCode" to c["code"].asString, "channelName" to c["name"].asString,
        "channelType" to c["type"].asInt, "hostId" to c["hostId"].asInt, "hostCode" to c["hostCode"].asString, "minPrice" to c["minPrice"].asInt, "maxPrice" to c["maxPrice"].asInt)

    /**
     * The plan of amount (hundredths) over dates, perDay repayments a day: the repayments share the amount (the last takes the
     * remainder), each repayment's fees are the channel's rate (per ten thousand, rounded up) and its fixed fee, and its consumes
     * (consumeCount of them) add up to the repayment and its fees. Refused outside the channel's single limits.
     */
    private fun plan(userId: Int, old: Boolean, card: Map<String, Any?>, c: JsonObject, amount: Int, dates: List<Int>, perDay: Int, consumeCount: Int,
                     cityId: Int, area: String?, modeId: Int): Result<Plan> {
        if (area == null) return Result.failure(Exception("请选择城市"))
        val days = dates.distinct().sorted().filter { it > ymd(LocalDate.now()) }
        if (days.isEmpty()) return Result.failure(Exception("请选择还款日期"))
        if (amount <= 0 || perDay !in 1..2 || consumeCount !in 1..2) return Result.failure(Exception("请输入还款金额"))
        val n = days.size * perDay
        val base = amount / n
        if (base < c["minPrice"].asInt) return Result.failure(Exception("单笔还款低于通道最低限额, 请减少还款天数"))
        if (amount - base * (n - 1) > c["maxPrice"].asInt) return Result.failure(Exception("单笔还款超过通道最高限额, 请增加还款天数"))
        val items = (0 until n).map { i ->
            val repay = if (i == n - 1) amount - base * (n - 1) else base
            val rateFee = (repay.toLong() * c["rate"].asInt + 9999).div(10000).toInt()
            val total = repay + rateFee + c["repayFee"].asInt
            Item(nextId++, days[i / perDay], i % perDay, repay, rateFee, c["repayFee"].asInt,
                List(consumeCount) { k -> if (k == consumeCount - 1) total - total / consumeCount * (consumeCount - 1) else total / consumeCount })
        }
        return Result.success(Plan(0, old, card, c, amount, perDay, consumeCount, cityId, area, modeId, items).also { calculated[userId] = it })
    }

    /** The last calculation becomes a plan of its own id; a card runs one plan at a time. */
    private fun submit(userId: Int, mine: MutableList<Plan>, calc: Plan?): Plan? {
        calc ?: return null
        if (mine.any { it.card["id"] == calc.card["id"] && it.status in 0..1 }) return null
        calculated.remove(userId)
        return Plan(nextId++, calc.old, calc.card, calc.channel, calc.amount, calc.perDay, calc.consumeCount, calc.cityId, calc.area, calc.modeId, calc.items)
            .also { mine += it }
    }

    private fun millis(item: Item, k: Int) = LocalDate.parse(item.date.toString(), DateTimeFormatter.BASIC_ISO_DATE)
        .atTime(10 + item.group * 6 + k, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli()

    /** A plan in the new shapes (StCalculateInfo, StSeeTaskInfo, StPlanDRecord): consumes type 1, repayments type 2. */
    private fun newPlan(p: Plan): Map<String, Any?> {
        val done = p.items.filter { it.status == 2 }
        val details = p.dates.map { d -> mapOf("date" to d, "planDetails" to p.items.filter { it.date == d }.flatMap { item ->
            item.consumes.mapIndexed { k, a -> detail(p, item, 1, a, item.rateFee + item.fixedFee, millis(item, k)) } +
                detail(p, item, 2, item.repay, 0, millis(item, item.consumes.size)) }) }
        return mapOf("id" to p.id, "amount" to p.amount, "bankIcon" to "", "bankName" to p.card["bankName"], "cardNo" to p.card["cardNo"],
            "cardCredit" to p.card + ("createTime" to 0L), "channelId" to p.channel["id"].asInt, "channelName" to p.channel["name"].asString,
            "channelCode" to p.channel["code"].asString, "cityId" to p.cityId, "creditId" to p.card["id"], "consumeCount" to p.consumeCount,
            "consumeFee" to p.rateFee, "repayFee" to p.fixedFee, "repayCount" to p.perDay, "repayCountName" to "每日${p.perDay}笔",
            "turnAmount" to p.turnAmount, "dates" to p.dates.joinToString(","), "dateInfo" to p.dates.joinToString(","), "dateDetails" to details,
            "createTime" to p.createTime, "status" to p.status, "repayNum" to p.items.size, "completeRepayNum" to done.size,
            "completeAmount" to done.sumOf { it.repay }, "surplusRepayNum" to p.amount - done.sumOf { it.repay })
    }

    private fun detail(p: Plan, item: Item, type: Int, amount: Int, fee: Int, at: Long) = mapOf("id" to item.id, "planId" to p.id, "type" to type,
        "amount" to amount, "handlingFee" to fee, "areaName" to p.area, "channelId" to p.channel["id"].asInt, "cityId" to p.cityId, "creditId" to p.card["id"],
        "formatDate" to item.date, "groupNum" to item.group, "planTimestamp" to at, "createTime" to p.createTime, "status" to item.status,
        "isComplete" to if (item.status == 2) 1 else 0, "redoNum" to item.redoNum, "failReason" to null, "userId" to 0)

    /** A plan in the old shapes (CalculateInfo, AddPlanInfo, PlanDetailInfo, DataInfo): spends oi 0, repayments oi 1. */
    private fun oldPlan(p: Plan): Map<String, Any?> {
        val insts = { item: Item -> item.consumes.mapIndexed { k, a -> inst(p, item, 0, 0, a, k) } + inst(p, item, 1, item.repay, 0, item.consumes.size) }
        val days = p.dates.map { d -> p.items.filter { it.date == d } }.map { day -> mapOf("id" to day[0].id, "ymd" to day[0].date, "planId" to p.id,
            "insts" to day.flatMap(insts), "canRedo" to if (day.any { it.status == -1 }) 1 else 0, "channelId" to p.channel["id"].asInt,
            "channelName" to p.channel["name"].asString, "cardNo" to p.card["cardNo"], "ok" to if (day.all { it.status == 2 }) 1 else 0,
            "cancel" to if (p.status == -2) 1 else 0, "inAll" to day.sumOf { it.repay }, "outAll" to day.sumOf { it.consumes.sum() }) }
        val done = p.items.filter { it.status == 2 }
        val bank = mapOf("name" to p.card["bankName"], "code" to p.card["bankCode"], "icon" to "", "id" to 0, "cnaps" to p.card["cnaps"], "color1" to "", "color2" to "")
        return mapOf("id" to p.id, "cardNo" to p.card["cardNo"], "cardId" to p.card["id"], "bankId" to p.card["id"], "channelId" to p.channel["id"].asInt,
            "channelName" to p.channel["name"].asString, "channelNames" to p.channel["name"].asString, "channelType" to p.channel["type"].asInt,
            "area" to p.area, "cityId" to p.cityId.toString(), "dayTimes" to p.perDay, "debt" to p.amount, "predictDebt" to p.amount, "predictMoney" to p.turnAmount,
            "payment" to p.amount + p.rateFee + p.fixedFee, "minBaseRate" to p.channel["rate"].asInt / 10000.0, "oneBaseFee" to p.channel["repayFee"].asInt,
            "inAll" to p.amount, "inDid" to done.sumOf { it.repay }, "outAll" to p.items.sumOf { it.consumes.sum() }, "outDid" to done.sumOf { it.consumes.sum() },
            "inTimesAll" to p.items.size, "outTimesAll" to p.items.sumOf { it.consumes.size }, "modeInTimes" to 1, "modeId" to p.modeId,
            "planAll" to p.items.size, "planDid" to done.size, "planType" to 1, "ok" to if (p.status == 2) 1 else 0, "cancel" to if (p.status == -2) 1 else 0,
            "redo" to 0, "ctime" to p.createTime / 1000, "ymd1" to p.dates.first(), "ymd2" to p.dates.last(), "ymds" to p.dates,
            "cnaps" to bank + mapOf("bankName" to p.card["bankName"], "cardName" to p.card["cardName"], "companyName" to p.card["bankName"]), "bank" to bank,
            "mode" to modes.find { it["id"].asInt == p.modeId }?.let { modeOf(p.channel, it) }, "plans" to days)
    }

    private fun inst(p: Plan, item: Item, oi: Int, inAmount: Int, outAmount: Int, k: Int) = mapOf("id" to item.id, "planId" to p.id, "oi" to oi,
        "inAmount" to inAmount, "outAmount" to outAmount, "area" to p.area, "atSec" to (10 + item.group * 6 + k) * 3600, "channelId" to p.channel["id"].asInt,
        "channelCode" to p.channel["code"].asString, "groupIdx" to item.group, "idx" to k, "merchantName" to "${p.area.substringAfter('-')}商户${item.id}",
        "merchantNo" to "M${item.id}", "ok" to if (item.status == 2) 1 else 0, "status" to item.status, "oneBaseFee" to item.fixedFee,
        "oneBaseRate" to p.channel["rate"].asInt / 10000.0)
}
