/*
 * Exposes the st_pop_fault layout's three text views (nameStr, searchClick and title) as final
 * fields. Callers obtain an instance through the inflate or bind factories, never through the
 * constructor. Every factory ends in a ViewDataBinding helper that builds the concrete binding for
 * R.layout.st_pop_fault, with the default component filled in when none is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_fault: the views the dialog code reaches, filled by StPopFaultBindingImpl.
 */
public abstract class StPopFaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameStr;

  @NonNull
  public final TextView searchClick;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already cast from the subclass and are stored once. Swapping parameters would
   * silently swap the fields, because all three are TextViews.
   */
  protected StPopFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameStr, TextView searchClick, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameStr = nameStr;
    this.searchClick = searchClick;
    this.title = title;
  }

  @NonNull
  public static StPopFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is non-null it
    // still supplies layout params either way.
    return ViewDataBinding.<StPopFaultBinding>inflateInternal(inflater, R.layout.st_pop_fault, root, attachToRoot, component);
  }

  @NonNull
  public static StPopFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached, and its layout_*
    // attributes are not resolved against a parent.
    return ViewDataBinding.<StPopFaultBinding>inflateInternal(inflater, R.layout.st_pop_fault, null, false, component);
  }

  public static StPopFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from R.layout.st_pop_fault, so the helper
    // yields this type's subclass.
    return (StPopFaultBinding)bind(component, view, R.layout.st_pop_fault);
  }
}
