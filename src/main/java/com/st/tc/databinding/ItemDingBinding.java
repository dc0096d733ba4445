/*
 * Declares the typed view holder for the item_ding layout: three public text views and a bindable
 * url string whose setter the subclass supplies. The static inflate and bind methods are the entry
 * points. The non-deprecated ones pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding to inflate or attach.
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

public abstract class ItemDingBinding extends ViewDataBinding {
    @Bindable
    protected String mUrl;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    protected ItemDingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text01, TextView text02, TextView text03
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }
    /**
     * getUrl returns whatever the subclass stored, and null until setUrl runs.
     */
    public abstract void setUrl(@Nullable String Url);
    @NonNull
    public static ItemDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDingBinding>inflateInternal(inflater, R.layout.item_ding, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root layout params are not applied and the view
        // stays detached.
        return ViewDataBinding.<ItemDingBinding>inflateInternal(inflater, R.layout.item_ding, null, false, component);
    }
    public static ItemDingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against item_ding's layout id and casts the result to this type.
        return (ItemDingBinding)bind(component, view, R.layout.item_ding);
    }
}
