/*
 * Gives typed handles to the views of the item_order01 layout: a TagFlowLayout, a RoundedImageView
 * and three text views, plus static inflate and bind entry points. The library creates the
 * concrete subclass, whose constructor fills these final fields once. Callers then fill the views
 * directly, because the layout exposes no variables through this class.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for item_order01: a goods of an order (OrderAdapter looks its views up by id)
 */
public abstract class ItemOrder01Binding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final RoundedImageView imageGoods;
    @NonNull
    public final TextView kdNo;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView productName;

    /**
     * The subclass passes the views in this parameter order. The flow layout and image differ in
     * type, so swapping them would fail the casts, but the three TextViews could be swapped
     * unnoticed.
     */
    protected ItemOrder01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout flowLayout, RoundedImageView imageGoods, TextView kdNo, TextView price, TextView productName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.imageGoods = imageGoods;
        this.kdNo = kdNo;
        this.price = price;
        this.productName = productName;
    }

    @NonNull
    public static ItemOrder01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrder01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters, and the caller must
        // attach getRoot() itself.
        return ViewDataBinding.<ItemOrder01Binding>inflateInternal(inflater, R.layout.item_order01, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrder01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrder01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the tree gets no parent layout parameters and is never attached.
        return ViewDataBinding.<ItemOrder01Binding>inflateInternal(inflater, R.layout.item_order01, null, false, component);
    }
    public static ItemOrder01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrder01Binding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for the root of an item_order01 tree, given the cast to this type.
        return (ItemOrder01Binding)bind(component, view, R.layout.item_order01);
    }
}
