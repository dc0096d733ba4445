/*
 * Typed handle to the st_pop_pic layout, whose one exposed view, the jhClick TextView, is fixed at
 * construction by StPopPicBindingImpl. The static methods are the ways to get an instance: inflate
 * builds the views and the binding together, bind wraps a tree already inflated, and each overload
 * without a component forwards with DataBindingUtil's default component.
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
 * Binding for R.layout.st_pop_pic: the views the dialog code reaches, filled by StPopPicBindingImpl.
 */
public abstract class StPopPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView jhClick;

  protected StPopPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jhClick) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once, so it points at the same view for the life of the binding.
    this.jhClick = jhClick;
  }

  @NonNull
  public static StPopPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopPicBinding>inflateInternal(inflater, R.layout.st_pop_pic, root, attachToRoot, component);
  }

  @NonNull
  public static StPopPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<StPopPicBinding>inflateInternal(inflater, R.layout.st_pop_pic, null, false, component);
  }

  public static StPopPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (StPopPicBinding)bind(component, view, R.layout.st_pop_pic);
  }
}
