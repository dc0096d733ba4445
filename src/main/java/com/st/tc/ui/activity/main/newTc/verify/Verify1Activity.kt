/*
 * Submits an entered Huabei verification code and opens the card-binding page that the server
 * returns. A click on sure checks the input, shows the loading dialog and appends the code to the
 * "url" intent extra. postVerifyCode sends that URL as a request on a background thread with the
 * token stored under Authorization, parses the reply into FinalBye, and dismisses the dialog in
 * every outcome. Code 0 with a non-empty bindCardUrl starts WebActivity with slide animations,
 * passing the link and type "hb"; another code or an exception shows a toast instead.
 */
package com.st.tc.ui.activity.main.newTc.verify

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.st.library.base.StApplication
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.library.util.GsonUtil
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.FinalBye
import com.st.tc.databinding.ActivityVerifyBinding
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import kotlinx.android.synthetic.main.activity_verify.*
import java.io.Serializable
import java.net.URL

/**花呗 验证码校验页面*/
class Verify1Activity(override val mLayoutId: Int = R.layout.activity_verify) :
    FlyTitleBaseActivity<StBaseModel, ActivityVerifyBinding>() {
    /**
     * Extras for WebActivity; as a field its entries survive between clicks, and each successful
     * reply overwrites the same two keys.
     */
    val params: MutableMap<String, Serializable> = mutableMapOf()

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
        setTitleCenter("花呗", R.color.mainColor, R.dimen.st_text36)
    }

    /**绑定银行卡*/
    private fun postVerifyCode(authServerUrl: String?) {
        // The request runs off the main thread, so every touch of the dialog or a toast is posted
        // back through runOnUiThread.
        Thread {
            try {
                val url = URL(authServerUrl)
                val connection = url.openConnection()
                val mmkv_c = getStMMKV_C()
                val string = mmkv_c.getString("Authorization", "")
                connection.addRequestProperty("Authorization", string)
                // Only connection setup is limited, to 10 000 ms.
                connection.connectTimeout = 10 * 1000

                val input = connection.getInputStream()
                val info = IOUtils.readStreamAsString(input, "utf-8")
                // Code 0 marks success; for any other code, msg holds the text that is shown.
                val finalBye = GsonUtil.instance.mGson.fromJson(info, FinalBye::class.java)
                if (finalBye.code == 0) {
                    runOnUiThread { mLoadingDialog.dismiss() }
                    // If data is missing or bindCardUrl is empty, the dialog closes and the page
                    // simply stays open.
                    if (finalBye.data != null) {
                        if (finalBye.data.bindCardUrl.isNotEmpty()) {
                            params["url"] = finalBye.data.bindCardUrl
                            params["type"] = "hb"  //hb 花呗
                            val options = ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                com.st.library.R.anim.slide_right_in,
                                com.st.library.R.anim.slide_left_out
                            ).toBundle()
                            if (params.isNotEmpty()) {
                                // 创建Bundle包裹传递的参数
                                val bundle = Bundle()
                                // 将参数放入bundle
                                for (entry in params) {
                                    // Each value is already Serializable, so it goes in unchanged,
                                    // e.g. url holds the bind link and type holds hb.
                                    bundle.putSerializable(entry.key, entry.value)
                                }
                                val intent = Intent(this, WebActivity::class.java)
                                intent.putExtras(bundle)
                                startActivity(intent, options)
                            } else {
                                startActivity(Intent(this, WebActivity::class.java), options)
                            }
                        }
                    }
                } else {
                    runOnUiThread {
                        mLoadingDialog.dismiss()
                        stShowToast(finalBye.msg)
                    }
                }
            } catch (e: Exception) {
                // Covers any failure, such as a malformed URL, a network error or a body Gson
                // cannot parse, and shows the exception message or its text form.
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
                    // An empty field stops here with a toast, before the loading dialog opens.
                    if (etCode.text.toString().isEmpty()) {
                        stShowToast(getString(R.string.stContent10))
                        return@setOnClickListener
                    }
                    mLoadingDialog.show()
                    // The cast applies before +, so the extra must be a String, and the input is
                    // appended as is: an extra ending in code= plus input 123456 gives a URL
                    // ending code=123456.
                    val code = intent.extras?.get("url") as String + etCode.text.toString()
                    postVerifyCode(code)
                }
            }
        })
    }
}
