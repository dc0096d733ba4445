/*
 * Abstract binding for the activity_task_md layout, holding its LinearLayout root and seven text
 * views as final fields. Static factories either inflate the layout or attach to a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated versions. Those versions call ViewDataBinding with
 * R.layout.activity_task_md and cast the returned binding to this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityTaskMdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView text05;
    @NonNull
    public final TextView text06;
    /**
     * Subclasses supply the views in the order declared here, root first. _localFieldCount tells
     * the base class how many observable-field slots to keep.
     */
    protected ActivityTaskMdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , TextView text
        , TextView text01
        , TextView text02
        , TextView text03
        , TextView text04
        , TextView text05
        , TextView text06
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.text = text;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
    }

    /**
     * If attachToRoot is true, the new tree is added to root. Otherwise root, when not null, only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityTaskMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects the binding class generated for
        // activity_task_md, which extends this type.
        return (ActivityTaskMdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_md, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityTaskMdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskMdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaskMdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_md, null, false, component);
    }
    /**
     * Binds to an existing view from activity_task_md rather than inflating a new one.
     */
    @NonNull
    public static ActivityTaskMdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskMdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskMdBinding)bind(component, view, R.layout.activity_task_md);
    }
}
