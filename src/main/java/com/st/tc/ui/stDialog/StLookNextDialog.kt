/*
 * Shows a centered dialog with details of one group member: name, rank, a rank icon, phone and two
 * amounts from sbInfo. onCreate sets the layout and gravity. onViewCreated then gets the binding,
 * fills the views and wires the buttons. The type argument decides whether clickLayout is shown.
 * The sure button runs the caller-assigned sureOnClick before the dialog closes.
 */
package com.st.tc.ui.stDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.st.library.stDialog.StBaseDialog
import com.st.library.stExtend.stCopyTx2Clipboard
import com.st.library.stExtend.stShowToast
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.bean.GroupX
import com.st.tc.bean.LookSbInfo
import com.st.tc.databinding.StPopLookNextBinding
import kotlinx.android.synthetic.main.st_pop_look_next.*

/*
 * 查看下级
 * */
class StLookNextDialog(var type: Int, var mInfo: GroupX, var sbInfo: LookSbInfo, var titleTx: CharSequence = "") :
    StBaseDialog() {
    var binding: StPopLookNextBinding? = null
    // The caller assigns this before the user taps sure; the default does nothing.
    var sureOnClick: () -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.st_pop_look_next)
        setGravity(Gravity.CENTER)

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast matches only because setLayoutId in onCreate chose st_pop_look_next; pairing
        // another layout with this binding type throws ClassCastException here.
        binding = getDialogBing() as com.st.tc.databinding.StPopLookNextBinding
        binding?.run {
            content1?.text = mInfo.cname
        }
        binding?.run {
            content2?.text = mInfo.rankName
        }
        // 按级别显示对应图标
        when(mInfo.rankNo){
            1-> binding?.run { image?.setBackgroundResource(R.mipmap.xingxing) }
            2-> binding?.run { image?.setBackgroundResource(R.mipmap.yipin11) }
            3-> binding?.run { image?.setBackgroundResource(R.mipmap.erpin) }
            4-> binding?.run { image?.setBackgroundResource(R.mipmap.sanpin) }
            5-> binding?.run { image?.setBackgroundResource(R.mipmap.sipin) }
            6-> binding?.run { image?.setBackgroundResource(R.mipmap.wupin) }
        }
        binding?.run {
            content3?.text = "电话:\t" + mInfo.phones
        }

        // Amounts are divided by 100.0 for display, so 12345 shows as 123.45, and 1000 shows as
        // 10.0 because Double.toString keeps one decimal.
        SpanUtils.with(binding?.sts01)
            .append("市场还款(元):\n")
            .setForegroundColor(ContextCompat.getColor(binding?.root!!.context, R.color.stMainColor01))
            .append((sbInfo.groupOutHis / 100.0).toString())
            .create()

        SpanUtils.with(binding?.sts02)
            .append("本人还款(元):\n")
            .setForegroundColor(ContextCompat.getColor(binding?.root!!.context, R.color.stMainColor01))
            .append((sbInfo.someOutHis / 100.0).toString())
            .create()
        // Only types 1 and 2 change clickLayout; any other value keeps the visibility set in the
        // layout.
        if (type == 1) {
            binding?.run {
                clickLayout?.visibility = View.GONE
            }
        } else if (type == 2) {
            binding?.run {
                clickLayout?.visibility = View.VISIBLE
            }
        }
        binding?.click01?.setOnClickListener {
            com.st.tc.util.CopyUtil.copyText(requireContext(), mInfo.phones)
            stShowToast("已复制到剪切板!")
        }
        binding?.click02?.setOnClickListener {
            dismiss()
        }
        // The callback runs first, then the dialog closes whatever the callback did.
        binding?.sure?.setOnClickListener {
            sureOnClick()
            dismiss()
        }

    }
}
