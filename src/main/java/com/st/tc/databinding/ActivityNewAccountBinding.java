/*
 * Abstract binding that exposes eleven views of R.layout.activity_new_account plus one bindable
 * String, url. The generated subclass supplies the views through the constructor and implements
 * setUrl. getUrl reads the protected field directly. The static inflate and bind overloads all go
 * through ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNewAccountBinding extends ViewDataBinding {

    public final LinearLayout doIt1;

    public final LinearLayout doIt2;

    public final StLoadLayout mLoadLayout;

    public final TabLayout mTabLayout;

    public final TextView stFuck01;

    public final TextView stFuck02;

    public final TextView stFuck03;

    public final ViewPager tabPager;

    public final TextView text01;

    public final TextView text02;

    public final TextView text03;

    @Bindable
    protected String mUrl;

    /**
     * Each view parameter is stored in the field of the same name, so the subclass must pass views
     * in exactly this parameter order.
     */
    protected ActivityNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout doIt1, LinearLayout doIt2, StLoadLayout mLoadLayout, TabLayout mTabLayout, TextView stFuck01, TextView stFuck02, TextView stFuck03, ViewPager tabPager, TextView text01, TextView text02, TextView text03) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doIt1 = doIt1;
        this.doIt2 = doIt2;
        this.mLoadLayout = mLoadLayout;
        this.mTabLayout = mTabLayout;
        this.stFuck01 = stFuck01;
        this.stFuck02 = stFuck02;
        this.stFuck03 = stFuck03;
        this.tabPager = tabPager;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    /**
     * The subclass also reaches this through setVariable when the variable id is 3.
     */
    public abstract void setUrl(@Nullable String userData);

    @Nullable
    public String getUrl() {
        // Returns whatever was last stored, or null if nothing was set.
        return mUrl;
    }

    
    public static ActivityNewAccountBinding inflate(@NonNull  LayoutInflater inflater,  @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and may be null.
        return ViewDataBinding.<ActivityNewAccountBinding>inflateInternal(inflater, R.layout.activity_new_account, root, attachToRoot, component);
    }

    
    public static ActivityNewAccountBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout's root has no parent-derived layout params.
        return ViewDataBinding.<ActivityNewAccountBinding>inflateInternal(inflater, R.layout.activity_new_account, null, false, component);
    }

    
    public static ActivityNewAccountBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_new_account.
        return (ActivityNewAccountBinding)bind(component, view, R.layout.activity_new_account);
    }
}
