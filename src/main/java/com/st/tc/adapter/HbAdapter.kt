/*
 * Lists GetPayChannelRecord entries with a single-choice checkbox kept in each record's isCheckbox
 * flag. A checkbox click clears every flag, sets the tapped one and redraws all rows;
 * isFinishSelect and getPassInfo then scan the list for the first flagged record. Row clicks are
 * forwarded through the replaceable stManyViewClick callback, while stShowCardInfo is declared
 * with a no-op default.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.aNew.GetPayChannelRecord
import com.st.tc.databinding.ItemHbBinding
import java.util.ArrayList

class HbAdapter(private val dataList: ArrayList<GetPayChannelRecord>, var layout: Int) :
    StRecyclerAdapter<GetPayChannelRecord, ItemHbBinding>(dataList,layout) {
    /**
     * The no-op default lets rows be clicked before a caller assigns a handler.
     */
    var stManyViewClick: (id:Int, position: Int) -> Unit = {id,position->}
    var stShowCardInfo: (imgUrl:String,pdf:String) -> Unit = {imgUrl:String,pdf:String->}

    override fun onBind(itemBinding: ItemHbBinding, info: GetPayChannelRecord, position: Int) {
        itemBinding.text01.text= info.name+"(${info.code})"
        itemBinding.text04.text = info.info
        // Limits are in hundredths, so a minPrice of 100 and a maxPrice of 500000 show as
        // 1.0-5000.0.
        itemBinding.text05.text ="单笔: "+(info.minPrice.toDouble()/100).toString()+"-"+ (info.maxPrice.toDouble()/100).toString()
        itemBinding.text06.text = "交易时间: "+info.dealTime
        itemBinding.text07.text ="结算: "+ "365天秒到"
        itemBinding.text08.text = info.remark
        itemBinding.checkbox.isChecked= info.isCheckbox
        itemBinding.checkbox.setOnClickListener {
            // Clearing every flag first keeps the selection single. notifyDataSetChanged then
            // rebinds every row, so the previously ticked checkbox loses its tick.
            checkPosition()
            info.isCheckbox=true
            notifyDataSetChanged()
        }
        // newSt01's text is set only when both statuses differ from 2; otherwise it keeps the text
        // from the layout or from a previous binding.
        if (info.signStatus != 2 && info.enterStatus != 2 ) {
            itemBinding.newSt01.text="立即进件"
        }
        setOnClickListener(itemBinding.rooClick) {
            stManyViewClick(id,position)
            // Hiding newSt01 affects only this bound view, and a later rebind does not restore its
            // visibility.
            itemBinding.newSt01.visibility=View.GONE
        }
    }

    private fun checkPosition(){
        for (i in dataList.indices){
            dataList[i].isCheckbox =false
        }
    }
    private fun getList():ArrayList<GetPayChannelRecord>{
        return dataList
    }
    //判断是否选择了进件
    fun isFinishSelect():Boolean{
        // An empty list counts as no selection.
        if (getList().isEmpty()) {
            return false
        }
        for (i in getList().indices){
            if(getList()[i].isCheckbox){
                return true
            }
        }
        return false
    }

    //获取选中的进件
    fun getPassInfo(): GetPayChannelRecord? {
        // Returns the first flagged record, or null when none is checked.
        for (i in getList().indices){
            if (getList()[i].isCheckbox){
                return getList()[i]
            }
        }
        return null
    }


}
