/*
 * Declares the view handle for item_shop_type1, exposing two text views as public fields and no
 * bindable variables, so the caller fills both texts directly. The inflate and bind overloads all
 * resolve R.layout.item_shop_type1 through ViewDataBinding. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for item_shop_type1: a tab: title and sub-title
 */
public abstract class ItemShopType1Binding extends ViewDataBinding {
    @NonNull
    public final TextView tabText;
    @NonNull
    public final TextView tabText01;

    /**
     * Keeps the two text views located in the inflated tree; both are non-null once the object is
     * built.
     */
    protected ItemShopType1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabText, TextView tabText01
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = tabText;
        this.tabText01 = tabText01;
    }

    @NonNull
    public static ItemShopType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopType1Binding>inflateInternal(inflater, R.layout.item_shop_type1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the root to a parent itself.
        return ViewDataBinding.<ItemShopType1Binding>inflateInternal(inflater, R.layout.item_shop_type1, null, false, component);
    }
    public static ItemShopType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopType1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_shop_type1 instead of inflating a new one.
        return (ItemShopType1Binding)bind(component, view, R.layout.item_shop_type1);
    }
}
