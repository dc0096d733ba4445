/*
 * Typed handle to the item_new_main layout: seven text views exposed as final fields, plus two
 * bindable string properties, url and url1. The getters return the last value stored in mUrl and
 * mUrl1, which is null until a setter runs. The setters are left to the concrete class, which also
 * marks the matching view for rebinding. Inflation and binding go through inflateInternal or bind
 * with R.layout.item_new_main. The overloads without a component supply the default one and
 * delegate to the deprecated forms.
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
 * Binding for item_new_main: a Taobao goods: picture (url), shop logo (url1), title, coupon, prices
 */
public abstract class ItemNewMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView peopleNum;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView stText01;
    @NonNull
    public final TextView stText02;
    @NonNull
    public final TextView stText021;
    @NonNull
    public final TextView stText03;
    @NonNull
    public final TextView stText04;

    /**
     * Written only by the concrete setUrl, and read back both by getUrl and by the binding pass
     * that loads the first image.
     */
    @Bindable
    protected String mUrl;

    /**
     * Feeds the second image the same way mUrl feeds the first, through setUrl1.
     */
    @Bindable
    protected String mUrl1;

    protected ItemNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView peopleNum, TextView shopName, TextView stText01, TextView stText02, TextView stText021, TextView stText03, TextView stText04
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peopleNum = peopleNum;
        this.shopName = shopName;
        this.stText01 = stText01;
        this.stText02 = stText02;
        this.stText021 = stText021;
        this.stText03 = stText03;
        this.stText04 = stText04;
    }

    /**
     * Returns the stored string without touching any view.
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must store the value and request a rebind. Assigning mUrl directly would
     * change what getUrl returns but leave the image as it is.
     */
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl1() {
        return mUrl1;
    }

    public abstract void setUrl1(@Nullable String url1);

    @NonNull
    public static ItemNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // These overloads let callers skip the component argument; they pass the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMainBinding>inflateInternal(inflater, R.layout.item_new_main, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewMainBinding>inflateInternal(inflater, R.layout.item_new_main, null, false, component);
    }
    public static ItemNewMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewMainBinding)bind(component, view, R.layout.item_new_main);
    }
}
