/*
 * Shows a bottom-sheet dialog with a product's picture, name, stock and price, plus a vertical
 * list of SKU levels where one option is picked per level. The nested SKU tree in
 * mInfo.productSkuType is flattened into dataList along one path: the first option of each level
 * at start, and the clicked option after each click. Each option click passes a product item id to
 * stClick, and the confirm button passes type to stClickSure before closing. Both callbacks are
 * no-ops until a caller assigns them.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnJustClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.util.GlideEngine
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.ChooseSkuAdapter
import com.st.tc.bean.GoodInfo
import com.st.tc.bean.ProductSkuType
import com.st.tc.databinding.StShopDialogBinding

/**
 *Explain:商城商品详情加入购物车
 */

class StShopDialog(var type:Int, var mInfo: GoodInfo):StBaseDialog(){
    /**
     * The list shown by the adapter; it is cleared and refilled in place so the adapter keeps the
     * same list object.
     */
    private var dataList: MutableList<ProductSkuType> = mutableListOf()
    /**
     * Scratch list for the default path built by getSku, then copied into dataList.
     */
    private val mList= mutableListOf<ProductSkuType>()
    /**
     * Scratch list for the path rebuilt by changeSku after each option click.
     */
    private val mList1= mutableListOf<ProductSkuType>()
    private var adapter: ChooseSkuAdapter?=null
    var binding: StShopDialogBinding? = null
    //传参
    var stClick:(Int) -> Unit = {}

    //选择加入购物车或者立即购买，返回type
    var stClickSure:(Int) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_shop_dialog)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dialogBing as StShopDialogBinding
        initView()
        initClick()
    }


    private fun initView() {
        GlideEngine.createGlideEngine().loadImage(binding?.root?.context!!,mInfo.picture,binding!!.image)
        binding?.tvName?.text = mInfo.name
        binding?.tvLeaveNumber?.text = "库存:${mInfo.inventory}"
        when{
            // Prices are stored in hundredths. For example, currentPrice 1990 with points 0 shows
            // "￥19.9". The else branch also covers both values being zero, which shows "￥0.0 +
            // 0.0积分".
            mInfo.points == 0 && mInfo.currentPrice != 0 ->{
                //只按钱买
                binding?.tvMoney?.text = "￥"+mInfo.currentPrice.toDouble() / 100
            }
            mInfo.points != 0 && mInfo.currentPrice == 0 ->{
                binding?.tvMoney?.text = (mInfo.points.toDouble() / 100).toString()+"积分"
            }
            else ->{
                binding?.tvMoney?.text = "￥"+mInfo.currentPrice.toDouble() / 100+" + "+(mInfo.points / 100.00).toString()+"积分"
            }

        }
        // Any type other than 1 or 2 leaves the button text from the layout.
        when(type){
            1 ->{
                binding?.btnSure?.text = "加入购物车"
            }
            2 ->{
                binding?.btnSure?.text = "立即购买"
            }

        }
        initData()
    }

    private fun initData() {
        //默认选择每一级的第一个sku
        getSku(mInfo.productSkuType,mList)
        dataList.clear()
        dataList.addAll(mList)
        // The adapter is given dataList itself, so the clear and addAll in the click callback
        // change what it displays.
        adapter = ChooseSkuAdapter(dataList as ArrayList<ProductSkuType>, R.layout.item_sku)
        val recyclerView = binding?.recyclerView!!
        val speaceValue = recyclerView.stGetDimensValue(com.st.library.R.dimen.x1)
        adapter?.let { skuAdapter ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            val color = ContextCompat.getColor(recyclerView.context, R.color.st_white)
            recyclerView.addItemDecoration(StDividerItemDecoration(recyclerView.context, 0, speaceValue, color))
            recyclerView.adapter = skuAdapter
            skuAdapter.setStItemClick {}
        }

        // When an option is clicked, the path is rebuilt through that option and the id is
        // reported. If the last level was clicked, the id comes from the clicked option's product
        // item; otherwise it comes from the first option of the new last level.
        adapter?.stSkuCallBack = { _, skuIndex, parentIndex ->
            mList1.clear()
            changeSku(mInfo.productSkuType, dataList[parentIndex].id, dataList[parentIndex].skus[skuIndex].id,mList1)
            dataList.clear()
            dataList.addAll(mList1)
            adapter?.clickPChangeView(parentIndex, skuIndex)
            if(parentIndex == dataList.size - 1)
                stClick(dataList[dataList.size - 1].skus[skuIndex].productItem.id)
            else
                stClick(dataList[dataList.size - 1].skus[0].productItem.id)
        }
    }

    /**
     * 递归调用，获取sku
     */
    private fun getSku(
        skuTypeBean: ProductSkuType?,
        mList: MutableList<ProductSkuType>
    ) {
        // Walks down through the first option of each level. For example, colour → first colour's
        // size level → a level with no skus gives a list of three levels.
        if (skuTypeBean != null) {
            mList.add(skuTypeBean)
            if (!skuTypeBean.skus.isNullOrEmpty()) {
                if (skuTypeBean.skus.size > 0)
                    getSku(skuTypeBean.skus[0].typeChild, mList)
            }
        }
    }

    /**
     *用来找到选择的子项
     */
    private fun changeSku(
        skuTypeBean: ProductSkuType?,
        clickParentId: Int,
        clickSkuId: Int,
        mList1: MutableList<ProductSkuType>
    ) {
        if (skuTypeBean != null) {
            mList1.add(skuTypeBean)
            if (!skuTypeBean.skus.isNullOrEmpty()) {
                // At the level whose id matches clickParentId, the walk follows the option with
                // clickSkuId. Every other level, including those above the clicked one, follows
                // its first option. If no option matches, the walk stops at that level.
                for (i in 0 until skuTypeBean.skus.size) {
                    if (skuTypeBean.id == clickParentId) {
                        if (clickSkuId == skuTypeBean.skus[i].id) {
                            changeSku(skuTypeBean.skus[i].typeChild, clickParentId, clickSkuId, mList1)
                            break
                        }
                    } else {
                        if (i == 0) {
                            changeSku(skuTypeBean.skus[i].typeChild, clickParentId, clickSkuId, mList1)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun initClick() {
       // One listener serves both views and tells them apart by identity.
       setOnJustClickListener(binding?.close,binding?.btnSure){
           when(it){
               binding?.close -> {
                   dismiss()
               }
               binding?.btnSure ->{
                   // The same type that chose the button label tells the caller whether to add to
                   // cart or buy now.
                   stClickSure(type)
                   dismiss()
               }
           }
       }


    }


}
