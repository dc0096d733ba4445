/*
 * Exposes three TextViews of R.layout.st_dialog_basic as final fields, set once by the protected
 * constructor. Instances come from the static methods: inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated. The forms without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which carry the layout id.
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
 * Binding for R.layout.st_dialog_basic: the views the dialog code reaches, filled by StDialogBasicBindingImpl.
 */
public abstract class StDialogBasicBinding extends ViewDataBinding {
  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvMonthAndDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Arguments come as sure, tvMonthAndDay, tvYear. All three are TextViews, so a swapped order
   * still compiles and fills the wrong field.
   */
  protected StDialogBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sure, TextView tvMonthAndDay, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sure = sure;
    this.tvMonthAndDay = tvMonthAndDay;
    this.tvYear = tvYear;
  }

  @NonNull
  public static StDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; a non-null root lends layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StDialogBasicBinding>inflateInternal(inflater, R.layout.st_dialog_basic, root, attachToRoot, component);
  }

  @NonNull
  public static StDialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StDialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root has no parent.
    return ViewDataBinding.<StDialogBasicBinding>inflateInternal(inflater, R.layout.st_dialog_basic, null, false, component);
  }

  public static StDialogBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StDialogBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an st_dialog_basic tree for the cast to hold.
    return (StDialogBasicBinding)bind(component, view, R.layout.st_dialog_basic);
  }
}
