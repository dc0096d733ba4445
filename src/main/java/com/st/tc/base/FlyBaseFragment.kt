/*
 * Fragment counterpart of the activity base. onCreateView inflates mLayoutId with data binding
 * tied to the view lifecycle and passes the root through wrapRoot. onViewCreated creates mMode
 * from the first type argument of the nearest parameterized superclass, then initData binds the
 * model to the view lifecycle and registers on EventBus. loadData runs on the first onResume only,
 * as tracked by isLoaded, and setLoad(false) lets it run again. Refresh and reconnect work as in
 * the activity, but load-more calls loadData, and onDestroyView unregisters from EventBus.
 */
package com.st.tc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.st.library.base.RequestInternetEvent
import com.st.library.base.StEnum
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StLoadingDialog
import com.st.library.stModel.StCoroutineModel
import com.st.tc.api.Api
import com.st.tc.util.StCodeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

/**
 * Fragment基类：用 mLayoutId 的 data binding 建出 mBinding，按第一个泛型参数建出 mMode，
 * 视图建好后 initData，第一次显示时 loadData；请求、刷新和事件同 FlyBaseActivity。
 */
abstract class FlyBaseFragment<M : ViewModel, B : ViewDataBinding?> : Fragment(), OnRefreshLoadMoreListener {
    abstract val mLayoutId: Int
    /**
     * Set in onCreateView; mBinding reads it through an unchecked cast, so it is only meaningful
     * from onCreateView on.
     */
    private var binding: B? = null
    @Suppress("UNCHECKED_CAST")
    val mBinding: B
        get() = binding as B

    /**
     * The JvmName renames the property getter so that it does not clash with the explicit getMMode
     * function below, which keeps the Java-style name.
     */
    @get:JvmName("getMModeValue")
    var mMode: M? = null

    fun getMMode(): M? = mMode

    /** 宿主activity */
    @get:JvmName("getFActivityValue")
    val fActivity: FragmentActivity
        get() = requireActivity()

    /**
     * Same value as fActivity, whose getter is renamed for the same reason; requireActivity throws
     * when the fragment is not attached.
     */
    fun getFActivity(): FragmentActivity = requireActivity()

    /**
     * Uses requireContext at first use, so the dialog must not be touched before the fragment is
     * attached.
     */
    val mLoadingDialog by lazy { StLoadingDialog(requireContext()) }
    private var springView: SmartRefreshLayout? = null
    /**
     * False until the first onResume of this instance; setLoad writes it directly.
     */
    private var isLoaded = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to container. Setting the view lifecycle as lifecycleOwner
        // makes the binding stop observing when the view is destroyed, not when the fragment is.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, mLayoutId, container, false)
            .also { it.lifecycleOwner = viewLifecycleOwner } as B
        // wrapRoot may return a larger view around it, but the binding still refers to the
        // layout's own root.
        return wrapRoot(binding!!.root)
    }

    /** 子类可以给根视图再包一层（标题栏） */
    internal open fun wrapRoot(root: View): View = root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walks up from the runtime class to the first superclass declared with a concrete first
        // type argument. For example, class A : FlyBaseFragment<MyModel, MyBinding> yields
        // MyModel, and a type variable in that slot sends the search one level higher.
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.actualTypeArguments[0] is Class<*>) {
                // ViewModelProvider(this) scopes the model to the fragment, so it outlives a
                // recreated view, while the observers are tied to each view's lifecycle.
                mMode = ViewModelProvider(this)[type.actualTypeArguments[0] as Class<M>]
                break
            }
            cls = cls.superclass
        }
        // Runs only after mMode is set, because stBindModel does nothing for a null model or one
        // that is not an StCoroutineModel.
        initData()
    }

    open fun initData() {
        springView = getSpringView()
        // Bound to viewLifecycleOwner, so observers are removed with the view and a new view binds
        // again from scratch.
        viewLifecycleOwner.stBindModel<Any?>(mMode, initTaskId(), mLoadingDialog, { springView },
            { taskId, info -> resultData(taskId, info) }, { code, msg, taskId -> errorCodeEvent(code, msg, taskId) })
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Fires once per instance. For example, coming back from another screen resumes without
        // reloading unless setLoad(false) was called in between.
        if (!isLoaded) {
            isLoaded = true
            loadData()
        }
    }

    /** 第一次显示时的请求 */
    open fun loadData() {}

    /** 置 false 后，下次 onResume 再调一次 loadData */
    fun setLoad(isLoad: Boolean) {
        isLoaded = isLoad
    }

    open fun requestData() {}

    open fun initTaskId(): IntArray? = null

    open fun <E> resultData(taskId: Int, info: E) {}

    open fun getSpringView(): SmartRefreshLayout? = null

    open fun <M> errorCodeEvent(code: M, msg: String, taskId: Int) {
        // Requires an attached fragment, since requireActivity throws otherwise.
        StCodeUtil.stCode(requireActivity(), code as Int, msg)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (mMode as? StCoroutineModel)?.stSpringViewJoinRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (mMode as? StCoroutineModel)?.let { it.mPage++ }
        // Calls loadData after raising the page, so in a fragment the paged request belongs in
        // loadData.
        loadData()
    }

    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    open fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: StEventBusInfo) {
        if (event is RequestInternetEvent && event.internetType != StEnum.NO_INTERNET) repeatCoroutine()
    }

    open fun repeatCoroutine() {
        (mMode as? StCoroutineModel)?.repeatCoroutine<Api>()
    }

    override fun onDestroyView() {
        // Matches initData, which registers again each time a view is created.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
