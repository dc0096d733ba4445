/*
 * Exposes four TextViews of R.layout.item_trade_task_rm as final fields, set once by the protected
 * constructor that a concrete subclass calls after finding the views. The static inflate overloads
 * build a new tree through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends at the same layout id.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_trade_task_rm: a trade record: four texts
 */
public abstract class ItemTradeTaskRmBinding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;

    protected ItemTradeTaskRmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02, TextView text03, TextView text04
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
    }

    @NonNull
    public static ItemTradeTaskRmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the new tree is added to root; a non-null root also lends its
        // layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTradeTaskRmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTradeTaskRmBinding>inflateInternal(inflater, R.layout.item_trade_task_rm, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTradeTaskRmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTradeTaskRmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout params that need a parent are not applied.
        return ViewDataBinding.<ItemTradeTaskRmBinding>inflateInternal(inflater, R.layout.item_trade_task_rm, null, false, component);
    }
    public static ItemTradeTaskRmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTradeTaskRmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_trade_task_rm tree; the cast assumes the binding
        // made for that layout id is of this type.
        return (ItemTradeTaskRmBinding)bind(component, view, R.layout.item_trade_task_rm);
    }
}
