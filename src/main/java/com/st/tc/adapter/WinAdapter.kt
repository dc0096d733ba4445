/*
 * Binds one reward record row: it loads the image, shows the name and a price stored in
 * hundredths, and for status 2 shows progress of friends already invited against the target count.
 * Each row's root forwards taps to stManyViewClick, with the row position as the second argument.
 */
package com.st.tc.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.RecordWin
import com.st.tc.databinding.ItemRedBinding
import com.st.tc.util.TimeUtil

class WinAdapter(dataList: ArrayList<RecordWin>, var layout: Int) :
    StRecyclerAdapter<RecordWin, ItemRedBinding>(dataList, layout) {
    private var stBinding: ItemRedBinding?=null
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var stManyViewClick: (Int,Int) -> Unit = { i: Int,i2:Int -> }
    override fun onBind(itemBinding: ItemRedBinding, info: RecordWin, position: Int) {
        this.stBinding=itemBinding
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context,info.image,itemBinding.image)
        itemBinding.name.setText(info.name)
        // currentPrice is divided as a Double, so 1999 shows as 19.99 and 1000 as 10.0 after the
        // currency sign; both spans use the same price color.
        SpanUtils.with(itemBinding.price)
            .append("￥")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor))
            .append("${info.currentPrice.toDouble()/100}")
            .setForegroundColor(ContextCompat.getColor(itemBinding.root.context,R.color.priceColor))
            .setFontProportion(1.2F)
            .create()

        when(info.status){
            1->{
                itemBinding.stClick.setText("已完成")
                itemBinding.inviteNum.visibility=View.INVISIBLE
                itemBinding.progressbar.visibility=View.INVISIBLE
                itemBinding.inviteRate.visibility=View.INVISIBLE
            }
            2->{
                itemBinding.stClick.setText("未完成")
                itemBinding.inviteNum.visibility=View.VISIBLE
                itemBinding.inviteNum.setText("成交${info.inviteNum}个好友")
                itemBinding.progressbar.visibility=View.VISIBLE
                itemBinding.inviteRate.visibility=View.VISIBLE
                // Setting max before progress keeps hadInviteNum from being clamped to the
                // previous row's max, e.g. 3 of 5 fills three fifths; status 1 hides these views
                // and other statuses change none of them.
                itemBinding.progressbar.max=info.inviteNum
                itemBinding.progressbar.progress=info.hadInviteNum
                itemBinding.inviteRate.text="${info.hadInviteNum}/${info.inviteNum}"
            }
        }
        itemBinding.time.visibility= View.GONE
        // The value is deadTime minus now, cut to whole seconds and negative once the deadline has
        // passed.
        itemBinding.time.text= TimeUtil.formatDateTime((info.deadTime.toLong()-System.currentTimeMillis())/1000)
        setOnClickListener(itemBinding.stRootView) { stManyViewClick.invoke(this.id, position) }

    }
}
