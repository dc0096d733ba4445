/*
 * Typed handle to the st_pop_plan layout, holding its addView LinearLayout in a final field filled
 * by StPopPlanBindingImpl. inflate builds the view tree and the binding in one call, and bind
 * attaches a binding to a tree inflated elsewhere. Every overload without a component forwards
 * DataBindingUtil's default component to its deprecated counterpart.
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
 * Binding for R.layout.st_pop_plan: the views the dialog code reaches, filled by StPopPlanBindingImpl.
 */
public abstract class StPopPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  protected StPopPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
  }

  @NonNull
  public static StPopPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.st_pop_plan; only the parent and the
    // attach flag vary.
    return ViewDataBinding.<StPopPlanBinding>inflateInternal(inflater, R.layout.st_pop_plan, root, attachToRoot, component);
  }

  @NonNull
  public static StPopPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<StPopPlanBinding>inflateInternal(inflater, R.layout.st_pop_plan, null, false, component);
  }

  public static StPopPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an st_pop_plan tree for the cast to hold.
    return (StPopPlanBinding)bind(component, view, R.layout.st_pop_plan);
  }
}
