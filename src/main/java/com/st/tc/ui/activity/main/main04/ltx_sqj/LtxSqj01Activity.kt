/*
 * Hub screen titled 我的云仓 that shows a profile header and five entries leading to other activities.
 * initData styles the bars and wires the entry clicks. requestData asks the model for the
 * cloud-warehouse info, and the answer comes back through resultData under task id 1, which fills
 * the avatar, name, ID and level. Every entry opens its target with the same slide transition.
 */
package com.st.tc.ui.activity.main.main04.ltx_sqj

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lwh.YunChangInfo
import com.st.tc.databinding.ActivityLtxSqj01Binding
import com.st.tc.ui.activity.main.main01.address.ManageAddressActivity

class LtxSqj01Activity(override val mLayoutId: Int = R.layout.activity_ltx_sqj01) :
    FlyTitleBaseActivity<LtxSqj01Model, ActivityLtxSqj01Binding>() {

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, 0, false, false, true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter("我的云仓", R.color.mainColor, R.dimen.st_text36)
    }

    private fun initClick() {
        setOnClickListener(
            findViewById<LinearLayout>(R.id.click01),
            findViewById<LinearLayout>(R.id.click02),
            findViewById<LinearLayout>(R.id.click03),
            findViewById<LinearLayout>(R.id.click04),
            findViewById<LinearLayout>(R.id.click05)
        ) {
            // Inside the lambda the receiver is the clicked view, so each branch compares it
            // against the layout's own views looked up again by id; a view that matches none of
            // them does nothing.
            when (this) {
                this@LtxSqj01Activity.findViewById<LinearLayout>(R.id.click01) ->
                    this@LtxSqj01Activity.stActivityIntent<LtxSqj02Activity>()

                this@LtxSqj01Activity.findViewById<LinearLayout>(R.id.click02) ->
                    this@LtxSqj01Activity.stActivityIntent<LtxSqj04Activity>()

                this@LtxSqj01Activity.findViewById<LinearLayout>(R.id.click03) ->
                    this@LtxSqj01Activity.stActivityIntent<LtxSqj03Activity>()

                this@LtxSqj01Activity.findViewById<LinearLayout>(R.id.click04) ->
                    this@LtxSqj01Activity.stActivityIntent<ManageAddressActivity>()

                this@LtxSqj01Activity.findViewById<LinearLayout>(R.id.click05) ->
                    this@LtxSqj01Activity.stActivityIntent<LtxSqj06Activity>()
            }

        }
    }

    // Opens the given activity with the slide-in/slide-out transition
    private inline fun <reified T : Activity> stActivityIntent() {
        // The new screen slides in from the right while this one slides out to the left.
        val bundle = ActivityOptionsCompat.makeCustomAnimation(
            StApplication.mApplicationContext,
            com.st.library.R.anim.slide_right_in,
            com.st.library.R.anim.slide_left_out
        ).toBundle()
        startActivity(Intent(this, T::class.java), bundle)
    }

    override fun requestData() {
        super.requestData()
        // If no model is attached, the safe call skips the request, and the header keeps its
        // layout defaults.
        mMode?.getYunChangInfo()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // The unchecked cast throws ClassCastException if task 1 ever delivers anything
                // other than YunChangInfo.
                val yunChangInfo = info as YunChangInfo
                // The avatar goes through the data-binding variable url, while the text fields are
                // set directly on their views.
                mBinding.url = yunChangInfo.avatar
                findViewById<TextView>(R.id.nameText).text = yunChangInfo.realName
                // An id of 42, for example, is shown as "ID: 42".
                findViewById<TextView>(R.id.idText).text = "ID: ${yunChangInfo.id}"
                findViewById<TextView>(R.id.JiErText).text = yunChangInfo.levelName
            }

        }
    }

    /**
     * Registers 1 as the only task id, matching the single branch handled in resultData.
     */
    override fun initTaskId() = intArrayOf(1)
}
