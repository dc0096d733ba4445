// Part of the backend stand-in (see StBackend): invite and share, friends and team, lucky stars and the
// wheel. The share posters, the VIP levels, the star rules and the wheel's prizes with their weights come
// from share.json beside it; friends and team follow from who registered with whose phone as referrer.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal

class StShareArea(private val backend: StBackend) {
    private val rules = data("share.json", JsonObject::class.java)

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        if (r.path == "api/shop/app/anon/home/share/list/v1") return r.user?.let { ok(mapOf("shareList" to shareList(it, r))) } ?: relogin()
        val path = r.path.removePrefix("api/user/app/user/").takeIf { it != r.path } ?: return null
        val user = r.user ?: return if (path in paths) relogin() else null
        return when (path) {
            "share/icon/list" -> ok(mapOf("shareList" to shareList(user, r)))
            "friend/info" -> ok(friendInfo(user))
            "friend/list" -> friendList(user, r.query)
            "luck/detail" -> ok(mapOf("current" to stars(user).toInt(), "total" to (stars(user) + (used[user.id] ?: BigDecimal.ZERO)).toInt(), "yesterday" to 0))
            "luck/exchange" -> exchange(user, r.json)
            "luck/pan" -> ok(mapOf("id" to wheel["id"].asInt, "name" to wheel["name"].asString, "activityNum" to wheel["cost"].asInt, "isOpen" to 1,
                "createTime" to 0, "images" to "", "introduce" to "", "remark" to "", "lotteryList" to prizes.indices.map { prize(it) }))
            "luck/pan/draw" -> draw(user)
            "luck/pan/record" -> ok(wins[user.id].orEmpty().reversed())
            "friend/my" -> direct(user).let { first ->
                val second = first.flatMap { direct(it) }.filter { it !== user && it !in first }
                ok(mapOf("firstList" to first.map { first(it) }, "firstNum" to first.size, "secondList" to second.map { first(it) },
                    "secondNum" to second.size, "teamNum" to team(user).size))
            }
            else -> null
        }
    }

    private val paths = setOf("share/icon/list", "friend/info", "friend/list", "friend/my", "luck/detail", "luck/exchange", "luck/pan", "luck/pan/draw", "luck/pan/record")

    /** Each user's VIP level (by user id; 0 until an upgrade sets it: no upgrade is served yet) and when this area first saw them (their join time). */
    private val levels = mutableMapOf<Int, Int>()
    private val joined = mutableMapOf<Int, Long>()
    private val vipLevels = rules["vipLevels"].asJsonArray.map { it.asJsonObject }

    private fun level(u: StBackend.User) = levels[u.id] ?: 0
    private fun levelName(u: StBackend.User) = vipLevels.first { it["id"].asInt == level(u) }["name"].asString

    /** Who registered with u's phone as referrer (u itself aside). */
    private fun direct(u: StBackend.User) = backend.users.values.filter { it.referrer == u.phone && it !== u }.sortedBy { it.id }

    /** u's whole team: its direct friends, theirs, and so on, each once. */
    private fun team(u: StBackend.User): List<StBackend.User> {
        val seen = linkedSetOf(u)
        var next = direct(u)
        while (next.isNotEmpty()) next = next.filter { seen.add(it) }.flatMap { direct(it) }
        return seen.drop(1)
    }

    /** The counts of the user's friends and team; hasPerm: there is a team below to look into. */
    private fun friendInfo(u: StBackend.User) = mapOf(
        "avatar" to "", "realName" to "", "level" to level(u), "levelEnums" to vipLevels.map { mapOf("id" to it["id"].asInt, "name" to it["name"].asString) },
        "directNum" to direct(u).size, "directVipNum" to direct(u).count { level(it) > 0 },
        "teamNum" to team(u).size, "teamVipNum" to team(u).count { level(it) > 0 }, "hasPerm" to if (direct(u).isEmpty()) 0 else 1
    )

    private fun stars(u: StBackend.User) = u.pockets["luckyStar"] ?: BigDecimal.ZERO

    /** The stars each user has spent (by user id): the total is what is left and what was spent. */
    private val used = mutableMapOf<Int, BigDecimal>()

    /** Stars (amount / 100) to 拼乐豆 (kept in hundredths) at the rules' rate, with the pay password. */
    private fun exchange(u: StBackend.User, json: JsonObject): Triple<Int, Any?, String> {
        val count = json["amount"].asBigDecimal.divide(BigDecimal(100))
        return when {
            count.signum() <= 0 -> fail("请输入兑换数量")
            u.tradePassword == null -> fail("请先设置支付密码")
            json["payPassword"]?.asString != u.tradePassword -> fail("支付密码错误")
            count > stars(u) -> fail("幸运星不足")
            else -> {
                u.pockets["luckyStar"] = stars(u) - count
                used[u.id] = (used[u.id] ?: BigDecimal.ZERO) + count
                u.pockets["launchBean"] = (u.pockets["launchBean"] ?: BigDecimal.ZERO) + count * rules["stars"].asJsonObject["pingRate"].asBigDecimal * BigDecimal(100)
                ok(null, "兑换成功")
            }
        }
    }

    private val wheel = rules["wheel"].asJsonObject
    private val prizes = wheel["prizes"].asJsonArray.map { it.asJsonObject }

    /** The prize at index (its level: the wheel's sector). */
    private fun prize(index: Int) = prizes[index].let {
        mapOf("id" to index + 1, "level" to index, "name" to it["name"].asString, "amount" to it["amount"].asInt, "turntableId" to wheel["id"].asInt,
            "type" to 1, "isCheat" to 0, "isDel" to 0, "createTime" to 0, "recordId" to 0, "remark" to "", "sort" to index)
    }

    /** Each user's wins (by user id), oldest first. */
    private val wins = mutableMapOf<Int, MutableList<Map<String, Any>>>()

    /** A spin: it costs the wheel's stars, draws a prize by the weights and pays it into its pocket. */
    private fun draw(u: StBackend.User): Triple<Int, Any?, String> {
        val cost = wheel["cost"].asBigDecimal
        if (stars(u) < cost) return fail("幸运星不足,每次抽奖需要${cost}颗")
        u.pockets["luckyStar"] = stars(u) - cost
        used[u.id] = (used[u.id] ?: BigDecimal.ZERO) + cost
        var roll = kotlin.random.Random.nextInt(prizes.sumOf { it["weight"].asInt })
        val index = prizes.indexOfFirst { roll -= it["weight"].asInt; roll < 0 }
        val won = prizes[index]
        val pocket = won["pocket"].asString
        u.pockets[pocket] = (u.pockets[pocket] ?: BigDecimal.ZERO) + won["amount"].asBigDecimal * (if (pocket == "launchBean") BigDecimal(100) else BigDecimal.ONE)
        wins.getOrPut(u.id) { mutableListOf() } += mapOf("id" to wins.values.sumOf { it.size } + 1, "userId" to u.id, "turntableId" to wheel["id"].asInt,
            "activityNum" to cost.toInt(), "lotteryId" to index + 1, "lotteryName" to won["name"].asString, "lotteryAmount" to won["amount"].asInt,
            "lotteryType" to 1, "isSend" to 1, "remark" to "", "createTime" to System.currentTimeMillis())
        return ok(prize(index) + ("createTime" to System.currentTimeMillis()))
    }

    /** A friend as the direct and second-level lists show one. */
    private fun first(u: StBackend.User) = mapOf("phone" to u.phone, "realName" to null, "avatar" to "", "level" to level(u), "amount" to 0,
        "teamNum" to team(u).size, "generateTime" to joined.getOrPut(u.id) { System.currentTimeMillis() })

    /** A page of the direct friends (onlyDirect 1) or the whole team of the user, or of userId in it; VIPs only with onlyVip 1. */
    private fun friendList(user: StBackend.User, q: Map<String, String>): Triple<Int, Any?, String> {
        val of = q["userId"]?.takeIf { it.isNotBlank() }?.let { id -> team(user).firstOrNull { it.id.toString() == id } ?: return fail("不是你的团队成员") } ?: user
        val all = (if (q["onlyDirect"] == "1") direct(of) else team(of)).filter { q["onlyVip"] != "1" || level(it) > 0 }
        val size = q["pageSize"]?.toInt() ?: 10
        val page = q["page"]?.toInt() ?: 1
        val records = all.drop((page - 1) * size).take(size).map {
            mapOf("id" to it.id, "phone" to it.phone, "hidePhone" to it.phone.toString().replaceRange(3, 7, "****"), "realName" to null,
                "avatar" to "", "levelName" to levelName(it), "amount" to 0, "teamNum" to team(it).size,
                "hasPerm" to if (direct(it).isEmpty()) 0 else 1, "createTime" to joined.getOrPut(it.id) { System.currentTimeMillis() })
        }
        return ok(mapOf("records" to records, "current" to page, "size" to size, "total" to all.size, "pages" to (all.size + size - 1) / size,
            "countId" to "", "hitCount" to false, "maxLimit" to 0, "optimizeCountSql" to true, "orders" to emptyList<Any>(), "searchCount" to true))
    }

    /** The posters, each linking to the register page with the user's phone as the invite code. */
    private fun shareList(user: StBackend.User, r: StBackend.Request): List<Map<String, Any>> {
        val link = "http://${r.exchange.requestHeaders.getFirst("Host")}/register/#/?phone=${user.phone}"
        return rules["shareIcons"].asJsonArray.map { icon ->
            icon.asJsonObject.entrySet().associate { it.key to it.value.asString } + ("linkUrl" to link)
        }
    }
}
