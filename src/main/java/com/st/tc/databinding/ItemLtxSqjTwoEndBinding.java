/*
 * Exposes the five TextViews of item_ltx_sqj_two_end plus one bindable String, url, which the
 * concrete subclass turns into the item's picture. getUrl returns the field as last set. Writing
 * goes through the abstract setUrl, so the subclass can mark the binding dirty and schedule a
 * rebind. The static inflate and bind overloads pass R.layout.item_ltx_sqj_two_end to
 * ViewDataBinding, using the default component when none is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_ltx_sqj_two_end: a stored goods: picture (url), name, stock, size, transfer and pick-up
 */
public abstract class ItemLtxSqjTwoEndBinding extends ViewDataBinding {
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

    @Bindable
    protected String mUrl;

    /**
     * The five TextViews must be passed in field order, st01 to st05. Each becomes a final field
     * fixed for the binding's life.
     */
    protected ItemLtxSqjTwoEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView st01, TextView st02, TextView st03, TextView st04, TextView st05
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.st01 = st01;
        this.st02 = st02;
        this.st03 = st03;
        this.st04 = st04;
        this.st05 = st05;
    }

    /**
     * Returns the value last passed to setUrl, or routed through setVariable, or null before
     * either. Reading never triggers a rebind.
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * An implementation has to both store the value in mUrl and request a rebind, or the picture
     * will not follow the new url.
     */
    public abstract void setUrl(@Nullable String url);

    /**
     * When attachToRoot is false, root only supplies layout params.
     */
    @NonNull
    public static ItemLtxSqjTwoEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjTwoEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjTwoEndBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_two_end, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLtxSqjTwoEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjTwoEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjTwoEndBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_two_end, null, false, component);
    }
    public static ItemLtxSqjTwoEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLtxSqjTwoEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLtxSqjTwoEndBinding)bind(component, view, R.layout.item_ltx_sqj_two_end);
    }
}
