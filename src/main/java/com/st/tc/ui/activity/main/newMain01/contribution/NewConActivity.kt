/*
 * Shows a contribution-value screen that requests detail data and, when the result for task id 1
 * arrives, stores it and fills a label and a floating keyword flow with record values scaled down
 * by 100. Tapping a floating keyword bursts it with a particle animation, hides it and, when the
 * animation ends, asks the model to transfer that amount scaled back up by 100. Three clickable
 * views open other screens, one of them with a "type" parameter.
 */
package com.st.tc.ui.activity.main.newMain01.contribution

import android.animation.Animator
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startAct
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.NewConDetailInfo
import com.st.tc.databinding.ActivityNewConBinding
import com.st.tc.ui.activity.main.newMain01.getRed.RedActivity
import com.st.tc.view.boom.ParticleView
import com.st.tc.view.randomFlow.KeywordsFlow
import kotlinx.android.synthetic.main.activity_new_con.*
import java.io.Serializable

class NewConActivity @JvmOverloads constructor(override val mLayoutId: Int = R.layout.activity_new_con) :
    FlyTitleBaseActivity<NewConModel, ActivityNewConBinding>() {

    /**
     * One map is reused for every click, so "type" is simply overwritten with the same value each
     * time.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * Only id 1 is acted on in resultData; the other ids pass to the base class alone.
     */
    override fun initTaskId(): IntArray = intArrayOf(1, 2, 3, 4)

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        // 设置状态栏
        stStatusBarInit(
            R.color.st_transparent,
            R.color.black,
            isFitsSystemWindows = true
        )
        // 设置toolBar 默认透明背景
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), R.drawable.st_back_black, R.color.st_transparent, -1
        )
        setTitleCenter("贡献值", R.color.mainColor, R.dimen.st_text36)
    }


    override fun requestData() {
        super.requestData()
        // The reply comes back through resultData with task id 1, which triggers initView.
        mMode?.newConDetail()
    }


    private fun initClick() {
        setOnClickListener(getCon, clickLeft, clickRight) {
            when (this) {
                getCon -> {
                    this@NewConActivity.startActivity<RedActivity>()
                }
                clickLeft -> {
                    this@NewConActivity.startActivity<RedActivity>()
                }
                clickRight -> {
                    params["type"] = "con"
                    this@NewConActivity.startAct<GetConActivity>(params)
                }
            }
        }
    }


    /**
     * Read by initView, which must only run after resultData has assigned it, or the lateinit
     * access throws.
     */
    private lateinit var mInfo: NewConDetailInfo

    private fun initView() {
        // Floating-point division keeps the fraction here, so 1250 shows as 12.5, unlike the
        // truncated keyword values.
        str.text = "任务值: ${mInfo.taskTokenA.toDouble() / 100}"


        keyFlow.setDuration(800)
        // 添加每个特效的监听
        keyFlow.setOnItemClickListener { view ->
            boomAnimation(view)
        }
        // Clears old keywords so a repeated detail result does not stack a second set on the
        // first.
        keyFlow.removeAllViews()
        feedKeywordsFlow(keyFlow, mInfo.records.toTypedArray(), mInfo.records.size)
        // 重新绘制
        keyFlow.go2Show(1)
    }

    /**
     * 添加数据
     */
    private fun feedKeywordsFlow(keywordsFlow: KeywordsFlow, arr: Array<Int>, max: Int) {
        for (i in 0 until max) {
            // Each record is fed exactly once, in order.
            // Integer division truncates, so a record of 1250 is shown as "12".
            keywordsFlow.feedKeyword((arr[i] / 100).toString())
        }
    }

    private fun boomAnimation(v: View) {
        val animView = ParticleView(this, 1000)
        animView.setOnAnimationListener(object : ParticleView.OnAnimationListener {
            override fun onAnimationStart(view: View, animation: Animator?) {
                // Hides the tapped keyword at once so only the particles remain visible.
                v.visibility = View.GONE
            }

            override fun onAnimationEnd(view: View?, animation: Animator?) {
                v.visibility = View.GONE
                // Reverses the display scaling from the keyword text: "12" is sent as 1200.
                mMode?.conTransfer((v as TextView).text.toString().toInt().times(100))
            }
        })
        animView.boom(v)
    }


    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // The cast assumes task 1 always delivers a NewConDetailInfo; any other type
                // throws here.
                mInfo = (info as NewConDetailInfo)
                initView()
            }
        }
    }
}
