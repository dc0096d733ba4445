/*
 * Typed entry point for the st_pop_pic_1 layout, which exposes no views as fields, so callers get
 * only the root and the ViewDataBinding behaviour. inflate creates the tree and the binding in one
 * step, bind attaches a binding to a tree inflated elsewhere, and the overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_pic_1: the views the dialog code reaches, filled by StPopPic1BindingImpl.
 */
public abstract class StPopPic1Binding extends ViewDataBinding {
  protected StPopPic1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StPopPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both are keyed by
    // R.layout.st_pop_pic_1.
    return ViewDataBinding.<StPopPic1Binding>inflateInternal(inflater, R.layout.st_pop_pic_1, root, attachToRoot, component);
  }

  @NonNull
  public static StPopPic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StPopPic1Binding>inflateInternal(inflater, R.layout.st_pop_pic_1, null, false, component);
  }

  public static StPopPic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopPic1Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup picks the binding class from the layout id, and the result is cast to this type.
    return (StPopPic1Binding)bind(component, view, R.layout.st_pop_pic_1);
  }
}
