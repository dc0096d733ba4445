/*
 * Shows one merchant per row of an order confirmation. The row holds the merchant name and a
 * container that is rebuilt on every bind with one inflated product view per entry in
 * info.products. Each product view gets an image loaded through GlideEngine, its name, count,
 * shipping fee, SKU tags in a TagFlowLayout and a price string. It also gets a summary line with
 * the merchant's total item count and total amount and points. Money and points fields are held in
 * hundredths and divided by 100.00 for display.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.Merchant
import com.st.tc.databinding.ItemSure01Binding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SureOrderAdapter(dataList: ArrayList<Merchant>, layout: Int) :
    StRecyclerAdapter<Merchant, ItemSure01Binding>(dataList, layout) {
    override fun onBind(itemBinding: ItemSure01Binding, info: Merchant, position: Int) {
        itemBinding.shopName.text = info.merchantName
        // A recycled row still holds the product views from its last bind, so they are cleared
        // before new ones are added.
        itemBinding.addView.removeAllViews()
        for (i in 0 until info.products.size) {
            // The view is inflated without a parent, so its layout params are set by hand below to
            // fill the width and wrap the height.
            val root = LayoutInflater.from(itemBinding.root.context).inflate(
                R.layout.item_sure02,
                null,
                false
            )
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            val goodsName: TextView = root.findViewById(R.id.good_title)
            val goodsImage: RoundedImageView = root.findViewById(R.id.image_goods)
            val price: TextView = root.findViewById(R.id.text03)
            val flowLayout: TagFlowLayout = root.findViewById(R.id.flowLayout)
            val sf: TextView = root.findViewById(R.id.text03001)

            val heJi: TextView = root.findViewById(R.id.text004)
            val shuLiang: TextView = root.findViewById(R.id.text002)


            GlideEngine.createGlideEngine()
                .loadImage(
                    itemBinding.root.context!!,
                    info.products[i].productPicture,
                    goodsImage
                )

            goodsName.text = info.products[i].productName
            shuLiang.text = "数量:\t${info.products[i].count}"
            // The shipping fee is stored in hundredths, so 800 shows as 8.0.
            sf.text = "快递:\t¥\t${info.products[i].shippingFee / 100.00}"

            // This sums count over every product of the merchant, not just product i. Every
            // product view therefore shows the same total: counts 2 and 3 give 5.
            var shu: Int = 0
            for (u in 0 until info.products.size) {
                shu += info.products[u].count
                info.products[u].currentPrice *  info.products[u].count
            }
            // The summary uses the merchant-level totalAmount and totalPoints. For example, 5000
            // and 200 render as 50.0 plus 2.0 points, with the price colour applied after each
            // amount.
            SpanUtils.with(heJi)
                .append("共")
                .append(shu.toString())
                .append("件\t合计:\t")
                .append("¥\t")
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
                .append((info.totalAmount / 100.00).toString())
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
                .append(" + ${(info.totalPoints / 100.00)}" + "积分")
                .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
                .create()

            //======================================================================================添加SKU
            val skuList = mutableListOf<String>()
            skuList.clear()
            //添加sku
            for (y in 0 until info.products[i].skus.size) {
                skuList.add(info.products[i].skus[y])
            }
            // Each SKU string becomes a tag view. It is inflated against flowLayout for its layout
            // params but not attached, since TagFlowLayout adds the returned view itself.
            flowLayout.adapter = object : TagAdapter<String>(skuList) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                    val tv = LayoutInflater.from(itemBinding.root.context)
                        .inflate(R.layout.item_sku_text, flowLayout, false) as TextView
                    tv.setPadding(
                        tv.stGetDimensValue(R.dimen.x15), tv.stGetDimensValue(R.dimen.x6),
                        tv.stGetDimensValue(R.dimen.x15), tv.stGetDimensValue(R.dimen.x6)
                    )
                    tv.text = s
                    tv.setBackgroundResource(R.drawable.bg_st_full01)
                    tv.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.st_white
                        )
                    )
                    return tv
                }
            }
            //======================================================================================添加SKU

            if (info.products[i].points == 0 && info.products[i].currentPrice != 0) {
                // Only a cash price: points are 0 and currentPrice is not, so 1999 shows as the
                // price prefix plus 19.99.
                price.text =
                    "\uffe5" + (info.products[i].currentPrice / 100.00)
            } else if (info.products[i].points != 0 && info.products[i].currentPrice == 0) {
                price.text =
                    (info.products[i].points / 100.00).toString() + "积分"

            } else {
                // The fallback covers both fields being set and both being 0, so a free item shows
                // 0.0 in cash plus 0.0 points.
                price.text =
                    "\uffe5" + (info.products[i].currentPrice / 100.00) + " + " + (info.products[i].points / 100.00)+ "积分"
            }

            // Each product view is appended in list order, so the product order in the row follows
            // info.products.
            itemBinding.addView.addView(root)
        }

    }

    var dataList = dataList

     var layout = layout

}
