/*
 * Shows an account's consumption earnings, with a four-item shortcut grid, a pair of start and end
 * tabs and a dialog for moving the spare amount into savings. initData builds the static views and
 * listeners, requestData asks the model through getPing, and resultData fills the numbers when
 * task 1 returns a ConsumeInfo. Money fields arrive as whole hundredths and are shown divided by
 * 100. A transfer entered as a decimal is multiplied by 100 before pingDoIt. Task 2 then triggers
 * another getPing so the shown figures refresh.
 */
package com.st.tc.ui.activity.main.main04.tree.consumeM

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.st.library.base.StApplication
import com.st.library.stEntity.BtnInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.view.StGridMenuLayout
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lx.ConsumeInfo
import com.st.tc.databinding.ActivityConsumeBinding
import com.st.tc.ui.activity.main.main01.pingShop.PingShopActivity
import com.st.tc.ui.fragment.main01.pingBuy.PingBuyActivity
import com.st.tc.ui.stDialog.StPopAccount1Dialog
import kotlin.math.roundToInt

/**
 * 描述 ： 用花掉的钱，生钱
 */
class ConsumeActivity(override val mLayoutId: Int = R.layout.activity_consume) : FlyTitleBaseActivity<ConsumeModel, ActivityConsumeBinding>() {
    /**
     * Set only by task 1 in resultData; initView and the transfer dialog read it, so neither may
     * run before that result arrives.
     */
    private lateinit var mInfo: ConsumeInfo

    /**
     * These ids are the ones resultData branches on: 1 carries account data, 2 signals a finished
     * transfer.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(1, 2)
    }

    /**
     * initView is not called here because mInfo is still unset; it runs from resultData once task
     * 1 delivers.
     */
    override fun initData() {
        super.initData()
        initBg()
        initStLayout()
        initGridMenuList()
        initClick()
    }

    private fun initBg() {
        //设置通知栏颜色
        stStatusBarInit(
            R.color.st_transparent,
            R.color.black, false, false, false, true
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(
                    R.dimen.x25
                ),
                stGetDimensValue(
                    R.dimen.x25
                )
            ),
            0, R.color.st_transparent, -1, 0
        )
        setTitleCenter(
            "用花掉的钱生钱",
            R.color.st_white, R.dimen.st_text36
        )
    }

    /**
     * Puts the tabs in the same state the startClick branch of initClick produces, so the start
     * tab is selected by default.
     */
    private fun initStLayout() {
        findViewById<TextView>(R.id.startClick).setBackgroundResource(R.drawable.bg_lx01)
        findViewById<TextView>(R.id.startClick).setTextColor(ContextCompat.getColor(this, R.color.st15))
        findViewById<TextView>(R.id.endClick).setBackgroundResource(R.drawable.bg_lx04)
        findViewById<TextView>(R.id.endClick).setTextColor(ContextCompat.getColor(this, R.color.st16))
    }

    /**
     * List order fixes the click positions: 0 and 1 open screens, while 2 and 3 only show a toast.
     */
    private fun initGridMenuList() {
        val gridMenu = findViewById<StGridMenuLayout>(R.id.gridMenu)
        //初始化网格菜单控件
        val mMenuList = arrayListOf(
            BtnInfo(
                R.mipmap.lx_consume03, "欢乐拼"
            ),
            BtnInfo(R.mipmap.lx_consume04, "拼乐购"),
            BtnInfo(
                R.mipmap.lx_consume05, "商城"
            ),
            BtnInfo(R.mipmap.lx_consume06, "加油")
        )
        //拼单
        val onCLickGV =
            { position: Int ->
                when (position) {
                    // Both screen-opening branches pass the same slide-in and slide-out animation
                    // bundle to startActivity.
                    0 -> {
                        val options: Bundle? =
                            ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                com.st.library.R.anim.slide_right_in,
                                com.st.library.R.anim.slide_left_out
                            ).toBundle()
                        startActivity(Intent(this, PingShopActivity::class.java), options)
                    }
                    1 -> {
                        val options: Bundle? =
                            ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                com.st.library.R.anim.slide_right_in,
                                com.st.library.R.anim.slide_left_out
                            ).toBundle()
                        startActivity(Intent(this, PingBuyActivity::class.java), options)
                    }
                    2 -> {
                        stShowToast("敬请期待")
                    }
                    3 -> {
                        stShowToast("敬请期待")
                    }
                }
            }
        //设置网格菜单的高度的集合
        val mItemHeightList: ArrayList<Int> = arrayListOf(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            stGetDimensValue(R.dimen.x120)
        )
        // The click callback hands the tapped item's position to onCLickGV, which picks the
        // branch.
        gridMenu.initGridMenu(
            gridMenu, mMenuList, 4, 0,
            stGetDimensValue(R.dimen.x40), stGetDimensValue(R.dimen.x10), mItemHeightList,
            Rect(
                0,
                stGetDimensValue(R.dimen.x22), 0, 0
            ), 0, R.color.mainColor, R.color.st_white,
            false
        ) {
            onCLickGV.invoke(it)
        }
    }

    /**
     * Each money field is in hundredths, e.g. totalIncome 1234 shows as 12.34, and 1230 as 12.3
     * because Double.toString drops the trailing zero. yearRate is shown exactly as received.
     */
    private fun initView() {
        SpanUtils.with(findViewById<TextView>(R.id.stText05)).append("¥")
            .append((mInfo.totalIncome / 100.0).toString()).append("累计收益").create()
        findViewById<TextView>(R.id.stText01).text = (mInfo.consumeExtra / 100.0).toString()
        findViewById<TextView>(R.id.stText02).text = (mInfo.todayIncome / 100.0).toString()
        findViewById<TextView>(R.id.stText03).text = mInfo.yearRate
        findViewById<TextView>(R.id.stText04).text = (mInfo.consume / 100.0).toString()
    }

    /**
     * With mMode null no request is made and the screen keeps its empty layout.
     */
    override fun requestData() {
        super.requestData()
        mMode?.getPing()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // The generic info is cast unchecked; anything but a ConsumeInfo under task 1 throws
            // here.
            1 -> {
                //账户消费信息
                mInfo = info as ConsumeInfo
                initView()
            }
            // Reloading after the transfer lets the spare amount and income reflect the move.
            2 -> {
                stShowToast("已转入储蓄所!")
                mMode?.getPing()
            }
        }
    }

    private fun initClick() {
        setOnClickListener(
            findViewById<TextView>(R.id.stClick01),
            findViewById<TextView>(R.id.startClick),
            findViewById<TextView>(R.id.endClick)
        ) {
            // The click block's receiver is the tapped view; it is kept as view so the nested
            // dialog lambdas, whose this differs, can still reach it.
            val view = this
            when (view) {
                this@ConsumeActivity.findViewById<TextView>(R.id.stClick01).takeIf { this@ConsumeActivity::mInfo.isInitialized } -> {
                    val stPopAccount1Dialog = StPopAccount1Dialog("转入储蓄所").apply {
                        // mInfo is set only when task 1 returns. A tap on stClick01 before that
                        // matches no branch, so nothing opens until mInfo is set.
                        setAmount(mInfo.consumeExtra.toDouble() / 100)
                        setTouchOutside(false)
                        // Back while the dialog is open finishes the whole activity with its
                        // transition rather than just closing the dialog; returning true stops the
                        // default handling.
                        dialog?.setOnKeyListener { _, keyCode, _ ->
                            when (keyCode) {
                                KeyEvent.KEYCODE_BACK -> {
                                    finishAfterTransition()
                                    true
                                }
                                else -> false
                            }
                        }
                        // Only the sure button is handled; any other id is ignored.
                        stManyViewClick = { mId, code, password ->
                            when (mId) {
                                R.id.sure -> {
                                    when {
                                        code == "" || code == "0" || code == "0.0" || code == "0.00" -> {
                                            view.stShowToast("请输入转入金额")
                                        }
                                        // The limit is the spare amount converted to the same
                                        // decimal scale as the input, e.g. consumeExtra 1500
                                        // allows at most 15.0.
                                        code.toDouble() > (mInfo.consumeExtra.toDouble() / 100) -> {
                                            view.stShowToast("转入金额超限")
                                        }
                                        password == "" -> {
                                            view.stShowToast("请输入密码")
                                        }
                                        else -> {
                                            // Closes the dialog before sending, so the user sees
                                            // the result through the task 2 toast instead.
                                            dismiss()
                                            // roundToInt guards against float error: 0.29 times
                                            // 100 gives 28.999999999999996, which rounds to 29
                                            // where toInt would give 28.
                                            mMode?.pingDoIt((code.toDouble() * 100).roundToInt(), password)
                                        }
                                    }
                                }
                            }
                        }
                        setHeight(view.stGetDimensValue(R.dimen.x600))
                        setWidth(view.stGetDimensValue(R.dimen.x660))
                    }
                    stPopAccount1Dialog.show(
                        this@ConsumeActivity.supportFragmentManager,
                        "consume"
                    )
                }
                // Selecting start gives it the bg_lx01 background and st15 text, and returns end
                // to bg_lx04 with st16.
                this@ConsumeActivity.findViewById<TextView>(R.id.startClick) -> {
                    this@ConsumeActivity.findViewById<TextView>(R.id.startClick).setBackgroundResource(R.drawable.bg_lx01)
                    this@ConsumeActivity.findViewById<TextView>(R.id.startClick).setTextColor(ContextCompat.getColor(this@ConsumeActivity, R.color.st15))
                    this@ConsumeActivity.findViewById<TextView>(R.id.endClick).setBackgroundResource(R.drawable.bg_lx04)
                    this@ConsumeActivity.findViewById<TextView>(R.id.endClick).setTextColor(ContextCompat.getColor(this@ConsumeActivity, R.color.st16))
                }
                // The mirror of the start branch: start switches to bg_lx02 with st16, end to
                // bg_lx03 with st15.
                this@ConsumeActivity.findViewById<TextView>(R.id.endClick) -> {
                    this@ConsumeActivity.findViewById<TextView>(R.id.startClick).setBackgroundResource(R.drawable.bg_lx02)
                    this@ConsumeActivity.findViewById<TextView>(R.id.startClick).setTextColor(ContextCompat.getColor(this@ConsumeActivity, R.color.st16))
                    this@ConsumeActivity.findViewById<TextView>(R.id.endClick).setBackgroundResource(R.drawable.bg_lx03)
                    this@ConsumeActivity.findViewById<TextView>(R.id.endClick).setTextColor(ContextCompat.getColor(this@ConsumeActivity, R.color.st15))
                }
            }
        }
    }
}
