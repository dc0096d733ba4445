/*
 * Exposes the close ImageView and four TextViews of layout st_pop_ding as final fields, plus the
 * static inflate and bind entry points for that layout. The default-component overloads forward to
 * the overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.st_pop_ding and cast the result to this type.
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
 * Binding for R.layout.st_pop_ding: the views the dialog code reaches, filled by StPopDingBindingImpl.
 */
public abstract class StPopDingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView jhClick;

  @NonNull
  public final TextView stText01;

  @NonNull
  public final TextView stText02;

  @NonNull
  public final TextView stText03;

  /**
   * Parameters arrive in the fixed order closeBtn, jhClick, stText01, stText02, stText03, which
   * the subclass must match when it picks slots out of its mapped array.
   */
  protected StPopDingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView jhClick, TextView stText01, TextView stText02,
      TextView stText03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.jhClick = jhClick;
    this.stText01 = stText01;
    this.stText02 = stText02;
    this.stText03 = stText03;
  }

  @NonNull
  public static StPopDingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopDingBinding>inflateInternal(inflater, R.layout.st_pop_ding, root, attachToRoot, component);
  }

  @NonNull
  public static StPopDingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StPopDingBinding>inflateInternal(inflater, R.layout.st_pop_ding, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root inflated from st_pop_ding for the cast
   * to hold.
   */
  public static StPopDingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopDingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StPopDingBinding)bind(component, view, R.layout.st_pop_ding);
  }
}
