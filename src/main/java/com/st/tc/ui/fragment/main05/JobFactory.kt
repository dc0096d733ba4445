/*
 * Creates a new, independent CompletableJob on every invocation.
 */
package com.st.tc.ui.fragment.main05

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal val JobFactory:()->CompletableJob = {
    Job()
}
