/*
 * Exposes the simple popup's content and sure text views as final fields and provides the static
 * factories for R.layout.st_pop_simple. inflate builds the layout, optionally under a parent. bind
 * wraps a view that was already inflated. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated one that calls into
 * ViewDataBinding.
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
 * Binding for R.layout.st_pop_simple: the views the dialog code reaches, filled by StPopSimpleBindingImpl.
 */
public abstract class StPopSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  /**
   * The subclass passes 0 as _localFieldCount, with content and sure already cast from its
   * bindings array.
   */
  protected StPopSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.sure = sure;
  }

  @NonNull
  public static StPopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params, and the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopSimpleBinding>inflateInternal(inflater, R.layout.st_pop_simple, root, attachToRoot, component);
  }

  @NonNull
  public static StPopSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, never attached; the caller places getRoot() itself.
    return ViewDataBinding.<StPopSimpleBinding>inflateInternal(inflater, R.layout.st_pop_simple, null, false, component);
  }

  public static StPopSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind look for a binding already stored on the view before making
    // a new one.
    return (StPopSimpleBinding)bind(component, view, R.layout.st_pop_simple);
  }
}
