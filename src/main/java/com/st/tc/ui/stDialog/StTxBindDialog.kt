/*
 * Shows a bottom dialog for binding an account: the content line shows the title, and the name
 * field is prefilled from the MMKV key "cname", or left empty if it is absent. Tapping getCode
 * hands that button to CodeUtil and fires stCodeClick; tapping bottomLayout collects the current
 * name, account and code texts and passes them, in that order, to stManyViewClick.
 */
package com.st.tc.ui.stDialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.setOnClickListener
import com.st.tc.R
import com.st.tc.databinding.StPopTxBindBinding
import com.st.tc.util.CodeUtil

class StTxBindDialog(var title: String, private var activity: Activity) :
    StBaseDialog() {
    var binding: StPopTxBindBinding? = null
    var stCodeClick = {}
    var stManyViewClick = { _: String, _: String, _: String -> }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_tx_bind)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getDialogBing() as StPopTxBindBinding
        binding?.content?.text = title
        val name: String = stMMKV_C.getString("cname", "")
        binding?.name?.text = name
        setOnClickListener(binding?.getCode, binding?.bottomLayout) {
            // The shared listener's receiver is the tapped view, so it is matched against each
            // bound view.
            when (this) {
                binding?.getCode -> {
                    // view!! relies on the fragment's view existing, which holds once
                    // onViewCreated has run.
                    CodeUtil(activity, this@StTxBindDialog.view!!.findViewById(R.id.getCode), 60).getCode()
                    stCodeClick.invoke()
                }
                binding?.bottomLayout -> {
                    val name = binding?.name?.text.toString()
                    val account = binding?.account?.text.toString()
                    val code = binding?.code?.text.toString()
                    stManyViewClick.invoke(name, account, code)
                }

            }
        }
    }

}
