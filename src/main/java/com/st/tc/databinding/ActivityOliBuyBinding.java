/*
 * Declares three public view fields (a TextView, a StLoadLayout and a RecyclerView) and the static
 * factories that create a binding for the activity_oli_buy layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the superclass bind. Each overload
 * fills in DataBindingUtil's default component when none is given. A subclass passes the resolved
 * views to the protected constructor, which stores them once in final fields.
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

public abstract class ActivityOliBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyIt;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView speedRecyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to watch; the
   * views must already be resolved and match the layout.
   */
  protected ActivityOliBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buyIt, StLoadLayout mLoadLayout, RecyclerView speedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyIt = buyIt;
    this.mLoadLayout = mLoadLayout;
    this.speedRecyclerView = speedRecyclerView;
  }

  @NonNull
  public static ActivityOliBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOliBuyBinding>inflateInternal(inflater, R.layout.activity_oli_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOliBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root comes back detached and its layout_ attributes
    // are not turned into layout params.
    return ViewDataBinding.<ActivityOliBuyBinding>inflateInternal(inflater, R.layout.activity_oli_buy, null, false, component);
  }

  public static ActivityOliBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOliBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create; the cast assumes the view was
    // inflated from activity_oli_buy.
    return (ActivityOliBuyBinding)bind(component, view, R.layout.activity_oli_buy);
  }
}
