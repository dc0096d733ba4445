/*
 * Holds the ten views with ids of the item_ping_shop layout: an image, several text lines and one
 * LinearLayout. It gives static ways to inflate that layout or attach to an existing view of it.
 * Every overload passes the same layout id to the library. The subclass supplies the views through
 * the protected constructor, so the fields are final and fixed for the life of the binding.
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
 * Binding for item_ping_shop: a group-buy goods: picture, kind, state, name, times, prices
 */
public abstract class ItemPingShopBinding extends ViewDataBinding {
    /**
     * Typed as the AppCompat image view, so callers can use its compat tinting methods directly.
     */
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameType;
    @NonNull
    public final TextView pingType;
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
     * In the layout this view's id is written time_layout, the only id here with an underscore, so
     * lookups by id must use that spelling.
     */
    @NonNull
    public final LinearLayout timeLayout;

    /**
     * Arguments follow the field names in alphabetical order (image, name, nameType, pingType,
     * price, price1, time, time3, time4, timeLayout), not the order of the views in the layout.
     * Swapping two TextView arguments still compiles but puts each text in the wrong view.
     */
    protected ItemPingShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, TextView name, TextView nameType, TextView pingType, TextView price, TextView price1, TextView time, TextView time3, TextView time4, LinearLayout timeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.nameType = nameType;
        this.pingType = pingType;
        this.price = price;
        this.price1 = price1;
        this.time = time;
        this.time3 = time3;
        this.time4 = time4;
        this.timeLayout = timeLayout;
    }

    /**
     * When attachToRoot is true the view joins root at once. With false, root only shapes the
     * layout parameters.
     */
    @NonNull
    public static ItemPingShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPingShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPingShopBinding>inflateInternal(inflater, R.layout.item_ping_shop, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and the default component, so the caller decides where the returned
     * root goes.
     */
    @NonNull
    public static ItemPingShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPingShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPingShopBinding>inflateInternal(inflater, R.layout.item_ping_shop, null, false, component);
    }
    /**
     * Attaches to a view already inflated from item_ping_shop instead of inflating a new tree.
     */
    public static ItemPingShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPingShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPingShopBinding)bind(component, view, R.layout.item_ping_shop);
    }
}
