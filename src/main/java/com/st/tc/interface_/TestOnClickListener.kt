/*
 * Callback contract that reports which list position was tapped.
 */
package com.st.tc.interface_

interface TestOnClickListener {
    fun onTestClick(position:Int)
}
