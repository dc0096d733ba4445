/*
 * Gives typed access to the seven id-bearing views of the fragment_task_room01 layout and builds
 * bindings for it. Inflate and bind overloads without a component supply DataBindingUtil's default
 * one. The deprecated overloads pass R.layout.fragment_task_room01 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the binding. The root view
 * itself has no field here, so callers reach it through getRoot from ViewDataBinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class FragmentTaskRoom01Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RelativeLayout newLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView stStatus1;

  @NonNull
  public final TextView textFt;

  /**
   * Parameters arrive in the same order as the fields, each already cast by the subclass.
   * _localFieldCount is forwarded as given, and the subclass passes 0.
   */
  protected FragmentTaskRoom01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImg, StLoadLayout mLoadLayout, RelativeLayout newLayout,
      RecyclerView recyclerView, SmartRefreshLayout springView, TextView stStatus1,
      TextView textFt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.mLoadLayout = mLoadLayout;
    this.newLayout = newLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.stStatus1 = stStatus1;
    this.textFt = textFt;
  }

  @NonNull
  public static FragmentTaskRoom01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the tree to root. With false, root only lends its layout
    // parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskRoom01Binding>inflateInternal(inflater, R.layout.fragment_task_room01, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTaskRoom01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentTaskRoom01Binding>inflateInternal(inflater, R.layout.fragment_task_room01, null, false, component);
  }

  @NonNull
  public static FragmentTaskRoom01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskRoom01Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_task_room01. That layout id is
    // what selects the binding class.
    return (FragmentTaskRoom01Binding)bind(component, view, R.layout.fragment_task_room01);
  }
}
