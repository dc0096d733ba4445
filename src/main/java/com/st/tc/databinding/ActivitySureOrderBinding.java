/*
 * Holds typed references to the views of activity_sure_order: a LinearLayout, an StLoadLayout, a
 * RecyclerView, a Button and four TextViews. It also offers static factories that inflate that
 * layout or bind an existing root. The factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_sure_order. No bindable properties are declared,
 * so these fields are the whole interface.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivitySureOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  /**
   * The subclass supplies these by position from its bindings array, for example addressInfo from
   * slot 4 and allPrice from slot 1. The parameter order and that mapping must therefore change
   * together.
   */
  protected ActivitySureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressInfo, TextView allPrice, StLoadLayout mLoadLayout, RecyclerView recyclerView, Button submit, TextView text01, TextView text02, TextView text03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfo = addressInfo;
    this.allPrice = allPrice;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and attachToRoot controls whether the
    // result is also added to it.
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, null, false, component);
  }

  public static ActivitySureOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from an activity_sure_order layout.
    return (ActivitySureOrderBinding)bind(component, view, R.layout.activity_sure_order);
  }
}
