/*
 * Declares the two TextViews of item_at_sign and the static factories that inflate that layout or
 * bind a view already inflated from it. Overloads without a component take DataBindingUtil's
 * default one and forward to deprecated overloads, which call inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass passes the views to the
 * protected constructor in the order text02, text03.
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
 * Binding for item_at_sign: a sign-in record: time and reward
 */
public abstract class ItemAtSignBinding extends ViewDataBinding {
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;

    protected ItemAtSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text02, TextView text03
    ) {
        // _localFieldCount is forwarded unchanged as the count of observable fields being watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.text02 = text02;
        this.text03 = text03;
    }

    @NonNull
    public static ItemAtSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAtSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params; with true, the view is also
        // added to it.
        return ViewDataBinding.<ItemAtSignBinding>inflateInternal(inflater, R.layout.item_at_sign, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAtSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAtSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is detached and has no parent layout params.
        return ViewDataBinding.<ItemAtSignBinding>inflateInternal(inflater, R.layout.item_at_sign, null, false, component);
    }
    public static ItemAtSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAtSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the lookup builds.
        return (ItemAtSignBinding)bind(component, view, R.layout.item_at_sign);
    }
}
