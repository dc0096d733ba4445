/*
 * Shows the stored details of one card, received as the Bank1Info extra, and offers two actions.
 * text13 opens LookFileNew1Activity to edit the card, and text14 asks the model to delete it. When
 * resultData reports task 1, the screen shows a toast, posts a StRefreshEventInfo tagged with this
 * class's name and finishes. It also finishes when LookFileNew1Activity posts its own tag after a
 * successful edit, so the details it shows are not left open after they have changed.
 */
package com.st.tc.ui.activity.main.newTc.lookFile

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.XykInfo
import com.st.tc.databinding.ActivityLookNewFileBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_look_new_file.*
import org.greenrobot.eventbus.EventBus

class LookFileNewActivity(override val mLayoutId: Int = R.layout.activity_look_new_file) :
    FlyTitleBaseActivity<FileNewModel, ActivityLookNewFileBinding>() {

    /**
     * Holds the extras for the edit screen; text13 refills it on every tap.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * Set once in initView from the intent, and read afterwards by both click handlers for the
     * card id and number.
     */
    private var mBankInfo: XykInfo? = null

    override fun initTaskId(): IntArray = intArrayOf(0, 1)

    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent137), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initView() {
        val cardNo = (intent.extras?.get("cardNo")) as String
        // The cast expects the Bank1Info extra to hold an XykInfo.
        mBankInfo = intent.extras?.get("Bank1Info") as XykInfo
        text01.text = mBankInfo?.bankName
        text02.text = mBankInfo?.cardNo.toString()
        text03.text = mBankInfo?.cardName
        text04.text = mBankInfo?.phone.toString()
        text05.text = mBankInfo?.idCardNumber
        text06.text = mBankInfo?.limitAmount.toString()
        text07.text = mBankInfo?.billDay.toString()
        text08.text = mBankInfo?.payDay.toString()
        text09.text = mBankInfo?.expire
        text10.text = mBankInfo?.cvv
        text11.text = mBankInfo?.bankName
        // text12 shows a fixed prefix plus the last four characters of the card number. For
        // example, 6222000012345678 has length 16, so substring(12, 16) gives 5678.
        if (mBankInfo?.cardNo.toString() != "") {
            text12.text = "尾号" + mBankInfo?.cardNo.toString()
                .substring((mBankInfo?.cardNo.toString()).length - 4, (mBankInfo?.cardNo.toString()).length)
        }
        // The binding's url gets the bank icon, or null when there is no card info.
        mBinding.url = if (mBankInfo != null) mBankInfo?.bankIcon else null
    }

    private fun initClick() {
        setOnClickListener(text13, text14) {
            when (this) {
                text13 -> {
                    // The id goes into the map as a Serializable, and LookFileNew1Activity casts
                    // it back to Int before it calls editCreditInfo.
                    params?.put("id", mBankInfo?.id!!)
                    params?.put("cardNo", mBankInfo?.cardNo.toString())
                    // Builds a bundle for a slide-in-from-right, slide-out-left transition, which
                    // is passed to both startActivity calls.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    val activity = this@LookFileNewActivity
                    if (params.isNotEmpty()) {
                        val bundle = Bundle()
                        // Copies every map entry into the bundle as a serializable extra under the
                        // same key.
                        for ((key, value) in params) {
                            bundle.putSerializable(key, value)
                        }
                        activity.startActivity(
                            Intent(activity, LookFileNew1Activity::class.java).putExtras(bundle),
                            options
                        )
                    } else {
                        activity.startActivity(Intent(activity, LookFileNew1Activity::class.java), options)
                    }
                }
                text14 -> {
                    // The outcome is handled in resultData, which reacts only to task id 1.
                    mMode?.deleteCard(mBankInfo?.id!!)
                }
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                stShowToast("该信用卡解绑成功!")
                EventBus.getDefault().post(StRefreshEventInfo("LookFileNewActivity"))
                finish()
            }
        }
    }

    /**
     * Finishes only for the tag posted by LookFileNew1Activity after a successful edit; any other
     * tag or event gets only the base handling.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo) {
            if (event.whichOne == "LookFileNew1Activity") {
                finish()
            }
        }
    }

}
