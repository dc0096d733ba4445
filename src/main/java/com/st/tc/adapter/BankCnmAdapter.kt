/*
 * Binds bank cards with a signing status to rows. Each row shows the icon, name and card number. A
 * status label and a visible or hidden "签约" (sign) button are chosen from status. The "解绑"
 * (unbind) and sign controls both report to one shared callback with the row position.
 */
package com.st.tc.adapter

import android.view.View
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.setOnClickListener
import com.st.tc.bean.Bank2Info
import com.st.tc.databinding.ItemBankcBinding
import com.st.tc.view.card.CardNoUtil
import java.util.ArrayList

class BankCnmAdapter(dataList: ArrayList<Bank2Info>, var layout: Int)
    : StRecyclerAdapter<Bank2Info, ItemBankcBinding>(dataList, layout) {

    /**
     * Starts as a no-op; both row buttons call it, so the handler must tell them apart by the id
     * argument.
     */
    var stManyViewClick: (id: Int, position: Int) -> Unit = { _, _ -> }

    override fun onBind(itemBinding: ItemBankcBinding, info: Bank2Info, position: Int) {
        itemBinding.url = info.icon
        itemBinding.text01.text = info.bankName
        itemBinding.text02.text = CardNoUtil.replaceContent(info.cardNo)
        // Only statuses -1, 0, 1 and 2 set st. Any other value leaves it with the text it already
        // had.
        when (info.status) {
            -1 -> itemBinding.st.text = "未签约"
            0 -> itemBinding.st.text = "进件中"
            1 -> itemBinding.st.text = "失败"
            2 -> itemBinding.st.text = "成功"
        }
        // Statuses -1 and 1 show the sign button, and 0 and 2 hide it. Any other status leaves its
        // visibility unchanged. For example, status 1 shows "失败" with the button visible.
        when (info.status) {
            -1, 1 -> {
                itemBinding.text05.visibility = View.VISIBLE
                itemBinding.text05.text = "签约"
            }
            0, 2 -> {
                itemBinding.text05.visibility = View.GONE
                itemBinding.text05.text = "签约"
            }
        }
        itemBinding.textBg.text = "解绑"
        // textBg and text05 share this one listener, which forwards the id and the row position.
        setOnClickListener(itemBinding.textBg, itemBinding.text05) {
            stManyViewClick(id, position)
        }
    }
}
