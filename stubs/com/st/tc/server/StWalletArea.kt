// The wallet's paths of the backend stand-in (StBackend): the balance and earnings of the account, their
// logs and pages, cash out and transfers out against the pay password, the bound Alipay account.
// Amounts are in hundredths of a yuan, as the wallet screens divide them by 100. The pockets are
// StBackend.User.pockets; the earnings not yet moved to the balance (platform, promotion), the rewards and
// the logs are kept here per user id; minimums, fees, rates and seeds come from wallet.json. The new wallet
// shows balance A (balance) and B (balanceToken); 拼乐豆 and contribution move into them at the rates given.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.random.Random

class StWalletArea(private val backend: StBackend) {
    /** One change of a pocket: amount is signed (an income is positive). */
    class Log(val id: Int, val pocket: String, val amount: Int, val title: String, val type: Int, val time: Long = System.currentTimeMillis())

    private class Wallet(seed: JsonObject) {
        val earnings = seed["earnings"].asJsonObject.entrySet().associateTo(mutableMapOf()) { it.key to it.value.asInt }
        val logs = mutableListOf<Log>()
        var aliAccount: String? = null
        var aliName: String? = null
        var code: String? = null
        /** The estate's earnings not yet collected (type -> amount, by id), seeded from wallet.json's estate. */
        val guard = seed["estate"].asJsonObject["guard"].asJsonArray.mapIndexedTo(mutableListOf()) { i, e ->
            Triple(i + 1, e.asJsonObject["type"].asInt, e.asJsonObject["amount"].asInt) }
        var permit = false
        /** The contribution not yet collected, one bubble each. */
        val bubbles = seed["bubbles"].asJsonArray.mapTo(mutableListOf()) { it.asInt }
    }

    private val config = data("wallet.json", JsonObject::class.java)
    private val cashOut = config["cashOut"].asJsonObject
    private val wallets = mutableMapOf<Int, Wallet>()
    private val day = 24 * 3600 * 1000L

    private fun wallet(user: StBackend.User) = wallets.getOrPut(user.id) { Wallet(config) }

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val path = r.path.removePrefix("api/user/app/user/")
        if (path.substringBefore('/') !in listOf("assets", "wallet", "contribution", "profit")) return null
        val user = r.user ?: return relogin()
        val w = wallet(user)
        return newWallet(user, w, path, r) ?: estate(user, w, path, r) ?: when (path.removePrefix("assets/")) {
            "amount" -> ok(amount(user, w))
            "reward/list" -> ok(page(rewards(r.query["type"]), r.query))
            "tx/page" -> ok(page(records(user, w, "balance", ""), r.query))
            "fr/page" -> ok(page(records(user, w, "platform", r.query["isIncome"]), r.query))
            "tg/page" -> ok(page(records(user, w, "promotion", r.query["isIncome"]), r.query))
            "tx/detail" -> ok(mapOf("balance" to balance(user), "fee" to cashOut["fee"].asInt,
                "cardInfo" to "储蓄卡", "timeInfo" to cashOut["timeInfo"].asString,
                "zfbInfo" to (w.aliAccount?.let { "支付宝($it)" } ?: "未绑定支付宝")))
            "tx" -> cashOut(user, w, r.json)
            "log", "log/all" -> ok(logPage(w, r.json["data"]?.asJsonObject ?: r.json, path == "assets/log/all"))
            "fr/out" -> earningsOut(user, w, "platform", r.json)
            "tg/out" -> earningsOut(user, w, "promotion", r.json)
            "tx/code" -> {
                // The code is only printed to this process's console and never sent as an SMS,
                // even though the answer says it was sent.
                w.code = "%06d".format(Random.nextInt(1_000_000))
                println("StBackend: 验证码 ${user.phone} -> ${w.code}")
                ok(null, "验证码已发送")
            }
            "ali/bind" -> {
                if (w.code == null || r.json["authCode"]?.asString != w.code) return fail("验证码错误")
                w.code = null
                w.aliAccount = r.json["account"].asString
                w.aliName = r.json["realName"]?.asString
                ok(null, "绑定成功")
            }
            else -> null
        }
    }

    private fun balance(user: StBackend.User) = user.pockets.getOrDefault("balance", BigDecimal.ZERO).toInt()

    /** Adds amount (signed) to the pocket and logs it. */
    fun move(user: StBackend.User, pocket: String, amount: Int, title: String, type: Int = 0) {
        val w = wallet(user)
        if (pocket in w.earnings) w.earnings[pocket] = w.earnings[pocket]!! + amount
        else user.pockets[pocket] = user.pockets.getOrDefault(pocket, BigDecimal.ZERO) + amount.toBigDecimal()
        w.logs += Log(w.logs.size + 1, pocket, amount, title, type)
    }

    private fun payPasswordRefused(user: StBackend.User, json: JsonObject): Triple<Int, Any?, String>? = when {
        user.tradePassword == null -> fail("请先设置支付密码")
        json["payPassword"]?.asString != user.tradePassword -> fail("支付密码错误")
        else -> null
    }

    private fun cashOut(user: StBackend.User, w: Wallet, json: JsonObject): Triple<Int, Any?, String> {
        val amount = json["amount"].asInt
        val fee = cashOut["fee"].asInt
        payPasswordRefused(user, json)?.let { return it }
        if (amount < cashOut["minimum"].asInt) return fail("最低提现${cashOut["minimum"].asInt / 100.0}元")
        if (amount + fee > balance(user)) return fail("余额不足")
        if (json["type"]?.asInt == 2 && w.aliAccount == null) return fail("请先绑定支付宝")
        move(user, "balance", -(amount + fee), if (json["type"]?.asInt == 2) "提现到支付宝" else "提现到储蓄卡", 2)
        return ok(null, "提现成功")
    }

    private fun earningsOut(user: StBackend.User, w: Wallet, pocket: String, json: JsonObject): Triple<Int, Any?, String> {
        val amount = json["amount"].asInt
        payPasswordRefused(user, json)?.let { return it }
        if (amount <= 0 || amount > w.earnings[pocket]!!) return fail("可转出金额不足")
        move(user, pocket, -amount, "转出到余额", 1)
        move(user, "balance", amount, if (pocket == "platform") "平台收益转入" else "分润收益转入", 1)
        return ok(null, "转出成功")
    }

    /** The rewards of wallet.json (daily 1, referral 2, activity 3), dated daysAgo before today. */
    private fun rewards(type: String?): List<Map<String, Any>> = config["rewards"].asJsonArray.map { it.asJsonObject }
        .filter { type == null || it["type"].asString == type }
        .map { val phone = it["phone"].asString
            mapOf("amount" to it["amount"].asInt, "hidePhone" to phone.take(3) + "****" + phone.takeLast(4),
                "formatDate" to java.text.SimpleDateFormat("yyyy-MM-dd").format(today() - it["daysAgo"].asInt * day)) }

    private fun today() = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun amount(user: StBackend.User, w: Wallet): Map<String, Any> {
        val rewards = config["rewards"].asJsonArray.map { it.asJsonObject }
        fun income(days: IntRange) = rewards.filter { it["daysAgo"].asInt in days }.sumOf { it["amount"].asInt }
        return mapOf("balance" to balance(user), "platformAmount" to w.earnings["platform"]!!,
            "promotionAmount" to w.earnings["promotion"]!!, "points" to user.pockets.getOrDefault("points", BigDecimal.ZERO).toInt(),
            "tbkAmount" to 0, "id" to user.id, "createTime" to "",
            "incomeInfo" to mapOf("todayIncome" to income(0..0), "yesterdayIncome" to income(1..1),
                "monthIncome" to income(0..30), "totalIncome" to income(0..Int.MAX_VALUE)))
    }

    private fun pocket(user: StBackend.User, name: String) = user.pockets.getOrDefault(name, BigDecimal.ZERO).toInt()

    /** The new wallet (balance A = balance, B = balanceToken), 拼乐豆 (launchBean) and contribution paths. */
    private fun newWallet(user: StBackend.User, w: Wallet, path: String, r: StBackend.Request): Triple<Int, Any?, String>? {
        val rates = config["rates"].asJsonObject
        val amount = r.json["amount"]?.asInt ?: 0
        return when (path) {
            "wallet/info" -> ok(mapOf("balanceA" to pocket(user, "balance"), "balanceB" to pocket(user, "balanceToken"),
                "contribution" to pocket(user, "contribution"), "launchBean" to pocket(user, "launchBean"),
                "storeToken" to pocket(user, "storeToken"), "total" to pocket(user, "balance") + pocket(user, "balanceToken")))
            "wallet/a2b" -> transfer(user, "balance", "balanceToken", amount, 1.0, "余额A转入余额B")
            "wallet/recharge" -> {
                if (amount <= 0) return fail("请输入充值金额")
                // No order is placed with WeChat Pay or Alipay: the WeChat fields appid, partnerid
                // and sign are left empty, the timestamp is fixed, and the Alipay string carries
                // no signature, so neither payment SDK is given an order it can pay.
                val order = "R${user.id}-${w.logs.size + 1}-${System.currentTimeMillis()}"
                // the order waits for the payment's notice, which the payment stand-ins never send
                ok(if (r.json["payType"]?.asInt == 1) backend.gson.toJson(mapOf("appid" to "", "noncestr" to order,
                    "package" to "Sign=WXPay", "partnerid" to "", "prepayid" to order, "sign" to "", "timestamp" to "0"))
                else "alipay_sdk=stand-in&out_trade_no=$order&total_amount=${amount / 100.0}")
            }
            "wallet/log/all" -> ok(page(newLogs(user, w, listOf("balance", "balanceToken", "launchBean")), r.query))
            "wallet/log" -> ok(page(newLogs(user, w, listOfNotNull(mapOf("1" to "balance", "2" to "balanceToken", "3" to "launchBean")[r.query["type"]])), r.query))
            "wallet/tx" -> ok(mapOf("available" to pocket(user, "balanceToken"), "bank" to "储蓄卡",
                "amountList" to config["txAmounts"].asJsonArray.map { val a = it.asInt
                    mapOf("amount" to a, "name" to "${a / 100}元", "status" to if (a <= pocket(user, "balanceToken")) 1 else 0) }))
            "wallet/tx/do" -> {
                payPasswordRefused(user, JsonObject().apply { add("payPassword", r.json["payPass"]) })?.let { return it }
                if (amount <= 0 || amount > pocket(user, "balanceToken")) return fail("余额不足")
                move(user, "balanceToken", -amount, "提现", 2)
                ok(null, "提现成功")
            }
            "wallet/bean/info" -> ok(mapOf("current" to pocket(user, "launchBean"), "transferTime" to "每日可转",
                "total" to w.logs.filter { it.pocket == "launchBean" && it.amount > 0 }.sumOf { it.amount },
                "today" to 0, "yesterday" to 0))
            "wallet/bean/transfer" -> transfer(user, "launchBean", "balanceToken", amount, rates["launchBean"].asDouble, "拼乐豆转入余额B")
            "wallet/bean/log" -> ok(page(w.logs.asReversed().filter { it.pocket == "launchBean" }.map { mapOf("id" to it.id,
                "amount" to abs(it.amount), "createTime" to it.time, "isIncome" to if (it.amount > 0) 1 else 0, "title" to it.title,
                "type" to it.type, "userId" to user.id) }, r.query))
            "contribution/list" -> ok(page(w.logs.asReversed().filter { it.pocket == "contribution" }.map { mapOf("id" to it.id,
                "amount" to abs(it.amount), "createTime" to it.time.toString(), "isIncome" to if (it.amount > 0) 1 else 0,
                "title" to it.title, "type" to it.type, "userId" to user.id, "fromUserId" to 0, "sourceId" to 0) }, r.query))
            "contribution/transfer" -> payPasswordRefused(user, r.json)
                ?: transfer(user, "contribution", "balance", amount, rates["contribution"].asDouble, "贡献值转入余额")
            "profit/summary" -> {
                val month = java.time.YearMonth.now()
                fun income(m: java.time.YearMonth?) = tbkOrders().filter { it.status != 13 && (m == null || java.time.YearMonth.from(it.day) == m) }.sumOf { it.income }
                ok(mapOf("totalIncome" to income(null), "currentMonthIncome" to income(month), "preMonthIncome" to income(month.minusMonths(1))))
            }
            "profit/period" -> {
                val today = java.time.LocalDate.now()
                val inPeriod: (java.time.LocalDate) -> Boolean = when (r.query["type"]) {
                    "1" -> { d -> d == today }
                    "2" -> { d -> d == today.minusDays(1) }
                    "3" -> { d -> java.time.YearMonth.from(d) == java.time.YearMonth.from(today) }
                    else -> { d -> java.time.YearMonth.from(d) == java.time.YearMonth.from(today).minusMonths(1) }
                }
                val orders = tbkOrders().filter { inPeriod(it.day) }
                val paid = orders.filter { it.status != 13 }
                ok(mapOf("clickNum" to orders.sumOf { it.clicks }, "paymentNum" to paid.size, "paymentEstimatedIncome" to paid.sumOf { it.income },
                    "finalEstimatedIncome" to paid.filter { it.status == 3 }.sumOf { it.income }))
            }
            "profit/orders" -> ok(page(tbkOrders().filter { (r.query["tk_status"] ?: "10").let { s -> s == "10" || s == it.status.toString() } &&
                    (r.query["refund_tag"] ?: "10").let { t -> t == "10" || t == it.refund.toString() } }
                .map { mapOf("id" to it.id, "item_title" to it.title, "seller_shop_title" to it.shop, "item_img" to "", "item_num" to 1,
                    "item_price" to it.price, "alipay_total_price" to it.price, "pub_share_pre_fee" to "%.2f".format(it.income / 100.0),
                    "pub_share_fee" to "%.2f".format(it.income / 100.0), "tk_status" to it.status, "refund_tag" to it.refund,
                    "createTime" to it.day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "tk_create_time" to it.day.toString(), "click_time" to it.day.toString(), "item_id" to it.id.toLong(), "specialId" to 0L,
                    "trade_parent_id" to "T${it.id}", "alimama_share_fee" to "0", "total_commission_fee" to "0", "total_commission_rate" to "0") }, r.query))
            "contribution/detail" -> ok(mapOf("records" to w.bubbles, "taskTokenA" to pocket(user, "taskTokenA")))
            "contribution/exchange" -> {
                if (!w.bubbles.remove(amount)) return fail("没有这个贡献值")
                move(user, "contribution", amount, "领取贡献值", 3)
                ok(null, "领取成功")
            }
            else -> null
        }
    }

    /** A Taobao order the user shared (wallet.json's tbkOrders), dated daysAgo before today; income in hundredths. */
    private class TbkOrder(val id: Int, val title: String, val shop: String, val price: String, val income: Int, val status: Int,
                           val refund: Int, val clicks: Int, val day: java.time.LocalDate)

    private fun tbkOrders() = config["tbkOrders"].asJsonArray.mapIndexed { i, e -> val o = e.asJsonObject
        TbkOrder(i + 1, o["title"].asString, o["shop"].asString, o["price"].asString, o["income"].asInt, o["status"].asInt,
            o["refund"].asInt, o["clicks"].asInt, java.time.LocalDate.now().minusDays(o["daysAgo"].asLong)) }

    /** Takes amount from one pocket and adds amount x rate to the other, logging both. */
    private fun transfer(user: StBackend.User, from: String, to: String, amount: Int, rate: Double, title: String): Triple<Int, Any?, String> {
        if (amount <= 0) return fail("请输入转入金额")
        if (amount > pocket(user, from)) return fail("可转金额不足")
        move(user, from, -amount, title, 1)
        move(user, to, (amount * rate).toInt(), title, 1)
        return ok(null, "转入成功")
    }

    private fun newLogs(user: StBackend.User, w: Wallet, pockets: List<String>) = w.logs.asReversed().filter { it.pocket in pockets }
        .map { mapOf("id" to it.id, "amount" to abs(it.amount), "title" to it.title, "type" to it.type, "userId" to user.id,
            "isIncome" to if (it.amount > 0) 1 else 0, "createTime" to it.time.toString()) }

    /** The pocket's logs, newest first; isIncome "1" keeps incomes, "0" what went out, else all. */
    private fun records(user: StBackend.User, w: Wallet, pocket: String, isIncome: String?) = w.logs.asReversed()
        .filter { it.pocket == pocket && (isIncome != "1" || it.amount > 0) && (isIncome != "0" || it.amount < 0) }
        .map { mapOf("id" to it.id, "amount" to it.amount, "title" to it.title, "remark" to "", "type" to it.type,
            "status" to 1, "sourceId" to 0, "userId" to user.id, "createTime" to it.time.toString()) }

    /**
     * The friends' fund tabs: the user's logs newest first, after the cursor pid the app hands back, size of them,
     * of every pocket (all) or the one type names (fr, tg and tx as their pages), incomes (io 1), outgoings (0) or both (-1).
     */
    private fun logPage(w: Wallet, q: JsonObject, all: Boolean): Map<String, Any> {
        val pocket = mapOf("fr" to "platform", "tg" to "promotion", "tx" to "balance")[q["type"]?.asString]
        val (io, pid, size) = listOf("io", "pid", "size").map { q[it]?.asInt ?: 0 }
        val logs = w.logs.asReversed().filter { (all || it.pocket == pocket) && (pid <= 0 || it.id < pid) && (io < 0 || (io == 1) == (it.amount > 0)) }.take(size)
        val ymd = java.text.SimpleDateFormat("yyyyMMdd")
        return mapOf("io" to io, "pid" to (logs.lastOrNull()?.id ?: pid), "size" to size, "type" to (q["type"]?.asString ?: ""),
            "logs" to logs.map { mapOf("id" to it.id, "action" to it.title, "money" to it.amount / 100.0, "ctime" to it.time / 1000, "ymd" to ymd.format(it.time).toInt()) })
    }

    /** A page in the app's paging shape, from page (from 1) and pageSize. */
    fun page(all: List<Any>, query: Map<String, String>): Map<String, Any> {
        val size = query["pageSize"]?.toIntOrNull() ?: 10
        val current = query["page"]?.toIntOrNull() ?: 1
        return mapOf("records" to all.drop((current - 1) * size).take(size), "current" to current, "size" to size,
            "total" to all.size, "pages" to (all.size + size - 1) / size, "countId" to "", "hitCount" to false,
            "maxLimit" to size, "optimizeCountSql" to true, "orders" to emptyList<Any>(), "searchCount" to true)
    }

    // The estate hub and its pockets (lightning, savings, oil coupons, spent money), the leaderboards
    private val estate = config["estate"].asJsonObject

    private fun estate(user: StBackend.User, w: Wallet, path: String, r: StBackend.Request): Triple<Int, Any?, String>? {
        val amount = r.json["amount"]?.asInt ?: 0
        val rates = estate["rates"].asJsonObject
        return when (path) {
            "wallet/guard" -> ok(mapOf("balanceB" to pocket(user, "balanceToken"), "total" to pocket(user, "balance") + pocket(user, "balanceToken"),
                "vip" to estate["vip"].asInt) + listOf(1, 2, 3, 9).associate { t -> "type$t" to w.guard.filter { it.second == t }
                    .map { mapOf("id" to it.first, "type" to it.second, "amount" to it.third) } })
            "wallet/guard/collect" -> {
                val item = w.guard.firstOrNull { it.first == r.json["id"]?.asInt } ?: return fail("已领取")
                w.guard.remove(item)
                move(user, estate["guardPockets"].asJsonObject[item.second.toString()].asString, item.third, "庄园收取", 3)
                ok(null, "领取成功")
            }
            "wallet/consume" -> ok(mapOf("consume" to pocket(user, "consume"), "consumeExtra" to pocket(user, "consumeExtra"),
                "todayIncome" to incomeOf(w, "storeToken", 0), "totalIncome" to incomeOf(w, "storeToken", null), "yearRate" to estate["yearRate"].asString))
            "wallet/consume/transfer" -> typedPasswordRefused(user, r.json)
                ?: transfer(user, "consumeExtra", "storeToken", amount, rates["consumeExtra"].asDouble, "消费额转入储蓄所")
            "wallet/light" -> ok(mapOf("avatar" to user.avatar, "realName" to user.realName, "number" to pocket(user, "lightning"),
                "unitPrice" to estate["lightPrice"].asInt, "rank" to 1 + backend.users.values.count { pocket(it, "lightning") > pocket(user, "lightning") }))
            "wallet/light/sell" -> transfer(user, "lightning", "balance", pocket(user, "lightning"), estate["lightPrice"].asInt / 100.0, "闪电折算到余额A")
            "wallet/store" -> ok(mapOf("lock" to 0, "total" to pocket(user, "storeToken"), "transferTime" to estate["transferTime"].asString))
            "wallet/store/log" -> ok(page(pocketLog(user, w, "storeToken", r.query["isIncome"]), r.query))
            "wallet/store/transfer" -> typedPasswordRefused(user, r.json)
                ?: transfer(user, "storeToken", "launchBean", amount, rates["storeToken"].asDouble, "储蓄所转入拼乐豆")
            "wallet/oil" -> ok(mapOf("current" to pocket(user, "oilTicket"), "total" to incomeOf(w, "oilTicket", null), "today" to incomeOf(w, "oilTicket", 0),
                "yesterday" to incomeOf(w, "oilTicket", 1), "transferTime" to estate["transferTime"].asString))
            "wallet/oil/transfer" -> transfer(user, "oilTicket", "balance", amount, rates["oilTicket"].asDouble, "加油券转入余额")
            "wallet/oil/log" -> ok(page(pocketLog(user, w, "oilTicket", null), r.query))
            "wallet/top/income" -> ok(board(user, "income") { u -> wallets[u.id]?.logs.orEmpty().filter { it.amount > 0 && it.pocket in listOf("balance", "balanceToken") && it.type != 1 }.sumOf { it.amount } })
            "wallet/top/invite" -> ok(board(user, "invites") { u -> backend.users.values.count { it.referrer == u.phone } })
            "wallet/top/permit" -> ok(mapOf("hasPermit" to if (w.permit) 1 else 0, "content" to "查看收益榜需${estate["permitPrice"].asInt / 100}拼乐豆，是否购买？"))
            "wallet/top/permit/buy" -> {
                if (pocket(user, "launchBean") < estate["permitPrice"].asInt) return fail("拼乐豆不足")
                move(user, "launchBean", -estate["permitPrice"].asInt, "购买收益榜权限", 2)
                w.permit = true
                ok(null, "购买成功")
            }
            else -> null
        }
    }

    /** The pay password as these screens send it, typed: its MD5 is what the pay-password screen set. */
    private fun typedPasswordRefused(user: StBackend.User, json: JsonObject) = payPasswordRefused(user, JsonObject().apply {
        addProperty("payPassword", json["payPassword"]?.asString?.let { typed -> if (typed == user.tradePassword) typed
            else java.security.MessageDigest.getInstance("MD5").digest(typed.toByteArray()).joinToString("") { "%02x".format(it) } }) })

    /** The pocket's logs, newest first, as the estate's lists carry them; isIncome "1" keeps incomes, "0" what went out, else all. */
    private fun pocketLog(user: StBackend.User, w: Wallet, pocket: String, isIncome: String?) = w.logs.asReversed()
        .filter { it.pocket == pocket && (isIncome != "1" || it.amount > 0) && (isIncome != "0" || it.amount < 0) }
        .map { mapOf("id" to it.id, "amount" to abs(it.amount), "createTime" to it.time, "isIncome" to if (it.amount > 0) 1 else 0,
            "title" to it.title, "type" to it.type, "userId" to user.id, "sourceId" to 0) }

    /** What came into the pocket (logged), on the day daysAgo before today, or in all (null). */
    private fun incomeOf(w: Wallet, pocket: String, daysAgo: Int?) = w.logs.filter { it.pocket == pocket && it.amount > 0 &&
            (daysAgo == null || java.time.Instant.ofEpochMilli(it.time).atZone(java.time.ZoneId.systemDefault()).toLocalDate() == java.time.LocalDate.now().minusDays(daysAgo.toLong())) }
        .sumOf { it.amount }

    /** A leaderboard of the users and wallet.json's board, by score (the board's field): the top ten and the user's own row (isRanking: place, 0 outside). */
    private fun board(user: StBackend.User, field: String, score: (StBackend.User) -> Int): Map<String, Any?> {
        fun hide(phone: String) = phone.take(3) + "****" + phone.takeLast(4)
        val rows = backend.users.values.map { u -> Triple(u.phone, u.realName.ifEmpty { null }, score(u)) } +
            estate["board"].asJsonArray.map { it.asJsonObject }.map { Triple(it["phone"].asLong, it["name"].asString, it[field].asInt) }
        val ranked = rows.sortedByDescending { it.third }.take(10)
        val mine = ranked.indexOfFirst { it.first == user.phone } + 1
        return mapOf("amount" to score(user), "avatar" to user.avatar, "hideName" to user.realName.ifEmpty { null }, "hidePhone" to hide(user.phone.toString()),
            "isRanking" to mine, "topList" to ranked.map { mapOf("amount" to it.third, "avatar" to "", "hideName" to it.second, "hidePhone" to hide(it.first.toString()), "isRanking" to 1) })
    }
}
