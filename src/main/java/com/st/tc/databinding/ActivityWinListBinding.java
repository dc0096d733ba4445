/*
 * Gives typed access to activity_win_list, either by inflating the layout or by wrapping a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_win_list. The shorter overloads only add DataBindingUtil's default component,
 * so the component argument is the one thing a caller can vary.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.activity_win_list: the views of the layout that the code reaches, by id.
 */
public abstract class ActivityWinListBinding extends ViewDataBinding {

    /**
     * The local field count is how many observable fields the concrete binding watches;
     * ActivityWinListBindingImpl passes 0.
     */
    protected ActivityWinListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityWinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned binding's
        // root is not added to it.
        return ViewDataBinding.<ActivityWinListBinding>inflateInternal(inflater, R.layout.activity_win_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params until it is added to some
        // parent.
        return ViewDataBinding.<ActivityWinListBinding>inflateInternal(inflater, R.layout.activity_win_list, null, false, component);
    }
    @NonNull
    public static ActivityWinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWinListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from activity_win_list, since the layout id
        // selects which binding the base class builds.
        return (ActivityWinListBinding)bind(component, view, R.layout.activity_win_list);
    }
}
