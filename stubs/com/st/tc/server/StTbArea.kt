// StBackend's Taobao-affiliate area: the goods types, lists, banners, search and detail from tb.json,
// the link and register answers computed from the goods and the user's binding, and the parse of a
// copied text (the clipboard tao-password) into a goods' code, a red packet's code or nothing.
package com.st.tc.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

class StTbArea(private val backend: StBackend) {
    private class Goods(
        val goodsId: String, val cid: String, val code: String, val title: String, val shopName: String,
        val originalPrice: BigDecimal, val couponPrice: Int, val couponConditions: String, val couponEndTime: String,
        val commissionRate: BigDecimal, val commissionType: Int, val monthSales: Int
    ) {
        /** The price after the coupon, where the price reaches the coupon's condition. */
        val actualPrice: BigDecimal
            get() = if (originalPrice >= BigDecimal(couponConditions)) originalPrice - BigDecimal(couponPrice) else originalPrice
        val commission: BigDecimal get() = (actualPrice * commissionRate).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        val mainPic get() = "tb/$goodsId.png"
    }

    private class Data(val types: List<JsonObject>, val banners: List<JsonObject>, val goods: List<Goods>)

    private val data = data("tb.json", Data::class.java)

    /** The Taobao access token each user bound (by user id): a link needs one. */
    private val bound = mutableMapOf<Int, String>()

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        if (r.path == "api/shop/app/anon/home/pwd/parse") return parse(r.query["pwd"].orEmpty(), r)
        if (!r.path.startsWith("api/user/app/user/tb/")) return null
        val user = r.user ?: return relogin()
        return when (r.path.removePrefix("api/user/app/user/tb/")) {
            "type/list" -> ok(data.types)
            "banner" -> ok(data.banners)
            "list" -> ok(page(data.goods.filter { it.cid == r.query["cids"] }, r))
            "search" -> ok(page(data.goods.filter { r.query["keyWords"].orEmpty() in it.title + it.shopName }, r))
            "detail" -> goods(r)?.let { ok(detail(it)) } ?: fail("商品不存在")
            "link" -> {
                val goods = goods(r) ?: return fail("商品不存在")
                if (user.id !in bound) Triple(1001, null, "当前还未绑定淘宝") else ok(link(goods, user))
            }
            "register" -> r.query["accessToken"].takeUnless { it.isNullOrBlank() }
                ?.let { bound[user.id] = it; ok(null, "绑定成功") } ?: fail("淘宝授权失败")
            else -> null
        }
    }

    private fun goods(r: StBackend.Request) = data.goods.firstOrNull { it.goodsId == r.query["goodsId"] }

    /** Page `page` (from 1) of `pageSize`, in the data's order (sort "0"). */
    private fun page(list: List<Goods>, r: StBackend.Request): List<Map<String, Any>> {
        val size = r.query["pageSize"]?.toInt() ?: 10
        return list.drop(((r.query["page"]?.toInt() ?: 1) - 1) * size).take(size).map { item(it) }
    }

    private fun item(g: Goods) = mapOf(
        "goodsId" to g.goodsId, "title" to g.title, "shopName" to g.shopName, "shopLogo" to "tb/shop.png",
        "mainPic" to g.mainPic, "originalPrice" to g.originalPrice, "actualPrice" to g.actualPrice,
        "couponPrice" to g.couponPrice, "commissionRate" to g.commissionRate, "commissionType" to g.commissionType,
        "monthSales" to g.monthSales
    )

    private fun detail(g: Goods) = item(g) + mapOf(
        "couponConditions" to g.couponConditions, "couponEndTime" to g.couponEndTime,
        "imgs" to (1..2).joinToString(",") { "tb/${g.goodsId}_$it.png" },
        "detailPics" to (1..2).map { mapOf("img" to "tb/${g.goodsId}_d$it.png", "width" to "750", "height" to "750", "hotAreaList" to "") }
    )

    /** The goods' links for this user (the user's id rides along as the relation), and its tao-password. */
    private fun link(g: Goods, user: StBackend.User) = mapOf(
        "itemId" to g.goodsId.toLong(),
        "itemUrl" to "https://item.taobao.com/item.htm?id=${g.goodsId}",
        "couponClickUrl" to "https://uland.taobao.com/coupon/edetail?itemId=${g.goodsId}&relationId=${user.id}",
        "shortUrl" to "https://s.click.taobao.com/${g.code}${user.id}",
        "minCommissionRate" to g.commissionRate.toPlainString(), "maxCommissionRate" to g.commissionRate.toPlainString(),
        "tpwd" to "【${g.title}】￥${g.code}￥"
    )

    /**
     * What text holds: a goods' code (type 2, the goods), a red packet's code (type 1: one that the red-packet
     * detail path knows for this user), a goods' title (type 3, to search it), or nothing (a refusal).
     */
    private fun parse(text: String, r: StBackend.Request): Triple<Int, Any?, String> {
        data.goods.firstOrNull { it.code in text }?.let { g ->
            val origin = mapOf(
                "goodsId" to g.goodsId, "title" to g.title, "image" to g.mainPic, "price" to g.originalPrice,
                "amount" to g.couponPrice, "commissionFee" to g.commission, "status" to 0, "msg" to ""
            )
            return ok(mapOf("type" to 2, "pwd" to g.code, "originInfo" to origin))
        }
        if (r.user != null) Regex("[A-Za-z0-9]{4,}").findAll(text).map { it.value }.firstOrNull { code ->
            backend.ask(StBackend.Request("api/user/app/user/red/detail", mapOf("pwd" to code), JsonObject(), r.user, r.exchange))
                ?.first == 0
        }?.let { return ok(mapOf("type" to 1, "pwd" to it)) }
        data.goods.firstOrNull { it.title in text }?.let { return ok(mapOf("type" to 3, "pwd" to it.title)) }
        return fail("未识别到淘口令")
    }
}
