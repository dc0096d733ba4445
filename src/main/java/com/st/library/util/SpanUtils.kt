/*
 * Builds styled text step by step. Each append first flushes the previous pending text with the
 * color and size set since that text was added. create flushes the last pending text and puts the
 * result on the TextView. Style values last only until the next flush.
 */
package com.st.library.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView

import androidx.annotation.ColorInt

/**
 * @opt 富文本拼接 SpanUtils.with(textView).append("a").setForegroundColor(..).append("b").create()
 * 样式作用于最近一次 append 的文字；create 把结果设置到 textView 上
 */
class SpanUtils private constructor(private val mTextView: TextView?) {

    companion object {
        //未设置颜色的标记值
        private const val COLOR_DEFAULT = -0x1000001

        @JvmStatic
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }

    private val mBuilder = SpannableStringBuilder()
    //待写入的文字及其样式
    private var mText: CharSequence? = null
    /**
     * A color equal to COLOR_DEFAULT, or a proportion of exactly -1f, counts as unset and adds no
     * span.
     */
    private var mForegroundColor = COLOR_DEFAULT
    private var mProportion = -1f

    fun append(text: CharSequence?): SpanUtils {
        stApplyLast()
        // A null argument becomes empty text, which resets the styles but adds no span.
        mText = text ?: ""
        return this
    }

    fun setForegroundColor(@ColorInt color: Int): SpanUtils {
        mForegroundColor = color
        return this
    }

    /** 字体相对大小 1.2f 即放大 1.2 倍 */
    fun setFontProportion(proportion: Float): SpanUtils {
        mProportion = proportion
        return this
    }

    fun create(): SpannableStringBuilder {
        stApplyLast()
        // A null TextView is allowed; in that case the text is only returned.
        mTextView?.text = mBuilder
        return mBuilder
    }

    private fun stApplyLast() {
        val text = mText
        if (text != null) {
            // Example: with(tv).append("ab").setForegroundColor(red).append("c").create() colors
            // only offsets 0 to 2, and "c" gets no span because nothing was set after it.
            val start = mBuilder.length
            mBuilder.append(text)
            val end = mBuilder.length
            // Empty text gets no span, since a zero-length range has nothing to style.
            if (end > start) {
                if (mForegroundColor != COLOR_DEFAULT) {
                    mBuilder.setSpan(ForegroundColorSpan(mForegroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (mProportion != -1f) {
                    mBuilder.setSpan(RelativeSizeSpan(mProportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The reset runs even when no text was pending, so styles set before the first append are
        // discarded.
        mText = null
        mForegroundColor = COLOR_DEFAULT
        mProportion = -1f
    }
}
