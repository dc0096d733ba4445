/*
 * Shows a referral card screen with a centered title, the stored user name, a QR code for a
 * registration address that carries the stored phone value, and the referral code from the launch
 * intent's extras. initData styles the status bar and toolbar, then fills the views, then binds
 * the clicks. One button copies the referral code to the clipboard. The other asks for storage
 * write permission and, if it is granted, passes the card layout to a dialog helper along with
 * success and failure callbacks.
 */
package com.st.tc.ui.activity.main.newMain01.postCard

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.maning.mndialoglibrary.MStatusDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stCreateQRCode
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityPostCardBinding
import com.st.tc.extend.init
import com.st.tc.ui.activity.main.newMain01.NewShopModel
import com.tbruyelle.rxpermissions2.RxPermissions

class PostCardActivity(override val mLayoutId: Int = R.layout.activity_post_card) :
        FlyTitleBaseActivity<NewShopModel, ActivityPostCardBinding>() {

    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(
                R.color.st_transparent,
                R.color.black,
                isFitsSystemWindows = false,
                isDarkFont = true)
        initToolBar(null, 0, R.color.transparent, 1)
        setTitleCenter(getString(R.string.stContent146), R.color.st_white, R.dimen.st_text36)
    }

    private fun initView() {
        // The double-bang throws if stMMKV_C is null; a missing "cname" key shows an empty string
        // instead.
        findViewById<TextView>(R.id.name).text = stMMKV_C!!.getString("cname", "")
        // The QR bitmap is square: both sides use the x120 dimension, and R.mipmap.lucky is passed
        // as the fourth argument.
        val bitmap: Bitmap = stCreateQRCode(
                "https://postcard.example/register/#/?phone=${stMMKV_C!!.getString("sxPhone", "")}",
                stGetDimensValue(R.dimen.x120),
                stGetDimensValue(R.dimen.x120),
                R.mipmap.lucky)
        findViewById<AppCompatImageView>(R.id.code).setImageBitmap(bitmap)
        // If there are no extras or no "code" key, the string template prints the literal text
        // "null".
        findViewById<TextView>(R.id.introduce).text = "推荐码:\t${intent.extras?.get("code")}"
    }


    private fun initClick() {
        arrayOf<View>(
                findViewById<TextView>(R.id.click01),
                findViewById<TextView>(R.id.click02)
        ).setOnClickListener {
            // the clicked view is the lambda receiver, so activity members are qualified explicitly
            when (this) {
                // The when branches compare the clicked view with fresh findViewById lookups,
                // which return the same view instances, so each click lands in its own branch.
                this@PostCardActivity.findViewById<TextView>(R.id.click01) -> {
                    // Calling toString on a missing extra yields "null", so that text would be
                    // copied and the toast would still appear.
                    copy(intent.extras?.get("code").toString())
                    stShowToast("已复制到剪切板!")
                }

                this@PostCardActivity.findViewById<TextView>(R.id.click02) -> {
                    val permissions =
                            arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (permissions.isNotEmpty()) {
                        val rxPermissions = RxPermissions(this@PostCardActivity)
                        // RxPermissions request emits a single Boolean for the whole set, and it
                        // is true only when every requested permission is granted.
                        rxPermissions.request(*permissions.toTypedArray()).subscribe { granted ->
                            if (granted){
                                // The dialog is created before init so that both callbacks can
                                // dismiss this same instance.
                                val dialog = MStatusDialog(this@PostCardActivity)
                                dialog.init(
                                        this@PostCardActivity,
                                        this@PostCardActivity.findViewById<LinearLayout>(R.id.stView),
                                        {
                                            dialog.dismiss()
                                            // A new status dialog shows the result message only
                                            // after the working dialog has been dismissed.
                                            MStatusDialog(this@PostCardActivity).run {
                                                show("保存成功", this@setOnClickListener.resources.getDrawable(R.drawable.mn_icon_dialog_ok))
                                            }
                                        },
                                        {
                                            dialog.dismiss()
                                            MStatusDialog(this@PostCardActivity).run {
                                                show("保存失败", this@setOnClickListener.resources.getDrawable(R.drawable.mn_icon_dialog_ok))
                                            }
                                        }
                                )
                            }else{
                                // On denial, only a toast with the library's permission-failed
                                // string is shown, and nothing is saved.
                                this@PostCardActivity.stShowToast(this@PostCardActivity.resources.getString(com.st.library.R.string.permissionFailed))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 复制单个文本
     *
     * @param copyStr
     */
    fun copy(copyStr: String) {
        // The clip label is empty; only the text content matters for pasting.
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("",copyStr))
    }

}
