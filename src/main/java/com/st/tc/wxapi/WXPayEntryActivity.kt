/*
 * Receives payment results from the WeChat SDK and turns them into a toast, an EventBus refresh
 * event on success, and closing the activity. onCreate and onNewIntent both pass the incoming
 * intent to the IWXAPI, which calls back onResp on this handler. Only responses of the pay command
 * type are acted on; other types are ignored and leave the activity open.
 */
package com.st.tc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity: Activity(), IWXAPIEventHandler {
    private val TAG = "MicroMsg.SDKSample.WXPayEntryActivity"

    private var api: IWXAPI? = null
    /**
     * Holds the latest pay errCode and is read only by the when below.
     */
    private var code:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api =  WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the latest delivery before the SDK parses it.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            StLogUtils.log("fly--------->"+ GsonUtil.instance.mGson.toJson(resp))
            code = resp.errCode
            // An errCode of 0 means paid and -2 means cancelled; any other code is reported as a
            // failure and closes the activity.
            when(code){
                0 -> {Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show()
                    //支付成功事件
                    EventBus.getDefault().post(StRefreshEventInfo("WXPayEntryActivity"))
                    finish()
                }

                -2 -> {Toast.makeText(this,"支付取消",Toast.LENGTH_SHORT).show()
                    finish()}

                else -> {Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show()
                    finish()}
            }
        }
    }

}
