/*
 * Abstract holder for item_red1 that exposes the amount and time text views and the layout root as
 * stRootView, with no bindable variables. All static factories resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.item_red1. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for item_red1: a red packet: amount and state, time
 */
public abstract class ItemRed1Binding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    /**
     * This is the layout root itself, taken from slot 0, not a child view.
     */
    @NonNull
    public final LinearLayout stRootView;
    @NonNull
    public final TextView time;

    /**
     * Parameters follow alphabetical field order, and the subclass maps array slots onto them.
     */
    protected ItemRed1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount, LinearLayout stRootView, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.stRootView = stRootView;
        this.time = time;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static ItemRed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRed1Binding>inflateInternal(inflater, R.layout.item_red1, root, attachToRoot, component);
    }
    /**
     * There is no parent, so no layout parameters are applied to the root.
     */
    @NonNull
    public static ItemRed1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRed1Binding>inflateInternal(inflater, R.layout.item_red1, null, false, component);
    }
    /**
     * The view must have been inflated from item_red1 for the cast in the delegate to hold.
     */
    public static ItemRed1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRed1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRed1Binding)bind(component, view, R.layout.item_red1);
    }
}
