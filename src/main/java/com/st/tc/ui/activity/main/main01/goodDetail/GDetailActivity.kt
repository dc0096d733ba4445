/*
 * Shows a product detail screen. requestData asks the model for the product named by the
 * "goodInfoId" extra, and resultData handles each task result by id: 1 fills the views from the
 * GoodInfo, 2 posts a switch event and closes, 3 opens SureOrderActivity with the order info, and
 * 4 flips the collect flag and icon. The add-to-cart and buy buttons open StShopDialog, whose
 * callbacks set the chosen product id and quantity before the model is called. mGInfo is set only
 * by task 1, and stShowDialog dereferences it with !!, so the dialog buttons need task 1 to have
 * finished first.
 */
package com.st.tc.ui.activity.main.main01.goodDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.st.library.R as LibR
import com.st.library.base.StApplication
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.GoodInfo
import com.st.tc.bean.ProductSkuType
import com.st.tc.bean.SureOrderInfo
import com.st.tc.databinding.ActivityGoodDetailBinding
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.eventbus.StSwitchPositionEventInfo
import com.st.tc.ui.stDialog.StShopDialog
import com.st.tc.util.StBigImageUtil
import kotlinx.android.synthetic.main.activity_good_detail.*
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class GDetailActivity(override val mLayoutId: Int = R.layout.activity_good_detail) :
    FlyTitleBaseActivity<GDetailModel, ActivityGoodDetailBinding>() {

    private var mGInfo: GoodInfo? = null
    private var mNumber: Int? = null
    private var finalSelectProductId: Int? = null
    /**
     * Keys are overwritten on every task-3 result, so the map keeps one value per key across
     * repeated purchases.
     */
    private val params = mutableMapOf<String, Serializable>() // 所有要传递的对象统一放在params中传递
    /**
     * Filled by getSkuX each time the dialog opens; stShowDialog reads its last element, which is
     * the most recently appended type.
     */
    private val mList = mutableListOf<ProductSkuType>()//Sku类型(规格)

    private lateinit var stShopDialog: StShopDialog

    //页面布局id

    //需处理的任务id
    override fun initTaskId() = intArrayOf(
        1,
        2,
        3,
        4
    )

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        //设置状态栏样式
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent84), R.color.mainColor, R.dimen.st_text36)
    }

    //设置监听
    private fun initClick() {
        val views = arrayOf(
            stClick01,
            stClick02,
            st02
        )
        views.setOnClickListener { v ->
            when (v) {
                stClick01 -> { //加入购物车
                    stShowDialog(1)
                }
                stClick02 -> { //立即购买
                    stShowDialog(2)
                }
                st02 -> {//收藏|取消收藏
                    // The extra must be an Int, as in requestData, or the cast throws.
                    val goodInfoId = intent.extras?.get("goodInfoId") as Int
                    mMode?.collect(goodInfoId)
                }
            }
        }

    }

    /**
     * mType is 1 for add to cart and 2 for buy now, and stClickSure branches on it.
     */
    private fun stShowDialog(mType: Int) {
        stShopDialog = StShopDialog(mType, mGInfo!!)
        getSkuX(mGInfo!!.productSkuType, mList)
        // The default selection is the first SKU of the deepest type reached by the walk. For
        // example, a chain color → size gives [color, size], so the id of size.skus[0].productItem
        // is picked.
        finalSelectProductId = mList[mList.size - 1].skus[0].productItem.id
        StLogUtils.log("id----finalSelectProductId>$finalSelectProductId")
        stShopDialog.touchOutside = true
        // The back key here calls finishAfterTransition, which closes the whole activity, not only
        // the dialog.
        stShopDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishAfterTransition()
                true
            } else {
                false
            }
        }

        stShopDialog.show(supportFragmentManager, "goodDetail")
        // This replaces the default id whenever the dialog reports a different specification
        // choice.
        stShopDialog.stClick = {
            finalSelectProductId = it
            StLogUtils.log("id----finalSelectProductId--1-->$finalSelectProductId")
        }
        // The quantity is read from the dialog's number picker at confirm time. A quantity of 0
        // shows a toast and makes no request.
        stShopDialog.stClickSure = {
            mNumber = stShopDialog.binding?.numberPicker?.getNumber()
            if (mNumber == 0) {
                stShowToast("请添加购买数量")
            } else {
                when (it) {
                    1 -> {
                        // Add to cart dismisses the dialog before the request, while buy now (type
                        // 2) leaves it open during the order request.
                        stShopDialog.dismiss()
                        mMode?.addCar(finalSelectProductId.toString(), mNumber.toString())
                    }
                    2 -> {
                        mMode?.sureOrder(finalSelectProductId.toString(), mNumber.toString())
                    }
                }
            }
        }
    }

    //递归
    private fun getSkuX(skuTypeBean: ProductSkuType?, mList: MutableList<ProductSkuType>) {
        // Follows only the first SKU's typeChild at each level and appends every type it visits.
        // It stops at a null type or at a type with no SKUs.
        if (skuTypeBean != null) {
            mList.add(skuTypeBean)
            val skus = skuTypeBean.skus
            if (!skus.isNullOrEmpty()) {
                getSkuX(skus[0].typeChild, mList)
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // initView and the dialog both depend on this value being stored first.
                mGInfo = info as GoodInfo
                initView()
            }
            2 -> {
                EventBus.getDefault().post(StSwitchPositionEventInfo("GDetailActivity"))
                finish()
            }
            3 -> {
                val mInfo = info as SureOrderInfo
                // The incoming "type" extra is forwarded as "newType", because the "type" key
                // itself is set to "rightNowBuy".
                params["newType"] = intent.extras?.get("type") as String
                params["mInfo"] = mInfo
                params["type"] = "rightNowBuy"//标题
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    LibR.anim.slide_right_in, LibR.anim.slide_left_out
                ).toBundle()

                if (params.isNotEmpty()) {
                    // Each entry becomes a Serializable extra, so SureOrderActivity reads it back
                    // under the same key.
                    val bundle = Bundle()
                    params.forEach {
                        bundle.putSerializable(it.key, it.value)
                    }
                    startActivity(Intent(this, SureOrderActivity::class.java).putExtras(bundle),options)
                } else {
                    startActivity(Intent(this, SureOrderActivity::class.java),options)
                }

            }
            4 -> {
                // The icon mapping matches initView: 0 shows shoucang_2, and any other value shows
                // shoucang_1. Each result toggles between the two.
                if (mGInfo?.isCollect == 0) {
                    mGInfo?.isCollect = 1
                    st02.setBackgroundResource(R.mipmap.shoucang_1)
                } else {
                    mGInfo?.isCollect = 0
                    st02.setBackgroundResource(R.mipmap.shoucang_2)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        if (!mGInfo?.picturesArray.isNullOrEmpty()) {
            //加载并更新视图
            initBannerList()
        }
        text_goods_name.text = mGInfo?.name
        // Prices and points are stored in hundredths and divided by 100.0, so a currentPrice of
        // 1999 shows ￥19.99. Points alone are shown only when the price is 0 and the points are
        // not. In every other case, including both being 0 (shown as ￥0.0 + 0.0积分), both values
        // are shown.
        if (mGInfo?.points == 0 && mGInfo?.currentPrice != 0) {
            SpanUtils.with(text_goods_price)
                .append("￥").setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .append(mGInfo?.currentPrice?.div(100.0).toString())
                .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .create()
        } else if (mGInfo?.points != 0 && mGInfo?.currentPrice == 0) {
            SpanUtils.with(text_goods_price)
                .append("").setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .append(mGInfo?.points?.div(100.0).toString())
                .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .append("积分")
                .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .create()
        } else {
            SpanUtils.with(text_goods_price)
                .append("￥").setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .append(mGInfo?.currentPrice?.div(100.0).toString())
                .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .append(" + ${mGInfo?.points?.div(100.0)}")
                .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .append("积分")
                .setForegroundColor(ContextCompat.getColor(this, R.color.priceColor))
                .create()
        }
        // The shipping fee is also in hundredths, so 500 shows 5.0.
        text01.text = "运费: ${mGInfo?.shippingFee?.div(100.0)}"
        text03.text = "库存: ${mGInfo?.inventory}"
        if (!mGInfo?.introducePicturesArray.isNullOrEmpty()) {
            // Each introduction picture gets its own inflated item, loaded through
            // SubsamplingScaleImageView for large images and appended in list order.
            for (i in mGInfo!!.introducePicturesArray.indices) {
                val view =
                    LayoutInflater.from(this).inflate(R.layout.item_shop_detail_pic, null, false)
                StBigImageUtil.loadLargeImage(
                    this,
                    mGInfo!!.introducePicturesArray[i],
                    view.findViewById<SubsamplingScaleImageView>(R.id.myImageX)
                )

                shopDetailLayout.addView(view)
            }
        }

        //收藏按钮
        if (mGInfo?.isCollect == 0) {
            st02.setBackgroundResource(R.mipmap.shoucang_2)
        } else {
            st02.setBackgroundResource(R.mipmap.shoucang_1)
        }
    }

    //初始化ViewPage
    private fun initBannerList() {
        // This is reached only after initView has found picturesArray non-empty. The list is
        // copied into an ArrayList<Any> for initBanner.
        val data = ArrayList<Any>(mGInfo?.picturesArray!!)
        mBanner.initBanner(
            data,
            isCanLoop = true,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02,
            indicatorMarginRect = Rect(0, 0, 0, 0)
        )
    }

    //拉取数据
    override fun requestData() {
        super.requestData()
        //商品详情
        val goodInfoId = intent.extras?.get("goodInfoId") as Int
        mMode?.shopDetail(goodInfoId.toString())
    }
}
