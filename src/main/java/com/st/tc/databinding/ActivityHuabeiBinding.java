/*
 * Gives typed, non-null handles to ten views of the activity_huabei layout. It also has static
 * factories that inflate that layout or attach to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to their siblings, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_huabei.
 * The fields are final and set once in the constructor, so code reads views from them instead of
 * looking them up by id.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityHuabeiBinding extends ViewDataBinding {
  @NonNull
  public final TextView getMCard;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView placeStr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A LinearLayout from the layout; in ActivityHuabeiBindingImpl it is bindings[0], the layout's
   * top view, and it is unrelated to the root parameter of the inflate overloads.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout selectPlace;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text04;

  @NonNull
  public final EditText text05;

  protected ActivityHuabeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getMCard, StLoadLayout mLoadLayout, TextView placeStr, RecyclerView recyclerView,
      LinearLayout root, LinearLayout selectPlace, SmartRefreshLayout springView, TextView submit,
      TextView text04, EditText text05) {
    // _localFieldCount sizes the observable-field tracking in ViewDataBinding;
    // ActivityHuabeiBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.getMCard = getMCard;
    this.mLoadLayout = mLoadLayout;
    this.placeStr = placeStr;
    this.recyclerView = recyclerView;
    this.root = root;
    this.selectPlace = selectPlace;
    this.springView = springView;
    this.submit = submit;
    this.text04 = text04;
    this.text05 = text05;
  }

  @NonNull
  public static ActivityHuabeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHuabeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuabeiBinding>inflateInternal(inflater, R.layout.activity_huabei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuabeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHuabeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityHuabeiBinding>inflateInternal(inflater, R.layout.activity_huabei, null, false, component);
  }

  public static ActivityHuabeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHuabeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from activity_huabei; the cast assumes the binding made for that layout
    // id is of this type.
    return (ActivityHuabeiBinding)bind(component, view, R.layout.activity_huabei);
  }
}
