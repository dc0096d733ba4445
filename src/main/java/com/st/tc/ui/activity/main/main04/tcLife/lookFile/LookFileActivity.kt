/*
 * Shows one bank card's stored details and lets the user open the edit screen for it. initView
 * reads the Bank1Info extra into mBankInfo and fills the text views and the bound icon url.
 * initClick depends on that field, because it forwards the card's id and card number to
 * LookFile1Activity. When that screen reports a successful edit through a StRefreshEventInfo, this
 * screen finishes as well.
 */
package com.st.tc.ui.activity.main.main04.tcLife.lookFile

import android.widget.TextView

import androidx.annotation.LayoutRes

import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.databinding.ActivityLookFileBinding
import com.st.tc.ui.activity.main.main04.tcLife.tclife01.Tc01Model
import com.st.tc.ui.eventbus.StRefreshEventInfo

import java.io.Serializable

class LookFileActivity(@LayoutRes override val mLayoutId: Int = R.layout.activity_look_file) :
    FlyTitleBaseActivity<Tc01Model, ActivityLookFileBinding>() {
    private var mBankInfo:Bank1Info? = null
    /**
     * Reused across clicks; put replaces the same two keys each time, so repeated taps send the
     * current card's values.
     */
    private val params = mutableMapOf<String, Serializable>()

    override fun initTaskId(): IntArray {
        return intArrayOf(0, 1)
    }

    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white , 0, false, false, true, false)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1, 0)
        setTitleCenter(getString(R.string.stContent137), R.color.mainColor, R.dimen.st_text36, 0)
    }

    private fun initView(){
        // The card number extra is required; the cast fails when it is missing
        val cardNo = intent.extras?.get("cardNo") as String
        // The non-null cast makes the activity fail at start if the Bank1Info extra is absent, so
        // later code always sees mBankInfo set.
        mBankInfo = intent.extras?.get("Bank1Info") as Bank1Info
        findViewById<TextView>(R.id.text01).setText(mBankInfo?.bankName)
        findViewById<TextView>(R.id.text02).setText(mBankInfo?.cardNo)
        findViewById<TextView>(R.id.text03).setText(mBankInfo?.cardName)
        findViewById<TextView>(R.id.text04).setText(mBankInfo?.bankPhone)
        findViewById<TextView>(R.id.text05).setText(mBankInfo?.idCard)
        findViewById<TextView>(R.id.text06).setText(mBankInfo?.limitAmount.toString())
        findViewById<TextView>(R.id.text07).setText(mBankInfo?.billDay.toString())
        findViewById<TextView>(R.id.text08).setText(mBankInfo?.payDay.toString())
        findViewById<TextView>(R.id.text09).setText(mBankInfo?.expire)
        findViewById<TextView>(R.id.text10).setText(mBankInfo?.cvv)
        findViewById<TextView>(R.id.text11).setText(mBankInfo?.bankName)
        // Shows only the last four characters, so card number 6222021234567890 gives "尾号7890". A
        // number shorter than four characters is shown whole, and an empty one leaves text12
        // untouched.
        if(!mBankInfo?.cardNo.isNullOrEmpty()){
            findViewById<TextView>(R.id.text12).setText("尾号" + mBankInfo?.cardNo?.takeLast(4))
        }
        // Feeds the bank's icon into the binding's url variable; it is null when the card has no
        // bank object.
        mBinding.url = mBankInfo?.bank?.icon
    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.text13), findViewById<TextView>(R.id.text14)) {
            if (this == this@LookFileActivity.findViewById<TextView>(R.id.text13)) {
                // The !! throws if the card has no id or number, so the edit screen is opened only
                // with both values present.
                params.put("id", mBankInfo?.id!!)
                params.put("cardNo", mBankInfo?.cardNo!!)
                this@LookFileActivity.startActivity(LookFile1Activity::class.java, params)
            }else if(this == this@LookFileActivity.findViewById<TextView>(R.id.text14)){
                this.stShowToast("敬请期待")
            }
        }
    }

    /**
     * Only a refresh tagged "LookFile1Activity" closes this screen; other tags and event types get
     * only the base handling.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StRefreshEventInfo -> {
                when (event.whichOne) {
                    "LookFile1Activity" -> {
                        finish()
                    }
                }
            }
        }
    }
}
