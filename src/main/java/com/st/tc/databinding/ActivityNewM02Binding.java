/*
 * Base binding type for the activity_new_m02 layout. It exposes no views and no variables, and it
 * only offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's resource id, and both bind overloads end in the base bind, so callers receive
 * the concrete subclass for that layout. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNewM02Binding extends ViewDataBinding {
  /**
   * The subclass passes 0 for the local field count, because it watches no observable fields.
   */
  protected ActivityNewM02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewM02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewM02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityNewM02Binding>inflateInternal(inflater, R.layout.activity_new_m02, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewM02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewM02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivityNewM02Binding>inflateInternal(inflater, R.layout.activity_new_m02, null, false, component);
  }

  public static ActivityNewM02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewM02Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewM02Binding)bind(component, view, R.layout.activity_new_m02);
  }
}
