/*
 * A TextView whose isFocused always returns true, so marquee text keeps scrolling even when the
 * view has no real focus.
 */
package com.st.tc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class StMarqueeTextView: TextView {

    /**
     * TextView starts and keeps its marquee only while focused or selected, so this override keeps
     * it running.
     */
    override fun isFocused(): Boolean {
        return true
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

}
