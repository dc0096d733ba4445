/*
 * Declares the view handle for item_shop_type: a text view and a plain View named tabIn, both
 * public fields, and no bindable variables, so callers change them directly. Every inflate and
 * bind overload resolves R.layout.item_shop_type through ViewDataBinding to get the concrete
 * subclass. The overloads without a component argument use the default binding component.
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
 * Binding for item_shop_type: a tab: title and indicator
 */
public abstract class ItemShopTypeBinding extends ViewDataBinding {
    @NonNull
    public final View tabIn;
    @NonNull
    public final TextView tabText;

    /**
     * Keeps the two views located in the inflated tree; tabIn is typed only as View, so no text
     * methods apply to it.
     */
    protected ItemShopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View tabIn, TextView tabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIn = tabIn;
        this.tabText = tabText;
    }

    @NonNull
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopTypeBinding>inflateInternal(inflater, R.layout.item_shop_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root to a parent.
        return ViewDataBinding.<ItemShopTypeBinding>inflateInternal(inflater, R.layout.item_shop_type, null, false, component);
    }
    public static ItemShopTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_shop_type view instead of inflating a new one.
        return (ItemShopTypeBinding)bind(component, view, R.layout.item_shop_type);
    }
}
