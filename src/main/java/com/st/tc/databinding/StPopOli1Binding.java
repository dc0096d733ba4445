/*
 * Exposes the two TextViews of R.layout.st_pop_oli1, click01 and click02, as non-null public
 * fields, and provides inflate and bind entry points for that layout. All overloads funnel into
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short ones add the default
 * component. StPopOli1BindingImpl fills the fields.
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
 * Binding for R.layout.st_pop_oli1: the views the dialog code reaches, filled by StPopOli1BindingImpl.
 */
public abstract class StPopOli1Binding extends ViewDataBinding {
  /**
   * TextView from slot 1 (R.id.click01).
   */
  @NonNull
  public final TextView click01;

  /**
   * TextView from slot 2 (R.id.click02).
   */
  @NonNull
  public final TextView click02;

  protected StPopOli1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click01, TextView click02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.click02 = click02;
  }

  @NonNull
  public static StPopOli1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopOli1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopOli1Binding>inflateInternal(inflater, R.layout.st_pop_oli1, root, attachToRoot, component);
  }

  @NonNull
  public static StPopOli1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopOli1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root.
    return ViewDataBinding.<StPopOli1Binding>inflateInternal(inflater, R.layout.st_pop_oli1, null, false, component);
  }

  public static StPopOli1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopOli1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an st_pop_oli1 root.
    return (StPopOli1Binding)bind(component, view, R.layout.st_pop_oli1);
  }
}
