/*
 * Typed handle to the st_pop_search layout: closeClick as an ImageView, plus nameStr and
 * searchClick as TextViews, are final fields set once through the protected constructor. Callers
 * get an instance from inflate, which builds the views and the binding together, or from bind,
 * which wraps an existing tree. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_search: the views the dialog code reaches, filled by StPopSearchBindingImpl.
 */
public abstract class StPopSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeClick;

  @NonNull
  public final TextView nameStr;

  @NonNull
  public final TextView searchClick;

  /**
   * Parameters are in alphabetical field order, with closeClick first, so a subclass must pass its
   * mapped views in this order, not in slot order.
   */
  protected StPopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeClick, TextView nameStr, TextView searchClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeClick = closeClick;
    this.nameStr = nameStr;
    this.searchClick = searchClick;
  }

  @NonNull
  public static StPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopSearchBinding>inflateInternal(inflater, R.layout.st_pop_search, root, attachToRoot, component);
  }

  @NonNull
  public static StPopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<StPopSearchBinding>inflateInternal(inflater, R.layout.st_pop_search, null, false, component);
  }

  public static StPopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for R.layout.st_pop_search yields a StPopSearchBinding.
    return (StPopSearchBinding)bind(component, view, R.layout.st_pop_search);
  }
}
