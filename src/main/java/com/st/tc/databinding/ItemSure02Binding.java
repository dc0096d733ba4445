/*
 * Gives typed access to seven views of the item_sure02 layout: the flowLayout tag container, the
 * rounded imageGoods image, the goodTitle text and four more text views. It creates instances by
 * inflating item_sure02 or by attaching to an existing view of it. As in the other bindings,
 * overloads without a component take DataBindingUtil's default and forward to those that take one.
 * No bindable variables are declared here, so every view is written to directly through these
 * fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for item_sure02: a goods of the order (SureOrderAdapter looks its views up by id)
 */
public abstract class ItemSure02Binding extends ViewDataBinding {
    /**
     * A TagFlowLayout from the flowlayout library; its tags come from whoever holds the binding,
     * not from binding expressions.
     */
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    public final TextView goodTitle;
    @NonNull
    public final RoundedImageView imageGoods;
    @NonNull
    public final TextView text002;
    @NonNull
    public final TextView text004;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text03001;

    /**
     * Parameters arrive in alphabetical order of field name, not in the slot order of the
     * subclass's view table.
     */
    protected ItemSure02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout flowLayout, TextView goodTitle, RoundedImageView imageGoods, TextView text002, TextView text004, TextView text03, TextView text03001
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.goodTitle = goodTitle;
        this.imageGoods = imageGoods;
        this.text002 = text002;
        this.text004 = text004;
        this.text03 = text03;
        this.text03001 = text03001;
    }

    @NonNull
    public static ItemSure02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSure02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSure02Binding>inflateInternal(inflater, R.layout.item_sure02, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSure02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSure02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSure02Binding>inflateInternal(inflater, R.layout.item_sure02, null, false, component);
    }
    public static ItemSure02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSure02Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding.
        return (ItemSure02Binding)bind(component, view, R.layout.item_sure02);
    }
}
