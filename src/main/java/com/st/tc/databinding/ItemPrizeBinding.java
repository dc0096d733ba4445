/*
 * Abstract holder for the three text views of item_prize, plus static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in the
 * ViewDataBinding library's inflateInternal or bind, keyed by R.layout.item_prize, and the library
 * decides which concrete binding to build. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_prize: a star user: name, phone, count
 */
public abstract class ItemPrizeBinding extends ViewDataBinding {
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;

    /**
     * Receives views the subclass has already looked up. _localFieldCount is the number of
     * observed fields the base class tracks, and it is passed through unchanged.
     */
    protected ItemPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02, TextView text03
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view to a parent itself.
     */
    @NonNull
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrizeBinding>inflateInternal(inflater, R.layout.item_prize, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
     * until it is added to a container.
     */
    @NonNull
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPrizeBinding>inflateInternal(inflater, R.layout.item_prize, null, false, component);
    }
    /**
     * Wraps a view that already exists. The cast in the delegate relies on that view having been
     * inflated from item_prize.
     */
    public static ItemPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPrizeBinding)bind(component, view, R.layout.item_prize);
    }
}
