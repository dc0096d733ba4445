/*
 * Exposes the five views of activity_shop_car: a button, a checkbox, a text view, a load layout
 * and a RecyclerView. Static factories inflate the layout or bind an existing root through the
 * ViewDataBinding base. No variables are declared; ActivityShopCarBindingImpl resolves the views
 * and fills these final fields, so callers set content and listeners in code.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityShopCarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSummit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Parameter order follows the field names, not the slot numbers. The subclass passes slot 3
   * first for the button and slot 2 last for textTotalPrice.
   */
  protected ActivityShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSummit, CheckBox checkbox, StLoadLayout mLoadLayout, RecyclerView recyclerView, TextView textTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSummit = buttonSummit;
    this.checkbox = checkbox;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.textTotalPrice = textTotalPrice;
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCarBinding>inflateInternal(inflater, R.layout.activity_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so layout params from a parent are ignored and the caller must attach the
    // root.
    return ViewDataBinding.<ActivityShopCarBinding>inflateInternal(inflater, R.layout.activity_shop_car, null, false, component);
  }

  public static ActivityShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_shop_car layout.
    return (ActivityShopCarBinding)bind(component, view, R.layout.activity_shop_car);
  }
}
