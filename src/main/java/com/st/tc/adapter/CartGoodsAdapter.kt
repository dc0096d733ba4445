/*
 * Binds a RecyclerView row for each shop in a shopping cart, with one inflated inner row per
 * product listing its image, name, SKU tags, price, quantity picker, checkbox and delete button.
 * User actions are passed on through the replaceable lambda fields, using shop and product
 * positions. Quantity changes go through fatherP and sonP: each picker sets them to its own shop
 * and product, then calls onNumberChanged, which writes the count into dataList and reports the
 * positions.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.util.GlideEngine
import com.st.tc.R
import com.st.tc.bean.CarInfo
import com.st.tc.databinding.ItemCartGoodsBinding
import com.st.tc.view.shopCar.SimpleNumberPicker
import com.tb.mob.R as MobR
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CartGoodsAdapter(dataList: ArrayList<CarInfo>, layout: Int) :
    StRecyclerAdapter<CarInfo, ItemCartGoodsBinding>(dataList, layout),
    SimpleNumberPicker.OnNumberChangedListener {

    var dataList: ArrayList<CarInfo> = dataList
    var layout: Int = layout

    /**
     * Returns the current dataList, so it reflects any list later assigned to dataList.
     */
    val list: ArrayList<CarInfo>
        get() = dataList

    /**
     * The callbacks default to no-ops; the host assigns them to handle checkbox, delete and
     * quantity events.
     */
    var stManyViewClick = { _: Int, _: Int, _: Int -> }
    var stShopCheck = { _: Int -> }
    var stDeleteSon = { _: Int, _: Int -> }
    var stNumber = { number: Int, sonPosition: Int -> }

    /**
     * Shop and product indexes shared by all pickers; -1 until a row is bound, so onNumberChanged
     * needs valid values set first.
     */
    private var fatherP: Int = -1
    private var sonP: Int = -1

    /**
     * Stores the new count on the product at fatherP/sonP, then calls stNumber with those two
     * indexes (shop, product), not with the number.
     */
    override fun onNumberChanged(number: Int) {
        dataList[fatherP].products[sonP].count=number
        stNumber(fatherP,sonP)
    }

    override fun onBind(
        itemBinding: ItemCartGoodsBinding,
        info: CarInfo,
        position: Int
    ) {


        itemBinding.shopName.text = info.merchantName
        // The shop is shown as checked whenever pId is anything but "0".
        itemBinding.checkbox.isChecked = info.pId != "0"
        itemBinding.checkbox.setOnClickListener { stShopCheck(position) }
        // Recycled rows still hold the previous shop's product views, so they are cleared before
        // re-adding.
        itemBinding.addView.removeAllViews()


        for (i in 0 until info.products.size) {
            val view =
                LayoutInflater.from(itemBinding.root.context).inflate(R.layout.item_cart_inner, null, false)
            view.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            val title = view.findViewById<View>(R.id.title) as TextView
            val image = view.findViewById<View>(R.id.image_goods) as RoundedImageView
            val tvSell = view.findViewById<View>(R.id.tvSell) as TextView
            val flowLayout = view.findViewById<View>(R.id.flowLayout) as TagFlowLayout
            val checkBox = view.findViewById<View>(MobR.id.checkbox) as CheckBox
            val numberPicker = view.findViewById<View>(R.id.numberPicker1) as SimpleNumberPicker
            val delete = view.findViewById<View>(R.id.delete) as TextView
            // A product is shown as checked whenever sonId is anything but "0".
            checkBox.isChecked = info.products[i].sonId != "0"
            GlideEngine
                .createGlideEngine().loadImage(itemBinding.root.context, info.products[i].productPicture, image)
            title.text = info.products[i].productName
            // Product position captured by the click and picker listeners below.
            val index=i
            delete.setOnClickListener { stDeleteSon(position, index) }

            val mDatas = ArrayList<String>()
            mDatas.clear()
            for (j in 0 until info.products[i].skus.size) {
                mDatas.add(info.products[i].skus[j])
            }
            // The inner parameter is named position0 so it does not hide the shop position used
            // elsewhere.
            flowLayout.adapter = object : TagAdapter<String>(mDatas) {
                override fun getView(parent: FlowLayout?, position0: Int, t: String): View {
                    val tv = LayoutInflater.from(itemBinding.root.context)
                        .inflate(R.layout.item_sku_text, flowLayout, false) as TextView
                    tv.setPadding(
                        tv.stGetDimensValue(R.dimen.x15), tv.stGetDimensValue( R.dimen.x6),
                        tv.stGetDimensValue( R.dimen.x15), tv.stGetDimensValue( R.dimen.x6)
                    )
                    tv.text = t
                    tv.setBackgroundResource(R.drawable.bg_st_full01)
                    tv.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
                    return tv
                }
            }
            // Prices and points are divided by 100; e.g. currentPrice 1250 with points 0 shows
            // "￥12.5", and points 300 with price 0 shows "3.0积分".
            if (info.products[i].points == 0 && info.products[i].currentPrice != 0) {
                tvSell.text =
                    "￥" + (info.products[i].currentPrice.toDouble() / 100).toString() + ""
            } else if (info.products[i].points != 0 && info.products[i].currentPrice == 0) {
                tvSell.text = (info.products[i].points.toDouble() / 100).toString() + "积分"
            } else {
                tvSell.text = "￥" + (info.products[i].currentPrice.toDouble()/100).toString() + "\n" + (info.products[i].points / 100.0).toString() + "积分"
            }
            numberPicker.setOnNumberChangedListener(object : SimpleNumberPicker.OnNumberChangedListener {
                override fun onNumberChanged(number: Int) {
                    // each picker reports for its own product, not the one bound last
                    fatherP = position
                    sonP = index
                    this@CartGoodsAdapter.onNumberChanged(number)
                }
            })
            // Points the shared indexes at this product before setNumber, so any onNumberChanged
            // it triggers updates this product.
            fatherP = position
            sonP = i
            numberPicker.setNumber(info.products[i].count)
            // Clicks on this product's checkbox and on the shop row's delete view both go to
            // stManyViewClick with id, the shop position and this product's index.
            setOnClickListener(checkBox,itemBinding.delete){
                stManyViewClick(id, position, index)
            }
            itemBinding.addView.addView(view)
        }
    }
}
