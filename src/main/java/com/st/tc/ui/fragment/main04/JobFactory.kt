/*
 * Returns a new, independent coroutine Job on each invocation, usable as a function value.
 */
package com.st.tc.ui.fragment.main04

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object JobFactory : () -> CompletableJob {
    override fun invoke(): CompletableJob {
        return Job()
    }

}
