/*
 * Gives typed entry points that inflate the item_plan_new_record3 layout, or attach to one that
 * already exists, and return a binding object. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_plan_new_record3. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The shorter overloads only add DataBindingUtil's
 * default component. The class holds no view fields, so callers reach the views through getRoot().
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
 * Binding for item_plan_new_record3: no view is bound
 */
public abstract class ItemPlanNewRecord3Binding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass decides how many
     * fields are observed.
     */
    protected ItemPlanNewRecord3Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemPlanNewRecord3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecord3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemPlanNewRecord3Binding>inflateInternal(inflater, R.layout.item_plan_new_record3, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanNewRecord3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecord3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanNewRecord3Binding>inflateInternal(inflater, R.layout.item_plan_new_record3, null, false, component);
    }
    public static ItemPlanNewRecord3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanNewRecord3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_plan_new_record3 layout.
        return (ItemPlanNewRecord3Binding)bind(component, view, R.layout.item_plan_new_record3);
    }
}
