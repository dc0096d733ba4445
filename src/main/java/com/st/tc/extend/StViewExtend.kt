/*
 * Adds setup helpers for a scrolling notice text view, a marquee view and a fragment ViewPager,
 * and each helper configures its widget in place from the given data.
 */
package com.st.tc.extend

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.st.library.stAdapter.StPageFragmentAdapter
import com.st.tc.bean.NewInfo
import com.st.tc.view.StMarqueeTextView
import com.st.tc.view.marquee.CustomModel
import com.st.tc.view.marquee.MarqueeView

//最新公告
fun StMarqueeTextView.init(newDates: ArrayList<NewInfo>? = null) {
    var content1 = ""
    // Notices are numbered from 1 and joined with no separator, so two notices give "(1).A(2).B";
    // a null list leaves the text empty.
    newDates?.forEachIndexed { index, it ->
        content1 += "(${index + 1})." + it.content

    }
    val content: CharSequence = content1
    this.run {
        // The repeat limit of Int.MAX_VALUE keeps the scrolling going, while single line, MARQUEE
        // ellipsize and focusability are what let the text scroll.
        marqueeRepeatLimit = Int.MAX_VALUE
        isFocusable = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setSingleLine()
        isFocusableInTouchMode = true
        setHorizontallyScrolling(true)
        setText(content)
    }
}

//跑马灯
fun MarqueeView.initMarquee(models: List<CustomModel>? = null, marqueeClick: (Int) -> Unit = {}) {
    startWithList(models)
    setOnItemClickListener { position, textView ->
        marqueeClick(position)

    }

}

//viewpager 的初始
fun ViewPager.init(activity: FragmentActivity, fgList: ArrayList<Fragment> = ArrayList()) = apply {
    // Because of apply, the call returns this ViewPager, so it can be chained.
    run {
        StPageFragmentAdapter(
            activity.supportFragmentManager,
            fgList as List<Fragment>
        ).apply {
            // Setting the off-screen limit to the list size keeps every page's fragment alive, and
            // the adapter is attached afterwards.
            offscreenPageLimit = fgList.size
            adapter = this
        }
    }
}
