/*
 * Renders one row per ProductSkuType, with its type name and a TagFlowLayout of its sku names, and
 * highlights one sku per row by redrawing the tags in getView. The highlight state is shared by
 * all rows through clickParent and clickSon. Those fields change only in clickPChangeView, which
 * rebinds every row. A tag tap does not change the highlight itself: it forwards the tag index and
 * the row position to stSkuCallBack. Until clickPChangeView is called, every row highlights its
 * first sku.
 */
package com.st.tc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.bean.ProductSkuType
import com.st.tc.databinding.ItemSkuBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList

class ChooseSkuAdapter(dataList: ArrayList<ProductSkuType>, var layout: Int) :
    StRecyclerAdapter<ProductSkuType, ItemSkuBinding>(dataList, layout) {
    /**
     * Receives the tapped tag view, the tag's index within its row and the adapter position of the
     * row, not the FlowLayout parent. The default is a no-op, so taps before assignment do
     * nothing.
     */
    var stSkuCallBack: (v: View, position: Int, parent: Int) -> Unit = { _, _, _ -> }
    /**
     * -1 matches no adapter position, so at first every row falls into the default branch that
     * highlights tag 0.
     */
    private var clickParent: Int = -1
    /**
     * Index of the chosen tag inside the clickParent row; it is read only when a row's position
     * equals clickParent.
     */
    private var clickSon: Int = -1
    override fun onBind(itemBinding: ItemSkuBinding, info: ProductSkuType, position: Int) {
        itemBinding.tvType.text = info.name

        val listString: MutableList<String> = mutableListOf()
        listString.clear()
        // Names are copied in order, so a tag index i from getView or the click listener also
        // indexes info.skus.
        for (i in 0 until info.skus.size) {
            listString.add(info.skus[i].name)
        }
        // A new TagAdapter is built on every bind, and getView inflates a new TextView for each
        // tag, so highlight colours are recomputed whenever the row rebinds.
        val tagAdapter: TagAdapter<String> =
            object : TagAdapter<String>(listString) {
                override fun getView(parent: FlowLayout, i: Int, o: String): View {
                    // Inflated against flowLayout for its layout params but with attachToRoot
                    // false, because TagFlowLayout adds the returned view itself.
                    val convertView: TextView = LayoutInflater.from(itemBinding.root.context)
                        .inflate(
                            R.layout.item_sku_text,
                            itemBinding.flowLayout,
                            false
                        ) as TextView
                    convertView.setPadding(
                        stGetDimensValue(R.dimen.x20),
                        stGetDimensValue(R.dimen.x6),
                        stGetDimensValue(R.dimen.x20),
                        stGetDimensValue(R.dimen.x6)
                    )
                    // Replaces the params from inflation; the margins below are raw pixels, while
                    // the padding above comes from dimens.
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(10, 10, 10, 10)
                    convertView.layoutParams = layoutParams
                    val text = o
                    convertView.text = text
                    // The clicked row highlights its chosen sku; other rows highlight their first sku
                    if (clickParent == position) {
                        // Example: after clickPChangeView(2, 3), row 2 highlights tag 3 and shows
                        // its other tags plain, while rows 0, 1, 3 and onward still highlight tag
                        // 0.
                        if (clickSon == i) {
                            convertView.setBackgroundResource(R.drawable.bg_sku_line_02)
                            convertView.setTextColor(
                                ContextCompat.getColor(
                                    itemBinding.root.context,
                                    R.color.btnMainColor
                                )
                            )
                        } else {
                            convertView.setBackgroundResource(R.drawable.bg_sku_line_01)
                            convertView.setTextColor(
                                ContextCompat.getColor(
                                    itemBinding.root.context,
                                    R.color.mainColor
                                )
                            )
                        }
                    } else {
                        if (i==0){
                            convertView.setBackgroundResource(R.drawable.bg_sku_line_02)
                            convertView.setTextColor(
                                ContextCompat.getColor(
                                    itemBinding.root.context,
                                    R.color.btnMainColor
                                )
                            )
                        }else{
                            convertView.setBackgroundResource(R.drawable.bg_sku_line_01)
                            convertView.setTextColor(
                                ContextCompat.getColor(
                                    itemBinding.root.context,
                                    R.color.mainColor
                                )
                            )
                        }

                    }
                    return convertView
                }
            }
        itemBinding.flowLayout.adapter = tagAdapter
        // position is captured from this onBind call, so the callback reports the row that was
        // bound; returning true marks the click as handled.
        itemBinding.flowLayout.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, i, parent ->
            stSkuCallBack.invoke(view,i,position)
            return@OnTagClickListener true
        })
        // Limits TagFlowLayout's own selection to one tag per row.
        itemBinding.flowLayout.setMaxSelectCount(1)
    }

    /**
     * Only one row is tracked at a time, so choosing a sku in another row returns the earlier row
     * to its first-sku default. notifyDataSetChanged rebinds every row, which rebuilds each
     * TagAdapter with the new state.
     */
    fun clickPChangeView(pId: Int, sId: Int) {
        clickParent = pId
        clickSon = sId
        this.notifyDataSetChanged()
    }
}
