/*
 * Gives typed access to a StLoadLayout, a TabLayout and a ViewPager from the activity_p_order
 * layout, and supplies the static factories that create the binding. The protected constructor
 * stores views a subclass has already resolved. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the superclass bind, defaulting to
 * DataBindingUtil's component when none is passed.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPOrderBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager tabPager;

  /**
   * Views must be passed in the order mLoadLayout, mTabLayout, tabPager; _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected ActivityPOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, StLoadLayout mLoadLayout, TabLayout mTabLayout, ViewPager tabPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.mTabLayout = mTabLayout;
    this.tabPager = tabPager;
  }

  @NonNull
  public static ActivityPOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the view is added to it.
    return ViewDataBinding.<ActivityPOrderBinding>inflateInternal(inflater, R.layout.activity_p_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityPOrderBinding>inflateInternal(inflater, R.layout.activity_p_order, null, false, component);
  }

  public static ActivityPOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_p_order.
    return (ActivityPOrderBinding)bind(component, view, R.layout.activity_p_order);
  }
}
