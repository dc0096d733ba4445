/*
 * Typed handle to the item_new_s_list layout, exposing nine views as final fields: an image, name
 * and type texts, two prices, three time texts and the LinearLayout timeLayout. There are no
 * bindable variables, so callers set the views directly. Inflation goes through inflateInternal
 * with R.layout.item_new_s_list, with the default component filled in by the non-deprecated
 * overloads. bind wraps an existing view of that layout.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_new_s_list: a goods row of the search list
 */
public abstract class ItemNewSListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameType;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price1;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView time3;
    @NonNull
    public final TextView time4;
    /**
     * Typed as LinearLayout, unlike the TextView time fields, so the matching view in the layout
     * must be one.
     */
    @NonNull
    public final LinearLayout timeLayout;

    /**
     * The local field count comes from the concrete class, and the nine views must be passed in
     * this parameter order.
     */
    protected ItemNewSListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, TextView name, TextView nameType, TextView price, TextView price1, TextView time, TextView time3, TextView time4, LinearLayout timeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.nameType = nameType;
        this.price = price;
        this.price1 = price1;
        this.time = time;
        this.time3 = time3;
        this.time4 = time4;
        this.timeLayout = timeLayout;
    }

    @NonNull
    public static ItemNewSListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component. The parent decides the layout parameters and, when
        // attachToRoot is true, receives the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewSListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewSListBinding>inflateInternal(inflater, R.layout.item_new_s_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewSListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewSListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewSListBinding>inflateInternal(inflater, R.layout.item_new_s_list, null, false, component);
    }
    public static ItemNewSListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewSListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned for this layout id.
        return (ItemNewSListBinding)bind(component, view, R.layout.item_new_s_list);
    }
}
