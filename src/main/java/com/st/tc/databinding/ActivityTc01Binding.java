/*
 * Gives typed access to five views of the activity_tc01 layout, and static factories that either
 * inflate that layout or wrap a view tree already built from it. The overloads without a component
 * add DataBindingUtil's default component and forward to their deprecated twins. Those twins hand
 * R.layout.activity_tc01 to ViewDataBinding's inflateInternal or bind. A concrete subclass finds
 * the views and passes them to the constructor, so each final field is set exactly once.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityTc01Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Takes views already located in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding and is 0 when ActivityTc01BindingImpl calls it.
   */
  protected ActivityTc01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout add, StLoadLayout mLoadLayout, RecyclerView recyclerView, LinearLayout root,
      SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.springView = springView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is returned
   * unattached.
   */
  @NonNull
  public static ActivityTc01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTc01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTc01Binding>inflateInternal(inflater, R.layout.activity_tc01, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityTc01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTc01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTc01Binding>inflateInternal(inflater, R.layout.activity_tc01, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_tc01 instead of inflating a new one.
   */
  public static ActivityTc01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTc01Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTc01Binding)bind(component, view, R.layout.activity_tc01);
  }
}
