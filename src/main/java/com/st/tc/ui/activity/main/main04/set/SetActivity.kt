/*
 * Builds the settings screen: it shows the app version, sends taps on five views to a logout
 * prompt, a cache-clearing prompt, the password-change screen or one of two web pages, and stores
 * a slide switch's state as a boolean. Logout is requested through the model's loginOut. The reply
 * comes back in resultData under task id 0, which opens the login screen and resets the stored
 * user. The two web entries write type and url into the shared params map, and startWeb copies
 * that map into Intent extras.
 */
package com.st.tc.ui.activity.main.main04.set

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import androidx.core.app.ActivityOptionsCompat
import com.shop.kt.KTOpenSDK
import com.st.library.base.StApplication
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stCleanAllActivity
import com.st.library.stExtend.stCleanShared
import com.st.library.stExtend.stGetApkInfo
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivitySetBinding
import com.st.tc.ui.activity.login.changePw.ChangePwActivity
import com.st.tc.ui.activity.login.login.LoginActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.util.DataCleanManagerUtil
import com.st.tc.util.SP
import com.st.tc.util.ShareUtil
import com.st.tc.view.process.SlideButton
import kotlinx.android.synthetic.main.activity_set.*
import java.io.Serializable
import java.util.LinkedHashMap

/**设置  activity**/
class SetActivity(override val mLayoutId:Int = R.layout.activity_set):FlyTitleBaseActivity<SetModel,ActivitySetBinding>() {
    private var  sp: SP?=null
    override fun initData() {
        super.initData()
        // Writes firstTime_d to the default shared preferences on the first run only. The boolean
        // argument has no effect.
        IsOpenClose(false)
      stStatusBarInit(R.color.white,isDarkFont = true)

        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent38), R.color.mainColor, R.dimen.st_text36)
        // The version label is a fixed prefix followed by the installed package's versionName.
        SpanUtils.with(version)
            .append("版本信息 v").append(stGetApkInfo().versionName)
            .create()
        // Inside this lambda, this is the tapped view, so the when compares it with each bound
        // view. Reaching the activity needs this@SetActivity.
        setOnClickListener(click01,click02,click03,clickText,clickText1){
            when(this){
                click03->{
                    val dialog = StSureDialog("真的要退出登录吗？")
                    dialog.setTouchOutside(false)
                    // While the dialog is shown, Back is consumed and closes the whole activity,
                    // not just the dialog.
                    dialog.dialog?.setOnKeyListener { dialog1, i: Int, keyEvent: KeyEvent? ->
                        if (i == KeyEvent.KEYCODE_BACK) {
                            finishAfterTransition()
                            true
                        } else
                            false
                    }
                    // Only confirming sends the logout request. Its result arrives later in
                    // resultData.
                    dialog.sureClick = {
                        mMode?.loginOut()
                    }
                    dialog.show(supportFragmentManager, "loginOut")
                }
                click02->{
                    //判断是否有缓存
                    if ( DataCleanManagerUtil.isHaveCache(this@SetActivity)){
                        // The prompt appears only when cache exists. The current total size is
                        // built into its message.
                        val dialog = StSureDialog("清理缓存${DataCleanManagerUtil.getTotalCacheSize(this@SetActivity)}?")
                        dialog.setTouchOutside(false)
                        dialog.dialog?.setOnKeyListener { dialog1, i: Int, keyEvent: KeyEvent? ->
                            if (i == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                true
                            } else
                                false
                        }
                        // Confirming clears the cache files, then calls stCleanShared, then shows
                        // the toast, in that order.
                        dialog.sureClick = {
                            // 在被点击的 View 上清理缓存并提示
                            DataCleanManagerUtil.clearAllCache(context)
                            stCleanShared()
                            stShowToast("缓存清除成功")
                        }
                        dialog.show(supportFragmentManager, "loginOut")
                    }
                }
                click01->{
                    // The same slide-in and slide-out animation pair is built here, in startWeb
                    // and in resultData.
                    val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                    startActivity(Intent(this@SetActivity, ChangePwActivity::class.java), bundle)
                }
                clickText->{
                    // params is not cleared anywhere in this class, so each tap overwrites type
                    // and url in place.
                    params.put("type","secret")
                    params.put("url","https://app.example/secret.htm/")
                    startWeb()
                }
                clickText1->{
                    params.put("type","secret1")
                    params.put("url","http://about.app.example/userAgreement")
                    startWeb()
                }
            }
        }
        try {
            // A missing key defaults to false. Any exception while reading also leaves the switch
            // unchecked.
            val aa: Boolean = SP.getBooleanByKey(this@SetActivity, "isOpen", false);
            if (aa) {
                notice_btn.setChecked(true)
            } else {
                notice_btn.setChecked(false) //初始状态
            }

        } catch (e: Exception) {
            notice_btn.setChecked(false)
        }
         notice_btn.setBigCircleModel(Color.parseColor("#cccccc"), Color.parseColor("#2ADA66"), Color.parseColor("#00ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))

        notice_btn.setOnCheckedListener(object: SlideButton.SlideButtonOnCheckedListener {
                override fun onCheckedChangeListener(ischecked: Boolean) {
                    // Both branches store the new state under isOpen, which is read back the next
                    // time initData runs.
                    if (true == ischecked) {
                        SP.putBoolean2SP(this@SetActivity, "isOpen", ischecked)
                    } else {
                        SP.putBoolean2SP(this@SetActivity, "isOpen", ischecked)
                    }

                }
            })

    }

    //打开网页，params 非空时作为 extras 传入
    private fun startWeb() {
        val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
            com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
        // Both callers fill params before calling, so from this class the extras branch is the one
        // taken. Each value is passed with putSerializable under its own key.
        if (params.isNotEmpty()) {
            val extras = Bundle()
            for ((key, value) in params) {
                extras.putSerializable(key, value)
            }
            startActivity(Intent(this, WebActivity::class.java).putExtras(extras), bundle)
        } else {
            startActivity(Intent(this, WebActivity::class.java), bundle)
        }
    }

    override fun <E> resultData(taskID: Int, info: E) {
        // The base handling runs first. Task 0 then opens the login screen before
        // stCleanAllActivity runs, clears the SDK user id, and stores "0" as userid.
        super.resultData(taskID, info)
        when(taskID){
            0->{
                val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
                startActivity(Intent(this, LoginActivity::class.java), bundle)
                stCleanAllActivity()
                KTOpenSDK.getInstance().setUserId(null,0f)
                ShareUtil.putUserString("userid","0",this)
            }
        }
    }
    /**
     * Registers only task id 0, which matches the single branch in resultData.
     */
    override fun initTaskId()= intArrayOf(0)

    //判断是否是第一次运行APP
   private fun IsOpenClose(issss:Boolean) {
      try {
          val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
          val isd = sharedPreferences.getBoolean("firstTime_d", false)
          // Only the first run writes the flag. commit saves it synchronously, and any exception
          // is swallowed.
          if (!isd) {

              val edit = sharedPreferences.edit()
              edit.putBoolean("firstTime_d", true)


              edit.commit()
          }
      } catch (e: Exception) {
      }
    }

    /**
     * Although it is declared last, this property is initialized at construction, so it already
     * exists when initData uses it.
     */
    private val params:MutableMap<String, Serializable> = LinkedHashMap()
}
