/*
 * Shows a screen with an avatar, a name, a price and a count taken from a LightInfo, plus floating
 * decorations and a button that opens a LightDialog. initData sets up the bars, title, animations
 * and click handler. requestData calls getPing on the model. The base class hands results to
 * resultData by task id: task 1 stores the LightInfo and fills the views, and task 2 calls getPing
 * again.
 */
package com.st.tc.ui.activity.main.main04.tree.light

import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lx.LightInfo
import com.st.tc.databinding.ActivityLightBinding
import com.st.tc.ui.stDialog.LightDialog

class LightActivity(override val mLayoutId: Int = R.layout.activity_light) :
    FlyTitleBaseActivity<LightModel, ActivityLightBinding>() {
    /**
     * Set only in the task 1 branch of resultData. initView reads it, so initView must run only
     * after that assignment, or the lateinit access throws.
     */
    private lateinit var mInfo: LightInfo


    /**
     * 任务
     */
    override fun initTaskId(): IntArray {
        // These are the task ids this screen handles, and resultData branches on exactly these two
        // values.
        return intArrayOf(1, 2)
    }

    override fun initData() {
        super.initData()
        initBg()
        startAnimationSet()
        startAnimationSet1()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(
            R.color.st_transparent, R.color.black,
            false, false, false, true
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ),
            0,
            R.color.st_transparent,
            -1
        )

        setTitleCenter(
            "我的闪电",
            R.color.st_white,
            R.dimen.st_text36
        )
    }

    private fun initView() {
        // Multiplies unitPrice by number, then divides by 10000 as a Double. For example,
        // unitPrice 250 and number 400 give 100000 / 10000 = 10.0. setFontProportion enlarges only
        // the last appended segment, which is the number.
        SpanUtils.with(findViewById<TextView>(R.id.stText01))
            .append("我的闪电价值\n")
            .append("￥ ").append(((mInfo.unitPrice * mInfo.number).toDouble() / 10000).toString())
            .setFontProportion(1.5f)
            .create()
        mBinding.url = mInfo.avatar
        findViewById<TextView>(R.id.st01).text=mInfo.realName
        // Dividing by 100.0 makes the result a Double, so unitPrice 250 shows as 2.5.
        findViewById<TextView>(R.id.st02).text="今日闪电价  ￥ "+mInfo.unitPrice/100.0
        // Same scaling for the count: number 400 shows as 4.0.
        findViewById<TextView>(R.id.stText03).text=(mInfo.number/100.0).toString()
    }
    override fun requestData() {
        super.requestData()
        mMode?.getPing()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 ->{
                // The cast throws ClassCastException if task 1 ever delivers a type other than
                // LightInfo.
                mInfo=info as LightInfo
                initView()
            }
            2 ->{
                // A task 2 result does not touch the views; it only requests getPing again.
                mMode?.getPing()
            }

        }
    }

    private fun startAnimationSet() {
        val f = 20f
        // Moves only vertically, from 20 px above to 20 px below the laid-out position. REVERSE
        // with INFINITE makes it bob up and down endlessly.
        val animationSet = TranslateAnimation(
            0f, 0f,-f,f
        )
        animationSet.duration = 4000
        animationSet.repeatCount = Animation.INFINITE
        animationSet.repeatMode = Animation.REVERSE
        // All four views share one animation instance, so they move in step.
        findViewById<AppCompatImageView>(R.id.image01).animation = animationSet
        findViewById<AppCompatImageView>(R.id.image05).animation = animationSet
        findViewById<TextView>(R.id.lxText01).animation=animationSet
        findViewById<TextView>(R.id.lxText02).animation=animationSet

        animationSet.start()
    }

    private fun startAnimationSet1() {
        val f = 20f
        val animationSet = TranslateAnimation(
            0f, 0f,-f,f
        )
        // Same motion with half the 4000 ms period, so these views bob twice as fast as the first
        // group.
        animationSet.duration = 2000
        animationSet.repeatCount = Animation.INFINITE
        animationSet.repeatMode = Animation.REVERSE
        findViewById<AppCompatImageView>(R.id.image03).animation = animationSet
        findViewById<AppCompatImageView>(R.id.image02).animation = animationSet
        findViewById<AppCompatImageView>(R.id.image07).animation = animationSet

        animationSet.start()
    }

     private fun initClick(){
         // The extension's lambda runs with the clicked view as its receiver, so when(this) picks
         // the handler by comparing views.
         arrayOf(findViewById<TextView>(R.id.doIt)).setOnClickListener {
             when (this) {
                 this@LightActivity.findViewById<TextView>(R.id.doIt) -> {
                     LightDialog().run {
                         //是否支持触摸外部取消
                         touchOutside = false
                         //监听返回键
                         dialog?.setOnKeyListener { _, keyCode, _ ->
                             if (keyCode == KeyEvent.KEYCODE_BACK) {// 监听返回键处理
                                 // The back key closes the whole activity, not just the dialog,
                                 // and returns true to consume the event.
                                 finishAfterTransition()
                                 true
                             } else {
                                 false
                             }
                         }
                         // this@setOnClickListener is the clicked view, which is used here to
                         // resolve the dimension.
                         height = this@setOnClickListener.stGetDimensValue(R.dimen.x466)
                         width = ViewGroup.LayoutParams.WRAP_CONTENT
                         // commitAllowingStateLoss avoids the exception a plain commit throws
                         // after state is saved, at the cost that the add may be lost on restore.
                         supportFragmentManager.beginTransaction().add(this, "pic").commitAllowingStateLoss()
                         sure1OnClick= {

                         }
                         // The first confirm does nothing, while this second one asks the model
                         // for lightClick.
                         sure2OnClick= {
                             mMode?.lightClick()
                         }
                     }
                 }

             }
         }
     }
}
