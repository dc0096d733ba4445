/*
 * Binds one group-buy record into a list row: current and struck-through original prices, a
 * progress bar and counters from the group-buy info, a summary line with the refund amount, an
 * action label picked by queue state, and an overlapping strip of avatars for users already
 * queued. Each bind rebuilds the avatar strip from scratch. Taps on the button or the whole row go
 * to a callback the host assigns.
 */
package com.st.tc.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.RecordLeft
import com.st.tc.databinding.ItemRed2Binding

class PingLeftAdapter(dataList: ArrayList<RecordLeft>, var layout: Int) :
    StRecyclerAdapter<RecordLeft, ItemRed2Binding>(dataList, layout) {
    private lateinit var binding: ItemRed2Binding
    /**
     * Starts as a no-op; the host replaces it to receive taps on either the button or the row,
     * with the bound position.
     */
    var stManyViewClick: (id: Int, position: Int) -> Unit = { id, position -> }


    override fun onBind(binding: ItemRed2Binding, info: RecordLeft, position: Int) {
        this.binding = binding
        binding.url1 = info.picture
        binding.name.text = info.name
        // Prices arrive in hundredths and are divided by 100.0 for display, so a currentPrice of
        // 1999 shows as 19.99.
        SpanUtils.with(binding.price)
            .append("现价 ￥")
            .append((info.currentPrice / 100.0).toString())
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .create()
        SpanUtils.with(binding.price1)
            .append(" 原价 ￥")
            .append((info.originalPrice / 100.0).toString())
            .create()
        // Assigning the flags replaces any earlier paint flags, leaving strike-through plus
        // anti-aliasing.
        binding.price1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.inviteRate.text = "${info.pinInfo.currentNum}/${info.pinInfo.limitNum}"
        // The bar's max is the group limit and its progress the current count, so 3 of 5 fills
        // three fifths; a limit of 0 leaves an empty bar.
        binding.progressbar.max = info.pinInfo.limitNum
        binding.progressbar.progress = info.pinInfo.currentNum
        binding.inviteNum.text = "${info.pinInfo.currentNum}人拼团"
        // The numbers take the price colour and the joining text stays default. The amount is
        // currentPrice times subsidyRate over 10000; for example, 1999 × 50 = 99950 gives 9.995.
        SpanUtils.with(binding.ltxSmText)
            .append("${info.pinInfo.limitNum}")
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .append("人拼团 ")
            .append("${info.pinInfo.winNum}")
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .append("人拼中")
            .append("\n未拼中立得")
            .append("${(info.currentPrice * info.pinInfo.subsidyRate).toDouble() / 10000}")
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.priceColor))
            .setFontProportion(1.1f)
            .append("元红包")
            .create()
        // Only 0 selects the first label and bg_baga3; every other queue value selects the second
        // label and bg_baga2.
        if (info.pinInfo.isQueue == 0) {
            binding.stClick.text = "立即参与"
            binding.stClick.setBackgroundResource(R.drawable.bg_baga3)
        } else {
            binding.stClick.text = "继续参与"
            binding.stClick.setBackgroundResource(R.drawable.bg_baga2)
        }
        // Rows are recycled, so avatars from the previous binding are cleared before adding the
        // ones for this record.
        binding.addView.removeAllViews()
        for (index in 0 until info.pinInfo.queueUsers.size) {
            val iV =
                LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.item_small_image, null, false)
            val lp = LinearLayout.LayoutParams(-1, -2)
            lp.weight = 1.0f
            iV.layoutParams = lp
            val roundImage: RoundedImageView = iV.findViewById(R.id.iv)
            val glideEngine: GlideEngine = GlideEngine.createGlideEngine()
            glideEngine.loadImage(
                binding.root.context,
                info.pinInfo.queueUsers[index].avatar,
                roundImage
            )
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.height = stGetDimensValue(R.dimen.x30)
            params.width = stGetDimensValue(R.dimen.x30)
            // Each avatar is x30 wide but shifted by only index × x25, so each one overlaps the
            // one before it.
            params.leftMargin = index * stGetDimensValue(R.dimen.x25)
            binding.addView.addView(iV, params)
        }
        // The button and the row share one handler. The host tells them apart by the id passed
        // along with the position.
        setOnClickListener(binding.stClick, binding.stRootView) {
            stManyViewClick(id, position)
        }
    }
}
