/*
 * Abstract holder for the seven text views of item_profit_main plus one bindable String, mUrl,
 * which the subclass turns into an image load. Callers reach it through the static inflate and
 * bind factories, which all delegate to ViewDataBinding with R.layout.item_profit_main. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). getUrl reads the
 * field directly, while setUrl is left abstract, so only the subclass decides how a new value
 * triggers a rebind.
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
 * Binding for item_profit_main: a Taobao order: picture (url), name, shop, time, state, amounts
 */
public abstract class ItemProfitMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView other;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView time;

    @Bindable
    protected String mUrl;

    /**
     * The view parameters are in alphabetical order, not layout order, so the subclass must pass
     * each array slot in the position that matches these names.
     */
    protected ItemProfitMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name, TextView other, TextView payType, TextView text01, TextView text02, TextView text03, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.other = other;
        this.payType = payType;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.time = time;
    }

    /**
     * Returns the stored value even if no rebind has shown it on screen yet.
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must store url and request a rebind, or the image will not change.
     */
    public abstract void setUrl(@Nullable String url);

    /**
     * The view is added to root only when attachToRoot is true. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemProfitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfitMainBinding>inflateInternal(inflater, R.layout.item_profit_main, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the root view's layout parameters are not applied.
     */
    @NonNull
    public static ItemProfitMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfitMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProfitMainBinding>inflateInternal(inflater, R.layout.item_profit_main, null, false, component);
    }
    /**
     * Expects a view inflated from item_profit_main, because the delegate casts the result to this
     * type.
     */
    public static ItemProfitMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfitMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProfitMainBinding)bind(component, view, R.layout.item_profit_main);
    }
}
