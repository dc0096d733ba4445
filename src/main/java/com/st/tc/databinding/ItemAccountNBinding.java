/*
 * Exposes the TextViews text01, text03 and text04 of the item_account_n layout as final fields,
 * stored once by the protected constructor. The inflate and bind overloads pass the layout id to
 * the data binding runtime, filling in DataBindingUtil's default component when none is given.
 * They return the result typed as this class.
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
 * Binding for item_account_n: a record row: title, time, signed amount
 */
public abstract class ItemAccountNBinding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;

    /**
     * The three TextView parameters are matched to fields by position only, so callers must keep
     * this order: text01, text03, text04.
     */
    protected ItemAccountNBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text03, TextView text04
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text03 = text03;
        this.text04 = text04;
    }

    @NonNull
    public static ItemAccountNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // its layout parameters.
        return ViewDataBinding.<ItemAccountNBinding>inflateInternal(inflater, R.layout.item_account_n, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAccountNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountNBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<ItemAccountNBinding>inflateInternal(inflater, R.layout.item_account_n, null, false, component);
    }
    public static ItemAccountNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAccountNBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated item_account_n layout.
        return (ItemAccountNBinding)bind(component, view, R.layout.item_account_n);
    }
}
