/*
 * A fragment that only supplies its layout, by default fragment_task_room04, and leaves everything
 * else to FlyBaseFragment.
 */
package com.st.tc.ui.activity.main.main01.task

import com.st.tc.R
import com.st.tc.base.FlyBaseFragment
import com.st.tc.databinding.FragmentTaskRoom04Binding

class TaskRoomFg04(private val layoutId: Int = R.layout.fragment_task_room04) :
    FlyBaseFragment<TaskRoom01Model, FragmentTaskRoom04Binding>() {
    override val mLayoutId: Int
        get() = layoutId
}
