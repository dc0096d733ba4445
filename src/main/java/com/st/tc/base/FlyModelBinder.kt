/*
 * Links a page lifecycle to an StCoroutineModel; a null model or any other model type leaves the
 * page unbound. For each task id, the model's LiveData is reused or created, and each value is
 * passed to result under that id through an unchecked cast to E. The show, dismiss and error
 * callbacks on the model are then replaced, so the last page bound to a model receives them.
 */
package com.st.tc.base

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.stModel.StCoroutineModel

/**
 * 把页面和它的请求模型接起来：每个 taskId 一个 LiveData，数据到了交给 resultData；
 * 请求开始/结束时开关加载框、结束刷新，错误码交给 errorCode。
 */
internal fun <E> LifecycleOwner.stBindModel(
    model: ViewModel?,
    taskIds: IntArray?,
    loading: Dialog,
    springView: () -> SmartRefreshLayout?,
    result: (taskId: Int, info: E) -> Unit,
    errorCode: (code: Int, msg: String, taskId: Int) -> Unit
) {
    if (model !is StCoroutineModel) return
    taskIds?.forEach { taskId ->
        val liveData = model.mLiveDataMap.getOrPut(taskId) { MutableLiveData() }
        @Suppress("UNCHECKED_CAST")
        liveData.observe(this) { result(taskId, it as E) }
    }
    // Skipped while the hosting activity is finishing; a context that is not an Activity always
    // shows the dialog.
    model.mDialogShow = { showLoading, _ ->
        if (showLoading && !((loading.context as? Activity)?.isFinishing ?: false)) loading.show()
    }
    model.mDialogDismiss = { _, _, _ ->
        if (loading.isShowing) loading.dismiss()
        springView()?.run {
            finishRefresh()
            finishLoadMore()
        }
    }
    model.mErrorCodeEvent = { code, msg, taskId -> errorCode(code, msg ?: "", taskId) }
}
