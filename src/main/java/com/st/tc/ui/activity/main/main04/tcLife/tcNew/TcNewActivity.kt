/*
 * Shows a two-entry menu whose title, labels and click targets depend on a "style" extra read from
 * the launching intent. initData first styles the bars and sets the texts, then wires the clicks.
 * The click handler reads the same mStyle field, so initBg must run before any tap. Style "1"
 * routes the two entries to Pay01Activity and Tc01Activity; style "2" routes them to
 * NewTc01Activity and SwipeCardActivity.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.st.library.stExtend.back
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stModel.StBaseModel
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTcNewBinding
import com.st.tc.ui.activity.main.main04.tcLife.tclife01.Tc01Activity
import com.st.tc.ui.activity.main.newTc.newTc01.NewTc01Activity
import com.st.tc.ui.activity.main.newTc.pay.Pay01Activity
import com.st.tc.ui.activity.main.main04.tcLife.swipe.SwipeCardActivity

class TcNewActivity(@LayoutRes override val mLayoutId: Int = R.layout.activity_tc_new) :
    FlyTitleBaseActivity<StBaseModel, ActivityTcNewBinding>() {

    /**
     * Defaults to "1" but is replaced in initBg from the intent extra. Labels and routing both
     * branch on it, so any other value leaves the layout's texts unchanged and makes both entries
     * do nothing.
     */
    private var mStyle: String = "1"


    override fun initTaskId() = intArrayOf(0, 1, 2)

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.stMainColor01, isDarkFont = true)

        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)

        // The extra is cast directly to String, so the caller must put "style" as a String value,
        // not as a number.
        mStyle = intent.extras?.get("style") as String

        when (mStyle) {
            "1" -> {
                setTitleCenter("智能还款", R.color.white, R.dimen.st_text36)

                this.findViewById<TextView>(R.id.text01).text = "信用卡还款"
                this.findViewById<TextView>(R.id.text02).text = "智能还款"
            }
            "2" -> {
                setTitleCenter("商户收款", R.color.white, R.dimen.st_text36)

                this.findViewById<TextView>(R.id.text01).text = "新收款"
                this.findViewById<TextView>(R.id.text02).text = "商户收款"
            }
        }


    }

    private fun initClick() {
        // The extension runs this lambda with the clicked view as its receiver. The when (this)
        // below tells the two entries apart by comparing that view against lookups of the same
        // ids.
        setOnClickListener(
            findViewById<LinearLayout>(R.id.stClick01),
            findViewById<LinearLayout>(R.id.stClick02),
        ) {
            when (this) {
                this@TcNewActivity.findViewById<LinearLayout>(R.id.stClick01) -> {
                    when (mStyle) {
                        "1" -> {
                            // Example: with mStyle "1", tapping stClick01 passes Pay01Activity and
                            // the right-in/left-out slide animations to back. The same tap under
                            // "2" targets NewTc01Activity.
                            this@TcNewActivity.back(
                                toCls = Pay01Activity::class.java,
                                enterAnim = R.anim.slide_right_in,
                                exitAnim = R.anim.slide_left_out
                            )
                        }
                        "2" -> {
                            this@TcNewActivity.back(
                                toCls = NewTc01Activity::class.java,
                                enterAnim = R.anim.slide_right_in,
                                exitAnim = R.anim.slide_left_out
                            )
                        }
                    }
                }
                this@TcNewActivity.findViewById<LinearLayout>(R.id.stClick02) -> {
                    when (mStyle) {
                        "1" -> {
                            this@TcNewActivity.back(
                                toCls = Tc01Activity::class.java,
                                enterAnim = R.anim.slide_right_in,
                                exitAnim = R.anim.slide_left_out
                            )
                        }
                        "2" -> {
                            this@TcNewActivity.back(
                                toCls = SwipeCardActivity::class.java,
                                enterAnim = R.anim.slide_right_in,
                                exitAnim = R.anim.slide_left_out
                            )
                        }
                    }
                }
            }
        }
    }
}
