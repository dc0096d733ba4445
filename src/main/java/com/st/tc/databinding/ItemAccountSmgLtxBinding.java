/*
 * Declares the two TextViews of item_account_smg_ltx and the static entry points that create its
 * binding. Each inflate overload without a component passes DataBindingUtil's default component to
 * its deprecated twin, which calls inflateInternal with this layout id; bind routes the same way
 * through ViewDataBinding.bind. The fields are final and are set once by the protected
 * constructor, which the concrete subclass calls.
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
 * Binding for item_account_smg_ltx: a reward record: date (and phone), amount
 */
public abstract class ItemAccountSmgLtxBinding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches.
     */
    protected ItemAccountSmgLtxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
    }

    @NonNull
    public static ItemAccountSmgLtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountSmgLtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return ViewDataBinding.<ItemAccountSmgLtxBinding>inflateInternal(inflater, R.layout.item_account_smg_ltx, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAccountSmgLtxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountSmgLtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the inflated root gets no parent layout params.
        return ViewDataBinding.<ItemAccountSmgLtxBinding>inflateInternal(inflater, R.layout.item_account_smg_ltx, null, false, component);
    }
    public static ItemAccountSmgLtxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAccountSmgLtxBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view.
        return (ItemAccountSmgLtxBinding)bind(component, view, R.layout.item_account_smg_ltx);
    }
}
