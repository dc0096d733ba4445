package com.st.tc.view.luckPan.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

/**
 * 转盘外框：rotate 把里面的 RotatePan 转几圈后停在第 position 个扇区（正上方），转完回调 endAnimation
 */
class LuckPanLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    interface AnimationEndListener {
        fun endAnimation(position: Int)
    }

    private var listener: AnimationEndListener? = null

    fun setAnimationEndListener(l: AnimationEndListener) {
        listener = l
    }

    fun rotate(position: Int, duration: Int) {
        val pan = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RotatePan } as RotatePan? ?: return
        val num = pan.count
        val sweep = if (num > 0) 360f / num else 0f
        pan.rotation = 0f
        ObjectAnimator.ofFloat(pan, "rotation", 0f, 360f * 4 - position * sweep).apply {
            this.duration = duration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.endAnimation(position)
                }
            })
            start()
        }
    }
}
