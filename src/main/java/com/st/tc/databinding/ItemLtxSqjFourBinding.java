/*
 * Gives typed access to the seven TextViews of the item_ltx_sqj_four layout and provides the
 * static entry points that create or recover such a binding. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand
 * R.layout.item_ltx_sqj_four to ViewDataBinding.inflateInternal. bind wraps a view that was
 * already inflated. The concrete subclass fills every field through the protected constructor, so
 * callers can read them as soon as inflate or bind returns.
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
 * Binding for item_ltx_sqj_four: a warehouse order: goods, numbers, time, state, cancel and pay
 */
public abstract class ItemLtxSqjFourBinding extends ViewDataBinding {
    @NonNull
    public final TextView st01;
    @NonNull
    public final TextView st02;
    @NonNull
    public final TextView st03;
    @NonNull
    public final TextView st04;
    @NonNull
    public final TextView stFuck;
    @NonNull
    public final TextView toCancel;
    @NonNull
    public final TextView toPay;

    /**
     * Only subclasses call this. The arguments arrive in field declaration order, st01 first and
     * toPay last. The fields are final, so each view reference stays fixed for the life of the
     * binding.
     */
    protected ItemLtxSqjFourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView st01, TextView st02, TextView st03, TextView st04, TextView stFuck, TextView toCancel, TextView toPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.st01 = st01;
        this.st02 = st02;
        this.st03 = st03;
        this.st04 = st04;
        this.stFuck = stFuck;
        this.toCancel = toCancel;
        this.toPay = toPay;
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the returned root view is
     * not added to it.
     */
    @NonNull
    public static ItemLtxSqjFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjFourBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_four, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view has no parent layout params
     * until something adds it.
     */
    @NonNull
    public static ItemLtxSqjFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjFourBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_four, null, false, component);
    }
    public static ItemLtxSqjFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLtxSqjFourBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLtxSqjFourBinding)bind(component, view, R.layout.item_ltx_sqj_four);
    }
}
