// Stand-in for the app's backend, group buying area: the 欢乐拼 goods (types, pages, search, detail),
// joining a group and paying for it, group orders by status, the experience-zone purchase, the
// 拼乐购 list with its welfare rewards and boxes, and the red packets of 助力夺宝 (tasks, help,
// boxes, my red packets, claim, notices). Goods and boxes come from group.json beside it; what
// users do is kept here per user id.
package com.st.tc.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.UUID

class StGroupArea(private val backend: StBackend) {
    private val file = data("group.json", JsonObject::class.java)
    private val types = file["types"].asJsonArray.map { it.asJsonObject }
    private val goods = file["goods"].asJsonArray.map { it.asJsonObject }
    private val leGoods = file["leGoods"].asJsonArray.map { it.asJsonObject }
    private val pingBoxes = file["pingBoxes"].asJsonArray.map { it.asJsonObject }
    private val redTasks = file["redTasks"].asJsonArray.map { it.asJsonObject }
    private val redBoxes = file["redBoxes"].asJsonArray.map { it.asJsonObject }
    private val channels = file["channels"].asJsonArray.map { it.asJsonObject }

    /** Members in each good's current group, by good id: grows with each paid join. */
    private val groupNum = (goods + leGoods).associateTo(mutableMapOf()) { it["id"].asInt to it["currentNum"].asInt }

    class Order(val id: Int, val good: JsonObject, val count: Int, val amount: Int, val group: Int) {
        var paid = false
        /** 0 拼团中, 2 拼团成功 (the tabs of POrderActivity ask by these) */
        var launchStatus = 0
        val createTime = System.currentTimeMillis()
    }

    class Task(val id: Int, val userId: Int, val task: JsonObject, val pwd: String) {
        val helpers = mutableListOf<Pair<StBackend.User, Int>>()
        val createTime = System.currentTimeMillis()
    }

    /** A red packet or a welfare reward: amount in fen, status 0 until claimed or opened. */
    class Red(val id: Int, val user: StBackend.User, val amount: Int, val sourceId: Int, val type: Int) {
        var status = 0
        val createTime = System.currentTimeMillis()
    }

    private val orders = mutableMapOf<Int, MutableList<Order>>()
    /** The number of each good's current group, by good id: a group that fills is followed by the next. */
    private val groups = mutableMapOf<Int, Int>()
    private val tasks = mutableListOf<Task>()
    private val reds = mutableListOf<Red>()
    private val rewards = mutableListOf<Red>()
    private val openedBoxes = mutableMapOf<Int, MutableSet<String>>()
    private var nextId = 1

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val prefix = "api/user/app/user/"
        if (!r.path.startsWith(prefix + "ping/") && !r.path.startsWith(prefix + "red/") && r.path != prefix + "relation/bind") return null
        val user = r.user ?: return relogin()
        val q = r.query
        return when (r.path.removePrefix(prefix)) {
            "ping/type/list" -> ok(types)
            "ping/list" -> ok(page(goods.filter { q["productTypeId"].isNullOrEmpty() || it["typeId"].asString == q["productTypeId"] }.map(::record), q))
            "ping/search" -> ok(page(goods.filter { it["name"].asString.contains(q["keyword"].orEmpty()) }.map(::record), q))
            "ping/detail" -> goods.find { it["id"].asString == q["id"] }?.let { ok(detail(it)) } ?: fail("商品不存在")
            "ping/le/detail" -> leGoods.find { it["id"].asString == q["id"] }?.let { ok(leDetail(it)) } ?: fail("商品不存在")
            "ping/order/sure" -> sureOrder(r)
            "ping/order/pay" -> pay(user, r.json)
            "relation/bind" -> bind(user, q["referrerId"].orEmpty())
            "ping/order/list" -> ok(page(orders[user.id].orEmpty().filter { it.paid && it.launchStatus.toString() == q["status"] }
                .sortedByDescending { it.id }.map(::orderRecord), q))
            "ping/enjoy/pay" -> enjoyPay(user, r.json)
            "ping/le/list" -> ok(page(leGoods.map(::leRecord), q))
            "ping/le/reward/list" -> ok(page(rewards.filter { it.user === user }.sortedByDescending { it.id }.map(::reward), q))
            "ping/le/reward/open" -> openReward(user, r.json["id"]?.asInt)
            "ping/le/box/list" -> ok(mapOf("todayConsume" to todayConsume(user), "rewards" to emptyList<Any>(),
                "boxes" to pingBoxes.map { pingBox(user, it) }))
            "ping/le/box/open" -> openPingBox(user, r.json["id"]?.asString)
            "ping/le/notice" -> ok(rewards.filter { it.status == 1 }.map {
                mapOf("id" to it.id, "amount" to it.amount, "createTime" to "", "orderId" to it.sourceId, "status" to 1,
                    "hideName" to hide(it.user), "userId" to it.user.id)
            })
            "red/task/list" -> ok(page(redTasks.map { taskRecord(user, it) }, q))
            "red/task/mine" -> ok(page(tasks.filter { it.userId == user.id }.map { taskRecord(user, it.task) }, q))
            "red/detail" -> tasks.find { it.pwd == q["pwd"] }?.let { ok(redDetail(it)) } ?: fail("口令不存在")
            "red/help" -> help(user, r.json["pwd"]?.asString)
            "red/list" -> ok(page(reds.filter { it.user === user }.sortedByDescending { it.id }.map(::redRecord), q))
            "red/receive" -> claim(user, r.json["id"]?.asInt)
            "red/box/list" -> ok(mapOf("todayInviteNum" to invited(user), "records" to emptyList<Any>(), "taskToken" to 0,
                "boxes" to redBoxes.map { redBox(user, it) }))
            "red/box/open" -> openRedBox(user, r.json["id"]?.asString)
            "red/notice" -> ok(reds.filter { it.status == 1 }.map {
                mapOf("id" to it.id, "amount" to it.amount, "amountType" to 1, "createTime" to "", "deadTime" to "",
                    "hideName" to hide(it.user), "sourceId" to it.sourceId, "status" to 1, "type" to it.type, "userId" to it.user.id)
            })
            else -> null
        }
    }

    /** A page of list in the app's paging shape, from the page and pageSize asked. */
    private fun page(list: List<Any>, q: Map<String, String>): Map<String, Any> {
        val page = q["page"]?.toIntOrNull() ?: 1
        val size = q["pageSize"]?.toIntOrNull() ?: 10
        return mapOf("records" to list.drop((page - 1) * size).take(size), "current" to page, "size" to size,
            "total" to list.size, "pages" to (list.size + size - 1) / size, "orders" to emptyList<Any>(),
            "hitCount" to false, "searchCount" to true, "optimizeCountSql" to true)
    }

    private fun findGood(productItemId: Int) = (goods + leGoods).find { it["productItemId"].asInt == productItemId }

    private fun record(g: JsonObject) = mapOf("id" to g["id"].asInt, "name" to g["name"].asString, "alias" to g["alias"].asString,
        "currentPrice" to g["currentPrice"].asInt, "originalPrice" to g["originalPrice"].asInt, "picture" to "",
        "currentNum" to groupNum[g["id"].asInt], "limitNum" to g["limitNum"].asInt, "countdown" to 3600, "isLotteryTime" to 0,
        "timeIntervals" to emptyList<String>())

    private fun detail(g: JsonObject) = mapOf("id" to g["id"].asInt, "productItemId" to g["productItemId"].asInt,
        "name" to g["name"].asString, "introduce" to g["introduce"].asString, "currentPrice" to g["currentPrice"].asInt,
        "originalPrice" to g["originalPrice"].asInt, "inventory" to g["inventory"].asInt, "sales" to g["sales"].asInt,
        "productSkuNames" to g["skus"].asString, "picture" to "", "pictures" to "", "picturesArray" to emptyList<String>(),
        "introducePictures" to "", "introducePicturesArray" to emptyList<String>(), "productTypeId" to g["typeId"].asInt,
        "comments" to 0, "isCollect" to 0, "isLaunch" to 1, "isOpen" to 1, "shippingFee" to 0,
        "launchInfo" to mapOf("id" to g["id"].asInt, "alias" to g["alias"].asString, "countdown" to 3600, "createTime" to 0,
            "currentNum" to groupNum[g["id"].asInt], "isOpen" to 1, "lotteryRate" to 0, "lotteryerList" to emptyList<Any>(),
            "timeIntervals" to emptyList<String>()))

    private fun pinInfo(g: JsonObject) = mapOf("id" to g["id"].asInt, "createTime" to 0, "currentNum" to groupNum[g["id"].asInt],
        "limitNum" to g["limitNum"].asInt, "isQueue" to 0, "queueUsers" to emptyList<Any>(), "subsidyRate" to g["subsidyRate"].asInt, "winNum" to 0)

    private fun leRecord(g: JsonObject) = mapOf("id" to g["id"].asInt, "name" to g["name"].asString, "introduce" to g["introduce"].asString,
        "currentPrice" to g["currentPrice"].asInt, "originalPrice" to g["originalPrice"].asInt, "picture" to "", "pictures" to "",
        "introducePictures" to "", "video" to "", "productTypeId" to 0, "comments" to 0, "createTime" to 0, "isLaunch" to 1,
        "isOpen" to 1, "sales" to 0, "shippingFee" to 0, "sort" to 0, "pinInfo" to pinInfo(g))

    private fun leDetail(g: JsonObject) = leRecord(g) + mapOf("productItemId" to g["productItemId"].asInt,
        "picturesArray" to emptyList<String>(), "introducePicturesArray" to emptyList<String>(), "pinNum" to groupNum[g["id"].asInt],
        "winners" to emptyList<Any>())

    private fun productsOf(json: JsonObject): List<Pair<JsonObject, Int>>? =
        (json["products"] as? JsonArray)?.map { p ->
            val o = p.asJsonObject
            (findGood(o["productItemId"].asInt) ?: return null) to o["count"].asInt
        }

    /** The user's default address, as the address area lists it (first), else none. */
    private fun addressOf(r: StBackend.Request) =
        (backend.ask(StBackend.Request("api/user/app/user/address/list", emptyMap(), JsonObject(), r.user, r.exchange))?.second as? List<*>)?.firstOrNull()

    private fun sureOrder(r: StBackend.Request): Triple<Int, Any?, String> {
        val products = productsOf(r.json) ?: return fail("商品不存在")
        if (products.isEmpty() || products.any { it.second < 1 }) return fail("请选择商品")
        val total = products.sumOf { it.first["currentPrice"].asInt * it.second }
        val items = products.map { (g, n) ->
            mapOf("productItemId" to g["productItemId"].asInt, "productId" to g["id"].asInt, "productName" to g["name"].asString,
                "productPicture" to "", "currentPrice" to g["currentPrice"].asInt, "count" to n, "skus" to emptyList<String>())
        }
        return ok(mapOf("merchants" to listOf(mapOf("merchantId" to 1, "merchantName" to "拼团自营", "products" to items,
            "shippingFee" to 0, "totalAmount" to total, "totalCount" to products.sumOf { it.second }, "totalPoints" to 0)),
            "applyPayChannels" to channels.map { mapOf("type" to it["type"].asInt, "name" to it["name"].asString, "image" to "", "info" to "", "amount" to null) },
            "consumerAddress" to addressOf(r), "totalAmount" to total, "totalCount" to products.sumOf { it.second }, "totalPoints" to 0, "totalLaunchBean" to 0))
    }

    /** Joins the good's current group: paid from a pocket at once, or left unpaid for WeChat and Alipay. */
    private fun pay(user: StBackend.User, json: JsonObject): Triple<Int, Any?, String> {
        val products = productsOf(json) ?: return fail("商品不存在")
        if (products.isEmpty()) return fail("请选择商品")
        val channel = channels.find { it["type"].asInt == json["payChannel"]?.asInt } ?: return fail("不支持的支付方式")
        val total = products.sumOf { it.first["currentPrice"].asInt * it.second }
        val pocket = channel["pocket"]?.asString
        val price = BigDecimal(total)
        val left = user.pockets[pocket] ?: BigDecimal.ZERO
        if (pocket != null && left < price) return fail(if (pocket == "balance") "余额不足" else "${channel["name"].asString.removeSuffix("支付")}不足")
        val made = products.map { (g, n) -> Order(nextId++, g, n, g["currentPrice"].asInt * n, groups.getOrDefault(g["id"].asInt, 0)) }
        orders.getOrPut(user.id) { mutableListOf() }.addAll(made)
        if (pocket == null) return ok(if (channel["type"].asInt == 2) "alipay_sdk=st&out_trade_no=P${made[0].id}&total_amount=${total / 100.0}"
            else backend.gson.toJson(mapOf("appid" to "st", "noncestr" to UUID.randomUUID().toString(), "package" to "Sign=WXPay",
                "partnerid" to "st", "prepayid" to "P${made[0].id}", "sign" to "", "timestamp" to "${System.currentTimeMillis() / 1000}")))
        user.pockets[pocket] = left - price
        made.forEach { paid(user, it) }
        return ok(null, "支付成功")
    }

    /** A paid join: the group grows, and fills at its limit; a 拼乐购 join earns its welfare reward. */
    private fun paid(user: StBackend.User, order: Order) {
        order.paid = true
        val id = order.good["id"].asInt
        val num = groupNum.getValue(id) + 1
        if (num >= order.good["limitNum"].asInt) {
            orders.values.flatten().filter { it.good === order.good && it.group == order.group && it.paid }.forEach { it.launchStatus = 2 }
            groups[id] = order.group + 1
            groupNum[id] = 0
        } else groupNum[id] = num
        order.good["subsidyRate"]?.let { rewards.add(Red(nextId++, user, order.amount * it.asInt / 100, order.id, 2)) }
    }

    private fun orderRecord(o: Order) = mapOf("id" to o.id, "orderNo" to "P%08d".format(o.id), "productId" to o.good["id"].asInt,
        "name" to o.good["name"].asString, "alias" to (o.good["alias"]?.asString ?: ""), "picture" to "",
        "currentPrice" to o.good["currentPrice"].asInt, "originalPrice" to o.good["originalPrice"].asInt,
        "currentNum" to if (o.launchStatus == 2) o.good["limitNum"].asInt else groupNum[o.good["id"].asInt],
        "limitNum" to o.good["limitNum"].asInt, "launchStatus" to o.launchStatus, "createTime" to o.createTime,
        "countdown" to 3600, "reduceCountDown" to 3600, "successNum" to 0, "currentSuccessNum" to 0, "timeIntervals" to emptyList<String>())

    /** Binds the referrer a user without one names by user id (asked before a first join). */
    private fun bind(user: StBackend.User, referrerId: String): Triple<Int, Any?, String> {
        if (backend.users.values.any { it.phone == user.referrer && it !== user }) return fail("已绑定推荐人")
        val referrer = backend.users.values.find { it.id.toString() == referrerId } ?: return fail("推荐人不存在")
        if (referrer === user) return fail("不能绑定自己")
        user.referrer = referrer.phone
        return ok(null, "绑定成功")
    }

    /** The experience-zone purchase: WeChat or Alipay only, so it stays unpaid here. */
    private fun enjoyPay(user: StBackend.User, json: JsonObject): Triple<Int, Any?, String> {
        val no = "E${nextId++}"
        return when (json["payChannel"]?.asInt) {
            2 -> ok("alipay_sdk=st&out_trade_no=$no&subject=体验专区&user=${user.id}")
            1 -> ok(backend.gson.toJson(mapOf("appid" to "st", "noncestr" to UUID.randomUUID().toString(), "package" to "Sign=WXPay",
                "partnerid" to "st", "prepayid" to no, "sign" to "", "timestamp" to "${System.currentTimeMillis() / 1000}")))
            else -> fail("不支持的支付方式")
        }
    }

    private fun reward(r: Red) = mapOf("id" to r.id, "amount" to r.amount, "orderId" to r.sourceId, "status" to r.status,
        "userId" to r.user.id, "createTime" to r.createTime, "hideName" to hide(r.user))

    private fun openReward(user: StBackend.User, id: Int?): Triple<Int, Any?, String> {
        val r = rewards.find { it.id == id && it.user === user } ?: return fail("福利不存在")
        if (r.status != 0) return fail("已领取")
        r.status = 1
        user.pockets["balance"] = (user.pockets["balance"] ?: BigDecimal.ZERO) + BigDecimal(r.amount)
        return ok(r.amount, "领取成功")
    }

    /** What the user paid today for group goods, in fen. */
    private fun todayConsume(user: StBackend.User): Int {
        val day = System.currentTimeMillis() / 86_400_000
        return orders[user.id].orEmpty().filter { it.paid && it.createTime / 86_400_000 == day }.sumOf { it.amount }
    }

    private fun boxStatus(user: StBackend.User, key: String, reached: Boolean) =
        if (key in openedBoxes[user.id].orEmpty()) 2 else if (reached) 1 else 0

    private fun pingBox(user: StBackend.User, b: JsonObject) = mapOf("id" to b["id"].asInt, "name" to b["name"].asString,
        "amount" to b["amount"].asInt, "todayConsume" to b["todayConsume"].asInt, "level" to b["id"].asInt, "sort" to b["id"].asInt,
        "type" to 1, "createTime" to 0, "remark" to "",
        "status" to boxStatus(user, "ping${b["id"].asString}@${System.currentTimeMillis() / 86_400_000}", todayConsume(user) >= b["todayConsume"].asInt))

    private fun redBox(user: StBackend.User, b: JsonObject) = mapOf("id" to b["id"].asInt, "name" to b["name"].asString,
        "amount" to b["amount"].asInt, "inviteNum" to b["inviteNum"].asInt, "level" to b["id"].asInt, "sort" to b["id"].asInt,
        "type" to 1, "createTime" to 0, "remark" to "",
        "status" to boxStatus(user, "red" + b["id"].asString, invited(user) >= b["inviteNum"].asInt))

    /** Opens a box only when its condition holds, once; its amount goes to the balance. */
    private fun openBox(user: StBackend.User, key: String, box: Map<String, Any?>): Triple<Int, Any?, String> {
        when (box["status"]) {
            2 -> return fail("已领取")
            0 -> return fail("未达到开启条件")
        }
        openedBoxes.getOrPut(user.id) { mutableSetOf() }.add(key)
        user.pockets["balance"] = (user.pockets["balance"] ?: BigDecimal.ZERO) + BigDecimal(box["amount"] as Int)
        return ok(box + ("status" to 2), "领取成功")
    }

    /** A welfare box opens once a day, as today's spend reaches it. */
    private fun openPingBox(user: StBackend.User, id: String?) =
        pingBoxes.find { it["id"].asString == id }?.let { openBox(user, "ping$id@${System.currentTimeMillis() / 86_400_000}", pingBox(user, it)) } ?: fail("宝箱不存在")

    private fun openRedBox(user: StBackend.User, id: String?) =
        redBoxes.find { it["id"].asString == id }?.let { openBox(user, "red$id", redBox(user, it)) } ?: fail("宝箱不存在")

    /** Users who registered with this user's phone as their referrer. */
    private fun invited(user: StBackend.User) = backend.users.values.count { it.referrer == user.phone && it !== user }

    private fun hide(user: StBackend.User) = user.phone.toString().let { it.take(3) + "****" + it.takeLast(4) }

    /**
     * A red-packet task as the user sees it: -1 not taken yet (bought through the mall), else the
     * user's task with its password: 0 while friends help, 1 once enough have helped.
     */
    private fun taskRecord(user: StBackend.User, t: JsonObject): Map<String, Any?> {
        val mine = tasks.find { it.userId == user.id && it.task === t }
        val status = when {
            mine == null -> -1
            mine.helpers.size >= t["inviteNum"].asInt -> 1
            else -> 0
        }
        return mapOf("id" to t["id"].asInt, "productItemId" to t["productItemId"].asInt, "name" to t["name"].asString,
            "image" to "", "content" to t["content"].asString, "currentPrice" to t["currentPrice"].asInt,
            "originalPrice" to t["originalPrice"].asInt, "inviteNum" to t["inviteNum"].asInt, "hadInviteNum" to (mine?.helpers?.size ?: 0),
            "allotAmount" to t["allotAmount"].asInt - (mine?.helpers?.sumOf { it.second } ?: 0), "allotType" to 1,
            "limitDay" to t["limitDay"].asInt, "deadTime" to (mine?.let { it.createTime + t["limitDay"].asLong * 86_400_000 } ?: 0),
            "pwd" to (mine?.pwd ?: ""), "status" to status, "isReceive" to if (mine != null) 1 else 0, "totalUserNum" to tasks.count { it.task === t },
            "userId" to user.id)
    }

    /** A red-packet task starts when the user has paid for its good (bought through the mall), once. */
    init {
        backend.paidItems.add { user, productItemId ->
            redTasks.find { it["productItemId"].asInt == productItemId }?.takeIf { t -> tasks.none { it.userId == user.id && it.task === t } }
                ?.let { tasks.add(Task(nextId++, user.id, it, "ST" + UUID.randomUUID().toString().take(8))) }
        }
    }

    private fun redDetail(task: Task): Map<String, Any?> {
        val t = task.task
        return mapOf("id" to t["id"].asInt, "name" to t["name"].asString, "introduce" to t["content"].asString,
            "currentPrice" to t["currentPrice"].asInt, "originalPrice" to t["originalPrice"].asInt,
            "deadTime" to task.createTime + t["limitDay"].asLong * 86_400_000, "picture" to "", "pictures" to "",
            "picturesArray" to emptyList<String>(), "introducePictures" to "", "introducePicturesArray" to emptyList<String>(),
            "productSkuNames" to "", "sales" to 0, "video" to "", "comments" to 0, "createTime" to task.createTime,
            "taskUsers" to task.helpers.map { (u, cut) -> mapOf("userId" to u.id, "hideName" to hide(u), "avatar" to "",
                "possibleAmount" to cut, "taskId" to task.id, "id" to u.id, "createTime" to task.createTime) })
    }

    /**
     * A friend helps once: the cut is the task's amount shared out over the helpers asked; the last
     * help completes the task and gives its owner the red packet.
     */
    private fun help(user: StBackend.User, pwd: String?): Triple<Int, Any?, String> {
        val task = tasks.find { it.pwd == pwd } ?: return fail("口令不存在")
        if (task.userId == user.id) return fail("不能为自己助力")
        if (task.helpers.any { it.first === user }) return fail("已助力过")
        val need = task.task["inviteNum"].asInt
        if (task.helpers.size >= need) return fail("助力已完成")
        val amount = task.task["allotAmount"].asInt
        val cut = if (task.helpers.size == need - 1) amount - task.helpers.sumOf { it.second } else amount / need
        task.helpers.add(user to cut)
        if (task.helpers.size == need) backend.users.values.find { it.id == task.userId }?.let { reds.add(Red(nextId++, it, amount, task.id, 1)) }
        return ok(cut, "助力成功")
    }

    private fun redRecord(r: Red) = mapOf("id" to r.id, "amount" to r.amount, "createTime" to r.createTime.toString(),
        "deadTime" to r.createTime + 86_400_000L, "sourceId" to r.sourceId, "status" to r.status, "type" to r.type, "userId" to r.user.id)

    private fun claim(user: StBackend.User, id: Int?): Triple<Int, Any?, String> {
        val r = reds.find { it.id == id && it.user === user } ?: return fail("红包不存在")
        if (r.status != 0) return fail("红包已领取")
        r.status = 1
        user.pockets["balance"] = (user.pockets["balance"] ?: BigDecimal.ZERO) + BigDecimal(r.amount)
        return ok("${r.amount / 100.0}", "领取成功")
    }
}
