/*
 * Shows a prompt screen with a white status bar, a back-arrow toolbar and a centered title, then
 * puts the intent's "title" extra into a text view. When the "result" extra equals "stSuccess", it
 * also adds a fixed-size popup fragment built from that same title. initData runs the base setup
 * first, then styling, then view binding.
 */
package com.st.tc.ui.activity.main.main01.tbFault

import android.view.KeyEvent
import android.widget.TextView
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTbFaultBinding
import com.st.tc.ui.stDialog.StPopTbFaultDialog

/**
 * Giving the layout id a default value lets the activity be created through a no-argument
 * constructor.
 */
class TbFaultActivity(override val mLayoutId: Int = R.layout.activity_tb_fault): FlyTitleBaseActivity<StBaseModel, ActivityTbFaultBinding>() {

    override fun initData() {
        super.initData()
        initBg()
        initView()
    }


    /**
     * 初始化基本样式
     */
    private fun initBg(){
        stStatusBarInit(
            R.color.white,
            isDarkFont = true
        )
        initToolBar(
            null,
            R.drawable.st_back_black,
            R.color.white, -1)

        setTitleCenter(
            "提示",
            R.color.mainColor,
            R.dimen.st_text36
        )
    }

    private fun initView(){
        // A missing "title" extra gives null here, which the TextView shows as empty text.
        findViewById<TextView>(R.id.text).text = intent.getStringExtra("title")
        // A null intent or missing "result" matches no branch, so no popup appears.
        when(intent?.getStringExtra("result")){
            "stSuccess" -> {
                // On this branch the cast requires a "title" extra and throws if it is absent.
                val dialog = StPopTbFaultDialog(intent.getStringExtra("title") as String)
                dialog.setTouchOutside(false)
                // Back key closes the whole screen instead of just the dialog
                dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            finishAfterTransition()
                            return@setOnKeyListener true
                        }
                    }
                    // Keys other than back return false and keep their normal handling.
                    return@setOnKeyListener false
                }
                dialog.stUserClick = {
                    dialog.dismiss()
                }
                dialog.setHeight(this.stGetDimensValue(R.dimen.x460))
                dialog.setWidth(this.stGetDimensValue(R.dimen.x660))
                // Committing while allowing state loss lets the transaction go through even after
                // the activity's state has been saved.
                supportFragmentManager.beginTransaction().add(dialog, "searchUserName").commitAllowingStateLoss()
            }
            "stFail" -> {
            }
        }
    }
}
