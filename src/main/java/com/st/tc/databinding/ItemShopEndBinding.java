/*
 * Declares the view handle for item_shop_end: four text views as public fields and one bindable
 * url string. The image view is not exposed as a field and is reached only through the url, which
 * the subclass applies when it rebinds. Instances come from the inflate overloads or from bind on
 * an existing view. All of these resolve R.layout.item_shop_end through ViewDataBinding.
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
 * Binding for item_shop_end: a goods cell: picture (url), name, price, sales, comments
 */
public abstract class ItemShopEndBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView stText01;
    @NonNull
    public final TextView stText02;

    /**
     * Last value given to setUrl, null until then; getUrl reads it directly without waiting for a
     * rebind.
     */
    @Bindable
    protected String mUrl;

    /**
     * Keeps the four text views found in the inflated tree; the image is held by the subclass
     * instead.
     */
    protected ItemShopEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView price, TextView stText01, TextView stText02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.price = price;
        this.stText01 = stText01;
        this.stText02 = stText02;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemShopEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopEndBinding>inflateInternal(inflater, R.layout.item_shop_end, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Nothing is attached and no parent is given, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<ItemShopEndBinding>inflateInternal(inflater, R.layout.item_shop_end, null, false, component);
    }
    public static ItemShopEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing root view of item_share_end instead of inflating one.
        return (ItemShopEndBinding)bind(component, view, R.layout.item_shop_end);
    }
}
