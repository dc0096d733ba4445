/*
 * Gives typed access to the seven TextViews, st01 to st07, of the item_ltx_sqj_three layout, along
 * with the static methods that produce such a binding. The inflate overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.item_ltx_sqj_three to ViewDataBinding.inflateInternal. bind does the same for an
 * already inflated view. The generated subclass assigns every field once through the protected
 * constructor.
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
 * Binding for item_ltx_sqj_three: a pick-up record: goods, order, buyer, address, time, state, count
 */
public abstract class ItemLtxSqjThreeBinding extends ViewDataBinding {
    @NonNull
    public final TextView st01;
    @NonNull
    public final TextView st02;
    @NonNull
    public final TextView st03;
    @NonNull
    public final TextView st04;
    @NonNull
    public final TextView st05;
    @NonNull
    public final TextView st06;
    @NonNull
    public final TextView st07;

    /**
     * The seven parameters map one to one onto the fields in order, so a subclass that swaps two
     * arguments swaps which on-screen text each field controls.
     */
    protected ItemLtxSqjThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView st01, TextView st02, TextView st03, TextView st04, TextView st05, TextView st06, TextView st07
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.st01 = st01;
        this.st02 = st02;
        this.st03 = st03;
        this.st04 = st04;
        this.st05 = st05;
        this.st06 = st06;
        this.st07 = st07;
    }

    /**
     * With attachToRoot false, root lends its layout params but does not receive the view.
     */
    @NonNull
    public static ItemLtxSqjThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjThreeBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_three, root, attachToRoot, component);
    }
    /**
     * Inflates detached and without a parent, so the root view has no layout params until it is
     * added somewhere.
     */
    @NonNull
    public static ItemLtxSqjThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjThreeBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_three, null, false, component);
    }
    public static ItemLtxSqjThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLtxSqjThreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLtxSqjThreeBinding)bind(component, view, R.layout.item_ltx_sqj_three);
    }
}
