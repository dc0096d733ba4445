/*
 * Holds typed references to the activity_ping_shop layout's three AppCompatImageViews, its load
 * layout, its RecyclerView and its SmartRefreshLayout. It also offers static factories that
 * inflate that layout or bind an existing view of it. It declares no bindable variables, so the
 * binding only gives direct access to views. Every factory reaches ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_ping_shop, and the object returned is a concrete subclass that
 * hands the views to the protected constructor.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPingShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClick01;

  @NonNull
  public final AppCompatImageView imageClick02;

  @NonNull
  public final AppCompatImageView imageClick03;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Takes the views already cast by the subclass, in this fixed parameter order, and stores them
   * in the public final fields. _localFieldCount is the number of observable fields tracked.
   */
  protected ActivityPingShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClick01, AppCompatImageView imageClick02,
      AppCompatImageView imageClick03, StLoadLayout mLoadLayout, RecyclerView recyclerView,
      SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClick01 = imageClick01;
    this.imageClick02 = imageClick02;
    this.imageClick03 = imageClick03;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @NonNull
  public static ActivityPingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPingShopBinding>inflateInternal(inflater, R.layout.activity_ping_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPingShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned view has no parent.
    return ViewDataBinding.<ActivityPingShopBinding>inflateInternal(inflater, R.layout.activity_ping_shop, null, false, component);
  }

  public static ActivityPingShopBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_ping_shop, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding to build for view. The cast relies on
    // that being an ActivityPingShopBinding.
    return (ActivityPingShopBinding)bind(component, view, R.layout.activity_ping_shop);
  }
}
