/*
 * Gives typed access to item_hb: a CheckBox, a clickable LinearLayout and seven TextViews, held as
 * public final fields with no bound variables. The subclass passes the mapped views in constructor
 * parameter order. Callers get an instance either by inflating with the default or a given
 * component, or by binding a root that is already inflated. Each path ends in ViewDataBinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_hb: a pay channel: check, name, state, rates, times and remark
 */
public abstract class ItemHbBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView newSt01;
    /**
     * The row's inner container, separate from the root view; it sits in slot 1 of the mapped
     * array.
     */
    @NonNull
    public final LinearLayout rooClick;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView text05;
    @NonNull
    public final TextView text06;
    @NonNull
    public final TextView text07;
    @NonNull
    public final TextView text08;

    /**
     * The parameter order must match the subclass call, which passes slots 2, 4, 1, 3 and then 5
     * to 9. Swapping two TextView parameters would still compile but would attach fields to the
     * wrong views.
     */
    protected ItemHbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox, TextView newSt01, LinearLayout rooClick, TextView text01, TextView text04, TextView text05, TextView text06, TextView text07, TextView text08
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.newSt01 = newSt01;
        this.rooClick = rooClick;
        this.text01 = text01;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
        this.text07 = text07;
        this.text08 = text08;
    }

    @NonNull
    public static ItemHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the process default component. The deprecated overload that takes a
        // component still does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHbBinding>inflateInternal(inflater, R.layout.item_hb, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHbBinding>inflateInternal(inflater, R.layout.item_hb, null, false, component);
    }
    public static ItemHbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHbBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for view, which is expected to be the root of
        // item_hb.
        return (ItemHbBinding)bind(component, view, R.layout.item_hb);
    }
}
