/*
 * Gives typed access to fragment_f02, either by inflating the layout or by wrapping a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_f02. Overloads without a component use DataBindingUtil's default, and the
 * deprecated ones forward the caller's component.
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
 * Binding for R.layout.fragment_f02: the views of the layout that the code reaches, by id.
 */
public abstract class FragmentF02Binding extends ViewDataBinding {

    /**
     * The observable-field count passed up; FragmentF02BindingImpl passes 0.
     */
    protected FragmentF02Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentF02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentF02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<FragmentF02Binding>inflateInternal(inflater, R.layout.fragment_f02, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentF02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentF02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root is returned detached, with no parent layout params.
        return ViewDataBinding.<FragmentF02Binding>inflateInternal(inflater, R.layout.fragment_f02, null, false, component);
    }
    @NonNull
    public static FragmentF02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentF02Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from fragment_f02, since the layout id
        // selects which binding is built.
        return (FragmentF02Binding)bind(component, view, R.layout.fragment_f02);
    }
}
