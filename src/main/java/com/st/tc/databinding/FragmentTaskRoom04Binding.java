/*
 * Builds bindings for the fragment_task_room04 layout, which exposes no view fields, so callers
 * get only the root through getRoot. Inflate and bind overloads without a component use
 * DataBindingUtil's default one. The deprecated overloads pass R.layout.fragment_task_room04 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind to create the binding.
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

public abstract class FragmentTaskRoom04Binding extends ViewDataBinding {
  /**
   * No views are passed because the layout gives the binding none to hold. _localFieldCount is
   * forwarded as the subclass supplies it.
   */
  protected FragmentTaskRoom04Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTaskRoom04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent chooses whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRoom04Binding>inflateInternal(inflater, R.layout.fragment_task_room04, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTaskRoom04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentTaskRoom04Binding>inflateInternal(inflater, R.layout.fragment_task_room04, null, false, component);
  }

  @NonNull
  public static FragmentTaskRoom04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom04Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_task_room04.
    return (FragmentTaskRoom04Binding)bind(component, view, R.layout.fragment_task_room04);
  }
}
