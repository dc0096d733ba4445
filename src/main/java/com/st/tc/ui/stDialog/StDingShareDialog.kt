/*
 * Shows a centered share card built from item_ding_share, with two values passed to the
 * constructor, a QR code for a registration link that carries a stored phone number, and a stored
 * name. The layout is set in onCreate, and the views are filled in onViewCreated. Tapping
 * shareClick hands the root01 view to sureOnClick and then closes the dialog.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stCreateQRCode
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.databinding.ItemDingShareBinding

/**
 * text01 and text02 are placed unchanged into the two summary lines.
 */
class StDingShareDialog(var text01: String, var text02: String) : StBaseDialog() {
    var binding: ItemDingShareBinding? = null
    var sureOnClick: (View?) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.item_ding_share)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes getDialogBing returns the binding for the layout set in onCreate; any
        // other type throws ClassCastException.
        binding = getDialogBing() as ItemDingShareBinding
        binding?.image?.setImageResource(R.mipmap.tk18)
        // 带手机号的注册链接二维码
        var bitmap = this.stCreateQRCode(
            "https://app.example/register/#/?phone=${
                getStMMKV_C().getLong("sxPhone", 0L)
            }", this.stGetDimensValue(R.dimen.x120), this.stGetDimensValue(R.dimen.x120),
            R.mipmap.lucky
        )
        // Both sides of the QR bitmap come from R.dimen.x120. With no stored sxPhone, the link
        // ends in phone=0.
        binding?.stImage?.setImageBitmap(bitmap)
        binding?.stText01?.text = "累计参与${text01}期早起打卡"
        binding?.stText02?.text = "我已获得${text02}元奖金"
        binding?.stCode?.apply {
            // With no stored cname, the empty default leaves the brackets empty.
            this.text =
                "长按二维码，和【${getStMMKV_C().getString("cname", "") as String}】一起早起 打卡瓜分奖金吧～"
        }
        binding?.shareClick?.setOnClickListener {
            // sureOnClick runs before dismiss, so root01 is passed while the dialog view still
            // exists.
            sureOnClick.invoke(binding?.root01)
            dismiss()
        }
    }
}
