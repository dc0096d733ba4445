/*
 * Holds a StLoadLayout, a RecyclerView and a SmartRefreshLayout named springView for the
 * activity_oli_order layout, and offers the static inflate and bind factories that create a
 * binding for it. The protected constructor stores views resolved by a subclass into final fields.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in the
 * superclass bind. DataBindingUtil's default component is used when none is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityOliOrderBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Argument order is mLoadLayout, recyclerView, springView, which does not follow the layout's
   * slot order, so subclasses must pass each view in this position.
   */
  protected ActivityOliOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, StLoadLayout mLoadLayout, RecyclerView recyclerView, SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @NonNull
  public static ActivityOliOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityOliOrderBinding>inflateInternal(inflater, R.layout.activity_oli_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOliOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root comes back detached.
    return ViewDataBinding.<ActivityOliOrderBinding>inflateInternal(inflater, R.layout.activity_oli_order, null, false, component);
  }

  public static ActivityOliOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOliOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_oli_order.
    return (ActivityOliOrderBinding)bind(component, view, R.layout.activity_oli_order);
  }
}
