/*
 * Holds the three id views of R.layout.st_pop_pay, two LinearLayouts and a CheckBox, as non-null
 * public fields, and supplies the inflate and bind entry points for that layout. Inflation goes
 * through ViewDataBinding.inflateInternal and wrapping an existing view goes through
 * ViewDataBinding.bind, both keyed by this layout id. The non-deprecated overloads add the default
 * component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_pay: the views the dialog code reaches, filled by StPopPayBindingImpl.
 */
public abstract class StPopPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliClick;

  /**
   * The only CheckBox among these fields; callers read or set its state, since the binding does
   * not.
   */
  @NonNull
  public final CheckBox sure01;

  @NonNull
  public final LinearLayout wxClick;

  protected StPopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliClick, CheckBox sure01, LinearLayout wxClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliClick = aliClick;
    this.sure01 = sure01;
    this.wxClick = wxClick;
  }

  @NonNull
  public static StPopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(); when attachToRoot is true, the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopPayBinding>inflateInternal(inflater, R.layout.st_pop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static StPopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root.
    return ViewDataBinding.<StPopPayBinding>inflateInternal(inflater, R.layout.st_pop_pay, null, false, component);
  }

  public static StPopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an st_pop_pay root.
    return (StPopPayBinding)bind(component, view, R.layout.st_pop_pay);
  }
}
