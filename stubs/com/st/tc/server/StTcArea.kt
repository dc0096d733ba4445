// The card-services part of the stand-in backend, second half: merchant collection and swipe
// (the channels of tc.json, entered and signed per user and credit card, the signing confirmed with an SMS
// code of its own, cash-outs from a credit card that become the user's tasks), the transaction records of
// those tasks per card and their details paged by state, the notices of tc.json, the shareholder dividend
// computed from all users' cash-out fees, and the Java card-services screen's paths (notices, debit cards,
// total income). Cards come from StCardArea and the income from StWalletArea through backend.ask.
// Amounts are in hundredths of a yuan.
package com.st.tc.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

class StTcArea(private val backend: StBackend) {
    private val config = data("tc.json", JsonObject::class.java)
    private val channels = config["channels"].asJsonArray.map { it.asJsonObject }
    private val notices = config["notices"].asJsonArray.map { it.asJsonObject }
    /** The cities of plans.json (one list for plans and collection), by the ids that Place1Activity sends. */
    private val cityNames = data("plans.json", JsonObject::class.java)["regions"].asJsonArray.flatMap { it.asJsonObject["cities"].asJsonArray }
        .associate { it.asJsonObject["id"].asInt to it.asJsonObject["name"].asString }

    /** A cash-out from a credit card: a consumption (oi 0) whose state ok is 0 pending, 1 done, -1 failed. */
    private class Task(val id: Int, val userId: Int, val cardNo: String, val channel: JsonObject, val amount: Int, val fee: Int,
                       val area: String, var ok: Int, val time: Long = System.currentTimeMillis())

    private val tasks = mutableListOf<Task>()
    /** Per user: "cardId/channelId" entered (1) or signed (2); "/channelId" for a 花呗 channel (type 4), the user's own. */
    private val states = mutableMapOf<Int, MutableMap<String, Int>>()
    /** Per user: the sign waiting for its SMS code (key and code), and the city of the last cash-out. */
    private val signCodes = mutableMapOf<Int, Pair<String, String>>()
    private val cities = mutableMapOf<Int, Pair<Int, String>>()
    /** The ids of the tasks that a swipe cashed out (交易明细's 刷卡收款). */
    private val swiped = mutableSetOf<Int>()

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val path = r.path
        if (path !in setOf("api/user/app/user/card/info", "api/user/app/user/channel/pay/list", "api/user/app/user/channel/enter",
                "api/user/app/user/channel/sign", "api/user/app/user/channel/sign/verify", "api/user/app/user/channel/cashOut",
                "api/user/app/user/smart/channel/list", "api/user/app/user/card/pass/cashOut", "api/user/app/user/card/pass/pay",
                "api/user/app/user/channel/dividend", "api/user/app/user/task/record/list", "api/user/app/user/task/record/detail",
                "api/user/app/cms/ad/list", "api/user/app/cms/get/notice/list", "api/finance/app/card/debit/list",
                "api/user/app/user/assets/total/income", "api/user/app/user/task/jy/record")) return null
        val user = r.user ?: return relogin()
        val mine = states.getOrPut(user.id) { mutableMapOf() }
        val data = r.json["data"]?.asJsonObject ?: r.json
        val field = { name: String -> data[name]?.takeIf { !it.isJsonNull }?.asString ?: r.query[name] }
        return when (path.substringAfter("/app/")) {
            "user/card/info" -> ok(mapOf("areaName" to cities[user.id]?.second, "cityId" to cities[user.id]?.first,
                "cardDebitInfo" to cards(r, "debit/list").firstOrNull()?.let { "${it["bankName"]}(尾号${(it["cardNo"] as String).takeLast(4)})" }))
            "user/channel/pay/list" -> {
                val credit = field("creditId").orEmpty()
                val size = field("pageSize")?.toInt() ?: 10
                val page = field("page")?.toInt() ?: 1
                val records = channels.filter { c -> field("type") == null || c["type"].asString == field("type") }.map { c -> c.asMap() + mapOf("hostId" to c["hostId"].asInt, "enterStatus" to if ((mine["$credit/${c["id"]}"] ?: 0) >= 1) 2 else 0,
                    "signStatus" to if (mine["$credit/${c["id"]}"] == 2) 2 else 0, "dealTime" to "${c["time1"].asString}-${c["time2"].asString}") }
                ok(mapOf("records" to records.drop((page - 1) * size).take(size), "total" to records.size, "size" to size, "current" to page,
                    "pages" to (records.size + size - 1) / size, "orders" to emptyList<Any>(), "countId" to "", "maxLimit" to size,
                    "hitCount" to false, "optimizeCountSql" to true, "searchCount" to true))
            }
            // entering a channel (进件) is for all the user's credit cards of it, a 花呗 one for the user
            "user/channel/enter" -> channels.find { it["hostId"].asString == field("hostId") && it["code"].asString == field("channelCode") }?.let { c ->
                if (c["type"].asInt == 4) mine.putIfAbsent(key(null, c), 1) else credits(r).forEach { card -> mine.putIfAbsent(key(card["id"], c), 1) }
                ok(null, "进件成功")
            } ?: fail("通道不存在")
            "user/channel/sign" -> {
                val key = "${field("creditId")?.toDouble()?.toInt()}/${field("channelId")?.toDouble()?.toInt()}"
                if (mine[key] == null) return fail("请先进件")
                val code = "%06d".format(Random.nextInt(1_000_000))
                signCodes[user.id] = key to code
                println("StBackend: 签约验证码 ${user.phone} -> $code")
                ok(mapOf("status" to 0, "bindCardUrl" to "", "bindId" to key, "msg" to "验证码已发送",
                    "callbackUrl" to "http://${r.exchange.requestHeaders.getFirst("Host")}/api/user/app/user/channel/sign/verify?code="))
            }
            // 花呗's (Verify1Activity, with the cash-out's id) goes on to the page that pays the cash-out
            "user/channel/sign/verify" -> signCodes[user.id]?.takeIf { it.second == field("code") }?.let { (key, _) ->
                signCodes.remove(user.id)
                mine[key] = 2
                ok(field("id")?.let { mapOf("status" to 1, "msg" to "签约成功", "bindCardUrl" to "http://${r.exchange.requestHeaders.getFirst("Host")}/api/user/app/user/card/pass/pay?id=$it") }, "签约成功")
            } ?: fail("验证码错误")
            "user/channel/cashOut" -> cashOut(r, user, mine, field("creditId")?.toDouble()?.toInt(), field("channelId")?.toDouble()?.toInt(),
                field("amount")?.toDouble()?.toInt() ?: 0, field("cityId")?.toDouble()?.toInt())
            // the swipe screens ask by card number and pay on the channel's page (the url answered)
            "user/smart/channel/list" -> {
                val card = credits(r).find { it["cardNo"] == field("cardInt") } ?: return fail("卡片不存在")
                ok(channels.filter { it["type"].asString == field("channelType") }.map { c ->
                    val signed = if (mine[key(card["id"], c)] == 2) 1 else 0
                    c.asMap() + mapOf("channelName" to c["name"].asString, "channelCode" to c["code"].asString,
                        "selected" to signed, "signed" to signed, "doing" to 0, "baseFee" to c["consumeFee"].asInt) })
            }
            "user/card/pass/cashOut" -> {
                val card = credits(r).find { it["cardNo"] == field("cardInt") } ?: return fail("卡片不存在")
                val result = cashOut(r, user, mine, card["id"] as Int, field("channelId")?.toDouble()?.toInt(), field("outAmount")?.toDouble()?.toInt() ?: 0, null, 0)
                val task = tasks.lastOrNull()?.takeIf { result.first == 0 } ?: return result
                swiped += task.id
                ok(mapOf("cardInt" to task.cardNo.toLong(), "channelId" to task.channel["id"].asInt, "index" to task.id, "merchant" to task.channel["name"].asString,
                    "outAmount" to task.amount, "uid" to user.id, "url" to "http://${r.exchange.requestHeaders.getFirst("Host")}/api/user/app/user/card/pass/pay?id=${task.id}"))
            }
            "user/card/pass/pay" -> tasks.find { it.userId == user.id && it.id.toString() == field("id") && it.ok == 0 }?.let { it.ok = 1; ok(null, "支付成功") } ?: fail("订单不存在")
            "user/channel/dividend" -> {
                val share = config["dividend"].asJsonObject
                val done = tasks.filter { it.ok == 1 }
                val byUser = done.groupBy { it.userId }.mapValues { (_, t) -> t.sumOf { it.amount } }
                val princes = byUser.count { it.value >= share["princeFrom"].asInt }
                val pool = done.sumOf { it.fee }
                ok(mapOf("generalNum" to byUser.size, "princeNum" to princes, "generalRemark" to share["generalRemark"].asString, "princeRemark" to share["princeRemark"].asString,
                    "generalAmount" to pool * share["generalPercent"].asInt / 100 / maxOf(1, byUser.size),
                    "princeAmount" to pool * share["princePercent"].asInt / 100 / maxOf(1, princes)))
            }
            "user/task/record/list" -> ok(tasks.filter { it.userId == user.id }.groupBy { it.cardNo }.mapNotNull { (cardNo, t) ->
                val card = credits(r).find { it["cardNo"] == cardNo } ?: return@mapNotNull null
                val done = t.filter { it.ok == 1 }
                mapOf("bankName" to card["bankName"], "cardInt" to cardNo.toLong(), "cardName" to card["cardName"], "companyName" to card["bankName"],
                    "creditId" to card["id"], "doing" to if (t.any { it.ok == 0 }) 1 else 0, "outAll" to t.size, "outAmountHis" to done.sumOf { it.amount },
                    "cashoutAll" to done.size, "cashoutHis" to done.sumOf { it.amount - it.fee }, "inAll" to 0, "inAmountHis" to 0)
            })
            "user/task/record/detail" -> {
                // ok 2 is every state; pid is the last task of the page before (0 for the first), -1 once no more follow
                val state = field("ok")?.toDouble()?.toInt() ?: 2
                val pid = field("pid")?.toDouble()?.toInt() ?: 0
                val size = field("size")?.toDouble()?.toInt() ?: 15
                val cardNo = field("cardInt")?.toBigDecimal()?.toLong()?.toString()
                val all = tasks.filter { it.userId == user.id && it.cardNo == cardNo && (state == 2 || it.ok == state) }.sortedByDescending { it.id }
                val page = all.filter { pid == 0 || it.id < pid }.take(size)
                val ymd = SimpleDateFormat("yyyyMMdd")
                ok(mapOf("cardInt" to cardNo?.toLong(), "channelTypes" to emptyList<Any>(), "ok" to state, "size" to size, "uid" to user.id, "ymdPre" to 0,
                    "pid" to if (page.isEmpty() || all.last() == page.last()) -1 else page.last().id,
                    "insts" to page.map { mapOf("instId" to it.id, "oi" to 0, "ok" to it.ok, "area" to it.area, "merchantName" to it.channel["name"].asString,
                        "outAmount" to it.amount, "inAmount" to 0, "atSec" to (it.time / 1000).toInt(), "ymd" to ymd.format(Date(it.time)).toInt()) }))
            }
            // 交易明细: the user's cash-outs of the tab's type (1 a swipe's, 2 the collection's, 3 a 花呗 channel's), newest first
            "user/task/jy/record" -> {
                val size = field("pageSize")?.toInt() ?: 10
                val page = field("page")?.toInt() ?: 1
                val records = tasks.filter { it.userId == user.id && field("type") == when { it.channel["type"].asInt == 4 -> "3"; it.id in swiped -> "1"; else -> "2" } }
                    .reversed().map { mapOf("amount" to it.amount, "cardNo" to it.cardNo, "orderNo" to "T${it.id}", "status" to if (it.ok == 1) 2 else it.ok,
                        "time" to it.time, "title" to it.channel["name"].asString) }
                ok(mapOf("records" to records.drop((page - 1) * size).take(size), "total" to records.size, "size" to size, "current" to page,
                    "pages" to (records.size + size - 1) / size))
            }
            "cms/ad/list" -> ok(notices.filter { it["code"].asString == field("code") }
                .map { it.asMap() + mapOf("code" to it["id"].asInt, "id" to it["id"].asInt, "ctime" to it["ctime"].asInt, "ymd" to it["ymd"].asInt) })
            "cms/get/notice/list" -> ok(notices.filter { it["code"].asString == "SYGG" }.map { mapOf("content" to it["title"].asString, "picture" to it["img"].asString) })
            "card/debit/list" -> ok(cards(r, "debit/list"))
            "user/assets/total/income" -> backend.ask(StBackend.Request("api/user/app/user/assets/amount", emptyMap(), JsonObject(), user, r.exchange))
                ?.let { ok(((it.second as Map<*, *>)["incomeInfo"] as Map<*, *>)["totalIncome"]) }
            else -> null
        }
    }

    private fun JsonObject.asMap(): Map<String, Any?> = backend.gson.fromJson(this, Map::class.java).mapKeys { it.key as String }

    /** The user's cards of StCardArea's list path. */
    @Suppress("UNCHECKED_CAST")
    private fun cards(r: StBackend.Request, list: String) =
        backend.ask(StBackend.Request("api/user/app/user/card/$list", emptyMap(), JsonObject(), r.user, r.exchange))?.second as? List<Map<String, Any?>> ?: emptyList()

    private fun credits(r: StBackend.Request) = cards(r, "credit/list")

    /** The key of a channel's enter and sign state in the user's states: per credit card, a 花呗 channel's per user. */
    private fun key(creditId: Any?, channel: JsonObject) = if (channel["type"].asInt == 4) "/${channel["id"]}" else "$creditId/${channel["id"]}"

    /**
     * A cash-out of amount from the credit card of id through a channel it has signed: against the pay password when the
     * screen sends one, within the channel's limits and what the card's limit leaves; state is the new task's.
     * 花呗's (no credit card, a type 4 channel entered) signs its channel with an SMS code and waits for its page's pay
     * (status 4), or once signed asks the Alipay authorization (status 3) and is done when the screen sends its code.
     */
    private fun cashOut(r: StBackend.Request, user: StBackend.User, mine: Map<String, Int>, creditId: Int?, channelId: Int?, amount: Int,
                        cityId: Int?, state: Int = 1): Triple<Int, Any?, String> {
        val card = credits(r).find { it["id"] == creditId }
        val channel = channels.find { it["id"].asInt == channelId }
        if (card == null && (creditId != null || channel?.get("type")?.asInt != 4)) return fail("卡片不存在")
        if (channel == null) return fail("通道不存在")
        val refused = { msg: String -> ok(mapOf("status" to -1, "msg" to msg, "bindCardUrl" to "", "orderNo" to "")) }
        r.json["payPassword"]?.asString?.let { if (user.tradePassword == null) return refused("请先设置支付密码") else if (it != user.tradePassword) return refused("支付密码错误") }
        if (card == null && mine[key(null, channel)] == null) return refused("请先进件")
        if (card != null && mine[key(creditId, channel)] != 2) return refused("请先签约该通道")
        if (amount < channel["minPrice"].asInt || amount > channel["maxPrice"].asInt) return refused("单笔金额须在${channel["minPrice"].asInt / 100}-${channel["maxPrice"].asInt / 100}元之间")
        val used = tasks.filter { it.cardNo == card?.get("cardNo") && it.ok >= 0 }.sumOf { it.amount }
        if (card != null && used + amount > (card["limitAmount"] as Number).toInt() * 100) return refused("信用卡额度不足")
        cityId?.let { id -> cities[user.id] = id to (cityNames[id] ?: cities[user.id]?.second.orEmpty()) }
        val fee = amount * channel["dealFee"].asInt / 10000 + channel["consumeFee"].asInt
        if (card == null && mine[key(null, channel)] == 1) {
            tasks += Task(tasks.size + 1, user.id, "", channel, amount, fee, cities[user.id]?.second ?: "", 0)
            val code = "%06d".format(Random.nextInt(1_000_000))
            signCodes[user.id] = key(null, channel) to code
            println("StBackend: 签约验证码 ${user.phone} -> $code")
            return ok(mapOf("status" to 4, "msg" to "验证码已发送", "bindCardUrl" to "http://${r.exchange.requestHeaders.getFirst("Host")}/api/user/app/user/channel/sign/verify?id=${tasks.size}&code=", "orderNo" to "T${tasks.size}"))
        }
        if (card == null && r.json["authCode"]?.asString.isNullOrEmpty())
            return ok(mapOf("status" to 3, "msg" to "", "bindCardUrl" to "apiname=com.alipay.account.auth&target_id=${user.id}-$channelId-$amount", "orderNo" to ""))
        tasks += Task(tasks.size + 1, user.id, card?.get("cardNo") as String? ?: "", channel, amount, fee, cities[user.id]?.second ?: "", state)
        return ok(mapOf("status" to 2, "msg" to "收款成功，到账${"%.2f".format((amount - fee) / 100.0)}元", "bindCardUrl" to "", "orderNo" to "T${tasks.size}"))
    }
}
