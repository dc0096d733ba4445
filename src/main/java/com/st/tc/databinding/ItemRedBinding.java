/*
 * Abstract holder for item_red that exposes ten views, from the RoundedImageView and the progress
 * bar to the root as stRootView, with no bindable variables. Its static inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.item_red and default to
 * DataBindingUtil.getDefaultComponent(). Data therefore reaches these views only through code that
 * sets them directly.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

/**
 * Binding for item_red: a red-packet task: picture, name, value, joins, invite progress, time, action (id tvBuy)
 */
public abstract class ItemRedBinding extends ViewDataBinding {
    /**
     * Nothing in the binding loads this image; the binding only looks it up by id.
     */
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final TextView inviteNum;
    @NonNull
    public final TextView inviteRate;
    @NonNull
    public final TextView joinNum;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    /**
     * Found by id only; its progress is never set by the binding.
     */
    @NonNull
    public final ProgressBar progressbar;
    /**
     * Filled from the view with id tvBuy, so a search for an id named stClick will not find it.
     */
    @NonNull
    public final TextView stClick;
    /**
     * The layout root itself, taken from slot 0.
     */
    @NonNull
    public final LinearLayout stRootView;
    @NonNull
    public final TextView time;

    /**
     * Parameters are alphabetical, so the subclass maps slots to them out of layout order, for
     * example inviteNum from slot 5 and joinNum from slot 4.
     */
    protected ItemRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image, TextView inviteNum, TextView inviteRate, TextView joinNum, TextView name, TextView price, ProgressBar progressbar, TextView stClick, LinearLayout stRootView, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.inviteNum = inviteNum;
        this.inviteRate = inviteRate;
        this.joinNum = joinNum;
        this.name = name;
        this.price = price;
        this.progressbar = progressbar;
        this.stClick = stClick;
        this.stRootView = stRootView;
        this.time = time;
    }

    /**
     * With attachToRoot false, the caller must add the returned root to a parent.
     */
    @NonNull
    public static ItemRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRedBinding>inflateInternal(inflater, R.layout.item_red, root, attachToRoot, component);
    }
    /**
     * There is no parent, so the root's layout parameters are not applied.
     */
    @NonNull
    public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRedBinding>inflateInternal(inflater, R.layout.item_red, null, false, component);
    }
    /**
     * The view must have been inflated from item_red for the cast in the delegate to hold.
     */
    public static ItemRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedBinding)bind(component, view, R.layout.item_red);
    }
}
