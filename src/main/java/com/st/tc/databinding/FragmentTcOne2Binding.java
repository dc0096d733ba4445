/*
 * Holds typed references to eleven views of the fragment_tc_one2 layout: image views, linear
 * layouts, a text view, a Banner and a MarqueeView. A subclass constructor finds the views and
 * passes them in one fixed order to the protected constructor. That constructor stores them in
 * final fields that callers read directly. The static inflate and bind overloads go through the
 * data binding runtime, filling in DataBindingUtil's default component when none is given.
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
 * Binding for R.layout.fragment_tc_one2: the views of the layout that the code reaches, by id.
 */
public abstract class FragmentTcOne2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout goodfriendsLl;
    @NonNull
    public final android.widget.ImageView huabeiImg;
    @NonNull
    public final android.widget.ImageView huankuanImg;
    @NonNull
    public final com.sunfusheng.marqueeview.MarqueeView marqueeViewNotice;
    @NonNull
    public final android.widget.LinearLayout newUserLl;
    @NonNull
    public final android.widget.ImageView shoukuanImg;
    @NonNull
    public final android.widget.TextView tcNumTv;
    @NonNull
    public final android.widget.LinearLayout vipLl;
    @NonNull
    public final android.widget.LinearLayout yuELl;

    /**
     * Parameters are matched by position only, so callers must keep this order. Swapping two of
     * the same type, such as two ImageViews, still compiles but wires the wrong view into each
     * field.
     */
    protected FragmentTcOne2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImg
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout goodfriendsLl
        , android.widget.ImageView huabeiImg
        , android.widget.ImageView huankuanImg
        , com.sunfusheng.marqueeview.MarqueeView marqueeViewNotice
        , android.widget.LinearLayout newUserLl
        , android.widget.ImageView shoukuanImg
        , android.widget.TextView tcNumTv
        , android.widget.LinearLayout vipLl
        , android.widget.LinearLayout yuELl
    ) {
        // _localFieldCount goes to the base class unchanged; the implementation in this package
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.banner = banner;
        this.goodfriendsLl = goodfriendsLl;
        this.huabeiImg = huabeiImg;
        this.huankuanImg = huankuanImg;
        this.marqueeViewNotice = marqueeViewNotice;
        this.newUserLl = newUserLl;
        this.shoukuanImg = shoukuanImg;
        this.tcNumTv = tcNumTv;
        this.vipLl = vipLl;
        this.yuELl = yuELl;
    }

    @NonNull
    public static FragmentTcOne2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTcOne2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; either way a non-null root
        // supplies layout parameters for the inflated root.
        return ViewDataBinding.<FragmentTcOne2Binding>inflateInternal(inflater, R.layout.fragment_tc_one2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTcOne2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTcOne2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and its root gets no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentTcOne2Binding>inflateInternal(inflater, R.layout.fragment_tc_one2, null, false, component);
    }
    @NonNull
    public static FragmentTcOne2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTcOne2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated fragment_tc_one2 layout.
        return (FragmentTcOne2Binding)bind(component, view, R.layout.fragment_tc_one2);
    }
}
