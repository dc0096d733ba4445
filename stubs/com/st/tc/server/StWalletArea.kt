// The wallet's paths of the backend stand-in (StBackend): the balance and earnings of the account, their
// logs and pages, cash out and transfers out against the pay password, the bound Alipay account.
// Amounts are in hundredths of a yuan, as the wallet screens divide them by 100. The pockets are
// StBackend.User.pockets; the earnings not yet moved to the balance (platform, promotion), the rewards and
// the logs are kept here per user id; minimums, fees and seeds come from wallet.json.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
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
    }

    private val config = data("wallet.json", JsonObject::class.java)
    private val cashOut = config["cashOut"].asJsonObject
    private val wallets = mutableMapOf<Int, Wallet>()
    private val day = 24 * 3600 * 1000L

    private fun wallet(user: StBackend.User) = wallets.getOrPut(user.id) { Wallet(config) }

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        if (!r.path.startsWith("api/user/app/user/assets/")) return null
        val user = r.user ?: return relogin()
        val w = wallet(user)
        return when (r.path.removePrefix("api/user/app/user/assets/")) {
            "amount" -> ok(amount(user, w))
            "reward/list" -> ok(page(rewards(r.query["type"]), r.query))
            "tx/page" -> ok(page(records(user, w, "balance", ""), r.query))
            "fr/page" -> ok(page(records(user, w, "platform", r.query["isIncome"]), r.query))
            "tg/page" -> ok(page(records(user, w, "promotion", r.query["isIncome"]), r.query))
            "tx/detail" -> ok(mapOf("balance" to balance(user), "fee" to cashOut["fee"].asInt,
                "cardInfo" to "储蓄卡", "timeInfo" to cashOut["timeInfo"].asString,
                "zfbInfo" to (w.aliAccount?.let { "支付宝($it)" } ?: "未绑定支付宝")))
            "tx" -> cashOut(user, w, r.json)
            "fr/out" -> earningsOut(user, w, "platform", r.json)
            "tg/out" -> earningsOut(user, w, "promotion", r.json)
            "tx/code" -> {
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

    /** The pocket's logs, newest first; isIncome "1" keeps incomes, "0" what went out, else all. */
    private fun records(user: StBackend.User, w: Wallet, pocket: String, isIncome: String?) = w.logs.asReversed()
        .filter { it.pocket == pocket && (isIncome != "1" || it.amount > 0) && (isIncome != "0" || it.amount < 0) }
        .map { mapOf("id" to it.id, "amount" to it.amount, "title" to it.title, "remark" to "", "type" to it.type,
            "status" to 1, "sourceId" to 0, "userId" to user.id, "createTime" to it.time.toString()) }

    /** A page in the app's paging shape, from page (from 1) and pageSize. */
    fun page(all: List<Any>, query: Map<String, String>): Map<String, Any> {
        val size = query["pageSize"]?.toIntOrNull() ?: 10
        val current = query["page"]?.toIntOrNull() ?: 1
        return mapOf("records" to all.drop((current - 1) * size).take(size), "current" to current, "size" to size,
            "total" to all.size, "pages" to (all.size + size - 1) / size, "countId" to "", "hitCount" to false,
            "maxLimit" to size, "optimizeCountSql" to true, "orders" to emptyList<Any>(), "searchCount" to true)
    }
}
