/*
 * Declares the five views of item_ad_list (a plain View and four TextViews) and the static ways to
 * inflate the layout or attach to a view that already has it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated twins, which call inflateInternal
 * or bind with R.layout.item_ad_list. The protected constructor takes the views in the order
 * stView, text01, text02, text04, title, and the concrete subclass must follow that order.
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
 * Binding for item_ad_list: a sign-in task: icon, name, VIP mark, points, action
 */
public abstract class ItemAdListBinding extends ViewDataBinding {
    @NonNull
    public final View stView;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView title;

    protected ItemAdListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View stView, TextView text01, TextView text02, TextView text04, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stView = stView;
        this.text01 = text01;
        this.text02 = text02;
        this.text04 = text04;
        this.title = title;
    }

    @NonNull
    public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwarding keeps a single path into inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; with false, it only borrows
        // root's layout params.
        return ViewDataBinding.<ItemAdListBinding>inflateInternal(inflater, R.layout.item_ad_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAdListBinding>inflateInternal(inflater, R.layout.item_ad_list, null, false, component);
    }
    public static ItemAdListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAdListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build, and the result is cast to this
        // type.
        return (ItemAdListBinding)bind(component, view, R.layout.item_ad_list);
    }
}
