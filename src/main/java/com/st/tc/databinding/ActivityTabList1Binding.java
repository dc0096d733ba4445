/*
 * Exposes the TabLayout, LinearLayout and ViewPager of activity_tab_list1 as final fields. It also
 * supplies factory methods that produce a binding by inflating that layout or by wrapping a view
 * already inflated from it. Every factory without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes it. As a result, only
 * two methods actually reach ViewDataBinding.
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
 * Binding for R.layout.activity_tab_list1: the views of the layout that the code reaches, by id.
 */
public abstract class ActivityTabList1Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout mTabLayout;
    /**
     * This is a view of the layout. It is unrelated to the ViewGroup parameter also named root in
     * the inflate methods, which is only the intended parent.
     */
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final androidx.viewpager.widget.ViewPager tabPager;

    protected ActivityTabList1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout mTabLayout
        , android.widget.LinearLayout root
        , androidx.viewpager.widget.ViewPager tabPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.root = root;
        this.tabPager = tabPager;
    }

    @NonNull
    public static ActivityTabList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated tree is added to root; if false, root is used only
        // for layout parameters.
        return ViewDataBinding.<ActivityTabList1Binding>inflateInternal(inflater, R.layout.activity_tab_list1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTabList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached tree that the caller must attach, for example
        // through setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityTabList1Binding>inflateInternal(inflater, R.layout.activity_tab_list1, null, false, component);
    }
    @NonNull
    public static ActivityTabList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabList1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTabList1Binding)bind(component, view, R.layout.activity_tab_list1);
    }
}
