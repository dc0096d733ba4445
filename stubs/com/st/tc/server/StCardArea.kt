// The card-services part of the stand-in backend (issue 20): the bank of a card number by its prefix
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
        "credit/list", "debit/list", "credit/edit", "credit/delete")

    private fun bankOf(cardNo: String) = banks.filter { cardNo.startsWith(it["prefix"].asString) }.maxByOrNull { it["prefix"].asString.length }

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val path = r.path.removePrefix("api/user/app/user/card/")
        // AddCreditActivity's own lookup asks the finance path
        if (path !in paths) return null
        val user = r.user ?: return relogin()
        val mine = cards.getOrPut(user.id) { mutableListOf() }
        val field = { name: String -> r.json[name]?.takeIf { !it.isJsonNull }?.asString ?: r.query[name] }
        return when (path) {
            "credit/cardName", "api/finance/app/card/credit/get/cardName" -> bankOf(r.query["cardNo"].orEmpty())
                ?.let { ok(mapOf("bankName" to it["name"].asString, "cardName" to it["cardName"].asString)) } ?: fail("暂不支持该银行卡")
            "credit/add", "debit/add" -> {
                val cardNo = field("cardNo").orEmpty()
                val bank = bankOf(cardNo) ?: return fail("暂不支持该银行卡")
                if (mine.any { it["cardNo"] == cardNo }) return fail("该卡已绑定")
                val credit = path == "credit/add"
                // the debit card is one: a new one replaces it
                if (!credit) mine.removeAll { it["limitAmount"] == null }
                mine += mutableMapOf<String, Any?>("id" to nextId++, "userId" to user.id, "cardNo" to cardNo, "phone" to field("phone")?.toLongOrNull(),
                    "bankCode" to bank["code"].asString, "bankName" to bank["name"].asString, "cardName" to bank["cardName"].asString,
                    "bankIcon" to "", "cnaps" to bank["cnaps"].asLong, "status" to 1, "hasPlan" to 0,
                    "userName" to (field("userName") ?: user.realName), "idCardName" to user.realName, "idCardNumber" to "",
                    "createTime" to System.currentTimeMillis()
                ).apply {
                    if (credit) {
                        this["limitAmount"] = field("limitAmount")?.toDouble()?.toInt() ?: 0
                        for (k in listOf("billDay", "payDay")) this[k] = field(k)?.toIntOrNull()
                        for (k in listOf("expire", "cvv")) this[k] = field(k)
                    }
                }
                ok(null, "绑定成功")
            }
            "credit/list" -> ok(mine.filter { it["limitAmount"] != null }.map { it + ("createTime" to it["createTime"].toString()) })
            "debit/list" -> ok(mine.filter { it["limitAmount"] == null })
            "credit/edit" -> {
                val card = mine.find { it["id"] == field("id")?.toDoubleOrNull()?.toInt() && it["limitAmount"] != null } ?: return fail("卡片不存在")
                card["limitAmount"] = field("limitAmount")?.toDouble()?.toInt() ?: card["limitAmount"]
                for (k in listOf("billDay", "payDay")) card[k] = field(k)?.toDouble()?.toInt() ?: card[k]
                for (k in listOf("expire", "cvv")) card[k] = field(k) ?: card[k]
                ok(null, "修改成功")
            }
            // the debit card's list unbinds through this path too
            "credit/delete" -> if (mine.removeIf { it["id"] == field("id")?.toIntOrNull() }) ok(null, "解绑成功") else fail("卡片不存在")
            else -> null
        }
    }
}
