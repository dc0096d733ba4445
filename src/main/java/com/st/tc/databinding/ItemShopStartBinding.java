/*
 * Declares the view handle for item_shop_start, which exposes a single text view and no bindable
 * variables, so the caller sets its text directly. Every inflate and bind overload resolves
 * R.layout.item_shop_start through ViewDataBinding to get the concrete subclass. The overloads
 * without a component argument use the default binding component.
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
 * Binding for item_shop_start: a kind on the left menu
 */
public abstract class ItemShopStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView textStart;

    /**
     * Keeps the text view found in the inflated tree; it is non-null for the object's lifetime.
     */
    protected ItemShopStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textStart = textStart;
    }

    @NonNull
    public static ItemShopStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopStartBinding>inflateInternal(inflater, R.layout.item_shop_start, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root to a parent itself.
        return ViewDataBinding.<ItemShopStartBinding>inflateInternal(inflater, R.layout.item_shop_start, null, false, component);
    }
    public static ItemShopStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_shop_start instead of inflating a new one.
        return (ItemShopStartBinding)bind(component, view, R.layout.item_shop_start);
    }
}
