/*
 * Declares the seven text views of the item_oli_order layout and one bindable String, url, plus
 * static inflate and bind entry points. The library creates the concrete subclass, whose
 * constructor assigns the views once. Callers then set url, and the subclass decides how a new
 * value reaches the layout. getUrl only reads back the field that setUrl stores, so the two must
 * agree.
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
 * Binding for item_oli_order: an oil order: logo (url), station, oil, price, discount, paid, time
 */
public abstract class ItemOliOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView content01;
    @NonNull
    public final TextView content02;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView oliDistance;
    @NonNull
    public final TextView oliEachPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView time;

    @Bindable
    protected String mUrl;

    /**
     * The subclass must pass the views in this alphabetical order; they are all TextViews, so a
     * swap compiles and runs but mislabels a field.
     */
    protected ItemOliOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content01, TextView content02, TextView name, TextView oliDistance, TextView oliEachPrice, TextView price, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content01 = content01;
        this.content02 = content02;
        this.name = name;
        this.oliDistance = oliDistance;
        this.oliEachPrice = oliEachPrice;
        this.price = price;
        this.time = time;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must write the value to mUrl, because getUrl reads only that field.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemOliOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters, and the caller
        // attaches getRoot() itself.
        return ViewDataBinding.<ItemOliOrderBinding>inflateInternal(inflater, R.layout.item_oli_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOliOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOliOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ItemOliOrderBinding>inflateInternal(inflater, R.layout.item_oli_order, null, false, component);
    }
    public static ItemOliOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOliOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of an item_oli_order tree, since the result is cast to this
        // type.
        return (ItemOliOrderBinding)bind(component, view, R.layout.item_oli_order);
    }
}
