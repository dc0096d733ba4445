/*
 * Builds a WeChat PayReq from a WxOrderInfo, copying each order field across, and sends it through
 * a WXAPI created for that order's appid.
 */
package com.st.tc.pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付：把服务端下好的单交给微信客户端，支付结果由 wxapi/WXPayEntryActivity 收到
 */
class WxPayInvoke(private val context: Context, private val orderInfo: WxOrderInfo) {

    fun pay() {
        val api = WXAPIFactory.createWXAPI(context, orderInfo.appid)
        // Registration happens before sendReq and uses the same appid that the request carries.
        api.registerApp(orderInfo.appid)
        val req = PayReq()
        req.appId = orderInfo.appid
        req.partnerId = orderInfo.partnerid
        req.prepayId = orderInfo.prepayid
        req.nonceStr = orderInfo.noncestr
        req.timeStamp = orderInfo.timestamp
        req.packageValue = orderInfo.packageX
        req.sign = orderInfo.sign
        api.sendReq(req)
    }
}
