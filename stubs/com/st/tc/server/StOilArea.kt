// Stand-in for the app's backend, fuel area: the 加油 tab's banners and oil types, the stations of the
// city sent with the oil number asked, sorted by the distance from the coordinates sent or by price,
// the station search and detail, the fuel order with its pay page, and the paid orders. Stations,
// prices and discounts come from oil.json beside it; orders are kept here per user id.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class StOilArea(private val backend: StBackend) {
    private val file = data("oil.json", JsonObject::class.java)
    private val stations = file["stations"].asJsonArray.map { it.asJsonObject }

    class Order(val id: Int, val user: StBackend.User, val station: JsonObject, val oil: JsonObject, val gunNo: Int) {
        var money: BigDecimal? = null
        var payTime = 0L
    }

    private val orders = mutableListOf<Order>()

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val prefix = "api/user/app/user/oil/"
        if (!r.path.startsWith(prefix)) return null
        val q = r.query
        // the pay page is the payment's, reached by its link, not by the user's token
        if (r.path == prefix + "pay") return pay(q["orderId"]?.toIntOrNull(), q["money"]?.toBigDecimalOrNull())
        val user = r.user ?: return relogin()
        return when (r.path.removePrefix(prefix)) {
            "banner" -> ok(file["banners"].asJsonArray.filter { it.asJsonObject["type"].asString == q["type"] })
            "type/list" -> ok(file["types"])
            "list" -> list(q)
            "search" -> ok(page(stations.filter { it["gasName"].asString.contains(q["keyword"].orEmpty()) }
                .map { mapOf("gasId" to it["gasId"].asString, "gasName" to it["gasName"].asString) }, q))
            "detail" -> station(q["gasId"])?.let { ok(detail(it)) } ?: fail("加油站不存在")
            "order" -> order(user, q, r)
            "order/list" -> ok(page(orders.filter { it.user === user && it.money != null }.sortedByDescending { it.id }.map(::record), q))
            else -> null
        }
    }

    private fun station(gasId: String?) = stations.find { it["gasId"].asString == gasId }

    private fun oils(station: JsonObject) = station["oils"].asJsonArray.map { it.asJsonObject }

    /** The price after the station's discount. */
    private fun priceYfq(station: JsonObject, oil: JsonObject) = oil["priceGun"].asBigDecimal - station["discount"].asBigDecimal

    private fun list(q: Map<String, String>): Triple<Int, Any?, String> {
        val lat = q["latitude"]?.toDoubleOrNull() ?: return fail("缺少定位")
        val lng = q["longitude"]?.toDoubleOrNull() ?: return fail("缺少定位")
        val oilNo = q["oilNo"]?.toIntOrNull()
        val found = stations.filter { it["city"].asString == q["city"] }.mapNotNull { s ->
            val oil = oils(s).find { oilNo == null || it["oilNo"].asInt == oilNo } ?: return@mapNotNull null
            Triple(s, oil, distance(lat, lng, s["latitude"].asDouble, s["longitude"].asDouble))
        }
        val sorted = if (q["sort"] == "1") found.sortedBy { priceYfq(it.first, it.second) } else found.sortedBy { it.third }
        return ok(sorted.mapIndexed { i, (s, oil, dist) ->
            mapOf("id" to i + 1, "gasId" to s["gasId"].asString, "gasName" to s["gasName"].asString, "gasAddress" to s["gasAddress"].asString,
                "gasAddressLatitude" to s["latitude"].asDouble, "gasAddressLongitude" to s["longitude"].asDouble, "dist" to dist,
                "gasLogoBig" to "", "gasLogoSmall" to "", "gasType" to 1, "isInvoice" to 0, "cityCode" to 0, "countyCode" to 0,
                "provinceCode" to 0, "createTime" to 0, "gasGun" to mapOf("id" to i + 1, "gasId" to s["gasId"].asString,
                    "oilName" to oil["oilName"].asString, "oilNo" to oil["oilNo"].asInt, "oilType" to oil["oilType"].asInt,
                    "oilTypeStr" to oil["oilName"].asString, "gunNos" to oil["guns"], "createTime" to 0,
                    "priceGun" to oil["priceGun"].asString, "priceOfficial" to oil["priceOfficial"].asString,
                    "priceYfq" to priceYfq(s, oil).toPlainString()))
        })
    }

    /** Kilometres between two points on the earth (haversine). */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private fun detail(s: JsonObject) = mapOf("gasId" to s["gasId"].asString, "gasName" to s["gasName"].asString,
        "gasAddress" to s["gasAddress"].asString, "gasLogoBig" to "", "gasLogoSmall" to "",
        "oilList" to oils(s).groupBy { it["oilType"].asInt }.map { (type, list) ->
            mapOf("title" to if (type == 1) "汽油" else "柴油", "oilPriceList" to list.map { oil ->
                mapOf("oilNo" to oil["oilNo"].asInt, "oilName" to oil["oilName"].asString, "priceGun" to oil["priceGun"].asString,
                    "priceOfficial" to oil["priceOfficial"].asString, "priceYfq" to priceYfq(s, oil).toPlainString(),
                    "gunNos" to oil["guns"].asJsonArray.map { mapOf("gunNo" to it.asInt) })
            })
        })

    /** An unpaid order for the gun; answers the link of its pay page on this server. */
    private fun order(user: StBackend.User, q: Map<String, String>, r: StBackend.Request): Triple<Int, Any?, String> {
        val s = station(q["gasId"]) ?: return fail("加油站不存在")
        val gunNo = q["gunNo"]?.toIntOrNull()
        val oil = oils(s).find { o -> o["guns"].asJsonArray.any { it.asInt == gunNo } } ?: return fail("油枪不存在")
        val order = Order(orders.size + 1, user, s, oil, gunNo!!)
        orders += order
        return ok("http://${r.exchange.requestHeaders.getFirst("Host")}/api/user/app/user/oil/pay?orderId=${order.id}")
    }

    /** The pay page's form: the money filled at the gun buys money / priceGun litres at the discounted price. */
    private fun pay(id: Int?, money: BigDecimal?): Triple<Int, Any?, String> {
        val order = orders.find { it.id == id } ?: return fail("订单不存在")
        if (order.money != null) return fail("订单已支付")
        if (money == null || money.signum() <= 0) return fail("请输入加油金额")
        order.money = money
        order.payTime = System.currentTimeMillis()
        return ok(record(order))
    }

    private fun record(o: Order): Map<String, Any> {
        val money = o.money ?: BigDecimal.ZERO
        val litre = money.divide(o.oil["priceGun"].asBigDecimal, 2, RoundingMode.HALF_UP)
        val pay = (litre * priceYfq(o.station, o.oil)).setScale(2, RoundingMode.HALF_UP)
        return mapOf("id" to o.id, "orderId" to "OIL%06d".format(o.id), "userId" to o.user.id, "gasName" to o.station["gasName"].asString,
            "province" to o.station["province"].asString, "city" to o.station["city"].asString, "county" to "", "logo" to "",
            "gunNo" to o.gunNo, "oilNo" to o.oil["oilNo"].asString, "oilType" to if (o.oil["oilType"].asInt == 1) "汽油" else "柴油",
            "litre" to litre.toPlainString(), "priceGun" to o.oil["priceGun"].asString, "priceOfficial" to o.oil["priceOfficial"].asString,
            "priceUnit" to priceYfq(o.station, o.oil).toPlainString(), "amountGun" to money.setScale(2).toPlainString(),
            "amountPay" to pay.toPlainString(), "amountDiscounts" to (money - pay).setScale(2).toPlainString(), "amountSeviceCharge" to "0.00",
            "couponCode" to "", "couponId" to 0, "couponMoney" to "0.00", "createTime" to o.payTime.toString(), "orderTime" to o.payTime.toString(),
            "payTime" to o.payTime.toString(), "paySn" to "", "payType" to "", "refundTime" to "", "orderStatusName" to "已支付")
    }

    private fun page(list: List<Any>, q: Map<String, String>): Map<String, Any> {
        val page = q["page"]?.toIntOrNull() ?: 1
        val size = q["pageSize"]?.toIntOrNull() ?: 10
        return mapOf("records" to list.drop((page - 1) * size).take(size), "current" to page, "size" to size, "total" to list.size,
            "pages" to (list.size + size - 1) / size, "countId" to "", "maxLimit" to 0, "hitCount" to false,
            "optimizeCountSql" to true, "searchCount" to true, "orders" to emptyList<Any>())
    }
}
