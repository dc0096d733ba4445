/*
 * Shows an authorization certificate screen. It sets up a white status bar with dark icons, a
 * back-arrow toolbar and a centred title. requestData asks the model for the holder's details, and
 * resultData writes them into two text views when task 1 answers. A menu icon in the toolbar opens
 * a share dialog. Its two social options only show a toast, while the picture option asks for
 * storage write permission before handing the certificate layout to a status dialog that reports
 * success or failure.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import android.Manifest
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.maning.mndialoglibrary.MStatusDialog
import com.st.library.stExtend.getResourceId
import com.st.library.stExtend.stRequestPermission
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lwh.WhatFuckInfo
import com.st.tc.databinding.ActivityLtxSqj06Binding
import com.st.tc.extend.init
import com.st.tc.ui.stDialog.StShareDialog

/**
 * The layout id comes in as a constructor default that overrides the base class property.
 */
class LtxSqj06Activity(override val mLayoutId: Int = R.layout.activity_ltx_sqj06) :
    FlyTitleBaseActivity<LtxSqj06Model, ActivityLtxSqj06Binding>() {

    override fun initData() {
        super.initData()

        //沉浸式顶部
        initBg()

        //点击事件
        initClick()
    }
    private fun initBg() {
        //沉浸式顶部
        stStatusBarInit(
            R.color.st_white,
            isDarkFont = true
        )

        //设置自定义返回布局 黑色箭头bar居中文字
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)

        //设置标题
        setTitleCenter("授权证书", R.color.mainColor, R.dimen.st_text36)
    }

    /**
     * Task 1 is the only task id declared, and resultData below reacts only to that id.
     */
    override fun initTaskId(): IntArray = intArrayOf(1)

    override fun requestData() {
        super.requestData()
        mMode?.getWhatFuckInfo()
    }

    /**
     * The unchecked cast relies on task 1 always delivering a WhatFuckInfo.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // task 1 delivers the certificate holder's name and number
        if(taskId==1){
            var mInfo:WhatFuckInfo = info as WhatFuckInfo
            // st02 gets the holder name and st01 gets the certificate number.
            findViewById<TextView>(R.id.st02).text = mInfo.name
            findViewById<TextView>(R.id.st01).text = mInfo.certNo
        }
    }

    private fun initClick() {
        // The menu list holds one icon, looked up by name in mipmap at runtime. The callback
        // ignores menuId and menu, so any item opens the share dialog.
        initMenu(
            arrayListOf(
                getResourceId(this, "ltx_sqj16", "mipmap"),

            ),
            { menuId, menu ->
            StShareDialog().apply {
                this.touchOutside = false
                this.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                    if (keyCode === KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        return@OnKeyListener true
                    } else {
                        return@OnKeyListener false
                        // 默认返回 false
                    }
                })
                this.wxFriendClick = {
                    this@LtxSqj06Activity.stShowToast("敬请期待!")
                }
                this.wxCircleClick = {
                    this@LtxSqj06Activity.stShowToast("敬请期待!")
                }
                // The save step runs only inside the permission callback.
                this.pictureClick = {
                    this@LtxSqj06Activity.stRequestPermission(
                        permissionList = arrayListOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) {
                        var mDialog = MStatusDialog(this@LtxSqj06Activity)
                        // The view with id image is what gets passed along. The first lambda
                        // handles success and the second handles failure, and each dismisses this
                        // dialog before a new one shows the result.
                        mDialog.init(
                            this@LtxSqj06Activity,
                            findViewById<RelativeLayout>(R.id.image),
                            {
                                mDialog.dismiss()
                                MStatusDialog(this@LtxSqj06Activity).show("保存成功", this@LtxSqj06Activity.resources.getDrawable(R.drawable.mn_icon_dialog_ok))
                            },
                            {
                                mDialog.dismiss()
                                MStatusDialog(this@LtxSqj06Activity).show("保存失败", this@LtxSqj06Activity.resources.getDrawable(R.drawable.mn_icon_dialog_ok))
                            }
                        )

                    }
                }
                this.cancelClick = {
                    dismiss()
                }
                // Full width and content height are set before show, which uses the tag "share".
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.show(supportFragmentManager, "share")
            }
        })
    }
}
