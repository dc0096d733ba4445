/*
 * Builds a screen of luck-star rows from a list fetched through the model and lets the user break
 * stars to claim them. requestData asks the model for luckDetail; task 1 returns the LuckNewInfo
 * list, which sets the star total and rebuilds every row in initView, tasks 2 and 3 just request
 * the list again, and task 4 opens the order confirmation screen. A star click runs boomAnimation,
 * whose end callback reads the shared clickBigPosition to pick the row id sent to starClick or
 * starSmallClick. A refresh event tagged LuckPanActivity also reloads the list.
 */
package com.st.tc.ui.activity.main.newMain01.luckStar.luckNew

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startActivity
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.LuckNewInfo
import com.st.tc.bean.SureOrderInfo
import com.st.tc.databinding.ActivityNewStarBinding
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.activity.main.newMain01.contribution.GetConActivity
import com.st.tc.ui.activity.main.newMain01.getRed.RedActivity
import com.st.tc.ui.activity.main.newMain01.winList.WinListActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.view.boom.ParticleView

import kotlinx.android.synthetic.main.activity_new_star.*

import java.io.Serializable
import java.util.Random

class NewStarActivity(override val mLayoutId: Int = R.layout.activity_new_star) : FlyTitleBaseActivity<NewStarModel, ActivityNewStarBinding>() {

    /**
     * Set only by task 1 in resultData; initView and the burst callbacks read it, so touching it
     * before the first result throws UninitializedPropertyAccessException.
     */
    private lateinit var mInfo: List<LuckNewInfo>
    /**
     * One map is reused for both outgoing launches: task 4 stores "mInfo" and the contribution
     * button stores "type", so an entry put for one launch is still present in the next.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    /**
     * Task ids whose results this screen takes; resultData has one branch for each of the four.
     */
    override fun initTaskId(): IntArray = intArrayOf(1, 2, 3, 4)

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    /**
     * Makes the status bar transparent without fitting system windows, then styles the toolbar and
     * the white centred title.
     */
    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, isFitsSystemWindows = false)
        initToolBar(
                Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)),
                0, R.color.st_transparent, -1
        )
        setTitleCenter(getString(R.string.stContent125), R.color.st_white, R.dimen.st_text36)
    }

    /**
     * Loads or reloads the star rows; the list comes back as task 1.
     */
    override fun requestData() {
        super.requestData()
        mMode?.luckDetail()
    }

    /**
     * 控制显示每一排
     */
    private fun initView() {
        /*移除所有View，否则刷新重建会遗留*/
        addView.removeAllViews()
        // One row per LuckNewInfo entry: isReceive 0 gives one grey locked star, otherwise
        // isTransfer 0 gives one big shaking star, and any other isTransfer value gives a row of
        // small stars.
        for (i in 0 until mInfo.size) {
            val mView = LayoutInflater.from(this).inflate(R.layout.item_star_fuck01, null, false)
            mView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
            )
            // Container inside the row that receives the row's star views.
            val headView = (mView.findViewById(R.id.addHeadView) as LinearLayout)
            /*判断是否激活*/
            if (mInfo[i].isReceive == 0) {
                // 未激活的星星，点击提示激活
                val bigStar = LayoutInflater.from(this).inflate(R.layout.item_star_fuck02_1, null, false)
                mView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                )
                val bigStarIcon = (bigStar.findViewById(R.id.bigIcon) as AppCompatImageView).apply {
                    setBackgroundResource(R.drawable.icon_small_star_1)
                    setOnClickListener {
                        // A locked star only explains how to activate it and never calls the
                        // model.
                        val mDialog = StSimpleDialog("需要激活幸运星,请前往体验专区任意购买一件商品,即可激活该颗幸运星")
                        mDialog.touchOutside = true
                        // The key listener is set only when mDialog.dialog is non-null at this
                        // point; when set, Back finishes the whole activity rather than only the
                        // dialog.
                        mDialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                this@NewStarActivity.finishAfterTransition()
                                return@OnKeyListener true
                            }
                            return@OnKeyListener false
                        })
                        mDialog.setWidth(stGetDimensValue(R.dimen.x500))
                        mDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                        mDialog.show(supportFragmentManager, "openStar")
                    }
                }
                headView.addView(bigStar)
            } else {
                /*移除headView内的所有view*/
                headView.removeAllViews()
                /*判断是否已转化为救命星*/
                if (mInfo[i].isTransfer == 0) {
                    //显示大星星
                    val bigStar = LayoutInflater.from(this).inflate(R.layout.item_star_fuck02, null, false)
                    mView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                    )
                    val bigStarIcon = (bigStar.findViewById(R.id.bigIcon) as AppCompatImageView).apply {
                        setBackgroundResource(R.drawable.icon_small_star)
                        // Each star gets 3 to 7 swing cycles per run, so neighbouring stars do not
                        // move in step.
                        shakeAnimation(this, (Random().nextInt(5) + 3).toFloat())
                        setOnClickListener {
                            // Stores the row index for boomAnimation's end callback before the
                            // icon is hidden.
                            clickBigPosition = i
                            this.clearAnimation()
                            boomAnimation(this, "big")
                        }
                    }
                    headView.addView(bigStar)
                } else {
                    /*
                    计算排期
                    max规定每一排的位置数
                    num1 规定每一排中的小幸运星的个数
                     */
                    val max = mInfo[i].init2StoreNum + mInfo[i].init2TaskNum
                    // max is the slot count of the row, num1 the claimable stars. Example:
                    // init2StoreNum 3 and init2TaskNum 2 give max 5; can2StoreNum 1 and
                    // can2TaskNum 2 give num1 3, so the list is [1, -1, -1, 0, 0] before
                    // shuffling.
                    val num1 = mInfo[i].can2StoreNum + mInfo[i].can2TaskNum
                    val ranList: MutableList<Int> = mutableListOf()
                    // Slot codes: 1 a store star that can be broken, -1 a task star shown grey, 0
                    // an empty slot; if num1 exceeds max, only max slots are made.
                    for (e in 0 until max) {
                        if (e < num1) {
                            if (e < mInfo[i].can2StoreNum) {
                                ranList.add(1)
                            } else {
                                ranList.add(-1)
                            }
                        } else {
                            ranList.add(0)
                        }
                    }
                    StLogUtils.log("ranList--->$ranList")
                    // Shuffling scatters the kinds of slot across the row on every rebuild.
                    ranList.shuffle()
                    for (e in 0 until ranList.size) {
                        val smallStar = LayoutInflater.from(this).inflate(R.layout.item_star_fuck03, null, false)
                        mView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f
                        )
                        // Each listener captures ranList and its own index e, so a click checks
                        // the code of that slot; only code 1 reacts.
                        val smallStarIcon = (smallStar.findViewById(R.id.smallIcon) as AppCompatImageView).apply {
                            setOnClickListener {
                                //只有值为1才能点击
                                if (ranList[e] == 1) {
                                    clickBigPosition = i
                                    this.clearAnimation()
                                    boomAnimation(this, "small")
                                }
                            }
                            when (ranList[e]) {
                                -1 -> {
                                    this.visibility = View.VISIBLE
                                    this.setBackgroundResource(R.drawable.icon_small_star_1)
                                }
                                0 -> {
                                    // INVISIBLE rather than GONE keeps the slot's space, so the
                                    // visible stars stay in their shuffled positions.
                                    this.visibility = View.INVISIBLE
                                }
                                1 -> {
                                    this.visibility = View.VISIBLE
                                    this.setBackgroundResource(R.drawable.icon_small_star)
                                    shakeAnimation(this, (Random().nextInt(5) + 3).toFloat())
                                }
                            }
                        }
                        headView.addView(smallStar)
                    }
                }
            }
            // Rows are appended in the order of mInfo, after their stars are in place.
            addView.addView(mView)
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mInfo = info as List<LuckNewInfo>
                //计算幸运星总数
                var starNum = 0
                // The total adds every claimable star, store and task alike, across all rows,
                // including rows not yet activated or converted.
                for (e in 0 until mInfo.size) {
                    starNum += mInfo[e].can2StoreNum + mInfo[e].can2TaskNum
                }
                num.text = "幸运星数量：$starNum"
                initView()
            }
            // Results of tasks 2 and 3 carry nothing used here; they trigger a fresh luckDetail,
            // whose task 1 result rebuilds the rows.
            2 -> {
                mMode?.luckDetail()
            }
            3 -> {
                mMode?.luckDetail()
            }
            4 -> {
                // Puts the order info under "mInfo" in the shared params map before opening
                // SureOrderActivity.
                params["mInfo"] = info as SureOrderInfo
                startActivity(SureOrderActivity::class.java, params)
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // Only refresh events tagged "LuckPanActivity" reload the list; other events are left to
        // the base class.
        if (event is StRefreshEventInfo){
            when (event.whichOne) {
                "LuckPanActivity" -> {
                    requestData()
                }
            }
        }
    }


    /******
     * 1.摇晃动画
     */
    private lateinit var rotateAnimation: RotateAnimation
    private fun shakeAnimation(bigStarIcon: AppCompatImageView, num: Float) {
        // Rotates 0 to 20 degrees about the view's own centre (pivot type 1 with 0.5 on both
        // axes); the field is overwritten on every call, so it holds only the latest star's
        // animation.
        rotateAnimation = RotateAnimation(0f, 20f, 1, 0.5f, 1, 0.5f)
        // CycleInterpolator(num) makes the rotation swing back and forth num times within each
        // 10-second run, and repeatCount -1 repeats it without end.
        rotateAnimation.interpolator = CycleInterpolator(num)
        rotateAnimation.repeatCount = -1
        rotateAnimation.duration = 10000
        bigStarIcon.animation = rotateAnimation
    }

    /******
     * 2.破碎效果
     */
    private fun boomAnimation(bigStarIcon: AppCompatImageView, type: String) {
        // The icon is hidden as soon as the particle burst starts, while the model call waits
        // until the burst ends.
        ParticleView(this@NewStarActivity, 800).apply {
            setOnAnimationListener(object : ParticleView.OnAnimationListener {
                override fun onAnimationStart(view: View, animation: Animator?) {
                    bigStarIcon.visibility = View.GONE
                }

                // clickBigPosition is read here, at the end, so it holds the latest click rather
                // than necessarily the one that started this burst.
                override fun onAnimationEnd(view: View?, animation: Animator?) {
                    when (type) {
                        "big" -> {
                            mMode?.starClick(mInfo[clickBigPosition].id.toString())
                        }
                        "small" -> {
                            mMode?.starSmallClick(mInfo[clickBigPosition].id.toString())
                        }
                    }
                }
            })
        }.boom(bigStarIcon)
    }

    /**
     * -1 until a star is clicked; both click paths set it before calling boomAnimation.
     */
    private var clickBigPosition = -1

    private fun initClick() {
        // One listener serves the three buttons, told apart by the clicked view.
        setOnClickListener(clickLeft, clickRight, clickWin) {
            when (it) {
                /*幸运红包*/
                clickLeft -> {
                    startActivity(RedActivity::class.java)
                }
                /*获取贡献值*/
                clickRight -> {
                    params["type"] = "star"
                    startActivity(GetConActivity::class.java, params)
                }
                /*中奖名单*/
                clickWin -> {
                    startActivity(WinListActivity::class.java)
                }
            }
        }
    }

}
