/*
 * Exposes the st_pop_light layout's leftClick, rightClick and st01 text views as final fields.
 * Instances come from static inflate or bind factories that route through ViewDataBinding helpers
 * for R.layout.st_pop_light, with the default component filled in by the short overloads.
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
 * Binding for R.layout.st_pop_light: the views the dialog code reaches, filled by StPopLightBindingImpl.
 */
public abstract class StPopLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftClick;

  @NonNull
  public final TextView rightClick;

  @NonNull
  public final TextView st01;

  /**
   * The three TextViews are stored once. Their order here, not their ids, decides which field
   * holds which view.
   */
  protected StPopLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftClick, TextView rightClick, TextView st01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftClick = leftClick;
    this.rightClick = rightClick;
    this.st01 = st01;
  }

  @NonNull
  public static StPopLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the tree joins root. A non-null root supplies layout params
    // either way.
    return ViewDataBinding.<StPopLightBinding>inflateInternal(inflater, R.layout.st_pop_light, root, attachToRoot, component);
  }

  @NonNull
  public static StPopLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and the root element's layout_* attributes are
    // left unresolved.
    return ViewDataBinding.<StPopLightBinding>inflateInternal(inflater, R.layout.st_pop_light, null, false, component);
  }

  public static StPopLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from R.layout.st_pop_light, so the helper
    // returns this type's subclass.
    return (StPopLightBinding)bind(component, view, R.layout.st_pop_light);
  }
}
