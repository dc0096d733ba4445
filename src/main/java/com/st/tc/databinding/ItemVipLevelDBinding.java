/*
 * Exposes six TextViews of R.layout.item_vip_level_d as final fields, assigned once by the
 * protected constructor. Callers get an instance by inflating a new tree through
 * ViewDataBinding.inflateInternal or by binding the root of a tree already inflated. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, so each path resolves the same layout id.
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
 * Binding for item_vip_level_d: a friend: name, rank, real-name state, kind, market, time
 */
public abstract class ItemVipLevelDBinding extends ViewDataBinding {
    @NonNull
    public final TextView st01;
    @NonNull
    public final TextView st02;
    @NonNull
    public final TextView stCnm;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;

    /**
     * Views arrive as st01, st02, stCnm, text01, text02, text03. All six are TextViews, so a
     * subclass passing them in another order would fill the wrong field with no error.
     */
    protected ItemVipLevelDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView st01, TextView st02, TextView stCnm, TextView text01, TextView text02, TextView text03
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.st01 = st01;
        this.st02 = st02;
        this.stCnm = stCnm;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    @NonNull
    public static ItemVipLevelDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root; a non-null root lends layout params
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVipLevelDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipLevelDBinding>inflateInternal(inflater, R.layout.item_vip_level_d, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVipLevelDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVipLevelDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root stands alone.
        return ViewDataBinding.<ItemVipLevelDBinding>inflateInternal(inflater, R.layout.item_vip_level_d, null, false, component);
    }
    public static ItemVipLevelDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVipLevelDBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_vip_level_d tree.
        return (ItemVipLevelDBinding)bind(component, view, R.layout.item_vip_level_d);
    }
}
