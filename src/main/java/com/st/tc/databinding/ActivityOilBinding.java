/*
 * Base binding type for activity_oil. It exposes four of the layout's views, two text views, a
 * load layout and a list, and has no variables. The constructor stores the views it receives from
 * a subclass. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in the base bind, always with this layout's id; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityOilBinding extends ViewDataBinding {
  @NonNull
  public final TextView doIt;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text01;

  /**
   * Stores the views exactly as given; the local field count comes from the subclass.
   */
  protected ActivityOilBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView doIt, StLoadLayout mLoadLayout, RecyclerView recyclerView, TextView text01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doIt = doIt;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.text01 = text01;
  }

  @NonNull
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root is used
    // only for layout params.
    return ViewDataBinding.<ActivityOilBinding>inflateInternal(inflater, R.layout.activity_oil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree is not attached.
    return ViewDataBinding.<ActivityOilBinding>inflateInternal(inflater, R.layout.activity_oil, null, false, component);
  }

  public static ActivityOilBinding bind(@NonNull View view) {
    // Behaves the same as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view before the cast.
    return (ActivityOilBinding)bind(component, view, R.layout.activity_oil);
  }
}
