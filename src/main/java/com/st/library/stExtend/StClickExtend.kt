/*
 * Attaches one click handler to several views at once and skips null views. The single-click
 * variants pass each click through setSingleClick, which drops clicks that stIsMultiClick flags,
 * while setOnJustClickListener runs the block on every click.
 */
package com.st.library.stExtend

import android.view.View

//多个控件同一事件，防止重复点击
fun setOnClickListener(vararg v: View?, block: View.(View) -> Unit) {
    val listener = View.OnClickListener { view ->
        setSingleClick(view, block)
    }
    for (view in v) view?.setOnClickListener(listener)
}

//多个控件同一事件
fun setOnJustClickListener(vararg v: View?, block: (View) -> Unit) {
    val listener = View.OnClickListener { view ->
        block(view)
    }
    for (view in v) view?.setOnClickListener(listener)
}

//多个控件，同一事件
fun setOnClickListener(vararg v: View?, listener: View.OnClickListener) {
    for (view in v) view?.setOnClickListener(listener)
}

//多个控件同一事件，防止重复点击
@JvmName("setArrayOnClickListener")
fun Array<out View?>.setOnClickListener(block: View.(View) -> Unit) {
    setOnClickListener(*this, block = block)
}

//防止多次重复点击
fun setSingleClick(view: View?, block: View.(View) -> Unit) {
    if (view?.stIsMultiClick() == true) return
    // The block receives the clicked view both as its receiver and as its argument.
    view?.let { it.block(it) }
}
