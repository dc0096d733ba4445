/*
 * Typed view holder for the activity_profit1_detail layout. It exposes the load layout, the tab
 * strip and the pager as final fields, and offers static factories that either inflate the layout
 * or wrap a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_profit1_detail. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so callers normally need only inflate(inflater),
 * inflate(inflater, root, attachToRoot) or bind(view).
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

public abstract class ActivityProfit1DetailBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager tabPager;

  /**
   * Only a subclass calls this. It stores each view argument as given, so the subclass must pass
   * the views in exactly this parameter order.
   */
  protected ActivityProfit1DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, TabLayout mTabLayout, ViewPager tabPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.mTabLayout = mTabLayout;
    this.tabPager = tabPager;
  }

  @NonNull
  public static ActivityProfit1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfit1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and it becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityProfit1DetailBinding>inflateInternal(inflater, R.layout.activity_profit1_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfit1DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfit1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityProfit1DetailBinding>inflateInternal(inflater, R.layout.activity_profit1_detail, null, false, component);
  }

  public static ActivityProfit1DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfit1DetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of building a new one. The cast relies on the
    // layout id passed here matching that view.
    return (ActivityProfit1DetailBinding)bind(component, view, R.layout.activity_profit1_detail);
  }
}
