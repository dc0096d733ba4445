/*
 * Counts totalTime down once a second on a background thread and posts each remaining value to a
 * TextView on the Activity's UI thread. The view stays disabled while time is left and is
 * re-enabled with resend text at zero. The decrement is synchronized on this instance.
 */
package com.st.tc.util

import android.app.Activity
import android.content.Context
import android.widget.TextView

import com.st.tc.R

class CodeUtil constructor(private val context: Context,private val mTextView: TextView,var totalTime: Int){

    private val activity: Activity

    init {
        // Any Context other than an Activity throws ClassCastException here.
        this.activity = context as Activity

    }

    fun getCode() {
         object : Thread() {
                    override fun run() {
                        while (totalTime > 0) {
                            try {
                                Thread.sleep(1000)
                                val left = synchronized(this@CodeUtil) {
                                    // Decrementing and reading under one lock keeps left at zero
                                    // or above, so with totalTime 60 the first update, after one
                                    // second, shows 59s.
                                    if (totalTime > 0) totalTime--
                                    totalTime
                                }
                                activity.runOnUiThread(Runnable {
                                    if (left == 0) {
                                        mTextView.setEnabled(true) // 设置可用
                                        mTextView.setFocusable(true)
                                        mTextView.setText("重新发送")
                                        mTextView.setTextColor(context.getResources().getColor(R.color.white))
                                        return@Runnable
                                    }
                                    mTextView.setEnabled(false) // 设置不可用
                                    mTextView.setFocusable(false)
                                    mTextView.setText(left.toString() + "s")
                                    mTextView.setTextColor(context.getResources().getColor(R.color.white))
                                })
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }.start()
     }

}
