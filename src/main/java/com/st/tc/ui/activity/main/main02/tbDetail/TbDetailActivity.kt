/*
 * Shows one Taobao product's details and turns the user's taps into link requests, a copy-code
 * dialog or a jump to order confirmation. requestData asks the model for the detail, first showing
 * a password dialog when the intent carries "mInfo". The base class then hands each finished
 * request to resultData, keyed by task id. Task 1 fills mGInfo and the views, task 2 returns a
 * link that is handled according to clickP as last set by initClick, and task 3 carries order data
 * into SureOrderActivity. A "bindTb" event bus message starts Alibc login, which on success passes
 * the session token to tbRegister.
 */
package com.st.tc.ui.activity.main.main02.tbDetail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcBasePage
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import com.bigkoo.convenientbanner.ConvenientBanner
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.library.util.StBigDecimalUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.PwdInfo
import com.st.tc.bean.SureOrderInfo
import com.st.tc.bean.tb.TbDetailInfo
import com.st.tc.bean.tb.TbLinkInfo
import com.st.tc.databinding.ActivityTbDetailBinding
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.stDialog.StPopShopDetailDialog

import java.io.Serializable

/**
 * The layout id is a constructor parameter with a default that overrides the base class's
 * property, so the base can inflate the layout before any of this class's code runs.
 */
class TbDetailActivity(override val mLayoutId: Int = R.layout.activity_tb_detail) :
    FlyTitleBaseActivity<TbDetailModel, ActivityTbDetailBinding>() {

    /**
     * Holds the detail from task 1. initView dereferences it with !!, so it must be set before
     * initView is called, which the task 1 branch does.
     */
    private var mGInfo: TbDetailInfo? = null
    /**
     * Stays -1 until a button is tapped. 1 means open the item in Taobao and 2 means show the
     * copy-code dialog. It is read when the task 2 result arrives rather than when the request is
     * sent, so the latest tap decides what happens.
     */
    private var clickP = -1

    //确认订单页的启动参数
    private val params: MutableMap<String, Serializable?> = mutableMapOf()


    /**
     * These are the task ids registered with the base class. The ids handled in resultData must be
     * among them.
     */
    override fun initTaskId(): IntArray = intArrayOf(1, 2, 3, 4, 5)

    override fun initData() {
        // The base setup runs first so that the toolbar and binding exist before initBg styles
        // them.
        super.initData()

        initBg()
        initClick()

    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent84), R.color.mainColor, R.dimen.st_text36)
    }

    private fun initClick() {

        // One listener serves all four views. The lambda receives the tapped View and branches on
        // its id.
        arrayOf(
            findViewById<Button>(R.id.stClick01),
            findViewById<Button>(R.id.stClick02),
            findViewById<TextView>(R.id.juanClick),
            findViewById<AppCompatImageView>(R.id.st02)
        ).setOnClickListener { v ->
            // The block's receiver is the clicked View, so the branches compare ids, not the
            // View's own findViewById.
            when (v.id) {
                // Both the buy button and the coupon label request the same link with clickP = 1.
                // A missing "goodsId" extra makes the String cast throw.
                R.id.stClick02, R.id.juanClick -> {
                    clickP = 1
                    mMode?.tbLink(
                        intent.extras?.get("goodsId") as String
                    )
                }
                // This request uses the same goodsId. Only clickP differs, which switches the
                // result to the copy-code dialog.
                R.id.stClick01 -> {
                    clickP = 2
                    mMode?.tbLink(
                        intent.extras?.get("goodsId") as String
                    )
                }
                R.id.st02 -> {
                }
            }
        }
    }

    /**
     * The info cast in each branch is unchecked. A task id paired with the wrong payload type
     * throws ClassCastException.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                mGInfo = info as TbDetailInfo
                initView()
            }
            2 -> {
                val tbBeAuthorityTbLink = info as TbLinkInfo

                when (clickP) {
                    1 -> {
                        // 打开淘宝页面
                        openTbByUrl(tbBeAuthorityTbLink.itemId.toString())
                    }
                    2 -> {
                        //复制口令
                        StSureDialog("淘口令，点击复制下面淘口令链接", tbBeAuthorityTbLink.tpwd, "复制").also {
                            it.setTouchOutside(false)
                            // Returning true consumes the back key, so the dialog does not close
                            // on its own. Instead the whole activity finishes, with its exit
                            // transition if it has one.
                            it.getDialog()?.setOnKeyListener { dialog, keyCode, event ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    this.finishAfterTransition()
                                    true
                                } else false
                            }
                            it.sureClick = {
                                copy(tbBeAuthorityTbLink.tpwd)
                                stShowToast("已复制到剪切板!")
                            }
                            it.show(supportFragmentManager, "account")
                        }
                    }
                }
            }
            3 -> {
                // params is a field, so a repeated task 3 result overwrites these same three keys
                // rather than adding to them. A missing "type" extra makes the String cast throw.
                params["newType"] = intent.extras?.get("type") as String
                params["mInfo"] = info as SureOrderInfo
                params["type"] = "rightNowBuy"

                // The animation uses the application context. Only the two animation resource ids
                // matter to the resulting bundle.
                val option = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()

                //如果当前对象是一个 Activity 或 Fragment，则将当前对象转换为启动活动所需的 Activity 对象。
                val aContext = when (val self: Any = this) {
                    is Activity -> {
                        self
                    }
                    is Fragment -> {
                        self.activity!!
                    }
                    else -> null
                }

                aContext?.let {
                    // Each entry is copied into a Bundle with putSerializable, so
                    // SureOrderActivity reads the extras "newType", "mInfo" and "type".
                    if (params.isNotEmpty()) {
                        val bundle = Bundle()
                        for ((key, value) in params) {
                            bundle.putSerializable(key, value)
                        }

                        it.startActivity(
                            Intent(it, SureOrderActivity::class.java).putExtras(
                                bundle
                            ), option
                        )
                    } else {
                        it.startActivity(
                            Intent(it, SureOrderActivity::class.java), option
                        )
                    }
                }
            }
        }
    }


    //复制链接
    private fun copy(copyStr: String) {
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "", copyStr
            )
        )
    }

    /**
     * This opens the item's detail page through the Alibc SDK in Native mode, targeting the Taobao
     * client and using the given tracking and taoke parameters. Success is only logged. Failure is
     * logged, and code -1 additionally shows a toast.
     */
    private fun openTbByUrl(itemId: String) {
        val showParams = AlibcShowParams()
        showParams.openType = OpenType.Native

        showParams.clientType = "taobao"
        showParams.backUrl = "alisdk://"
        val taokeParams = AlibcTaokeParams("", "", "")
        taokeParams.setPid("YOUR_TAOKE_PID")
        taokeParams.adzoneid = "YOUR_ADZONE_ID"
        taokeParams.extraParams = mapOf("taokeAppkey" to "YOUR_TAOKE_APPKEY")

        val trackParams: Map<String, String> = HashMap()
        // The page is built from the item id in the task 2 result, which openTbByUrl receives as a
        // String.
        val alibcBasePage: AlibcBasePage = AlibcDetailPage(itemId)
        AlibcTrade.openByBizCode(this, alibcBasePage, null, WebViewClient(), WebChromeClient(),
            "detail",
            showParams,
            taokeParams,
            trackParams,
            object : AlibcTradeCallback {
                override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                    // 打开页面成功
                    AlibcLogger.i("MainActivity", "open detail page success")
                }

                override fun onFailure(code: Int, msg: String) {
                    // 打开页面失败
                    AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
                    // Only code -1 produces user-visible feedback. Every other failure code is
                    // logged only.
                    if (code == -1) Toast.makeText(
                        this@TbDetailActivity,
                        "唤端失败，失败模式为none",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    private fun initView() {

        // The banner is set up only when imgs has content. Otherwise it is left untouched.
        if (mGInfo?.imgs.isNullOrEmpty()) {
        } else {
            initBannerList()
        }

        //商品名称
        findViewById<TextView>(R.id.text_goods_name).text = mGInfo?.title
        //商品价格

        SpanUtils.with(findViewById<TextView>(R.id.text_goods_price)).append("原价¥")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            )
            .append(
                "${mGInfo!!.originalPrice}"
            )
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.mainColor
                )
            )
            .create()

        // This assignment sets the strike-through flag on the original price.
        findViewById<TextView>(R.id.text_goods_price).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //实现原价的部分的中划线效果
        findViewById<TextView>(R.id.text_shopName).text =
            "${mGInfo?.monthSales}人付款"
        //券后价
        SpanUtils.with(findViewById<TextView>(R.id.text01))
            .append("卷后价").append(" ¥ ")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.priceColor
                )
            )
            .append("${mGInfo!!.actualPrice}")
            .setFontProportion(1.2f)
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.priceColor
                )
            )
            .create()
        //佣金比例
        findViewById<TextView>(R.id.text02).text =
            "返${mGInfo?.commissionRate}%"
        //佣金金额
        findViewById<TextView>(R.id.text03).text = "${
            StBigDecimalUtil.getBigDecimal(
                ((mGInfo!!.actualPrice) * mGInfo!!.commissionRate / 100).toString(),
                2
            )
        }"
        //券
        SpanUtils.with(findViewById<TextView>(R.id.juan)).append("满")
            .append(
                mGInfo?.couponConditions.toString()

            )
            .append("元减")
            .append(
                mGInfo?.couponPrice.toString()
            )
            .append("元\n使用期限:")
            .append(
                mGInfo?.couponEndTime.toString()
            )
            .append("前")
            .create()

        // Each detail image gets its own inflated row, loaded through GlideEngine. Rows are
        // appended without clearing shopDetailLayout, so a second task 1 result adds the images
        // again.
        val showViewList = mGInfo?.detailPics
        if (showViewList != null) {
            if (showViewList.isNotEmpty()) {
                for (indexId in showViewList.indices) {
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.item_tb_detail, null, false)
                    val img01 = view.findViewById<ImageView>(R.id.imageView)

                    val glideEngine = GlideEngine.createGlideEngine()

                    glideEngine.loadImage(this, showViewList[indexId].img, img01)
                    findViewById<LinearLayout>(R.id.shopDetailLayout).addView(view)
                }
            }
        }
        // Both buttons show actualPrice times commissionRate divided by 100, passed to
        // getBigDecimal with scale 2. For example, a price of 20.0 at a rate of 15 gives 20.0 * 15
        // / 100 = 3.0.
        findViewById<Button>(R.id.stClick01).text =
            "¥${StBigDecimalUtil.getBigDecimal(mGInfo?.let { it.actualPrice * it.commissionRate / 100 }.toString(), 2)}\n推广赚"

        findViewById<Button>(R.id.stClick02).text =
            "¥${StBigDecimalUtil.getBigDecimal(mGInfo?.let { it.actualPrice * it.commissionRate / 100 }.toString(), 2)}\n自买赚"

        findViewById<AppCompatImageView>(R.id.st02).setBackgroundResource(R.mipmap.shoucang_2)

    }

    // 轮播图片组件
    private fun initBannerList() {
        val bannerList = arrayListOf<String>()
        // imgs is a comma-separated string. "a.jpg,b.jpg" yields two banner URLs, and
        // "a.jpg,,b.jpg" yields three, the middle one empty.
        val showViewList = mGInfo?.imgs?.split(",")
        if (showViewList != null) {
            for (indexId in showViewList.indices) {
                bannerList.add(showViewList[indexId])
            }

            findViewById<ConvenientBanner<String>>(R.id.mBanner)
                .initBanner(
                    bannerList,
                    indicator = R.drawable.icon_cicle01,
                    indicatorFocus = R.drawable.icon_cicle02,
                    indicatorMarginRect = Rect(0, 0, 0, 0)
                )
        }
    }


    /**
     * This is the first request of the screen. Tasks 2 and 3 depend on user actions that follow.
     */
    override fun requestData() {
        super.requestData()

        // A missing "goodsId" extra makes this cast throw before any request is sent.
        val goodId = intent.extras?.get("goodsId") as String

        //带有口令信息时先弹窗展示，确认后再请求详情
        if (intent.extras?.getSerializable("mInfo") == null) {
            // Without password info, the detail is requested immediately.
            mMode?.shopDetail(goodId)
        } else {
            // When password info is present, the detail request waits until the user confirms in
            // this dialog.
            StPopShopDetailDialog(intent.extras?.getSerializable("mInfo") as PwdInfo).also {
                it.setTouchOutside(false)
                // As in the copy-code dialog, back closes the whole activity rather than just the
                // dialog.
                it.getDialog()?.setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this.finishAfterTransition()
                        true
                    } else false
                }
                // Confirming sends the detail request and then dismisses the dialog. Until then,
                // no task 1 result can arrive, and mGInfo stays null.
                it.stUserClick = {
                    mMode?.shopDetail(goodId)
                    it.dismiss()
                }
                it.setHeight(stGetDimensValue(R.dimen.x1160))
                it.setWidth(stGetDimensValue(R.dimen.x660))
                // commitAllowingStateLoss lets the dialog be added even after the activity's state
                // has been saved, without throwing.
                supportFragmentManager.beginTransaction().add(it, "searchUserName")
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // Only StEventInfo messages whose bundle "flag" equals "bindTb" are acted on. All other
        // events go only to the base handler.
        if (event is StEventInfo) {
            when (event.bundle.getString("flag")) {
                "bindTb" -> {
                    //淘宝登录
                    stLogin()
                }
            }
        }
    }

    //联合登陆阿里百川
    private fun stLogin() {
        // Login runs through the Alibc SDK's own UI, and the result comes back through the
        // callback.
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(loginResult: Int, openId: String, userNick: String) {
                StLogUtils.log("stt---->-->" + AlibcLogin.getInstance().session)
                // The top access token of the logged-in session is passed to tbRegister. Its
                // result comes back through resultData like the other tasks.
                mMode?.tbRegister(AlibcLogin.getInstance().session.topAccessToken)
            }

            // A failed login is only logged. No request is sent and nothing is shown to the user.
            override fun onFailure(code: Int, msg: String) {
                StLogUtils.log("stt---->$msg")
                //登录失败 ---> 授权失败
            }
        })
    }
}
