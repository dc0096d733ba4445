/*
 * Submits an entered signing verification code and closes the page once the server accepts it. A
 * click on sure appends the input to the "url" intent extra and shows the loading dialog.
 * postVerifyCode fetches that URL on a background thread with the stored Authorization token and
 * reads code and msg from the JSON reply. On success it shows msg, posts an EventBus StEventInfo
 * and finishes; otherwise it dismisses the dialog and shows a toast.
 */
package com.st.tc.ui.activity.main.newTc.verify

import android.os.Bundle
import com.google.gson.Gson
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityVerifyBinding
import com.st.tc.ui.eventbus.StEventInfo
import kotlinx.android.synthetic.main.activity_verify.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.net.URL

/**签约验证 页面*/
class VerifyActivity(override val mLayoutId: Int = R.layout.activity_verify) :
    FlyTitleBaseActivity<StBaseModel, ActivityVerifyBinding>() {

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("签约验证", R.color.mainColor, R.dimen.st_text36)
    }

    /**提交验证码，成功后通知并关闭页面*/
    private fun postVerifyCode(authServerUrl: String?) {
        // Dialog, toast, EventBus post and finish all run back on the UI thread through
        // runOnUiThread.
        Thread {
            try {
                val url = URL(authServerUrl)
                val connection = url.openConnection()
                val mmkv_c = getStMMKV_C()
                val string = mmkv_c.getString("Authorization", "")
                connection.addRequestProperty("Authorization", string)
                connection.connectTimeout = 10 * 1000

                val input = connection.getInputStream()
                val info = IOUtils.readStreamAsString(input, "utf-8")
                val obj = JSONObject(info)

                val code = obj.getInt("code")
                // getInt and getString throw when a key is missing, which lands in the catch block
                // and shows that exception's text.
                val msg = obj.getString("msg")
                // Gson serialises the raw body string, so the log shows it as one quoted string.
                StLogUtils.log("--mInfo->" + Gson().toJson(info))
                if (code == 0) {
                    runOnUiThread {
                        mLoadingDialog.dismiss()
                        stShowToast(msg)
                        val event = Bundle()
                        // Subscribers can recognise this result by the flag VerifyActivity and
                        // read the server text from msg.
                        event.putString("flag", "VerifyActivity")
                        event.putString("msg", msg)
                        EventBus.getDefault().post(StEventInfo(event))
                        // The event is posted before finish in the same UI task.
                        finish()
                    }
                } else {
                    runOnUiThread {
                        mLoadingDialog.dismiss()
                        stShowToast(msg)
                    }
                }
            } catch (e: Exception) {
                runOnUiThread {
                    mLoadingDialog.dismiss()
                    stShowToast(e.message ?: e.toString())
                }
            }
        }.start()
    }

    private fun initClick() {
        (setOnClickListener(sure) {
            when (this) {
                sure -> {
                    if (etCode.text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent10))
                        return@setOnClickListener
                    }
                    mLoadingDialog.show()
                    // The cast binds before +, so the entered code is appended straight to the
                    // extra's text.
                    val code = intent.extras?.get("url") as String + etCode.text.toString()
                    postVerifyCode(code)
                }
            }
        })
    }
}
