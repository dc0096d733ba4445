/*
 * Exposes the st_pop_ding_red layout's close button and two text views as final fields, plus
 * static factories that either inflate that layout or attach to a tree already inflated from it.
 * Every factory ends in a ViewDataBinding helper, which builds the concrete subclass and passes
 * the views into the protected constructor. The overloads without a component fill in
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
 * Binding for R.layout.st_pop_ding_red: the views the dialog code reaches, filled by StPopDingRedBindingImpl.
 */
public abstract class StPopDingRedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView stText02;

  @NonNull
  public final TextView stText03;

  /**
   * Each field is assigned once here and never changes. The subclass passes views already cast, so
   * the parameter order, not any id, decides which view ends up in which field.
   */
  protected StPopDingRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView stText02, TextView stText03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.stText02 = stText02;
    this.stText03 = stText03;
  }

  @NonNull
  public static StPopDingRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is returned unattached. A non-null root still supplies
    // the layout params for the layout's root element.
    return ViewDataBinding.<StPopDingRedBinding>inflateInternal(inflater, R.layout.st_pop_ding_red, root, attachToRoot, component);
  }

  @NonNull
  public static StPopDingRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopDingRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_* attributes on the layout's root element are not resolved
    // against any parent.
    return ViewDataBinding.<StPopDingRedBinding>inflateInternal(inflater, R.layout.st_pop_ding_red, null, false, component);
  }

  public static StPopDingRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopDingRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.st_pop_ding_red being a subclass of this
    // type. The view passed in is expected to be the root inflated from that layout.
    return (StPopDingRedBinding)bind(component, view, R.layout.st_pop_ding_red);
  }
}
