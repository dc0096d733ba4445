// The 我的 and 首页 tabs' paths of the stand-in backend: user info in both forms the app
// reads, the avatar, the upload credentials and the file store (StOssStore), real-name verification,
// the pay password, addresses, the VIP pay info, the home page's banners and icons (mine.json).
package com.st.tc.server

import com.google.gson.JsonObject
import java.util.UUID

class StMineArea(private val backend: StBackend) {
    private class Address(val id: Int, var receiver: String, var phone: String, var area: String, var address: String, var isDefault: Int)

    /** What the area keeps for one user. */
    private class Mine {
        var verifyTimesUsed = 0
        var certifyId: String? = null
        val addresses = mutableListOf<Address>()
        var level = 0
    }

    private val data = data("mine.json", JsonObject::class.java)
    private val mine = mutableMapOf<Int, Mine>()
    private var nextAddressId = 1
    private val codes = mutableMapOf<String, String>()
    private var store: StOssStore? = null
    private val paths = setOf("user/info", "user/info/edit", "user/sts/get", "user/password/trade", "user/verify/check",
        "user/verify/token", "user/verify/verifyToken/getCertifyId", "user/verify/post", "user/address/list",
        "user/address/default", "user/address/save", "user/address/delete", "user/vip/pay/list", "user/vip/pay/info", "user/vip/new/pay")

    fun answer(r: StBackend.Request): Triple<Int, Any?, String>? {
        val path = r.path.removePrefix("api/user/app/")
        when (path) {
            "anon/code" -> return smsCode(r.query["phone"].orEmpty())
            "user/home/banner/list" -> return if (r.user == null) relogin() else ok(data["banners"])
            "user/home/navigation/list" -> return if (r.user == null) relogin() else ok(mapOf("navigationList" to data["navigationList"]))
        }
        if (path !in paths) return null
        val user = r.user ?: return relogin()
        val m = mine.getOrPut(user.id) { Mine() }
        return when (path) {
            "user/info" -> ok(userInfo(user, m))
            "user/info/edit" -> r.query["avatar"]?.takeIf { it.isNotBlank() }?.let { user.avatar = it; ok(null, "修改成功") } ?: fail("头像不能为空")
            "user/sts/get" -> sts()
            "user/password/trade" -> r.query["tradeCode"]?.takeIf { it.isNotBlank() }?.let { user.tradePassword = it; ok(null, "设置成功") } ?: fail("支付密码不能为空")
            "user/verify/check" -> ok(mapOf("isRealMan" to user.isRealMan, "totalTime" to data["verifyTimes"].asInt, "usedTime" to m.verifyTimesUsed))
            "user/verify/token" -> if (m.verifyTimesUsed >= data["verifyTimes"].asInt) fail("认证次数不足") else {
                m.verifyTimesUsed++
                ok(mapOf("bizId" to System.nanoTime(), "token" to UUID.randomUUID().toString()))
            }
            "user/verify/verifyToken/getCertifyId" -> {
                m.certifyId = UUID.randomUUID().toString().replace("-", "")
                ok(mapOf("certifyId" to m.certifyId))
            }
            "user/verify/post" -> if (user.isRealMan == 1) fail("您已认证") else ok(r.query["bizId"]?.toLongOrNull(), "已提交审核")
            "user/address/list" -> ok(m.addresses.sortedByDescending { it.isDefault }.map { addressOf(user, it) })
            "user/address/default" -> ok(m.addresses.firstOrNull { it.isDefault == 1 }?.let { addressOf(user, it) })
            "user/address/save" -> saveAddress(m, r.json)
            "user/address/delete" -> m.addresses.firstOrNull { it.id == r.query["id"]?.toIntOrNull() }
                ?.let { m.addresses.remove(it); ok(null, "删除成功") } ?: fail("地址不存在")
            "user/vip/pay/list" -> if (m.level != 0) fail("您已升级!") else ok(data["vipPayList"])
            "user/vip/pay/info", "user/vip/new/pay" -> vipOrder(user, m, (r.query["payChannel"] ?: r.json["payChannel"]?.asString)?.toIntOrNull())
            else -> null
        }
    }

    /** One answer for both forms the app reads on this path: CCUserInfo (with assets) and UserInfo (pockets flat). */
    private fun userInfo(user: StBackend.User, m: Mine): Map<String, Any?> {
        val pockets = user.pockets
        return linkedMapOf<String, Any?>("id" to user.id, "phone" to user.phone, "avatar" to user.avatar,
            "realName" to user.realName, "isRealMan" to user.isRealMan, "level" to m.level, "vip" to m.level,
            "isShowCwh" to 0, "isFrozen" to 0, "hasParent" to if (user.referrer != 0L) 1 else 0, "isConsume" to 0,
            "promotionCode" to user.id, "createTime" to 0,
            "assets" to mapOf("id" to user.id, "balance" to pockets["balance"], "points" to pockets["points"],
                "tbkAmount" to (pockets["tbkAmount"] ?: 0), "platformAmount" to 0, "promotionAmount" to 0, "createTime" to 0)
        ) + pockets
    }

    /** Upload credentials for the file store; the store is opened on this server at the first ask. */
    private fun sts(): Triple<Int, Any?, String> {
        // The keys, secret and token are random values that StOssStore never checks, unlike
        // credentials from the STS service, which sign uploads and expire after a set duration.
        if (store == null) store = StOssStore(backend.server!!, data["ossBucket"].asString)
        return ok(mapOf("accessKeyId" to "STS." + UUID.randomUUID(), "accessKeySecret" to UUID.randomUUID().toString(),
            "securityToken" to UUID.randomUUID().toString(), "expiration" to "2099-12-31T00:00:00Z", "time" to 3600))
    }

    private fun smsCode(phone: String): Triple<Int, Any?, String> {
        if (phone.length != 11) return fail("手机号格式不正确")
        codes[phone] = "%06d".format(kotlin.random.Random.nextInt(1_000_000))
        println("StBackend: 验证码 $phone -> ${codes[phone]}")
        return ok(null, "验证码已发送")
    }

    private fun saveAddress(m: Mine, json: JsonObject): Triple<Int, Any?, String> {
        fun text(name: String) = json[name]?.asString.orEmpty().trim()
        if (text("receiver").isEmpty() || text("phone").isEmpty() || text("area").isEmpty() || text("address").isEmpty())
            return fail("信息填写不完整")
        val isDefault = if (json["isDefault"]?.asInt == 1 || m.addresses.isEmpty()) 1 else 0
        val id = json["id"]?.asInt
        val address = if (id == null) Address(nextAddressId++, "", "", "", "", 0).also { m.addresses += it }
            else m.addresses.firstOrNull { it.id == id } ?: return fail("地址不存在")
        if (isDefault == 1) m.addresses.forEach { it.isDefault = 0 }
        address.receiver = text("receiver"); address.phone = text("phone"); address.area = text("area")
        address.address = text("address"); address.isDefault = isDefault
        if (m.addresses.none { it.isDefault == 1 }) m.addresses.first().isDefault = 1
        return ok(null, "保存成功")
    }

    private fun addressOf(user: StBackend.User, a: Address) = mapOf("id" to a.id, "userId" to user.id, "receiver" to a.receiver,
        "phone" to a.phone, "area" to a.area, "address" to a.address, "isDefault" to a.isDefault, "createTime" to 0L)

    /** The pay parameters of a VIP order for the channel: WeChat's as JSON, Alipay's as its order string. */
    private fun vipOrder(user: StBackend.User, m: Mine, channel: Int?): Triple<Int, Any?, String> {
        if (m.level != 0) return fail("您已升级!")
        val no = "VIP" + System.currentTimeMillis() + user.id
        val price = data["vipPrice"].asString
        return when (channel) {
            // The prepayid is the order number made here, not one returned by WeChat Pay's order
            // API, so the WeChat client cannot complete a payment with these parameters.
            1 -> ok(backend.gson.toJson(mapOf("appid" to "wx-stand-in", "noncestr" to UUID.randomUUID().toString(), "package" to "Sign=WXPay",
                "partnerid" to "st", "prepayid" to no, "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString())))
            // The order string has no sign or sign_type fields, unlike one built by Alipay's
            // server SDK, which the Alipay client verifies before paying.
            2 -> ok("alipay_sdk=stand-in&biz_content={\"out_trade_no\":\"$no\",\"total_amount\":\"$price\",\"subject\":\"VIP\"}")
            else -> fail("不支持的支付方式")
        }
    }
}
