/*
 * Typed handle to the st_pop_plan1 layout, exposing its addView LinearLayout as a final field set
 * by StPopPlan1BindingImpl. Instances come only from the static methods: inflate creates the tree
 * and the binding together, and bind wraps an existing tree. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_plan1: the views the dialog code reaches, filled by StPopPlan1BindingImpl.
 */
public abstract class StPopPlan1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  protected StPopPlan1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
  }

  @NonNull
  public static StPopPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form differ only in
    // where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopPlan1Binding>inflateInternal(inflater, R.layout.st_pop_plan1, root, attachToRoot, component);
  }

  @NonNull
  public static StPopPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StPopPlan1Binding>inflateInternal(inflater, R.layout.st_pop_plan1, null, false, component);
  }

  public static StPopPlan1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopPlan1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds, and the cast then assumes it is
    // StPopPlan1Binding.
    return (StPopPlan1Binding)bind(component, view, R.layout.st_pop_plan1);
  }
}
