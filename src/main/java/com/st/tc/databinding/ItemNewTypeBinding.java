/*
 * Typed holder for a tab row, with a plain View field tabIn and a TextView field tabText. The
 * static inflate overloads lead to inflateInternal with R.layout.item_new_type. The bind overloads
 * wrap a view already inflated from that layout. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(), so both forms give the same result when no custom
 * component is set.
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
 * Binding for item_new_type: a tab: title and indicator
 */
public abstract class ItemNewTypeBinding extends ViewDataBinding {
    /**
     * Typed as View, so callers can change its visibility or background but nothing type-specific.
     */
    @NonNull
    public final View tabIn;
    @NonNull
    public final TextView tabText;

    /**
     * Called by the implementation with the views it found. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ItemNewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View tabIn, TextView tabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIn = tabIn;
        this.tabText = tabText;
    }

    @NonNull
    public static ItemNewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still provides layout params, but the row is not added
        // to it.
        return ViewDataBinding.<ItemNewTypeBinding>inflateInternal(inflater, R.layout.item_new_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's root has no parent layout params until it is added to a
        // container.
        return ViewDataBinding.<ItemNewTypeBinding>inflateInternal(inflater, R.layout.item_new_type, null, false, component);
    }
    public static ItemNewTypeBinding bind(@NonNull View view) {
        // Wraps an existing view. No new inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast expects that class to be this one.
        return (ItemNewTypeBinding)bind(component, view, R.layout.item_new_type);
    }
}
