/*
 * Gives typed access to five views of the fragment_task_room02 layout, including the two title
 * text views, and builds bindings for it. Overloads without a component fill in DataBindingUtil's
 * default component. The deprecated overloads pass R.layout.fragment_task_room02 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those calls construct the binding.
 * The root has no field, so it is reached through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class FragmentTaskRoom02Binding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  /**
   * Receives views already found and cast by the subclass, in field order. _localFieldCount is
   * passed up, and the subclass gives 0.
   */
  protected FragmentTaskRoom02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, RecyclerView recyclerView, SmartRefreshLayout springView,
      TextView title01, TextView title02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.title01 = title01;
    this.title02 = title02;
  }

  @NonNull
  public static FragmentTaskRoom02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated tree joins root. Otherwise root only provides
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRoom02Binding>inflateInternal(inflater, R.layout.fragment_task_room02, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTaskRoom02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root carries no container layout parameters.
    return ViewDataBinding.<FragmentTaskRoom02Binding>inflateInternal(inflater, R.layout.fragment_task_room02, null, false, component);
  }

  @NonNull
  public static FragmentTaskRoom02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom02Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_task_room02. The layout id tells
    // ViewDataBinding.bind which binding to build.
    return (FragmentTaskRoom02Binding)bind(component, view, R.layout.fragment_task_room02);
  }
}
