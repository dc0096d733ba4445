/*
 * Declares the binding type for activity_tb_fault, which has no views reached by id and no
 * variables, so it adds no fields to ViewDataBinding. Its static methods create instances: inflate
 * builds the layout from the inflater, and bind wraps a view already inflated from it. Each form
 * without a component fills in DataBindingUtil.getDefaultComponent() before delegating.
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
 * Binding for R.layout.activity_tb_fault: the views of the layout that the code reaches, by id.
 */
public abstract class ActivityTbFaultBinding extends ViewDataBinding {

    protected ActivityTbFaultBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTbFaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTbFaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the implementation chosen for R.layout.activity_tb_fault; attachToRoot decides
        // whether the tree is added to root.
        return ViewDataBinding.<ActivityTbFaultBinding>inflateInternal(inflater, R.layout.activity_tb_fault, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTbFaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTbFaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree is detached and must be attached by the caller.
        return ViewDataBinding.<ActivityTbFaultBinding>inflateInternal(inflater, R.layout.activity_tb_fault, null, false, component);
    }
    @NonNull
    public static ActivityTbFaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTbFaultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTbFaultBinding)bind(component, view, R.layout.activity_tb_fault);
    }
}
