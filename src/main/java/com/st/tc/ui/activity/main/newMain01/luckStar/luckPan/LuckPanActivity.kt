/*
 * Shows a prize wheel screen. The task 1 result holds the prize details, and when its prize list
 * is non-empty, the wheel layout is inflated and its slots are filled with the prize names and one
 * shared icon. Tapping either go control asks the model for a draw, passing the "giveId" intent
 * extra. The task 2 result then spins the wheel to the returned level. When the spin ends,
 * endAnimation looks up the prize at the landing position and shows a dialog, so both initView and
 * endAnimation depend on mLuckPanInfo having been set by task 1 first.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar.luckPan

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.LuckPanInfo
import com.st.tc.bean.PointLuckInfo
import com.st.tc.databinding.ActivityLuckPanBinding
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.util.StGlideUtil
import com.st.tc.view.luckPan.view.LuckPanLayout
import com.st.tc.view.luckPan.view.RotatePan
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class LuckPanActivity(override val mLayoutId: Int = R.layout.activity_luck_pan) :
    FlyTitleBaseActivity<LuckPanModel, ActivityLuckPanBinding>(),
    LuckPanLayout.AnimationEndListener {

    private lateinit var luckPanLayout: LuckPanLayout
    /**
     * resultData below branches on 1 and 2 only; a result for 3 falls through its when without any
     * effect in this class.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(1, 2, 3)
    }
    private lateinit var mLuckPanInfo:LuckPanInfo
    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }
    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black)
        initToolBar(
            Rect(
                this.stGetDimensValue(R.dimen.x1),
                this.stGetDimensValue(R.dimen.x25),
                this.stGetDimensValue(R.dimen.x25),
                this.stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )
        setTitleCenter(
            "转盘",
            R.color.st_white,
            R.dimen.st_text36
        )
    }

    override fun requestData() {
        super.requestData()
        // Only the prize details request is issued here; the draw request is issued later from a
        // click.
        mMode?.luckDetail()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                mLuckPanInfo=info as LuckPanInfo
                // An empty or null prize list never builds the pan, so luckPanLayout stays
                // uninitialized and a task 2 result does not spin anything.
                if (!mLuckPanInfo.lotteryList.isNullOrEmpty()){
                    StLogUtils.log("res--->${GsonUtil.instance.mGson.toJson(mLuckPanInfo)}")
                    initView()
                }
            }
            2->{
                val info1=info as PointLuckInfo
                // The isInitialized check skips the spin when task 1 never built the wheel. The
                // target is the level from the draw result, with 1000 passed as the second
                // argument.
                if (::luckPanLayout.isInitialized) luckPanLayout.rotate(info1.level, 1000)
            }
        }
    }

    private fun initView() {
        val view=LayoutInflater.from(this).inflate(R.layout.add_luck_pan,null,false)
        val rotatePan=view.findViewById<RotatePan>(R.id.rotatePan)
        val go=view.findViewById<ImageView>(R.id.go)
        luckPanLayout=view.findViewById(R.id.luckPanLayout)
        val bitmap=StGlideUtil.getBitmapFromDrawable(this,R.drawable.icon_money)
        val arrayList=ArrayList<Bitmap>()
        // Texts and icons are filled by index, so slot i on the wheel matches lotteryList[i]. For
        // example, three prizes give a three-slot pan with texts name0, name1 and name2, plus the
        // same bitmap three times. endAnimation relies on this matching when it reads
        // lotteryList[position].
        val text=Array(mLuckPanInfo.lotteryList.size){""}
        mLuckPanInfo.lotteryList.forEachIndexed { index, lottery ->
            text[index]=lottery.name
            arrayList.add(index,bitmap)
        }
        rotatePan.setPanNum(mLuckPanInfo.lotteryList.size)
        rotatePan.setStr(*text)
        rotatePan.setImages(arrayList)
        luckPanLayout.setAnimationEndListener(this)
        go.setOnClickListener {
            // A missing extras bundle or key becomes the text "null", since toString is called on
            // a nullable value.
            mMode?.pointStar(intent.extras?.get("giveId").toString())
        }
        val params= RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
        val joinLuckPan=findViewById<RelativeLayout>(R.id.joinLuckPan)
        joinLuckPan.addView(view,params)
        // The draw listener runs on every draw pass, so the root becomes visible once the wheel
        // first draws and is set visible again on each later frame.
        luckPanLayout.viewTreeObserver.addOnDrawListener {
            mBinding.root.visibility=View.VISIBLE
        }
    }

    private fun initClick() {
        setOnClickListener(findViewById<TextView>(R.id.goClick)) {
            // The request fires only when the lambda's receiver is the same view as the goClick
            // view looked up here.
            if (this==this@LuckPanActivity.findViewById<TextView>(R.id.goClick)){
                mMode?.pointStar(intent.extras?.get("giveId").toString())
            }
        }
    }

    override fun endAnimation(position: Int) {
        // The "再来一次" prize gets its message without the congratulation prefix, while every other
        // name gets the prefix. position must be a valid index into lotteryList.
        val result = if (mLuckPanInfo.lotteryList[position].name == "再来一次") {
            "抽到了${mLuckPanInfo.lotteryList[position].name}"
        } else {
            "恭喜你,抽到了${mLuckPanInfo.lotteryList[position].name}"
        }

        val stDialog = StSimpleDialog(result)
        stDialog.apply {
            setTouchOutside(true)
            dialog?.setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    // Back on the dialog finishes the activity with its exit transition and
                    // consumes the key; other keys are left unhandled.
                    KeyEvent.KEYCODE_BACK -> {
                        finishAfterTransition()
                        true
                    }
                    else -> false
                }
            }
            // Confirming closes the screen, then posts a refresh event tagged "LuckPanActivity"
            // for any subscriber.
            sureOnClick = {
                finish()
                EventBus.getDefault().post(StRefreshEventInfo("LuckPanActivity"))
            }
            setWidth(this@LuckPanActivity.stGetDimensValue(R.dimen.x500))
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            show(supportFragmentManager, "luckPan")
        }
    }
}
