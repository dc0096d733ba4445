// Stand-in for the app's backend, cloud-warehouse (云仓) area: each user's stock of the goods in
// stock.json (seeded from their "seed" numbers), the in/out records, the types and goods with my
// stock, the transfer to another user by user id (checked against the stock and the trade password),
// the pick-up with its shipping fee (first piece, each next piece, and each piece more to a remote
// region: the address's area as the addresses' area lists it; in hundredths), paid from the
// balance or left unpaid for Alipay and WeChat, pick-up orders by status with pay and cancel, and the
// certificate. Kept here per user id.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.security.MessageDigest

class StStockArea(private val backend: StBackend) {
    private val file = data("stock.json", JsonObject::class.java)
    private val goods = file["goods"].asJsonArray.map { it.asJsonObject }

    /** A pick-up order: orderStatus 0 unpaid, 1 paid (to ship), -1 cancelled (2 and 3, shipped and done, are the app's tabs too). */
    class Order(val id: Int, val user: StBackend.User, val good: JsonObject, val count: Int, val addressId: Int, val fee: Int) {
        var orderStatus = 0
        var payChannel = 0
        var payTime = 0L
        val createTime = System.currentTimeMillis()
    }

    private val stocks = mutableMapOf<Int, MutableMap<Int, Int>>()
    private val records = mutableListOf<Map<String, Any>>()
    private val orders = mutableListOf<Order>()

    private fun stock(user: StBackend.User) = stocks.getOrPut(user.id) { goods.associateTo(mutableMapOf()) { it["id"].asInt to it["seed"].asInt } }

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val prefix = "api/user/app/user/yunChang/"
        if (!r.path.startsWith(prefix)) return null
        val user = r.user ?: return relogin()
        val q = r.query
        return when (r.path.removePrefix(prefix)) {
            "info" -> ok(mapOf("id" to user.id, "realName" to name(user), "levelName" to file["levelName"].asString, "avatar" to ""))
            "stock/record" -> ok(page(records.filter { it["userId"] == user.id }.reversed(), q))
            "type/list" -> ok(file["types"])
            "goods/list" -> ok(goods.filter { it["typeId"].asString == q["typeId"] }.map { good(user, it) }
                .drop(((q["page"]?.toIntOrNull() ?: 1) - 1) * (q["pageSize"]?.toIntOrNull() ?: 10)).take(q["pageSize"]?.toIntOrNull() ?: 10))
            "user/name" -> backend.users.values.find { it.id.toString() == q["userId"] }?.let { ok(mapOf("realName" to name(it))) } ?: fail("用户不存在")
            "transfer" -> transfer(user, r.json)
            "th/info" -> goods.find { it["id"].asString == q["productId"] }?.let { ok(good(user, it)) } ?: fail("商品不存在")
            "th/fee" -> ok(mapOf("shippingFee" to fee(q["productCount"]?.toIntOrNull() ?: 0, region(r, q["addressId"]))))
            "pay/list" -> ok(mapOf("payChannels" to file["channels"]))
            "th/pay" -> pickUp(user, q, r)
            "order/list" -> ok(page(orders.filter { it.user === user && it.orderStatus.toString() == q["orderStatus"] }.reversed().map(::order), q))
            "order/pay" -> orders.find { it.user === user && it.id.toString() == q["orderId"] }?.let { pay(it, q["payChannel"]?.toIntOrNull()) } ?: fail("订单不存在")
            "order/cancel" -> cancel(user, q["orderId"])
            "th/list" -> ok(page(orders.filter { it.user === user && it.orderStatus == 1 }.reversed().map(::order), q))
            "cert" -> ok(mapOf("name" to name(user), "certNo" to "YC%08d".format(user.id)))
            else -> null
        }
    }

    private fun name(user: StBackend.User) = user.phone.toString().replaceRange(3, 7, "****")

    private fun good(user: StBackend.User, g: JsonObject) = mapOf("id" to g["id"].asInt, "typeId" to g["typeId"].asInt, "name" to g["name"].asString,
        "introduce" to g["introduce"].asString, "picture" to g["picture"].asString, "sort" to g["sort"].asInt, "stockNum" to g["stockNum"].asInt,
        "myStockNum" to stock(user).getValue(g["id"].asInt), "createTime" to "")

    private fun record(user: StBackend.User, g: JsonObject, num: Int, income: Boolean, other: StBackend.User?, remark: String) {
        records += mapOf("userId" to user.id, "productName" to g["name"].asString, "stockNum" to num, "isIncome" to if (income) 1 else 0,
            "targetUserId" to (other?.id ?: 0), "targetUserName" to (other?.let(::name) ?: ""), "remark" to remark,
            "tradeNo" to "YC%06d".format(records.size + 1), "createTime" to System.currentTimeMillis())
    }

    private fun transfer(user: StBackend.User, json: JsonObject): Triple<Int, Any?, String> {
        val to = backend.users.values.find { it.id == json["userId"]?.asInt } ?: return fail("用户不存在")
        if (to === user) return fail("不能划转给自己")
        val g = goods.find { it["id"].asInt == json["productId"]?.asInt } ?: return fail("商品不存在")
        val amount = json["amount"]?.asInt ?: 0
        if (user.tradePassword == null) return fail("请先设置交易密码")
        // the app sends this password as typed; the pay password is kept as its MD5, as the pay-password screen sets it
        if (user.tradePassword != json["password"]?.asString?.let(::md5)) return fail("交易密码错误")
        if (amount <= 0 || amount > stock(user).getValue(g["id"].asInt)) return fail("库存不足")
        stock(user).merge(g["id"].asInt, -amount, Int::plus)
        stock(to).merge(g["id"].asInt, amount, Int::plus)
        record(user, g, amount, false, to, "划转")
        record(to, g, amount, true, user, "划转")
        return ok(null, "划转成功")
    }

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The shipping fee in hundredths: the first piece's, then each next piece's, each piece more to a remote region. */
    private fun fee(count: Int, region: String?): Int {
        val fee = file["fee"].asJsonObject
        val remote = region != null && fee["remote"].asJsonArray.any { region.startsWith(it.asString) }
        return if (count <= 0) 0 else fee["firstPiece"].asInt + (count - 1) * fee["nextPiece"].asInt + if (remote) count * fee["remotePiece"].asInt else 0
    }

    /** The area of the user's address addressId, as the addresses' own area lists it (null: not found). */
    private fun region(r: StBackend.Request, addressId: String?): String? {
        val list = backend.ask(StBackend.Request("api/user/app/user/address/list", emptyMap(), JsonObject(), r.user, r.exchange))?.second ?: return null
        return backend.gson.toJsonTree(list).takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
            ?.find { it["id"]?.asString == addressId }?.get("area")?.asString
    }

    private fun pickUp(user: StBackend.User, q: Map<String, String>, r: StBackend.Request): Triple<Int, Any?, String> {
        val g = goods.find { it["id"].asString == q["productId"] } ?: return fail("商品不存在")
        val count = q["productCount"]?.toIntOrNull() ?: 0
        if (count <= 0 || count > stock(user).getValue(g["id"].asInt)) return fail("库存不足")
        val addressId = q["addressId"]?.toIntOrNull() ?: return fail("请选择收货地址")
        stock(user).merge(g["id"].asInt, -count, Int::plus)
        val order = Order(orders.size + 1, user, g, count, addressId, fee(count, region(r, q["addressId"])))
        orders += order
        return pay(order, q["payChannel"]?.toIntOrNull())
    }

    /** The balance pays at once; Alipay and WeChat leave the order unpaid, as their stand-ins answer. */
    private fun pay(order: Order, channel: Int?): Triple<Int, Any?, String> {
        if (order.orderStatus != 0) return fail("订单状态已变更")
        order.payChannel = channel ?: 0
        // Alipay's order string and WeChat's pay request, for their stand-ins (unpaid unless a test sets them)
        if (channel == 2) return ok("alipay_sdk=st-stand-in&out_trade_no=TH%06d&total_amount=%s".format(order.id, BigDecimal(order.fee).movePointLeft(2)))
        if (channel == 1) return ok(backend.gson.toJson(mapOf("appid" to "", "noncestr" to "", "package" to "Sign=WXPay", "partnerid" to "",
            "prepayid" to "TH%06d".format(order.id), "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString())))
        if (channel != 0) return fail("不支持的支付方式")
        val balance = order.user.pockets.getValue("balance")
        if (balance < BigDecimal(order.fee)) return fail("余额不足")
        order.user.pockets["balance"] = balance - BigDecimal(order.fee)
        order.orderStatus = 1
        order.payTime = System.currentTimeMillis()
        record(order.user, order.good, order.count, false, null, "提货")
        return ok("")
    }

    private fun cancel(user: StBackend.User, id: String?): Triple<Int, Any?, String> {
        val order = orders.find { it.user === user && it.id.toString() == id } ?: return fail("订单不存在")
        if (order.orderStatus != 0) return fail("订单状态已变更")
        order.orderStatus = -1
        stock(user).merge(order.good["id"].asInt, order.count, Int::plus)
        return ok(null, "已取消")
    }

    private fun order(o: Order) = mapOf("id" to o.id, "orderNo" to "TH%06d".format(o.id), "userId" to o.user.id, "orderStatus" to o.orderStatus,
        "productId" to o.good["id"].asInt, "productName" to o.good["name"].asString, "productIntroduce" to o.good["introduce"].asString,
        "productPicture" to o.good["picture"].asString, "productCount" to o.count, "totalStockNum" to o.count, "shippingFee" to o.fee,
        "payChannel" to o.payChannel, "payTime" to o.payTime, "createTime" to o.createTime, "address" to o.addressId.toString(),
        "realName" to name(o.user), "outTradeNo" to "", "shipmentNo" to "", "tradeNo" to "", "remark" to "")

    private fun page(list: List<Any>, q: Map<String, String>): Map<String, Any> {
        val page = q["page"]?.toIntOrNull() ?: 1
        val size = q["pageSize"]?.toIntOrNull() ?: 10
        return mapOf("records" to list.drop((page - 1) * size).take(size), "current" to page, "size" to size, "total" to list.size,
            "pages" to (list.size + size - 1) / size, "countId" to "", "maxLimit" to 0, "hitCount" to false,
            "optimizeCountSql" to true, "searchCount" to true, "orders" to emptyList<Any>())
    }
}
