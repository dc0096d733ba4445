/*
 * Gives typed access to two views of the item_sure01 layout, the shopName text and the addView
 * container. It creates instances by inflating item_sure01 or by attaching to a view inflated from
 * it. Overloads without a component use DataBindingUtil's default component and forward to those
 * that take one. The constructor takes addView before shopName, which is the order the concrete
 * subclass passes its mapped views in.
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
 * Binding for item_sure01: a shop of the order: name and its goods
 */
public abstract class ItemSure01Binding extends ViewDataBinding {
    /**
     * Exposed as the raw LinearLayout; nothing in this binding fills or clears its children.
     */
    @NonNull
    public final LinearLayout addView;
    @NonNull
    public final TextView shopName;

    protected ItemSure01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addView, TextView shopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.shopName = shopName;
    }

    @NonNull
    public static ItemSure01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSure01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSure01Binding>inflateInternal(inflater, R.layout.item_sure01, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSure01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSure01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root has no container layout params until the caller
        // attaches it.
        return ViewDataBinding.<ItemSure01Binding>inflateInternal(inflater, R.layout.item_sure01, null, false, component);
    }
    public static ItemSure01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSure01Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSure01Binding)bind(component, view, R.layout.item_sure01);
    }
}
