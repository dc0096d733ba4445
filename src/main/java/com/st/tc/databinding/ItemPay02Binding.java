/*
 * Gives typed handles to the views of the item_pay_02 layout: a clickable LinearLayout, rooClick,
 * and eight text views, plus static inflate and bind entry points. The library creates the
 * concrete subclass, whose constructor assigns the final fields once. Callers read and write these
 * views directly, since no variables are declared here. The overloads that take a component are
 * deprecated and are reached through the default-component ones.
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
 * Binding for item_pay_02: a pay channel: name, recommend mark, state, rates, remark
 */
public abstract class ItemPay02Binding extends ViewDataBinding {
    @NonNull
    public final TextView newSt01;
    @NonNull
    public final TextView reText;
    @NonNull
    public final TextView recommend;
    /**
     * This is a LinearLayout separate from the layout root, which the subclass keeps on its own.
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

    /**
     * The subclass must match this alphabetical parameter order. Eight arguments are TextViews, so
     * a swap among them would not be caught, while rooClick's LinearLayout cast would catch a
     * wrong slot.
     */
    protected ItemPay02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView newSt01, TextView reText, TextView recommend, LinearLayout rooClick, TextView text01, TextView text04, TextView text05, TextView text06, TextView text07
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newSt01 = newSt01;
        this.reText = reText;
        this.recommend = recommend;
        this.rooClick = rooClick;
        this.text01 = text01;
        this.text04 = text04;
        this.text05 = text05;
        this.text06 = text06;
        this.text07 = text07;
    }

    @NonNull
    public static ItemPay02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPay02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only contributes layout parameters, and the caller
        // attaches getRoot() itself.
        return ViewDataBinding.<ItemPay02Binding>inflateInternal(inflater, R.layout.item_pay_02, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPay02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPay02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches.
        return ViewDataBinding.<ItemPay02Binding>inflateInternal(inflater, R.layout.item_pay_02, null, false, component);
    }
    public static ItemPay02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPay02Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_pay_02 tree for the cast to this type to hold.
        return (ItemPay02Binding)bind(component, view, R.layout.item_pay_02);
    }
}
