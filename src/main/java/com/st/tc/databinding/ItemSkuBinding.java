/*
 * Holds the typed handle for the item_sku layout: two public view fields, assigned once by the
 * subclass constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_sku, and bind attaches to a view that already
 * exists. Both return the result cast to this type, so callers reach flowLayout and tvType without
 * findViewById.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for item_sku: a SKU kind: name and its values
 */
public abstract class ItemSkuBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set only in the constructor, so they keep pointing at the
     * same views for the life of the binding.
     */
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because item_sku observes nothing.
     */
    protected ItemSkuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout flowLayout, TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the four-argument
        // overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSkuBinding>inflateInternal(inflater, R.layout.item_sku, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflated root is not added to any parent, so
        // the caller has to attach it.
        return ViewDataBinding.<ItemSkuBinding>inflateInternal(inflater, R.layout.item_sku, null, false, component);
    }
    public static ItemSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSkuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from item_sku.
        return (ItemSkuBinding)bind(component, view, R.layout.item_sku);
    }
}
