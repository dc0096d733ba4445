/*
 * Abstract holder for item_red4 that exposes an AppCompatImageView and two text views, with no
 * bindable variables. The static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.item_red4, filling in DataBindingUtil.getDefaultComponent() when no component is
 * supplied. The library then builds the concrete subclass.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_red4: a cash bonus: state image, amount, time
 */
public abstract class ItemRed4Binding extends ViewDataBinding {
    /**
     * Nothing in the binding sets this view's image; the binding only looks it up by id.
     */
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView time;

    /**
     * The parameter order image, money, time matches slots 1, 2 and 3 in the subclass.
     */
    protected ItemRed4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, TextView money, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.money = money;
        this.time = time;
    }

    /**
     * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemRed4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRed4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRed4Binding>inflateInternal(inflater, R.layout.item_red4, root, attachToRoot, component);
    }
    /**
     * There is no parent, so layout parameters are not applied to the root.
     */
    @NonNull
    public static ItemRed4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRed4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRed4Binding>inflateInternal(inflater, R.layout.item_red4, null, false, component);
    }
    /**
     * The view must have been inflated from item_red4 for the cast in the delegate to hold.
     */
    public static ItemRed4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRed4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRed4Binding)bind(component, view, R.layout.item_red4);
    }
}
