/*
 * Holds the eight views of the item_good_sm_ltx layout as final public fields: two image views,
 * five text views and a LinearLayout. It declares no bindable variable, so callers set any content
 * on the views themselves. The static inflate methods create the tree from
 * R.layout.item_good_sm_ltx and the bind methods wrap an existing tree. Each plain overload passes
 * DataBindingUtil's default component on to a deprecated one that calls into ViewDataBinding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

public abstract class ItemGoodSmLtxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bagaView;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView jfText;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView numStr;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price1;
    @NonNull
    public final LinearLayout stRootView;
    /**
     * Parameters follow the alphabetical field order, and each view is stored once in its final
     * field.
     */
    protected ItemGoodSmLtxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bagaView, RoundedImageView image, TextView jfText, TextView name, TextView numStr, TextView price, TextView price1, LinearLayout stRootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagaView = bagaView;
        this.image = image;
        this.jfText = jfText;
        this.name = name;
        this.numStr = numStr;
        this.price = price;
        this.price1 = price1;
        this.stRootView = stRootView;
    }

    @NonNull
    public static ItemGoodSmLtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout params, if given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodSmLtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodSmLtxBinding>inflateInternal(inflater, R.layout.item_good_sm_ltx, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGoodSmLtxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodSmLtxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is returned unattached, and the layout's root layout params are
        // not applied.
        return ViewDataBinding.<ItemGoodSmLtxBinding>inflateInternal(inflater, R.layout.item_good_sm_ltx, null, false, component);
    }
    public static ItemGoodSmLtxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodSmLtxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against item_good_sm_ltx and casts the result to this type.
        return (ItemGoodSmLtxBinding)bind(component, view, R.layout.item_good_sm_ltx);
    }
}
