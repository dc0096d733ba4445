/*
 * Abstract binding that exposes views of R.layout.activity_manage_address as public final fields,
 * filled once through the constructor by the generated subclass. Every static factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The one-argument inflate
 * inflates with a null parent and attachToRoot false.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityManageAddressBinding extends ViewDataBinding {

    public final RelativeLayout add;

    public final StLoadLayout mLoadLayout;

    public final RecyclerView recyclerView;

    /**
     * In the subclass this receives bindings slot 0, the layout's top LinearLayout. It is separate
     * from the ViewGroup parameter named root in inflate.
     */
    public final LinearLayout root;

    public final SmartRefreshLayout springView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes 0. The five view arguments are stored unchanged and can never be reassigned.
     */
    protected ActivityManageAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout add, StLoadLayout mLoadLayout, RecyclerView recyclerView, LinearLayout root, SmartRefreshLayout springView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.mLoadLayout = mLoadLayout;
        this.recyclerView = recyclerView;
        this.root = root;
        this.springView = springView;
    }

    
    public static ActivityManageAddressBinding inflate(@NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Standard LayoutInflater rules apply: with attachToRoot true the layout is added to root,
        // otherwise root only supplies layout params and may be null.
        return ViewDataBinding.<ActivityManageAddressBinding>inflateInternal(inflater, R.layout.activity_manage_address, root, attachToRoot, component);
    }

    
    public static ActivityManageAddressBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityManageAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityManageAddressBinding>inflateInternal(inflater, R.layout.activity_manage_address, null, false, component);
    }

    
    public static ActivityManageAddressBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityManageAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy instead of inflating a new one. The cast holds only if
        // the view was inflated from activity_manage_address.
        return (ActivityManageAddressBinding)bind(component, view, R.layout.activity_manage_address);
    }
}
