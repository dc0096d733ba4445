/*
 * Typed binding for the activity_fuck_oil layout that exposes its emptyView and provides static
 * factories. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated overload. That overload calls the
 * ViewDataBinding inflate or bind routine with this layout's resource id and returns the binding
 * cast to this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFuckOilBinding extends ViewDataBinding {
  /**
   * Filled from the view with id empty_view when the binding is built.
   */
  public final RelativeLayout emptyView;

  protected ActivityFuckOilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityFuckOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuckOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true; root may be
    // null only if attachToRoot is false.
    return ViewDataBinding.<ActivityFuckOilBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_fuck_oil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFuckOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuckOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<ActivityFuckOilBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_fuck_oil, null, false, component);
  }

  public static ActivityFuckOilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFuckOilBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast fails if the view belongs to a
    // different layout's binding.
    return (ActivityFuckOilBinding)bind(component, view, com.st.tc.R.layout.activity_fuck_oil);
  }
}
