/*
 * Exposes three TextViews of the item_account_detail layout as final fields, set once by the
 * protected constructor from views a subclass has found. The static inflate overloads and bind
 * reach the data binding runtime with the layout id, supplying DataBindingUtil's default component
 * when none is given. They cast the result to this type.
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
 * Binding for item_account_detail: a money record row: title, time, amount
 */
public abstract class ItemAccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;

    /**
     * All three parameters are TextViews, so their order is the only thing tying each view to its
     * field; a swapped argument compiles and fills the wrong field.
     */
    protected ItemAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02, TextView text03
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    @NonNull
    public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // its layout parameters.
        return ViewDataBinding.<ItemAccountDetailBinding>inflateInternal(inflater, R.layout.item_account_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return ViewDataBinding.<ItemAccountDetailBinding>inflateInternal(inflater, R.layout.item_account_detail, null, false, component);
    }
    public static ItemAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated item_account_detail layout.
        return (ItemAccountDetailBinding)bind(component, view, R.layout.item_account_detail);
    }
}
