/*
 * Declares the views of item_address (a clickable LinearLayout and six TextViews, including edit
 * and delete labels) and the static ways to inflate the layout or bind an existing view. Overloads
 * without a component forward DataBindingUtil's default component to deprecated overloads, which
 * call inflateInternal or ViewDataBinding.bind with R.layout.item_address. The fields are final
 * and filled once by the protected constructor, whose parameter order is rootClick, text01 to
 * text04, textDelete, textEdit.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_address: an address: receiver, phone, address, default mark, edit and delete
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootClick;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView textDelete;
    @NonNull
    public final TextView textEdit;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootClick, TextView text01, TextView text02, TextView text03, TextView text04, TextView textDelete, TextView textEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootClick = rootClick;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.textDelete = textDelete;
        this.textEdit = textEdit;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent layout params.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
    }
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build.
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
