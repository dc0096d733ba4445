/*
 * Exposes two TextViews of R.layout.item_win_list as final fields, set once by the protected
 * constructor. The static inflate overloads create a tree through ViewDataBinding.inflateInternal,
 * and bind wraps one already inflated. Forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which name the layout id.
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
 * Binding for item_win_list: a winner: name, prize
 */
public abstract class ItemWinListBinding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; text01 and text02 must come from the
     * inflated tree in that order.
     */
    protected ItemWinListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
    }

    @NonNull
    public static ItemWinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; a non-null root lends its layout params
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWinListBinding>inflateInternal(inflater, R.layout.item_win_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout params are not applied.
        return ViewDataBinding.<ItemWinListBinding>inflateInternal(inflater, R.layout.item_win_list, null, false, component);
    }
    public static ItemWinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWinListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_win_list tree for the cast to hold.
        return (ItemWinListBinding)bind(component, view, R.layout.item_win_list);
    }
}
