/*
 * Binds payment-channel rows with name, amount range and deal time, and picks the action label
 * from sign and enter status. A checkbox tap clears isCheckbox on every record, sets it on the
 * tapped one and rebinds all rows, so one record is left flagged. isFinishSelect and getPassInfo
 * read that flag back to tell whether a choice was made and which record it is.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.aNew.GetPayChannelRecord
import com.st.tc.databinding.ItemTcMainNewBinding

import java.util.ArrayList

class NewTcMainAdapter(private var dataList: ArrayList<GetPayChannelRecord>, var layout: Int) :
    StRecyclerAdapter<GetPayChannelRecord, ItemTcMainNewBinding>(dataList, layout) {

    var stManyViewClick: (Int, Int) -> Unit = { _: Int, _: Int -> }
    var stShowCardInfo: (String, String) -> Unit = { path: String, productId: String -> }

    override fun onBind(itemBinding: ItemTcMainNewBinding, info: GetPayChannelRecord, position: Int) {

        //通道名称
        itemBinding.text01.text = "${info.name}(${info.code})"
        itemBinding.text04.text = info.info
        //单笔金额
        itemBinding.text05.text = "单笔: ${(info.minPrice / 100.0)}-${(info.maxPrice / 100.0)}"
        //交易时间
        itemBinding.text06.text = "交易时间: ${info.dealTime}"
        //结算日期
        itemBinding.text07.text = "结算: 365天秒到"
        //按钮状态
        if (info.signStatus == 2) {
            itemBinding.newSt01.text = "已签约"
        } else if (info.enterStatus == 2) {
            itemBinding.newSt01.text = "立即签约"
        } else {
            itemBinding.newSt01.text = "立即进件"
        }
        //选择按钮
        itemBinding.checkbox.isChecked = info.isCheckbox
        itemBinding.checkbox.setOnClickListener {
            checkPosition()
            info.isCheckbox = true
            notifyDataSetChanged()
        }

        // One callback serves both newSt01 and rooClick and forwards id together with the row
        // position.
        setOnClickListener(
            itemBinding.newSt01,
            itemBinding.rooClick
        ) {
            stManyViewClick(id, position)
        }


    }

    private fun checkPosition() {
        repeat(dataList.size) {
            dataList[it].isCheckbox = false
        }
    }

    private fun getList(): ArrayList<GetPayChannelRecord> {
        return dataList
    }

    /**
     * Returns true as soon as any record is flagged; an empty list returns false.
     */
    fun isFinishSelect(): Boolean {
        if (getList().isEmpty())
            return false
        repeat(getList().size) {
            if (getList()[it].isCheckbox) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first flagged record, or null when none is flagged or the list is empty.
     */
    fun getPassInfo(): GetPayChannelRecord? {
        repeat(getList().size) {
            if (getList()[it].isCheckbox) {
                return getList()[it]
            }
        }

        return null
    }
}
