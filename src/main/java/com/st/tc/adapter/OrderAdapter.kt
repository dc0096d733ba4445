/*
 * Binds one order record into a list row. It sets the order number and maps the numeric status to
 * a status label and an optional action button. It shows the item count and total in price colour,
 * then inflates one sub-view per item into the row's addView container, with image, name, SKU tags
 * and price. A button tap reports the row position through stSureClick, which callers assign after
 * construction.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.good.RecordX
import com.st.tc.databinding.ItemTradeListBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList

class OrderAdapter(
    var dataList: ArrayList<RecordX>,
    var layout: Int
) : StRecyclerAdapter<RecordX, ItemTradeListBinding>(dataList, layout) {

    /**
     * Called with the adapter position when the action button is tapped; the default does nothing,
     * so taps have no effect until this is replaced.
     */
    var stSureClick: (position: Int) -> Unit = {}

    override fun onBind(itemBinding: ItemTradeListBinding, info: RecordX, position: Int) {
        itemBinding.orderNo.text = "订单号:\t" + info.orderNo
        // Only statuses 0 (pay) and 2 (confirm receipt) show the action button; a status outside
        // these six cases leaves the label and button as the reused row last had them.
        when (info.orderStatus) {
            -1 -> {
                itemBinding.orderType.text = "取消交易"
                itemBinding.typeButton.visibility = View.GONE
            }
            0 -> {
                itemBinding.orderType.text = "待付款"
                itemBinding.typeButton.visibility = View.VISIBLE
                itemBinding.typeButton.text = "立即支付"
            }
            1 -> {
                itemBinding.typeButton.visibility = View.GONE
                itemBinding.typeButton.text = "已付款"
                itemBinding.orderType.text = "已付款"
            }
            2 -> {
                itemBinding.typeButton.visibility = View.VISIBLE
                itemBinding.typeButton.text = "确认收货"
                itemBinding.orderType.text = "已发货"
            }
            3 -> {
                itemBinding.orderType.text = "已完成"
                itemBinding.typeButton.visibility = View.GONE
            }
            99 -> {
                itemBinding.orderType.text = "全部"
                itemBinding.typeButton.visibility = View.GONE
            }
        }
        // Amounts are in cents: totalAmount 1999 shows as 19.99 and 100 as 1.0, since
        // Double.toString keeps one decimal; each colour call styles the span appended just before
        // it.
        SpanUtils.with(itemBinding.all)
            .append("共")
            .append(info.totalCount.toString())
            .append("件商品\t合计:\t")
            .append("￥")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
            .append((info.totalAmount.toDouble() / 100).toString())
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
            .create()
        // Rows are recycled, so item views from an earlier bind are removed first; without this,
        // items would pile up across binds.
        itemBinding.addView.removeAllViews()
        for (i in 0 until info.items.size) {
            val layoutInflater =
                LayoutInflater.from(itemBinding.root.context).inflate(
                    R.layout.item_order01,
                    null,
                    false
                )
            // Inflating with a null parent yields no layout params, so full width with weight 1 is
            // set here for the LinearLayout container.
            layoutInflater.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            val productNameView = layoutInflater.findViewById<TextView>(R.id.productName)
            val goodsImage = layoutInflater.findViewById<RoundedImageView>(R.id.image_goods)
            val priceView = layoutInflater.findViewById<TextView>(R.id.price)
            val kdNoView = layoutInflater.findViewById<TextView>(R.id.kdNo)

            val flowLayout = layoutInflater.findViewById<TagFlowLayout>(R.id.flowLayout)

            val loader = GlideEngine.createGlideEngine()
            loader.loadImage(itemBinding.root.context, info.items[i].productPicture, goodsImage)
            productNameView.text = info.items[i].productName

            // The shipment number is taken from the order, so every item in it shows the same one.
            kdNoView.text = "快递单号:" + info.shipmentNo

            val list = ArrayList<String>()
            list.clear()
            // The SKU string is split on commas into one tag each, so "red,XL" gives two tags and
            // an empty string gives one empty tag.
            list.addAll(info.items[i].productSkus.split(","))
            flowLayout.adapter =
                object : TagAdapter<String>(list) {
                    // Each tag is inflated against flowLayout without attaching, leaving
                    // TagFlowLayout to add it; padding, background and white text are applied per
                    // tag.
                    override fun getView(parent: FlowLayout, position: Int, s: String): View {
                        val view = LayoutInflater.from(itemBinding.root.context).inflate(R.layout.item_sku_text, flowLayout, false)
                        val text = view as TextView
                        text.setPadding(
                            text.stGetDimensValue(R.dimen.x15),
                            text.stGetDimensValue(R.dimen.x6),
                            text.stGetDimensValue(R.dimen.x15),
                            text.stGetDimensValue(R.dimen.x6)
                        )
                        text.text = s
                        text.setBackgroundResource(R.drawable.bg_st_full01)
                        text.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.st_white))
                        return text
                    }
                }
            // The per-item price uses the same cents-to-units conversion as the order total.
            priceView.text = (info.items[i].totalAmount.toDouble() / 100).toString()
            itemBinding.addView.addView(layoutInflater)

            // Each pass assigns the same row-level listener, which passes the adapter position
            // rather than the item index to stSureClick.
            itemBinding.typeButton.setOnClickListener {
                stSureClick.invoke(position)
            }
        }
    }

}
