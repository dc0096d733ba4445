/*
 * Gives typed, non-null handles to twelve views of the activity_integral layout and static
 * factories that inflate that layout or attach to an existing view. Overloads without a component
 * fill in DataBindingUtil's default, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_integral. The layout's top LinearLayout gets no
 * public field here; ActivityIntegralBindingImpl keeps it privately.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView currentIntegral;

  @NonNull
  public final TextView dayClick;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView use;

  @NonNull
  public final TextView uselessView;

  /**
   * view01 and view02 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView currentIntegral, TextView dayClick, RelativeLayout layout01,
      RelativeLayout layout02, StLoadLayout mLoadLayout, RecyclerView recyclerView,
      SmartRefreshLayout springView, TextView use, TextView uselessView, View view01, View view02) {
    // ActivityIntegralBindingImpl passes 0 for _localFieldCount, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.currentIntegral = currentIntegral;
    this.dayClick = dayClick;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.use = use;
    this.uselessView = uselessView;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  /**
   * For a view already inflated from activity_integral; goes through the default component.
   */
  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for activity_integral is of this type.
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
