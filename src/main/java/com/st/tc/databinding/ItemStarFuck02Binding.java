/*
 * Holds the typed handle for item_star_fuck02, exposing one AppCompatImageView, bigIcon, and no
 * bindable variables. Every inflate overload and bind resolve to R.layout.item_star_fuck02 and
 * return this type, which is distinct from the item_star_fuck02_1 binding despite the matching
 * field. Nothing in this binding writes to bigIcon, so its image is left to callers.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_star_fuck02: a big lucky star
 */
public abstract class ItemStarFuck02Binding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so it always refers to the same icon view.
     */
    @NonNull
    public final AppCompatImageView bigIcon;

    /**
     * _localFieldCount counts observed fields; the subclass passes 0.
     */
    protected ItemStarFuck02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bigIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigIcon = bigIcon;
    }

    @NonNull
    public static ItemStarFuck02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStarFuck02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStarFuck02Binding>inflateInternal(inflater, R.layout.item_star_fuck02, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStarFuck02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStarFuck02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller has to attach the returned root.
        return ViewDataBinding.<ItemStarFuck02Binding>inflateInternal(inflater, R.layout.item_star_fuck02, null, false, component);
    }
    public static ItemStarFuck02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStarFuck02Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view that was inflated from item_star_fuck02.
        return (ItemStarFuck02Binding)bind(component, view, R.layout.item_star_fuck02);
    }
}
