/*
 * Exposes the seven id-carrying views of R.layout.st_pop_new_pay as non-null public fields and
 * offers the entry points that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The default-component forms pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms. The fields are set once in the constructor from the slots that
 * StPopNewPayBindingImpl maps.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_new_pay: the views the dialog code reaches, filled by StPopNewPayBindingImpl.
 */
public abstract class StPopNewPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliClick;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout pay01;

  @NonNull
  public final LinearLayout pay02;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final LinearLayout wxClick;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected StPopNewPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliClick, ImageView close, LinearLayout pay01, LinearLayout pay02,
      TextView text01, TextView text02, LinearLayout wxClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliClick = aliClick;
    this.close = close;
    this.pay01 = pay01;
    this.pay02 = pay02;
    this.text01 = text01;
    this.text02 = text02;
    this.wxClick = wxClick;
  }

  @NonNull
  public static StPopNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopNewPayBinding>inflateInternal(inflater, R.layout.st_pop_new_pay, root, attachToRoot, component);
  }

  @NonNull
  public static StPopNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is not added anywhere and gets no
    // parent layout params.
    return ViewDataBinding.<StPopNewPayBinding>inflateInternal(inflater, R.layout.st_pop_new_pay, null, false, component);
  }

  public static StPopNewPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopNewPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (StPopNewPayBinding)bind(component, view, R.layout.st_pop_new_pay);
  }
}
