/*
 * Holds the typed handle for item_star_fuck01, exposing a single LinearLayout, addHeadView, and no
 * variables to bind. Every inflate overload and bind resolve to R.layout.item_star_fuck01 and
 * return this type. The binding itself never writes to addHeadView, so anything shown inside it
 * has to be added by callers.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_star_fuck01: a row of stars (NewStarActivity adds them to addHeadView)
 */
public abstract class ItemStarFuck01Binding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the same container.
     */
    @NonNull
    public final LinearLayout addHeadView;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0.
     */
    protected ItemStarFuck01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addHeadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addHeadView = addHeadView;
    }

    @NonNull
    public static ItemStarFuck01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStarFuck01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarFuck01Binding>inflateInternal(inflater, R.layout.item_star_fuck01, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStarFuck01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStarFuck01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflated view has no parent until the caller
        // adds it.
        return ViewDataBinding.<ItemStarFuck01Binding>inflateInternal(inflater, R.layout.item_star_fuck01, null, false, component);
    }
    public static ItemStarFuck01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStarFuck01Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from item_star_fuck01.
        return (ItemStarFuck01Binding)bind(component, view, R.layout.item_star_fuck01);
    }
}
