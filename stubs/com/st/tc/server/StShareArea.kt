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
            else -> more(user, path, r)
        }
    }

    private val paths get() = morePaths + setOf("share/icon/list", "friend/info", "friend/list", "friend/my", "luck/detail", "luck/exchange", "luck/pan", "luck/pan/draw", "luck/pan/record")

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
                record(u, count.toInt(), 0, "兑换拼乐豆")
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
        record(u, cost.toInt(), 0, "幸运转盘")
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

    // The star rows (activate, big and small stars), the star records and their transfer to the
    // balance; the team's levels, members, purchases and balances for the friends' screens.
    private val morePaths = setOf("luck/list", "luck/transfer", "luck/give/list", "luck/give/big", "luck/give/small",
        "friend/some", "friend/some/info", "friend/task", "friend/amount", "friend/vip/level")

    private fun more(user: StBackend.User, path: String, r: StBackend.Request): Triple<Int, Any?, String>? { return when (path) {
        "luck/list" -> page(records[user.id].orEmpty().reversed(), r.query)
        "luck/transfer" -> transfer(user, r.json)
        "luck/give/list" -> ok(rows(user).map { it + ("luckystarNum" to it["can2StoreNum"]) })
        "luck/give/big" -> row(user, r.json)?.let { row ->
            if (row["isReceive"] == 0) return fail("请先激活幸运星")
            if (row["isTransfer"] == 1) return fail("这颗幸运星已拆开")
            row["isTransfer"] = 1
            ok(null)
        } ?: fail("没有这颗幸运星")
        "luck/give/small" -> row(user, r.json)?.let { row ->
            if (row["isTransfer"] != 1 || row["can2StoreNum"] == 0) return fail("没有可领取的幸运星")
            row["can2StoreNum"] = row["can2StoreNum"] as Int - 1
            user.pockets["luckyStar"] = stars(user) + BigDecimal.ONE
            record(user, 1, 1, "领取幸运星")
            ok(null)
        } ?: fail("没有这颗幸运星")
        "friend/some" -> some(user, r.json["data"].asJsonObject)
        "friend/some/info" -> team(user).firstOrNull { it.id.toString() == r.query["someId"] }?.let { m ->
            ok(mapOf("someId" to m.id, "someOutHis" to spent(m), "groupOutHis" to team(m).sumOf { spent(it) }, "someInHis" to 0, "groupInHis" to 0,
                "someCashoutHis" to 0, "groupCashoutHis" to 0))
        } ?: fail("不是你的团队成员")
        "friend/task" -> task(user, r.json["data"].asJsonObject)
        "friend/amount" -> ok(mapOf("amount" to (user.pockets["balance"] ?: BigDecimal.ZERO).toInt()) +
            listOf("allAmount", "amountHis", "czAmount", "czAmountHis", "frAmount", "frAmountHis", "hdAmount", "hdAmountHis", "lastDay",
                "lastDayAmount", "thisDay", "thisDayAmount", "thisMonth", "thisMonthAmount").associateWith { 0 })
        "friend/vip/level" -> backend.users.values.firstOrNull { it.phone == user.referrer }.let { p ->
            ok(mapOf("cname" to user.realName, "no" to user.phone, "pcname" to (p?.realName ?: ""), "pphone" to (p?.phone?.toString() ?: ""),
                "puid" to (p?.id ?: 0), "uid" to user.id, "directCntAll" to direct(user).size, "groupCntAll" to team(user).size) + rank(user) +
                ("groups" to vipLevels.map { l -> val id = l["id"].asInt
                    mapOf("depth" to 1, "id" to id, "rankId" to id + 1, "rankNo" to id + 1, "rankName" to l["name"].asString,
                        "directCnt" to direct(user).count { level(it) == id }, "groupCnt" to team(user).count { level(it) == id }) }))
        }
        else -> null
    } }

    private val starRules = rules["stars"].asJsonObject

    /** Each user's star rows (by user id): the rules' count, each activated by a purchase, then opened into small stars. */
    private val rows = mutableMapOf<Int, MutableList<MutableMap<String, Any>>>()
    private fun rows(u: StBackend.User) = rows.getOrPut(u.id) {
        (1..starRules["rows"].asInt).mapTo(mutableListOf()) { i ->
            mutableMapOf("id" to u.id * 100 + i, "userId" to u.id, "phone" to u.phone, "realName" to u.realName, "isReceive" to 0, "isTransfer" to 0,
                "isReview" to 0, "isDel" to 0, "init2StoreNum" to starRules["store"].asInt, "init2TaskNum" to starRules["task"].asInt,
                "can2StoreNum" to starRules["store"].asInt, "can2TaskNum" to starRules["task"].asInt, "productId" to 0, "productName" to "",
                "receiveTime" to 0, "createTime" to System.currentTimeMillis(), "updateTime" to System.currentTimeMillis())
        }
    }
    private fun row(u: StBackend.User, json: JsonObject) = rows(u).firstOrNull { it["id"].toString() == json["giveId"]?.asString }

    /** Each user's star records (by user id), oldest first. */
    private val records = mutableMapOf<Int, MutableList<Map<String, Any>>>()
    private fun record(u: StBackend.User, amount: Int, income: Int, title: String) {
        records.getOrPut(u.id) { mutableListOf() } += mapOf("id" to records.values.sumOf { it.size } + 1, "userId" to u.id, "amount" to amount,
            "isIncome" to income, "title" to title, "type" to 1, "createTime" to System.currentTimeMillis())
    }

    /** Whole stars into the balance (kept in hundredths) at the rules' rate, with the pay password. */
    private fun transfer(u: StBackend.User, json: JsonObject): Triple<Int, Any?, String> {
        val count = json["amount"].asBigDecimal
        return when {
            count.signum() <= 0 -> fail("请输入转入金额")
            u.tradePassword == null -> fail("请先设置支付密码")
            json["payPassword"]?.asString != u.tradePassword -> fail("支付密码错误")
            count > stars(u) -> fail("幸运星不足")
            else -> {
                u.pockets["luckyStar"] = stars(u) - count
                used[u.id] = (used[u.id] ?: BigDecimal.ZERO) + count
                u.pockets["balance"] = (u.pockets["balance"] ?: BigDecimal.ZERO) + count * starRules["balanceRate"].asBigDecimal * BigDecimal(100)
                record(u, count.toInt(), 0, "转入余额")
                ok(null, "转入成功")
            }
        }
    }

    /** The mall's prices by product item (a good's id x 10 + its sku's index, as the mall numbers them). */
    private val prices = data("mall.json", JsonObject::class.java).let { m -> (m["goods"].asJsonArray + m["taskGoods"].asJsonArray).flatMap { g ->
        g.asJsonObject["skus"].asJsonArray.mapIndexed { i, s -> g.asJsonObject["id"].asInt * 10 + i to s.asJsonObject["currentPrice"].asInt } }.toMap() }

    /** What each user paid for (user id, price, day as yyyyMMdd); a payment also activates the user's first sleeping star row. */
    private val bought = mutableListOf<Triple<Int, Int, Int>>()
    init {
        backend.paidItems.add { u, item ->
            bought += Triple(u.id, prices[item] ?: 0, java.time.LocalDate.now().toString().replace("-", "").toInt())
            rows(u).firstOrNull { it["isReceive"] == 0 }?.let { it["isReceive"] = 1; it["productId"] = item / 10; it["receiveTime"] = System.currentTimeMillis() }
        }
    }

    /** Balance spent since the seed (hundredths). */
    private fun spent(u: StBackend.User) = (seed - (u.pockets["balance"] ?: seed)).toInt().coerceAtLeast(0)
    private val seed = data("pockets.json", JsonObject::class.java)["balance"].asBigDecimal

    private fun rank(u: StBackend.User) = mapOf("rankId" to level(u) + 1, "rankNo" to level(u) + 1, "rankName" to levelName(u))

    /** A page of members after the cursor pid (an id; -1 back: the last page): someManual 1 the direct friends of someId (0: the user), 0 the rest of
     * its team, else all of it; of level someRankId (0: any) and with somePhone in the phone. */
    private fun some(user: StBackend.User, q: JsonObject): Triple<Int, Any?, String> {
        val someId = q["someId"]?.asInt ?: 0
        val of = if (someId == 0) user else team(user).firstOrNull { it.id == someId } ?: return fail("不是你的团队成员")
        val manual = q["someManual"]?.asInt ?: 2
        val rankId = q["someRankId"]?.asInt ?: 0
        val phone = q["somePhone"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val all = when (manual) { 1 -> direct(of); 0 -> team(of) - direct(of).toSet(); else -> team(of) }
            .filter { (rankId == 0 || level(it) + 1 == rankId) && it.phone.toString().contains(phone) }.sortedBy { it.id }
        val pid = q["pid"]?.asInt ?: 0
        val size = (q["size"]?.asInt ?: 15).coerceAtLeast(1)
        val page = all.filter { it.id > pid }.take(size)
        val groups = page.map { m ->
            mapOf("id" to m.id, "uid" to m.id, "no" to m.id, "cardId" to 0, "cname" to m.realName, "phones" to m.phone.toString(), "manual" to manual,
                "direct" to if (m.referrer == user.phone) 1 else 0, "directCntAll" to direct(m).size, "groupCntAll" to team(m).size,
                "ctime" to joined.getOrPut(m.id) { System.currentTimeMillis() } / 1000) + rank(m)
        }
        return ok(mapOf("groups" to groups, "pid" to if (page.size < size || page.last() == all.last()) -1 else page.last().id, "size" to size,
            "someId" to someId, "someManual" to manual, "someRankId" to rankId, "somePhone" to phone, "uid" to user.id))
    }

    /** The team's purchases: task the direct friends', nextTask the rest of the team's, tasks by day (newest first, pid: the days skipped). */
    private fun task(user: StBackend.User, q: JsonObject): Triple<Int, Any?, String> {
        fun sum(ids: Set<Int>, day: Int = 0) = bought.filter { it.first in ids && (day == 0 || it.third == day) }.let { b ->
            mapOf("inAll" to b.sumOf { it.second }, "inAllCnt" to b.size, "inDid" to b.sumOf { it.second }, "inDidCnt" to b.size, "ymd" to day) }
        val firstIds = direct(user).map { it.id }.toSet()
        val teamIds = team(user).map { it.id }.toSet()
        val days = bought.filter { it.first in teamIds }.map { it.third }.distinct().sortedDescending()
        val pid = q["pid"]?.asInt ?: 0
        val size = (q["size"]?.asInt ?: 10).coerceAtLeast(1)
        val today = java.time.LocalDate.now().toString().replace("-", "").toInt()
        return ok(mapOf("task" to sum(firstIds), "nextTask" to sum(teamIds - firstIds), "tasks" to days.drop(pid).take(size).map { sum(teamIds, it) },
            "pid" to if (pid + size >= days.size) -1 else pid + size, "size" to size, "allSize" to days.size, "uid" to user.id,
            "ymd" to today, "ymdNext" to 0, "ymdPre" to 0))
    }

    /** A page (page, pageSize) of rows in the paging shape the lists read. */
    private fun page(all: List<Map<String, Any>>, q: Map<String, String>): Triple<Int, Any?, String> {
        val size = q["pageSize"]?.toIntOrNull() ?: 10
        val page = q["page"]?.toIntOrNull() ?: 1
        return ok(mapOf("records" to all.drop((page - 1) * size).take(size), "current" to page, "size" to size, "total" to all.size,
            "pages" to (all.size + size - 1) / size, "countId" to "", "hitCount" to false, "maxLimit" to 0, "optimizeCountSql" to true,
            "orders" to emptyList<Any>(), "searchCount" to true))
    }
}
