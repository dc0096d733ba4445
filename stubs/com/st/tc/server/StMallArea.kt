// The mall's part of the stand-in backend: goods from mall.json by type (the experience zone's
// and the score shop's types too) and keyword, paged;
// detail with SKUs; each user's cart and favourites; orders made from the cart or buy-now, their totals
// computed from prices, points, quantities and freight; payment from the user's pockets (balance, 拼乐豆, task
// value; a score good's points too) or through WeChat/Alipay, which stay unpaid here (no payment provider tells this server);
// orders by status and confirm receipt. Amounts are in fen, as the app divides them by 100; the pockets
// are read in the same unit as UserInfo's fields.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.WeakHashMap

class StMallArea(private val backend: StBackend) {
    companion object {
        /** The area of each backend: a test reaches the merchant's side (shipping) through it. */
        val of = WeakHashMap<StBackend, StMallArea>()
    }

    init {
        of[backend] = this
    }

    private val mall = data("mall.json", JsonObject::class.java)
    private val merchants = mall["merchants"].asJsonArray.associate { it.asJsonObject["id"].asInt to it.asJsonObject["name"].asString }
    private val goods = mall["goods"].asJsonArray.map { it.asJsonObject }

    /** One SKU of a good: its product item id is the good's id times 10 plus its place; a score good costs its points too. */
    private class Item(val id: Int, val good: JsonObject, val name: String, val price: Int, var inventory: Int) {
        val points = good["points"]?.asInt ?: 0
    }

    /** The goods of the red-packet tasks (the group area's): sold through the mall's orders, not listed. */
    private val items = (goods + mall["taskGoods"].asJsonArray.map { it.asJsonObject }).flatMap { g ->
        g["skus"].asJsonArray.mapIndexed { i, s ->
            val sku = s.asJsonObject
            Item(g["id"].asInt * 10 + i, g, sku["name"].asString, sku["currentPrice"].asInt, sku["inventory"].asInt)
        }
    }.associateBy { it.id }

    private val carts = mutableMapOf<Int, LinkedHashMap<Int, Int>>()
    private val favourites = mutableMapOf<Int, LinkedHashSet<Int>>()
    private val orders = mutableListOf<MutableMap<String, Any?>>()

    private val paths = setOf("shop/list", "shop/enjoy/type", "shop/score/type", "shop/score/list", "shop/search", "shop/detail",
        "shop/car/add", "shop/car/list", "shop/car/change", "shop/car/delete", "collect/change", "collect/list",
        "order/sure", "order/pay", "order/repay", "order/list", "order/receive")

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        if (r.path.removePrefix("api/user/app/user/") !in paths) return null
        val user = r.user ?: return relogin()
        val q = r.query
        return when (r.path) {
            "api/user/app/user/shop/list" -> page(q, goods.filter { q["productId"].isNullOrEmpty() || it["typeId"].asString == q["productId"] }.map(::record))
            "api/user/app/user/shop/enjoy/type" -> ok(mall["enjoyTypes"].asJsonArray.mapIndexed { i, t ->
                mapOf("id" to t.asJsonObject["id"].asInt, "name" to t.asJsonObject["name"].asString, "image" to "", "parentId" to 0, "sort" to i)
            })
            "api/user/app/user/shop/score/type" -> ok(mall["scoreTypes"].asJsonArray.mapIndexed { i, t ->
                mapOf("id" to t.asJsonObject["id"].asInt, "name" to t.asJsonObject["name"].asString, "parentId" to 0, "sort" to i)
            })
            "api/user/app/user/shop/score/list" -> page(q, goods.filter { it["scoreTypeId"]?.asString == q["productTypeId"] }.map(::record))
            "api/user/app/user/shop/search" -> page(q, goods.filter { it["name"].asString.contains(q["keyword"].orEmpty()) }.map(::record))
            "api/user/app/user/shop/detail" -> goods.find { it["id"].asString == q["id"] }?.let { ok(detail(user, it)) } ?: fail("商品不存在")
            "api/user/app/user/shop/car/add" -> addToCart(user, r.json["productItemId"].asInt, r.json["count"].asInt)
            "api/user/app/user/shop/car/list" -> ok(cartList(user))
            "api/user/app/user/shop/car/change" -> changeCart(user, r.json["productItemId"].asInt, r.json["count"].asInt)
            "api/user/app/user/shop/car/delete" ->
                if (cart(user).remove(q["productItemId"]?.toIntOrNull()) == null) fail("购物车里没有这件商品") else ok(null, "已删除")
            "api/user/app/user/collect/change" -> collect(user, q["productId"]!!.toInt())
            "api/user/app/user/collect/list" -> ok(favourites[user.id].orEmpty().reversed().mapNotNull { id -> goods.find { it["id"].asInt == id } }.map(::record))
            "api/user/app/user/order/sure" -> sure(r, user, r.json["list"].asJsonArray.map { it.asJsonObject })
            "api/user/app/user/order/pay" -> placeAndPay(user, r.json)
            "api/user/app/user/order/repay" ->
                orders.find { it["outTradeNo"] == r.json["outTradeNo"].asString && it["userId"] == user.id && it["orderStatus"] == 0 }
                    ?.let { pay(user, it, r.json["payChannel"].asInt) } ?: fail("订单不存在或已支付")
            "api/user/app/user/order/list" -> orders.filter { o ->
                o["userId"] == user.id && (q["orderStatus"] == "99" || o["orderStatus"].toString() == q["orderStatus"])
            }.reversed().let { list -> page(q, list.map { it + ("applyPayChannels" to channels(user)) }) }
            "api/user/app/user/order/receive" ->
                orders.find { it["id"].toString() == q["orderId"] && it["userId"] == user.id && it["orderStatus"] in listOf(1, 2) }
                    ?.let { it["orderStatus"] = 3; ok(null, "已确认收货") } ?: fail("订单不能确认收货")
            else -> null
        }
    }

    /** The merchant ships a paid order: it moves to 待收货 with a shipment number. */
    fun ship(orderNo: String) {
        orders.filter { it["orderNo"] == orderNo && it["orderStatus"] == 1 }.forEach {
            it["orderStatus"] = 2
            it["shipmentNo"] = "SF" + it["id"]
        }
    }

    private fun cart(user: StBackend.User) = carts.getOrPut(user.id) { LinkedHashMap() }

    private fun <T> page(q: Map<String, String>, all: List<T>): Triple<Int, Any?, String> {
        val page = q["page"]?.toIntOrNull() ?: 1
        val size = q["pageSize"]?.toIntOrNull() ?: 10
        val pages = (all.size + size - 1) / size
        return ok(mapOf("current" to page, "size" to size, "total" to all.size, "pages" to pages, "orders" to emptyList<Any>(),
            "hitCount" to false, "optimizeCountSql" to true, "searchCount" to true,
            "records" to all.drop((page - 1) * size).take(size)))
    }

    private fun skus(g: JsonObject) = items.values.filter { it.good === g }

    private fun record(g: JsonObject) = mapOf("id" to g["id"].asInt, "name" to g["name"].asString, "introduce" to g["introduce"].asString,
        "currentPrice" to skus(g).minOf { it.price }, "originalPrice" to g["originalPrice"].asInt, "points" to (g["points"]?.asInt ?: 0),
        "launchBean" to (g["launchBean"]?.asInt ?: 0), "productTypeId" to g["typeId"].asInt,
        "sales" to g["sales"].asInt, "comments" to 0, "picture" to "", "pictures" to "", "shippingFee" to g["shippingFee"].asInt)

    private fun detail(user: StBackend.User, g: JsonObject): Map<String, Any?> {
        val id = g["id"].asInt
        val skus = skus(g).mapIndexed { i, it ->
            mapOf("id" to it.id, "name" to it.name, "image" to "", "isDel" to 0, "parentId" to 0, "productId" to id, "sort" to i, "typeId" to id,
                "productItem" to mapOf("id" to it.id, "currentPrice" to it.price, "originalPrice" to g["originalPrice"].asInt,
                    "inventory" to it.inventory, "isDel" to 0, "isOpen" to 1, "points" to it.points, "productId" to id, "skuId" to it.id))
        }
        return record(g) + mapOf("inventory" to skus(g).sumOf { it.inventory }, "picturesArray" to emptyList<String>(),
            "introducePicturesArray" to emptyList<String>(), "isCollect" to if (id in favourites[user.id].orEmpty()) 1 else 0,
            "productSkuType" to mapOf("id" to id, "name" to g["skuType"].asString, "parentId" to 0, "productId" to id, "sort" to 0, "skus" to skus))
    }

    private fun addToCart(user: StBackend.User, itemId: Int, count: Int): Triple<Int, Any?, String> {
        val item = items[itemId] ?: return fail("商品不存在")
        val total = cart(user).getOrDefault(itemId, 0) + count
        if (count < 1 || total > item.inventory) return fail("库存不足")
        cart(user)[itemId] = total
        return ok(null, "已加入购物车")
    }

    private fun changeCart(user: StBackend.User, itemId: Int, count: Int): Triple<Int, Any?, String> {
        if (itemId !in cart(user)) return fail("购物车里没有这件商品")
        if (count < 1 || count > items[itemId]!!.inventory) return fail("库存不足")
        cart(user)[itemId] = count
        return ok(null)
    }

    private fun collect(user: StBackend.User, productId: Int): Triple<Int, Any?, String> {
        if (goods.none { it["id"].asInt == productId }) return fail("商品不存在")
        val mine = favourites.getOrPut(user.id) { LinkedHashSet() }
        if (mine.remove(productId)) return ok(null, "已取消收藏")
        mine.add(productId)
        return ok(null, "已收藏")
    }

    /** A product line as the cart and the confirm page show it. */
    private fun product(item: Item, count: Int) = mapOf("count" to count, "currentPrice" to item.price, "isLaunch" to 0,
        "merchantId" to item.good["merchantId"].asInt, "points" to item.points, "productId" to item.good["id"].asInt, "productIntroduce" to item.good["introduce"].asString,
        "productItemId" to item.id, "productName" to item.good["name"].asString, "productPicture" to "",
        "shippingFee" to item.good["shippingFee"].asInt, "skus" to listOf(item.name))

    private fun byMerchant(lines: List<Pair<Item, Int>>) = lines.groupBy { it.first.good["merchantId"].asInt }

    private fun cartList(user: StBackend.User) = byMerchant(cart(user).mapNotNull { (id, n) -> items[id]?.let { it to n } }).map { (m, lines) ->
        mapOf("merchantId" to m, "merchantName" to merchants[m], "products" to lines.map { product(it.first, it.second) })
    }

    /** The lines asked for, or the refusal: an unknown item, none at all, or more than the stock. */
    private fun lines(products: List<JsonObject>): Pair<List<Pair<Item, Int>>?, String> {
        val lines = products.map { (items[it["productItemId"].asInt] ?: return null to "商品不存在") to it["count"].asInt }
        if (lines.isEmpty()) return null to "请选择商品"
        lines.find { it.second < 1 || it.second > it.first.inventory }?.let { return null to "${it.first.good["name"].asString} 库存不足" }
        return lines to ""
    }

    /** Per merchant: the goods' amounts plus the merchant's freight, the highest of its goods' fees. */
    private fun merchantTotals(lines: List<Pair<Item, Int>>) = byMerchant(lines).map { (m, ls) ->
        val fee = ls.maxOf { it.first.good["shippingFee"].asInt }
        mapOf("merchantId" to m, "merchantName" to merchants[m], "products" to ls.map { product(it.first, it.second) }, "shippingFee" to fee,
            "totalAmount" to ls.sumOf { it.first.price * it.second } + fee, "totalCount" to ls.sumOf { it.second }, "totalPoints" to ls.sumOf { it.first.points * it.second })
    }

    private fun channels(user: StBackend.User) = mall["payChannels"].asJsonArray.map { it.asJsonObject }.map { c ->
        val pocket = c["pocket"]?.asString
        mapOf("type" to c["type"].asInt, "name" to c["name"].asString, "image" to "", "info" to c["info"].asString,
            "amount" to pocket?.let { user.pockets[it]?.toInt() ?: 0 })
    }

    /** The confirmation shows the user's default address, as the address area lists it (first). */
    private fun sure(r: StBackend.Request, user: StBackend.User, products: List<JsonObject>): Triple<Int, Any?, String> {
        val (lines, refusal) = lines(products)
        if (lines == null) return fail(refusal)
        val merchants = merchantTotals(lines)
        val address = (backend.ask(StBackend.Request("api/user/app/user/address/list", emptyMap(), JsonObject(), user, r.exchange))?.second as? List<*>)
            ?.firstOrNull() ?: mapOf("id" to 0, "address" to "", "area" to "", "phone" to "", "receiver" to "", "isDefault" to 0)
        return ok(mapOf("applyPayChannels" to channels(user), "consumerAddress" to address, "merchants" to merchants,
            "totalAmount" to merchants.sumOf { it["totalAmount"] as Int }, "totalCount" to lines.sumOf { it.second },
            "totalPoints" to merchants.sumOf { it["totalPoints"] as Int }, "totalLaunchBean" to 0))
    }

    private fun placeAndPay(user: StBackend.User, json: JsonObject): Triple<Int, Any?, String> {
        if (json["addressId"].asInt <= 0) return fail("请选择收货地址")
        val (lines, refusal) = lines(json["products"].asJsonArray.map { it.asJsonObject })
        if (lines == null) return fail(refusal)
        // a pocket that can't pay makes no order: the user may choose another channel
        shortOf(user, json["payChannel"].asInt, merchantTotals(lines).sumOf { it["totalAmount"] as Int }, lines.sumOf { it.first.points * it.second })
            ?.let { return fail(it) }
        val outTradeNo = "T" + System.nanoTime()
        var order: MutableMap<String, Any?>? = null
        for (m in merchantTotals(lines)) {
            val id = orders.size + 1
            @Suppress("UNCHECKED_CAST")
            val products = m["products"] as List<Map<String, Any>>
            order = mutableMapOf("id" to id, "orderNo" to "SO%06d".format(id), "outTradeNo" to outTradeNo, "userId" to user.id,
                "merchantId" to m["merchantId"], "addressId" to json["addressId"].asInt, "orderStatus" to 0, "createTime" to System.currentTimeMillis(),
                "isDel" to 0, "isLaunch" to 0, "launchType" to 0, "shipmentNo" to "", "shippingFee" to m["shippingFee"],
                "totalAmount" to m["totalAmount"], "paymentAmount" to m["totalAmount"], "totalCount" to m["totalCount"], "totalPoints" to m["totalPoints"],
                "items" to products.map { p ->
                    mapOf("id" to id * 100 + (p["productItemId"] as Int) % 100, "orderId" to id, "merchantId" to m["merchantId"], "userId" to user.id,
                        "productId" to p["productId"], "productItemId" to p["productItemId"], "productName" to p["productName"], "productPicture" to "",
                        "productIntroduce" to p["productIntroduce"], "productSkus" to (p["skus"] as List<*>).joinToString(","),
                        "productCount" to p["count"], "totalAmount" to (p["currentPrice"] as Int) * (p["count"] as Int),
                        "paymentAmount" to (p["currentPrice"] as Int) * (p["count"] as Int), "totalPoints" to (p["points"] as Int) * (p["count"] as Int), "createTime" to System.currentTimeMillis())
                })
            orders += order
        }
        lines.forEach { (item, n) -> item.inventory -= n }
        if (json["isFromShopCart"]?.asInt == 1) lines.forEach { cart(user).remove(it.first.id) }
        return pay(user, order!!, json["payChannel"].asInt)
    }

    private fun pocketOf(channel: Int) = mall["payChannels"].asJsonArray.map { it.asJsonObject }.find { it["type"].asInt == channel }?.get("pocket")?.asString

    /** The refusal when the user's points are fewer than points or the channel's pocket holds less than total; null when it can pay or is no pocket. */
    private fun shortOf(user: StBackend.User, channel: Int, total: Int, points: Int): String? {
        if ((user.pockets["points"] ?: BigDecimal.ZERO) < points.toBigDecimal()) return "积分不足"
        val pocket = pocketOf(channel) ?: return null
        if ((user.pockets[pocket] ?: BigDecimal.ZERO) >= total.toBigDecimal()) return null
        return when (channel) { 0 -> "余额不足"; 3 -> "拼乐豆不足"; else -> "任务值不足" }
    }

    /** Pays all the unpaid orders of order's payment (one per merchant) through the channel. */
    private fun pay(user: StBackend.User, order: Map<String, Any?>, channel: Int): Triple<Int, Any?, String> {
        val all = orders.filter { it["outTradeNo"] == order["outTradeNo"] && it["orderStatus"] == 0 }
        val total = all.sumOf { it["totalAmount"] as Int }
        val points = all.sumOf { it["totalPoints"] as Int }
        val outTradeNo = order["outTradeNo"] as String
        return when (channel) {
            0, 3, 11 -> {
                shortOf(user, channel, total, points)?.let { return fail(it) }
                val pocket = pocketOf(channel)!!
                user.pockets[pocket] = user.pockets[pocket]!! - total.toBigDecimal()
                user.pockets["points"] = (user.pockets["points"] ?: BigDecimal.ZERO) - points.toBigDecimal()
                all.forEach { it["orderStatus"] = 1; it["payChannel"] = channel; it["payTime"] = System.currentTimeMillis() }
                all.flatMap { it["items"] as List<*> }.forEach { i -> backend.paidItems.forEach { it(user, (i as Map<*, *>)["productItemId"] as Int) } }
                ok(null, "支付成功")
            }
            // The map has the fields of WeChat's app payment request, but a real prepay id comes
            // from WeChat's order API and a real sign is computed with the merchant's key. Here
            // appid, partnerid and sign are fixed strings and the prepay id is only "wx" plus the
            // trade number, so a real WeChat client would not take it as a valid payment. As with
            // Alipay, the order stays unpaid (status 0) until it is paid again through repay with
            // a pocket channel.
            1 -> ok(backend.gson.toJson(mapOf("appid" to "wx_stand_in", "partnerid" to "stand-in", "prepayid" to "wx$outTradeNo",
                "noncestr" to outTradeNo, "timestamp" to (System.currentTimeMillis() / 1000).toString(), "package" to "Sign=WXPay", "sign" to "stand-in")))
            // A real Alipay order string carries the app id, the business content and an RSA
            // signature made by the server. This one holds only the trade number and the total in
            // yuan (for example 12345 fen gives total_amount=123.45), so the Alipay SDK would not
            // accept it.
            2 -> ok("alipay_sdk=stand-in&out_trade_no=$outTradeNo&total_amount=${total / 100.0}")
            else -> fail("不支持的支付方式")
        }
    }
}
