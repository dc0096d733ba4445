/*
 * Shows a centered dialog describing one item from a PwdInfo. onCreate picks the layout and
 * gravity. onViewCreated then takes the base class's dialogBing as the generated binding, fills in
 * the image URL, the name and three number fields, and wires up the two buttons. The caller
 * assigns stUserClick to react to the search button.
 */
package com.st.tc.ui.stDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.bean.PwdInfo
import com.st.tc.databinding.StPopGoodDetailBinding

class StPopShopDetailDialog(var mInfo: PwdInfo) : StBaseDialog() {

    var binding: StPopGoodDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_good_detail)
        setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast only works if dialogBing holds the binding for the layout set in onCreate,
        // otherwise it throws.
        binding = dialogBing as StPopGoodDetailBinding
        binding?.setUrl(mInfo.data.originInfo.image)
        binding?.nameStr?.text = mInfo.data.pwd
        binding?.price01?.text = "${mInfo.data.originInfo.amount}"
        binding?.price02?.text = "${mInfo.data.originInfo.commissionFee}"
        binding?.price?.text = "${mInfo.data.originInfo.price}"
        setOnClickListener(binding?.searchClick, binding?.closeClick) {
            when (it) {
                // Close dismisses the dialog here, but search leaves dismissal to whatever
                // stUserClick does.
                binding?.closeClick -> dismiss()
                binding?.searchClick -> {
                    stUserClick()
                }
            }
        }
    }

    var stUserClick: () -> Unit = {}
}
