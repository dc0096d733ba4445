/*
 * Gives typed, non-null handles to nine views of the activity_link_server layout and static
 * factories that inflate that layout or attach to an existing view. Overloads without a component
 * fill in DataBindingUtil's default, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_link_server. The fields are final and set once in
 * the constructor, so code reads views from them instead of looking them up by id.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityLinkServerBinding extends ViewDataBinding {
  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  /**
   * In ActivityLinkServerBindingImpl this is bindings[0], the layout's top view; it is unrelated
   * to the root parameter of the inflate overloads.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  protected ActivityLinkServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click01, TextView click02, LinearLayout root, TextView text01, TextView text02,
      TextView text03, TextView text04, TextView text05, TextView text06) {
    // ActivityLinkServerBindingImpl passes 0 for _localFieldCount, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.click02 = click02;
    this.root = root;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
  }

  @NonNull
  public static ActivityLinkServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkServerBinding>inflateInternal(inflater, R.layout.activity_link_server, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityLinkServerBinding>inflateInternal(inflater, R.layout.activity_link_server, null, false, component);
  }

  public static ActivityLinkServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLinkServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for activity_link_server is of this type.
    return (ActivityLinkServerBinding)bind(component, view, R.layout.activity_link_server);
  }
}
