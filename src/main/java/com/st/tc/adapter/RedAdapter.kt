/*
 * Binds one RecordLtxSm into a card whose button and progress area depend on status. Fields shared
 * by all states (participant count, image, name, price) are filled first. The optional views are
 * then hidden, and the status branch re-shows only what it needs. Clicks on the button and on the
 * card root both reach stManyViewClick with the view's id and the bound position, so the owner
 * tells them apart by id.
 */
package com.st.tc.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.lx.RecordLtxSm
import com.st.tc.databinding.ItemRedBinding
import com.st.tc.util.TimeUtil

class RedAdapter(dataList: ArrayList<RecordLtxSm>, var layout: Int) : StRecyclerAdapter<RecordLtxSm, ItemRedBinding>(dataList, layout) {
    private var stBinding: ItemRedBinding? = null

    /**
     * Defaults to a no-op until the owner assigns a handler.
     */
    var stManyViewClick: (viewId: Int, position: Int) -> Unit = { viewId, position -> }
    override fun onBind(itemBinding: ItemRedBinding, info: RecordLtxSm, position: Int) {
        stBinding = itemBinding
        itemBinding.joinNum.setText(info.totalUserNum.toString() + "人参与")
        GlideEngine.createGlideEngine().loadImage(itemBinding.root.context, info.image, itemBinding.image)
        itemBinding.name.setText(info.name)
        // originalPrice is in hundredths, so 1999 shows as 19.99 after the ￥ prefix; both parts
        // use priceColor, and the number is drawn 1.2 times larger.
        SpanUtils.with(itemBinding.price).append("价值 ￥").setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor)).append((info.originalPrice / 100.0).toString()).setForegroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.priceColor)).setFontProportion(1.2f).create()

        // Each bind starts with the optional views hidden, so status 1 and unknown states show
        // only the button text.
        itemBinding.time.visibility = View.GONE
        itemBinding.inviteNum.visibility = View.INVISIBLE
        itemBinding.progressbar.visibility = View.INVISIBLE
        itemBinding.inviteRate.visibility = View.INVISIBLE
        if (info.status == -1) {
            itemBinding.time.visibility = View.GONE
            when (info.allotType) {
                //1-任务值，2-积分，3-拼乐豆
                1 -> {
                    // currentPrice is also in hundredths, so 250 gives 2.5 before the unit text;
                    // an allotType outside 1 to 3 leaves the button text unchanged.
                    itemBinding.stClick.text = (info.currentPrice / 100.0).toString() + "任务值参加"
                }

                2 -> {
                    itemBinding.stClick.text = (info.currentPrice / 100.0).toString() + "积分参加"
                }

                3 -> {
                    itemBinding.stClick.text = (info.currentPrice / 100.0).toString() + "拼乐豆参加"
                }
            }

            itemBinding.inviteNum.visibility = View.INVISIBLE
            itemBinding.progressbar.visibility = View.INVISIBLE
            itemBinding.inviteRate.visibility = View.INVISIBLE
        } else if (info.status == 0) {
            itemBinding.stClick.text = "立即分享"
            itemBinding.inviteNum.visibility = View.VISIBLE
            itemBinding.inviteNum.text = info.hadInviteNum.toString() + "人参加拼团"
            itemBinding.progressbar.visibility = View.VISIBLE
            itemBinding.inviteRate.visibility = View.VISIBLE


            // Max is the target inviteNum and progress is hadInviteNum, so 3 of 5 fills the bar to
            // 60% and shows 3/5.
            itemBinding.progressbar.max = info.inviteNum
            itemBinding.progressbar.progress = info.hadInviteNum
            itemBinding.inviteRate.text = info.hadInviteNum.toString() + "/" + info.inviteNum

            // deadTime is compared with currentTimeMillis, so it is in epoch milliseconds; the
            // remaining span is divided by 1000 and passed as seconds, so 90000 ms left gives 90.
            if (info.deadTime >= 0 && info.deadTime >= System.currentTimeMillis()) {
                itemBinding.time.visibility = View.VISIBLE
                itemBinding.time.text = TimeUtil.formatDateTime((info.deadTime - System.currentTimeMillis()) / 1000)
            } else {
                itemBinding.time.visibility = View.GONE
            }
        } else if (info.status == 1) {
            itemBinding.stClick.text = "已完成"
        } else {
            itemBinding.stClick.text = "未完成"
        }

        // position is captured when the row is bound, so the callback gets the index the row had
        // at its last bind.
        arrayOf<View>(itemBinding.stClick, itemBinding.stRootView).setOnClickListener {
            stManyViewClick(it.id, position)
        }
    }



}
