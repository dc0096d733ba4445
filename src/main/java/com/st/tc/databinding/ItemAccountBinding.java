/*
 * Exposes six views of the item_account layout as final fields: a RelativeLayout and five
 * TextViews. The protected constructor takes the views in field order and stores them. The static
 * inflate overloads and bind create or attach the binding through the data binding runtime,
 * supplying DataBindingUtil's default component when the caller gives none.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_account: an account card (title, amount, detail and cash-out clicks)
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout acccountRl;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text01Click;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;

    /**
     * Five of the parameters share the TextView type, so a caller that passes them out of order
     * still compiles but fills the wrong fields.
     */
    protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout acccountRl, TextView text01, TextView text01Click, TextView text02, TextView text03, TextView text04
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acccountRl = acccountRl;
        this.text01 = text01;
        this.text01Click = text01Click;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // layout parameters for the inflated root.
        return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout parameters from the layout file are not
        // applied.
        return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
    }
    public static ItemAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated item_account layout.
        return (ItemAccountBinding)bind(component, view, R.layout.item_account);
    }
}
