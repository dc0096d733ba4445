// The card-services part of the stand-in backend: the bank of a card number by its prefix
// (cards.json beside this class), and each user's bound cards, credit (with limit, bill and due days)
// and debit (one, added or replaced): bind (a number bound already is refused), list, edit, unbind.
package com.st.tc.server

import com.google.gson.JsonObject

class StCardArea(private val backend: StBackend) {
    private val banks = data("cards.json", JsonObject::class.java)["banks"].asJsonArray.map { it.asJsonObject }

    /** Each user's cards in the order bound; a credit card has a limit, a debit card has none. */
    private val cards = mutableMapOf<Int, MutableList<MutableMap<String, Any?>>>()
    private var nextId = 1

    private val paths = setOf("credit/cardName", "api/finance/app/card/credit/get/cardName", "credit/add", "debit/add",
        "credit/list", "debit/list", "credit/edit", "credit/delete",
        "bank", "bind/credit/add", "bind/debit/add", "bind/credit/edit", "bind/credit", "bind/debit", "bind/debit/sign", "unbind", "unbind/debit")

    private fun bankOf(cardNo: String) = banks.filter { cardNo.startsWith(it["prefix"].asString) }.maxByOrNull { it["prefix"].asString.length }

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val path = r.path.removePrefix("api/user/app/user/card/")
        hub(r, path)?.let { return it }
        // AddCreditActivity's own lookup asks the finance path
        if (path !in paths) return null
        val user = r.user ?: return relogin()
        val mine = cards.getOrPut(user.id) { mutableListOf() }
        val field = { name: String -> r.json[name]?.takeIf { !it.isJsonNull }?.asString ?: r.query[name] }
        return when (path) {
            "credit/cardName", "api/finance/app/card/credit/get/cardName" -> bankOf(r.query["cardNo"].orEmpty())
                ?.let { ok(mapOf("bankName" to it["name"].asString, "cardName" to it["cardName"].asString)) } ?: fail("暂不支持该银行卡")
            "credit/add", "debit/add" -> bind(user, mine, path == "credit/add", field("cardNo").orEmpty(), field("phone"), field("userName"), field)
            "credit/list" -> ok(mine.filter { it["limitAmount"] != null }.map { it + mapOf("createTime" to it["createTime"].toString(), "hasPlan" to hasPlan(user, it)) })
            "debit/list" -> ok(mine.filter { it["limitAmount"] == null })
            "credit/edit" -> edit(mine, field)
            // the debit card's list unbinds through this path too
            "credit/delete" -> if (mine.removeIf { it["id"] == field("id")?.toIntOrNull() }) ok(null, "解绑成功") else fail("卡片不存在")
            // the card wallet's older screens: the same cards in their older shapes, the fields under "data"
            "bank" -> bankOf(r.query["cardInt"].orEmpty())?.let { ok(bankPlace(it)) } ?: fail("暂不支持该银行卡")
            "bind/credit/add", "bind/debit/add" -> {
                val data = r.json["data"]?.asJsonObject ?: JsonObject()
                val old = { name: String -> data[name]?.takeIf { !it.isJsonNull }?.asString }
                bind(user, mine, path == "bind/credit/add", old("cardNo").orEmpty(), old("bankPhone") ?: old("linkPhone"), old("holder"), old)
            }
            "bind/credit/edit" -> r.json["data"]?.asJsonObject.let { data -> edit(mine, { name -> data?.get(name)?.takeIf { !it.isJsonNull }?.asString }) }
            "bind/credit" -> ok(mine.filter { it["limitAmount"] != null }.map { it + mapOf("bank" to bankPlace(bankOf(it["cardNo"] as String)!!),
                "bankPhone" to it["phone"].toString(), "bind" to 1, "cardInt" to (it["cardNo"] as String).toLong(), "doing" to hasPlan(user, it),
                "holder" to it["userName"], "idCard" to "", "remindMe" to 0, "uid" to user.id) })
            "bind/debit" -> ok(mine.filter { it["limitAmount"] == null }.map { it + bankPlace(bankOf(it["cardNo"] as String)!!) + mapOf(
                "bankId" to bankPlace(bankOf(it["cardNo"] as String)!!)["id"], "bind" to (it["status"] == 2), "cardInt" to (it["cardNo"] as String).toLong(),
                "cashOutHis" to 0, "ctime" to 0, "phone" to it["phone"].toString(), "id" to it["id"]) })
            "bind/debit/sign" -> mine.find { it["limitAmount"] == null }?.let { it["status"] = 2; ok(null, "绑定成功") } ?: fail("请先添加储蓄卡")
            "unbind" -> if (mine.removeIf { it["cardNo"] == r.query["cardInt"] && it["limitAmount"] != null }) ok(null, "解绑成功") else fail("卡片不存在")
            "unbind/debit" -> if (mine.removeIf { it["limitAmount"] == null }) ok(null, "解绑成功") else fail("卡片不存在")
            else -> null
        }
    }

    /** A card's hasPlan (doing): 1 while it has a plan waiting or running (StPlanArea), else 0. */
    private fun hasPlan(user: StBackend.User, card: Map<String, Any?>) = if (backend.planRunning(user, card["id"] as Int)) 1 else 0

    /** A bank as BankPlaceInfo and the older lists carry it. */
    private fun bankPlace(bank: JsonObject) = mapOf("bankName" to bank["name"].asString, "cardName" to bank["cardName"].asString,
        "cnaps" to bank["cnaps"].asLong, "code" to bank["code"].asString, "color1" to "", "color2" to "", "companyName" to bank["name"].asString,
        "icon" to "", "id" to banks.indexOf(bank) + 1, "name" to bank["name"].asString)

    /** Binds cardNo for user: a credit card with the limit and days that field gives, or the one debit card. */
    private fun bind(user: StBackend.User, mine: MutableList<MutableMap<String, Any?>>, credit: Boolean, cardNo: String, phone: String?,
                     holder: String?, field: (String) -> String?): Triple<Int, Any?, String> {
        val bank = bankOf(cardNo) ?: return fail("暂不支持该银行卡")
        if (mine.any { it["cardNo"] == cardNo }) return fail("该卡已绑定")
        // the debit card is one: a new one replaces it
        if (!credit) mine.removeAll { it["limitAmount"] == null }
        mine += mutableMapOf<String, Any?>("id" to nextId++, "userId" to user.id, "cardNo" to cardNo, "phone" to phone?.toLongOrNull(),
            "bankCode" to bank["code"].asString, "bankName" to bank["name"].asString, "cardName" to bank["cardName"].asString,
            "bankIcon" to "", "cnaps" to bank["cnaps"].asLong, "status" to 1,
            "userName" to (holder ?: user.realName), "idCardName" to user.realName, "idCardNumber" to "",
            "createTime" to System.currentTimeMillis()
        ).apply {
            if (credit) {
                this["limitAmount"] = field("limitAmount")?.toDouble()?.toInt() ?: 0
                for (k in listOf("billDay", "payDay")) this[k] = field(k)?.toDouble()?.toInt()
                for (k in listOf("expire", "cvv")) this[k] = field(k)
            }
        }
        return ok(null, "绑定成功")
    }

    /** Edits the credit card of id that field gives: limit, days, expiry, cvv. */
    private fun edit(mine: MutableList<MutableMap<String, Any?>>, field: (String) -> String?): Triple<Int, Any?, String> {
        val card = mine.find { it["id"] == field("id")?.toDoubleOrNull()?.toInt() && it["limitAmount"] != null } ?: return fail("卡片不存在")
        card["limitAmount"] = field("limitAmount")?.toDouble()?.toInt() ?: card["limitAmount"]
        for (k in listOf("billDay", "payDay")) card[k] = field(k)?.toDouble()?.toInt() ?: card[k]
        for (k in listOf("expire", "cvv")) card[k] = field(k) ?: card[k]
        return ok(null, "修改成功")
    }

    /** The hub's notices (cards.json: those in force, by their order) and the user's balance it shows, in hundredths. */
    private val notices = data("cards.json", JsonObject::class.java)["notices"].asJsonArray.map { it.asJsonObject }

    private fun hub(r: StBackend.Request, path: String): Triple<Int, Any?, String>? {
        if (!path.startsWith("hub/")) return null
        val user = r.user ?: return relogin()
        return when (path) {
            "hub/notice" -> ok(notices.filter { it["status"].asInt == 1 }.sortedBy { it["sort"].asInt })
            "hub/amount" -> ok(user.pockets.getOrDefault("balance", java.math.BigDecimal.ZERO).toInt())
            else -> null
        }
    }
}
