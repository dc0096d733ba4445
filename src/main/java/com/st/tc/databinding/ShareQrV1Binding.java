/*
 * Holds six views of R.layout.share_qr_v1 as final fields: a RecyclerView, two TextViews and three
 * ImageViews, written with fully qualified types. The protected constructor sets them once, and
 * ShareQrV1BindingImpl calls it with views found by mapBindings. Callers get an instance through
 * the static methods: inflate builds a new tree through ViewDataBinding.inflateInternal and bind
 * wraps an existing root. The forms without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.share_qr_v1: the views of the layout that the code reaches, by id.
 */
public abstract class ShareQrV1Binding extends ViewDataBinding {
    /**
     * The RecyclerView lands in slot 1 of the mapped array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ShareQRViewPager;
    @NonNull
    public final android.widget.TextView copyUrlTv;
    @NonNull
    public final android.widget.TextView saveUrlTv;
    /**
     * The three ImageViews fill slots 2 to 4 in ShareQrV1BindingImpl, in field order.
     */
    @NonNull
    public final android.widget.ImageView shareDianImg1;
    @NonNull
    public final android.widget.ImageView shareDianImg2;
    @NonNull
    public final android.widget.ImageView shareDianImg3;

    /**
     * Parameter order must match the field order. The two TextViews and the three ImageViews share
     * types, so swapped arguments still compile and bind the wrong view.
     */
    protected ShareQrV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView ShareQRViewPager
        , android.widget.TextView copyUrlTv
        , android.widget.TextView saveUrlTv
        , android.widget.ImageView shareDianImg1
        , android.widget.ImageView shareDianImg2
        , android.widget.ImageView shareDianImg3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ShareQRViewPager = ShareQRViewPager;
        this.copyUrlTv = copyUrlTv;
        this.saveUrlTv = saveUrlTv;
        this.shareDianImg1 = shareDianImg1;
        this.shareDianImg2 = shareDianImg2;
        this.shareDianImg3 = shareDianImg3;
    }

    @NonNull
    public static ShareQrV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; a non-null root lends its layout params
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareQrV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShareQrV1Binding>inflateInternal(inflater, R.layout.share_qr_v1, root, attachToRoot, component);
    }
    @NonNull
    public static ShareQrV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareQrV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareQrV1Binding>inflateInternal(inflater, R.layout.share_qr_v1, null, false, component);
    }
    @NonNull
    public static ShareQrV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareQrV1Binding bind(@NonNull View view, @Nullable Object component) {
        // Only the root of a share_qr_v1 tree can be bound; the cast relies on that.
        return (ShareQrV1Binding)bind(component, view, R.layout.share_qr_v1);
    }
}
