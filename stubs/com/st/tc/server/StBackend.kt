// Stand-in for the app's backend, which can't be had: a small HTTP server on localhost that answers
// the Api paths the app calls, in the app's ResultInfo shape ({"code", "data", "msg"}), keeping the
// users it is sent in memory and serving the published versions from versions.json. Tests and the
// README's run command start it and point StConfig.baseUrl at it (system property st.baseUrl); the
// app never names its address.
package com.st.tc.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.UUID
import kotlin.random.Random

class StBackend {
    class User(val id: Int, val phone: Long, var password: String, var referrer: Long) {
        /** The avatar's address and the real-name state (isRealMan 1 once verified), as login and user info answer them. */
        var avatar = ""
        var realName = ""
        var isRealMan = 0

        /** The pay (trade) password, once the user sets it. */
        var tradePassword: String? = null

        /** The user's pockets, named and counted as UserInfo carries them (balance and launchBean in hundredths, as the screens divide them by 100), seeded from pockets.json. */
        val pockets: MutableMap<String, BigDecimal> = seedPockets()
    }

    /** A request as the areas read it: the form fields of a form body come with the query's. */
    class Request(val path: String, val query: Map<String, String>, val json: JsonObject, val user: User?, val exchange: HttpExchange)

    val gson = Gson()
    val users = mutableMapOf<Long, User>()
    /** Each request's path and query as it came in, oldest first (what a server's access log keeps). */
    val requestLines: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Told of each product item a user has paid for (user, productItemId) by the area that took the pay. */
    val paidItems = mutableListOf<(User, Int) -> Unit>()

    /** Whether a user's credit card (id) has a plan waiting or running: the plan area's answer, for the card area. */
    var planRunning: (User, Int?) -> Boolean = { _, _ -> false }

    /**
     * The areas beside this class (one file each, e.g. `StMineArea(this)::answer`), each answering its own
     * paths, null for a path not its own; they keep their own data per user id.
     */
    private val areas: List<(Request) -> Triple<Int, Any?, String>?> = listOf(
        StTaskArea(this)::answer,
        StTbArea(this)::answer,
        StGroupArea(this)::answer,
        StMineArea(this)::answer,
        StMallArea(this)::answer,
        StOilArea(this)::answer,
        StStockArea(this)::answer,
        StWalletArea(this)::answer,
        StShareArea(this)::answer,
        StCardArea(this)::answer,
        StPlanArea(this)::answer,
        StTcArea(this)::answer,
    )
    /** The answer of the area whose path request names, for an area that asks another (null: none). */
    fun ask(request: Request) = areas.firstNotNullOfOrNull { it(request) }
    private val tokens = mutableMapOf<String, User>()
    private val codes = mutableMapOf<Long, String>()
    /** The running server: an area may add a context of its own (a file store) to it. */
    var server: HttpServer? = null
        private set

    /** The SMS code last sent to phone: the stand-in's own, as a real SMS would carry it. */
    fun codeOf(phone: Long): String? = codes[phone]

    /** Starts on a free port of this machine and gives the base URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        requestLines += exchange.requestURI.toString()
        val path = exchange.requestURI.path.trimStart('/')
        val form = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
        val body = if (form || exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("json"))
            exchange.requestBody.readBytes().toString(Charsets.UTF_8) else ""
        val query = (exchange.requestURI.rawQuery.orEmpty() + if (form) "&$body" else "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        // a JSON array body comes as the field "list"
        val json = if (form || body.isBlank()) JsonObject() else gson.fromJson(body, JsonElement::class.java)
            .let { if (it.isJsonArray) JsonObject().apply { add("list", it) } else it.asJsonObject }
        val user = tokens[exchange.requestHeaders.getFirst("Authorization").orEmpty()]
        val request = Request(path, query, json, user, exchange)
        val result: Triple<Int, Any?, String> = synchronized(this) {
            when (path) {
                "api/user/app/anon/sms/code" -> sendCode(query["phone"]!!.toLong())
                "api/user/app/anon/register" -> register(json)
                "api/user/app/anon/login" -> login(json)
                "api/user/app/anon/password/find" -> findPassword(json)
                "api/user/app/anon/version/latest" -> latestVersion(query["type"]!!.toInt())
                "api/user/app/user/password/change" -> if (user == null) relogin() else changePassword(user, json)
                "api/user/app/user/logout" -> if (user == null) relogin() else {
                    tokens.values.removeAll { it === user }
                    ok(null)
                }
                else -> areas.firstNotNullOfOrNull { it(request) } ?: Triple(404, null, "没有这个接口: $path")
            }
        }
        val bytes = gson.toJson(mapOf("code" to result.first, "data" to result.second, "msg" to result.third)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The published versions of the app (versions.json beside this class), by type. */
    private val versions = data("versions.json", Array<JsonObject>::class.java)

    private fun latestVersion(type: Int): Triple<Int, Any?, String> =
        versions.filter { it["type"].asInt == type }.maxByOrNull { it["version"].asInt }?.let { ok(it) } ?: fail("没有这个版本")


    private fun sendCode(phone: Long): Triple<Int, Any?, String> {
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[phone] = code
        println("StBackend: 验证码 $phone -> $code")
        return ok(null, "验证码已发送")
    }

    /** The code sent to the phone, once: a used code is gone. */
    private fun codeMatches(phone: Long, code: String?) = code != null && codes[phone] == code && codes.remove(phone) != null

    private fun register(json: JsonObject): Triple<Int, Any?, String> {
        val phone = json["phone"].asLong
        if (!codeMatches(phone, json["authCode"]?.asString)) return fail("验证码错误")
        if (phone in users) return fail("该手机号已注册")
        users[phone] = User(users.size + 1, phone, json["password"].asString, json["referrerPhone"]?.asLong ?: 0)
        return ok(null, "注册成功")
    }

    private fun login(json: JsonObject): Triple<Int, Any?, String> {
        val user = users[json["phone"].asLong] ?: return fail("账号不存在")
        val password = json["password"].asString
        // a 4-character password comes as it is, any other as its MD5
        if (user.password != password && user.password != md5(password)) return fail("密码错误")
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        return ok(mapOf("id" to user.id, "phone" to user.phone, "token" to token, "authorization" to token,
            "isRealMan" to user.isRealMan, "avatar" to user.avatar, "realName" to user.realName, "cname" to user.realName))
    }

    private fun findPassword(json: JsonObject): Triple<Int, Any?, String> {
        val phone = json["phone"].asLong
        val user = users[phone] ?: return fail("账号不存在")
        if (!codeMatches(phone, json["authCode"]?.asString)) return fail("验证码错误")
        user.password = json["password"].asString
        return ok(null, "密码已重置")
    }

    private fun changePassword(user: User, json: JsonObject): Triple<Int, Any?, String> {
        if (json["phone"].asLong != user.phone) return fail("手机号与账号不符")
        if (!codeMatches(user.phone, json["authCode"]?.asString)) return fail("验证码错误")
        if (json["oldPassword"].asString != user.password) return fail("原密码错误")
        user.password = json["newPassword"].asString
        tokens.values.removeAll { it === user }
        return ok(null, "密码已修改")
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** A data file beside StBackend, read with Gson as type. */
fun <T> data(name: String, type: Class<T>): T = Gson().fromJson(StBackend::class.java.getResource(name)!!.readText(), type)

fun ok(data: Any?, msg: String = "") = Triple(0, data, msg)

/** A refusal in the app's shape: a code that isn't 0, with the server's message. */
fun fail(msg: String) = Triple(1, null, msg)

fun relogin() = Triple(401, null, "登录已失效")

private fun seedPockets(): MutableMap<String, BigDecimal> =
    data("pockets.json", JsonObject::class.java).entrySet().associateTo(mutableMapOf()) { it.key to it.value.asBigDecimal }
