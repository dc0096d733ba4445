// Part of the backend stand-in (see StBackend): invite and share, friends and team, lucky stars and the
// lottery wheel. The share posters, the star rules, the wheel's prizes and the VIP levels come from
// share.json beside it; friends and team follow from who registered with whose phone as referrer.
package com.st.tc.server

import com.google.gson.JsonObject

class StShareArea(private val backend: StBackend) {
    private val rules = data("share.json", JsonObject::class.java)

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        if (r.path == "api/shop/app/anon/home/share/list/v1") return r.user?.let { ok(mapOf("shareList" to shareList(it, r))) } ?: relogin()
        val path = r.path.removePrefix("api/user/app/user/").takeIf { it != r.path } ?: return null
        val user = r.user ?: return if (path in paths) relogin() else null
        return when (path) {
            "share/icon/list" -> ok(mapOf("shareList" to shareList(user, r)))
            else -> null
        }
    }

    private val paths = setOf("share/icon/list")

    /** The posters, each linking to the register page with the user's phone as the invite code. */
    private fun shareList(user: StBackend.User, r: StBackend.Request): List<Map<String, Any>> {
        val link = "http://${r.exchange.requestHeaders.getFirst("Host")}/register/#/?phone=${user.phone}"
        return rules["shareIcons"].asJsonArray.map { icon ->
            icon.asJsonObject.entrySet().associate { it.key to it.value.asString } + ("linkUrl" to link)
        }
    }
}
