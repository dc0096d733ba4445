/*
 * Gives a typed handle to the single titleName text view of the item_oli_search layout, along with
 * static inflate and bind entry points. The library creates the concrete subclass, which sets the
 * field once through the protected constructor. The overloads without a component forward to the
 * deprecated ones that take one.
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
 * Binding for item_oli_search: a station search result
 */
public abstract class ItemOliSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleName;

    /**
     * The subclass supplies the one text view it mapped; _localFieldCount tells the parent how
     * many observable fields to watch.
     */
    protected ItemOliSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleName = titleName;
    }

    @NonNull
    public static ItemOliSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller attaches
        // getRoot() itself.
        return ViewDataBinding.<ItemOliSearchBinding>inflateInternal(inflater, R.layout.item_oli_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOliSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree without a parent and never attaches it.
        return ViewDataBinding.<ItemOliSearchBinding>inflateInternal(inflater, R.layout.item_oli_search, null, false, component);
    }
    public static ItemOliSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOliSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_oli_search tree, or this cast does not hold.
        return (ItemOliSearchBinding)bind(component, view, R.layout.item_oli_search);
    }
}
