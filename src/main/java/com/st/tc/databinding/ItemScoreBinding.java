/*
 * Declares the view handle for item_score: one rounded image and five text views, exposed as
 * public final fields that callers fill in directly. It declares no bindable variables, so nothing
 * here updates the views. Every inflate and bind overload resolves R.layout.item_score through
 * ViewDataBinding, which returns the concrete subclass.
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

/**
 * Binding for item_score: a points goods: picture, name, beans and points, prices
 */
public abstract class ItemScoreBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView jfText;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price1;

    /**
     * Takes the views already located in the inflated tree and keeps them for the object's
     * lifetime; each one is non-null once the object is built.
     */
    protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image, TextView jfText, TextView name, TextView num, TextView price, TextView price1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.jfText = jfText;
        this.name = name;
        this.num = num;
        this.price = price;
        this.price1 = price1;
    }

    @NonNull
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root, attachToRoot, component);
    }
    @NonNull
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a parent.
        return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, null, false, component);
    }
    public static ItemScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_score rather than inflating a new one.
        return (ItemScoreBinding)bind(component, view, R.layout.item_score);
    }
}
