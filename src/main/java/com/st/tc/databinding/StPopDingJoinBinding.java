/*
 * Declares the close ImageView and the stText02 TextView of layout st_pop_ding_join as final
 * fields and offers static inflate and bind methods for that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.st_pop_ding_join and cast to
 * this type.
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
 * Binding for R.layout.st_pop_ding_join: the views the dialog code reaches, filled by StPopDingJoinBindingImpl.
 */
public abstract class StPopDingJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView stText02;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the views are stored as given
   * and never reassigned.
   */
  protected StPopDingJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView stText02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.stText02 = stText02;
  }

  @NonNull
  public static StPopDingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopDingJoinBinding>inflateInternal(inflater, R.layout.st_pop_ding_join, root, attachToRoot, component);
  }

  @NonNull
  public static StPopDingJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root starts detached and layout params from a container
    // are not applied.
    return ViewDataBinding.<StPopDingJoinBinding>inflateInternal(inflater, R.layout.st_pop_ding_join, null, false, component);
  }

  public static StPopDingJoinBinding bind(@NonNull View view) {
    // Only views inflated from st_pop_ding_join fit the cast in the overload it calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopDingJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (StPopDingJoinBinding)bind(component, view, R.layout.st_pop_ding_join);
  }
}
