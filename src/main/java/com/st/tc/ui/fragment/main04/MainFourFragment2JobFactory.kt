/*
 * Returns a new, independent Job on each call, for use as a coroutine context.
 */
package com.st.tc.ui.fragment.main04

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

//添加局部协程上下文相关
internal object MainFourFragment2JobFactory : () -> CompletableJob {
    override fun invoke(): CompletableJob {
        return Job()
    }
}
