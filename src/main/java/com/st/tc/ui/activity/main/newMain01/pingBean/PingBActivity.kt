/*
 * Shows a screen of bean balances with a four-item menu and a button that moves part of the
 * current balance into the account balance. Loading is chained: requestData asks the model for the
 * bean info, the task 1 result in resultData stores it in mInfo, fills the three texts and then
 * requests user info, which arrives as task 3 and fills mUserInfo. A confirmed transfer calls
 * pingDoIt, and its task 2 result shows a toast and reloads the bean info, so the texts refresh
 * through task 1 again. Menu taps and the transfer button return early until the data they read
 * has arrived.
 */
package com.st.tc.ui.activity.main.newMain01.pingBean

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.st.library.base.StApplication
import com.st.library.stExtend.initMenus
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.UserInfo
import com.st.tc.bean.ping.PingInfo
import com.st.tc.databinding.ActivityPingBinding
import com.st.tc.ui.activity.main.newMain01.friend.NewFriendActivity
import com.st.tc.ui.activity.main.newMain01.pingBean.pingDetail.PingDetailActivity
import com.st.tc.ui.activity.main.newMain01.postCard.PostCardActivity
import com.st.tc.ui.stDialog.StPopAccountDialog

import java.io.Serializable
import kotlin.math.roundToInt

class PingBActivity(override val mLayoutId: Int = R.layout.activity_ping) :
    FlyTitleBaseActivity<PingModel, ActivityPingBinding>() {
    /**
     * These ids are the task numbers that resultData switches on: 1 is bean info, 2 the transfer
     * result, 3 user info.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3)
    }

    /**
     * None of these setup steps reads mInfo or mUserInfo, so they can run before any data has
     * loaded.
     */
    override fun initData() {
        super.initData()
        initBg()
        initMenuList()
        initClick()
    }

    /**
     * Passes transparent colors to the status bar and toolbar setup and puts a centered white
     * title on top.
     */
    private fun initBg() {
        stStatusBarInit(
            com.st.tc.R.color.st_transparent,
            com.st.tc.R.color.black, isFitsSystemWindows = true
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, com.st.tc.R.color.st_transparent, -1
        )

        setTitleCenter(
            this.getString(com.st.tc.R.string.stContent118),
            com.st.tc.R.color.st_white,
            com.st.tc.R.dimen.st_text36
        )
    }

    /**
     * Set only by the task 3 result and read only by menu item 0.
     */
    private lateinit var mUserInfo: UserInfo

    private fun initMenuList() {
        // The callback receives the tapped index; the branches handle 0 to 3, and 3 only shows a
        // toast.
        findViewById<LinearLayout>(R.id.manyMenu).initMenus(
            findViewById<LinearLayout>(R.id.manyMenu), arrayListOf(
                "推广名片",
                "推广人统计",
                "拼乐豆明细",
                "区域奖励"
            ), arrayListOf(
                com.st.tc.R.mipmap.tuiguang,
                com.st.tc.R.mipmap.tuiguang1,
                com.st.tc.R.mipmap.jilu,
                com.st.tc.R.mipmap.jiangli
            )
        ) {
            when (it) {
                3 -> {
                    stShowToast("敬请期待")
                }
                0 -> {
                    // mUserInfo is lateinit and only set when task 3 returns, which task 1 starts;
                    // tapping this item earlier does nothing.
                    if (!::mUserInfo.isInitialized) return@initMenus
                    params["code"] = mUserInfo.promotionCode
                    // The promotion code goes into the shared params map, and every entry of that
                    // map is passed as a Serializable extra.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    )
                    if (params.isNotEmpty()) {
                        val bundle = Bundle()
                        for (entry in params) {
                            bundle.putSerializable(entry.key, entry.value)
                        }
                        startActivity(
                            Intent(
                                this,
                                PostCardActivity::class.java
                            ).putExtras(bundle), options.toBundle()
                        )
                    } else {
                        startActivity(
                            Intent(
                                this,
                                PostCardActivity::class.java
                            ), options.toBundle()
                        )
                    }
                }
                1 -> {
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    )
                    startActivity(
                        Intent(this, NewFriendActivity::class.java),
                        options.toBundle()
                    )
                }
                2 -> {
                    // Needs the task 1 result; before it arrives, tapping this item does nothing.
                    if (!::mInfo.isInitialized) return@initMenus
                    // Balances are kept in hundredths, so a current value of 1250 is sent as the
                    // string "12.5".
                    params["amount"] = "${mInfo.current.toDouble() / 100}"
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    )
                    // Because params is shared with item 0, a code put there on an earlier tap is
                    // sent to this screen as well.
                    if (params.isNotEmpty()) {
                        val bundle = Bundle()
                        for (entry in params) {
                            bundle.putSerializable(entry.key, entry.value)
                        }
                        startActivity(
                            Intent(
                                this,
                                PingDetailActivity::class.java
                            ).putExtras(bundle), options.toBundle()
                        )
                    } else {
                        startActivity(
                            Intent(
                                this,
                                PingDetailActivity::class.java
                            ), options.toBundle()
                        )
                    }
                }
            }
        }
    }

    /**
     * Must run only after mInfo is set, which is why it is called from the task 1 branch. Each
     * text shows a label line and below it the value divided by 100 at 1.2 times the font size,
     * e.g. today 305 shows 3.05; total and today use priceColor.
     */
    private fun initView() {
        SpanUtils.with(findViewById(R.id.text01))
            .append("当前拼乐豆\n")
            .append("${mInfo.current.toDouble() / 100}")
            .setFontProportion(1.2f).create()

        SpanUtils.with(findViewById(R.id.text02))
            .append("累计拼乐豆收益\n")
            .append("${mInfo.total.toDouble() / 100}")
            .setFontProportion(1.2f)
            .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor)).create()
        SpanUtils.with(findViewById(R.id.text03))
            .append("今日收益\n")
            .append("${mInfo.today.toDouble() / 100}")
            .setFontProportion(1.2f)
            .setFontProportion(1.2f)
            .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor)).create()
    }

    /**
     * Starts the load chain with task 1; nothing is requested while mMode is null.
     */
    override fun requestData() {
        super.requestData()
        mMode?.getPing()
    }

    /**
     * The casts assume the model delivers a PingInfo for task 1 and a UserInfo for task 3.
     */
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as PingInfo
                initView()
                // User info is requested only after bean info arrives, so task 3 always follows a
                // task 1 result.
                mMode?.userInfo()
            }
            2 -> {
                stShowToast("已转入余额!")
                // The reload runs task 1 again, refreshing the texts with the new balance.
                mMode?.getPing()
            }
            3 -> {
                mUserInfo = info as UserInfo
            }
        }
    }

    private fun initClick() {
        setOnClickListener(findViewById<LinearLayout>(R.id.doIt)) {
            if (this == this@PingBActivity.findViewById<LinearLayout>(R.id.doIt)) {
                // The dialog's limit comes from mInfo, so the button does nothing until task 1 has
                // returned.
                if (!this@PingBActivity::mInfo.isInitialized) return@setOnClickListener
                val mDialog =
                    StPopAccountDialog(title = "转入余额", type = 2)
                mDialog.setAmount(mInfo.current.toDouble() / 100)
                mDialog.setTouchOutside(false)
                // Back while the dialog is open finishes the whole activity with its exit
                // transition instead of only closing the dialog; other keys get default handling.
                mDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this@PingBActivity.finishAfterTransition()
                        return@setOnKeyListener true
                    }
                    false
                }
                // Only the sure button is acted on; code is the typed amount in display units.
                mDialog.stManyViewClick = click@{ id: Int?, code: String ->
                    when (id) {
                        R.id.sure -> {
                            // Empty text, the listed spellings of zero and text that does not
                            // parse as a number are rejected with a toast, and the dialog stays
                            // open.
                            if (code == "" || code == "0" || code == "0.0" || code == "0.00" || code.toDoubleOrNull() == null) {
                                stShowToast("请输入转入金额")
                                return@click
                            } else {
                                /**
                                 * 转入金额超过限制
                                 */
                                if (code.toDouble() > mInfo.current.toDouble() / 100) {
                                    // Reached when the amount exceeds the current balance in
                                    // display units: with current 1250, 12.5 passes and 12.51 is
                                    // rejected.
                                    stShowToast("转入金额超限")
                                    return@click
                                }
                            }
                            mDialog.dismiss()
                            // The amount is converted back to hundredths and rounded, so "3.456"
                            // becomes 346; the dialog closes before the request, whose result
                            // arrives as task 2.
                            mMode?.pingDoIt((code.toDouble() * 100).roundToInt())
                        }
                    }
                }
                mDialog.setWidth(this.stGetDimensValue(R.dimen.x600))
                mDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                mDialog.show(supportFragmentManager, "account")
            }
        }
    }

    /**
     * Replaced by every task 1 result and read by the texts, menu item 2 and the transfer dialog.
     */
    private lateinit var mInfo: PingInfo
    /**
     * Extras for the menu screens; entries are never removed, so a key put by one menu item stays
     * for later taps of the other.
     */
    private val params = mutableMapOf<String, Serializable>()


}
