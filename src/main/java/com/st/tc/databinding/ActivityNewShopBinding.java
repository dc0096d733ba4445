/*
 * Gives typed access to four views of the activity_new_shop layout: a StLoadLayout, two
 * RecyclerViews and a SmartRefreshLayout. The static inflate methods inflate that layout, and the
 * bind methods attach to a view that is already inflated. Both routes go through the data binding
 * library, which returns a concrete subclass that fills these final fields through the protected
 * constructor. Callers then read the public fields instead of looking views up by id.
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

public abstract class ActivityNewShopBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerViewEnd;

  @NonNull
  public final RecyclerView recyclerViewStart;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass each one
   * in the matching position. Swapping the two RecyclerView arguments would still compile and
   * point recyclerViewEnd and recyclerViewStart at each other's lists.
   */
  protected ActivityNewShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, RecyclerView recyclerViewEnd, RecyclerView recyclerViewStart,
      SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.recyclerViewEnd = recyclerViewEnd;
    this.recyclerViewStart = recyclerViewStart;
    this.springView = springView;
  }

  @NonNull
  public static ActivityNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewShopBinding>inflateInternal(inflater, R.layout.activity_new_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the inflated root takes no layout params
    // from a parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityNewShopBinding>inflateInternal(inflater, R.layout.activity_new_shop, null, false, component);
  }

  public static ActivityNewShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_shop; the layout id tells the
    // library which binding class to build.
    return (ActivityNewShopBinding)bind(component, view, R.layout.activity_new_shop);
  }
}
