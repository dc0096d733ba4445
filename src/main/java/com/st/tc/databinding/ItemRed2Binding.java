/*
 * Abstract holder for item_red2 with ten views, including the root as stRootView, a progress bar,
 * a RelativeLayout addView and a TextView stClick. It also holds a bindable String, mUrl1, which
 * the subclass loads into an image. The static factories delegate to ViewDataBinding with
 * R.layout.item_red2 and use DataBindingUtil.getDefaultComponent() when no component is given.
 * getUrl1 returns the stored field, while setUrl1 is abstract so the subclass controls flagging
 * and rebinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_red2: a group buy: picture (url1), name, prices, members, progress, avatars, action (id qcTvReaction)
 */
public abstract class ItemRed2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addView;
    @NonNull
    public final TextView inviteNum;
    @NonNull
    public final TextView inviteRate;
    @NonNull
    public final TextView ltxSmText;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView price1;
    @NonNull
    public final ProgressBar progressbar;
    /**
     * The subclass fills this from slot 10, so it is the view looked up under qcTvReaction, not
     * under an id named stClick.
     */
    @NonNull
    public final TextView stClick;
    /**
     * The layout root itself, taken from slot 0.
     */
    @NonNull
    public final LinearLayout stRootView;

    /**
     * Null until setUrl1 runs; the subclass reads it at rebind time.
     */
    @Bindable
    protected String mUrl1;

    /**
     * Parameters are in alphabetical order, so the subclass passes slot 9 first (addView) and slot
     * 0 last (stRootView).
     */
    protected ItemRed2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout addView, TextView inviteNum, TextView inviteRate, TextView ltxSmText, TextView name, TextView price, TextView price1, ProgressBar progressbar, TextView stClick, LinearLayout stRootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.inviteNum = inviteNum;
        this.inviteRate = inviteRate;
        this.ltxSmText = ltxSmText;
        this.name = name;
        this.price = price;
        this.price1 = price1;
        this.progressbar = progressbar;
        this.stClick = stClick;
        this.stRootView = stRootView;
    }

    /**
     * Returns the last value stored by setUrl1, even before the image has been rebound.
     */
    @Nullable
    public String getUrl1() {
        return mUrl1;
    }

    /**
     * Implementations must store url1 and request a rebind for the picture to change.
     */
    public abstract void setUrl1(@Nullable String url1);

    /**
     * With attachToRoot false the view stays detached, and root is used only for layout
     * parameters.
     */
    @NonNull
    public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRed2Binding>inflateInternal(inflater, R.layout.item_red2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so root layout parameters are not applied.
     */
    @NonNull
    public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRed2Binding>inflateInternal(inflater, R.layout.item_red2, null, false, component);
    }
    /**
     * The view must have been inflated from item_red2 for the cast in the delegate to hold.
     */
    public static ItemRed2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRed2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRed2Binding)bind(component, view, R.layout.item_red2);
    }
}
