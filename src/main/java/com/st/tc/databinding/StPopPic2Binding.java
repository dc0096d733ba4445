/*
 * Typed handle to the st_pop_pic2 layout: six TextViews and the timeLayout container are public
 * final fields. They are set once in the constructor, which StPopPic2BindingImpl calls with views
 * taken from the mapped array. The static inflate methods build the tree and the binding together,
 * bind wraps an existing tree, and the overloads without a component pass DataBindingUtil's
 * default.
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

/**
 * Binding for R.layout.st_pop_pic2: the views the dialog code reaches, filled by StPopPic2BindingImpl.
 */
public abstract class StPopPic2Binding extends ViewDataBinding {
  @NonNull
  public final TextView leftClick;

  @NonNull
  public final TextView rightClick;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Parameters are in alphabetical field order, so StPopPic2BindingImpl must pass array slots in
   * this order; for example, leftClick is slot 6 but the first argument.
   */
  protected StPopPic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftClick, TextView rightClick, TextView st01, TextView time1, TextView time2,
      TextView time3, LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftClick = leftClick;
    this.rightClick = rightClick;
    this.st01 = st01;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.timeLayout = timeLayout;
  }

  @NonNull
  public static StPopPic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the result is the binding, not
    // the view.
    return ViewDataBinding.<StPopPic2Binding>inflateInternal(inflater, R.layout.st_pop_pic2, root, attachToRoot, component);
  }

  @NonNull
  public static StPopPic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopPic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StPopPic2Binding>inflateInternal(inflater, R.layout.st_pop_pic2, null, false, component);
  }

  public static StPopPic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopPic2Binding bind(@NonNull View view, @Nullable Object component) {
    // Both bind forms resolve through the layout id, so view is expected to be the root of an
    // st_pop_pic2 tree.
    return (StPopPic2Binding)bind(component, view, R.layout.st_pop_pic2);
  }
}
