/*
 * Provides typed ways to inflate or attach the binding for the activity_ltx_sqj02 layout. Each
 * overload ends in a ViewDataBinding helper with this layout id fixed. The layout has no
 * variables, so the class adds no state of its own.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_ltx_sqj02; the generated Impl class fills the fields.
 */
public abstract class ActivityLtxSqj02Binding extends ViewDataBinding {
  /**
   * Passes the local field count on unchanged; the Impl subclass uses 0.
   */
  protected ActivityLtxSqj02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLtxSqj02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLtxSqj02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is attached only when attachToRoot is true and root is
    // not null.
    return ViewDataBinding.<ActivityLtxSqj02Binding>inflateInternal(inflater, R.layout.activity_ltx_sqj02, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLtxSqj02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLtxSqj02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout_ attributes are dropped and the returned view is
    // detached.
    return ViewDataBinding.<ActivityLtxSqj02Binding>inflateInternal(inflater, R.layout.activity_ltx_sqj02, null, false, component);
  }

  public static ActivityLtxSqj02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLtxSqj02Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of activity_ltx_sqj02, since the layout id chooses the
    // binding that is cast here.
    return (ActivityLtxSqj02Binding)bind(component, view, R.layout.activity_ltx_sqj02);
  }
}
