/*
 * Activity base that sets the content view from mLayoutId through data binding and ties the
 * binding to this lifecycle. It then obtains the ViewModel whose class is the subclass's first
 * type argument and calls initData. It calls stAddActivity on create and removes itself from
 * ActivityManagerUtil on destroy.
 */
package com.st.library.uiActivity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.st.library.stExtend.stAddActivity
import com.st.library.util.ActivityManagerUtil
import java.io.Serializable
import java.lang.reflect.ParameterizedType

/**
 * Activity基类：用 mLayoutId 的 data binding 建出 mBinding，按第一个泛型参数建出 mMode，
 * 然后调用 initData。
 */
abstract class StBaseActivity<M : ViewModel, B : ViewDataBinding?> : AppCompatActivity() {
    abstract val mLayoutId: Int
    private var binding: B? = null
    @Suppress("UNCHECKED_CAST")
    val mBinding: B
        get() = binding as B
    @get:JvmName("getMModeValue")
    var mMode: M? = null

    fun getMMode(): M? = mMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stAddActivity()
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, mLayoutId).also { it.lifecycleOwner = this } as B
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        mMode = ViewModelProvider(this)[modelClass()]
        initData()
    }

    /**
     * The model class is the first type argument that the subclass gives.
     */
    @Suppress("UNCHECKED_CAST")
    private fun modelClass(): Class<M> {
        var cls: Class<*> = javaClass
        // Walks up from the runtime class until a superclass declares a concrete first type
        // argument; for Main extending StBaseActivity<MainModel, MainBinding> it returns
        // MainModel.
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.actualTypeArguments[0] is Class<*>) {
                return type.actualTypeArguments[0] as Class<M>
            }
            cls = cls.superclass
        }
    }

    open fun initData() {}

    /**
     * 打开页面，params 放进 intent 的 extras，bundle 是转场动画等选项
     */
    fun baseStActivityStart(cls: Class<*>, params: Map<String, Serializable>? = null, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        params?.forEach { (key, value) -> intent.putExtra(key, value) }
        startActivity(intent, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManagerUtil.getInstance().removeActivity(this)
    }
}
