/*
 * Gives typed access to the close ImageView and the TextViews stText02 and stText04 of its layout,
 * and the static inflate and bind routes that build a binding for it. Each route ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so a binding is only produced
 * for that layout's views. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.st_pop_ding_fuck: the views the dialog code reaches, filled by StPopDingFuckBindingImpl.
 */
public abstract class StPopDingFuckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView stText02;

  @NonNull
  public final TextView stText04;

  /**
   * The three views must be passed already cast and non-null; they are assigned once and the
   * fields are final.
   */
  protected StPopDingFuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView stText02, TextView stText04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.stText02 = stText02;
    this.stText04 = stText04;
  }

  @NonNull
  public static StPopDingFuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingFuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopDingFuckBinding>inflateInternal(inflater, R.layout.st_pop_ding_fuck, root, attachToRoot, component);
  }

  @NonNull
  public static StPopDingFuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingFuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<StPopDingFuckBinding>inflateInternal(inflater, R.layout.st_pop_ding_fuck, null, false, component);
  }

  public static StPopDingFuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopDingFuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout.
    return (StPopDingFuckBinding)bind(component, view, R.layout.st_pop_ding_fuck);
  }
}
