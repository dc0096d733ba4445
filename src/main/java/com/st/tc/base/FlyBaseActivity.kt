/*
 * Base screen without a title bar that ties the page to its request model once, in initData.
 * stBindModel registers the task ids from initTaskId, sends their results to resultData and error
 * codes to errorCodeEvent, and drives the loading dialog and the layout from getSpringView.
 * initData then registers on EventBus and calls requestData for the first load. Refresh and
 * load-more act only when mMode is an StCoroutineModel. A RequestInternetEvent in any state but
 * NO_INTERNET replays requests through repeatCoroutine, and onDestroy unregisters and closes the
 * dialog.
 */
package com.st.tc.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.base.StEventBusInfo
import com.st.library.base.RequestInternetEvent
import com.st.library.base.StEnum
import com.st.library.stDialog.StLoadingDialog
import com.st.library.stModel.StCoroutineModel
import com.st.library.uiActivity.StBaseActivity
import com.st.tc.api.Api
import com.st.tc.util.StCodeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 无标题栏的页面基类：请求模型按 initTaskId 接好，结果进 resultData；
 * 下拉刷新、上拉加载、EventBus 事件、断网后重连重发请求。
 */
abstract class FlyBaseActivity<M : ViewModel, B : ViewDataBinding?> : StBaseActivity<M, B>(),
    OnRefreshLoadMoreListener {
    /**
     * One dialog per activity, created on first use and handed to stBindModel, which shows it when
     * a request starts and hides it when the request ends.
     */
    val mLoadingDialog by lazy { StLoadingDialog(this) }
    private var springView: SmartRefreshLayout? = null

    override fun initData() {
        super.initData()
        // Cached once here; the lambda passed to stBindModel reads this field when a request ends,
        // so the layout it returns gets finishRefresh and finishLoadMore.
        springView = getSpringView()
        stBindModel<Any?>(mMode, initTaskId(), mLoadingDialog, { springView },
            { taskId, info -> resultData(taskId, info) }, { code, msg, taskId -> errorCodeEvent(code, msg, taskId) })
        // The check lets initData run again without a second registration, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        requestData()
    }

    open fun initTaskId(): IntArray? = null

    open fun <E> resultData(taskId: Int, info: E) {}

    /** 首次进入时的请求 */
    open fun requestData() {}

    open fun getSpringView(): SmartRefreshLayout? = null

    /**
     * The default hands the code to StCodeUtil; the cast to Int matches the Int that stBindModel
     * passes in.
     */
    open fun <M> errorCodeEvent(code: M, msg: String, taskId: Int) {
        StCodeUtil.stCode(this, code as Int, msg)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (mMode as? StCoroutineModel)?.stSpringViewJoinRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (mMode as? StCoroutineModel)?.let { it.mPage++ }
        // The page counter was raised just before, e.g. from 1 to 2, so requestData asks for the
        // next page; a mode that is not an StCoroutineModel keeps no page and requestData runs
        // unchanged.
        requestData()
    }

    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    open fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    open fun singleClick(view: View) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: StEventBusInfo) {
        // Every network state other than NO_INTERNET counts as reconnected and triggers a replay.
        if (event is RequestInternetEvent && event.internetType != StEnum.NO_INTERNET) repeatCoroutine()
    }

    /** 网络恢复后重发没完成的请求 */
    open fun repeatCoroutine() {
        (mMode as? StCoroutineModel)?.repeatCoroutine<Api>()
    }

    override fun onDestroy() {
        // Unregistered before super so that no further event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
        super.onDestroy()
    }
}
