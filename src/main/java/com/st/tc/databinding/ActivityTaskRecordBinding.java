/*
 * Abstract binding for the activity_task_record layout, holding its StLoadLayout, its
 * SmartRefreshLayout, its RecyclerView and its LinearLayout root as final fields. Static factories
 * inflate that layout or wrap a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated forms. Those forms call
 * ViewDataBinding with R.layout.activity_task_record and cast the result to this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityTaskRecordBinding extends ViewDataBinding {
    @NonNull
    public final StLoadLayout mLoadLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SmartRefreshLayout springView;
    /**
     * The argument order is mLoadLayout, recyclerView, root, springView, and subclasses must
     * follow it. _localFieldCount sets how many observable-field slots the base class keeps.
     */
    protected ActivityTaskRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StLoadLayout mLoadLayout
        , RecyclerView recyclerView
        , LinearLayout root
        , SmartRefreshLayout springView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLoadLayout = mLoadLayout;
        this.recyclerView = recyclerView;
        this.root = root;
        this.springView = springView;
    }

    /**
     * With attachToRoot true, the inflated tree becomes a child of root. With false, root, if not
     * null, only provides layout parameters.
     */
    @NonNull
    public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects the binding class for activity_task_record,
        // which extends this type.
        return (ActivityTaskRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_record, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaskRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_record, null, false, component);
    }
    /**
     * Wraps an existing view inflated from activity_task_record instead of inflating again.
     */
    @NonNull
    public static ActivityTaskRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskRecordBinding)bind(component, view, R.layout.activity_task_record);
    }
}
