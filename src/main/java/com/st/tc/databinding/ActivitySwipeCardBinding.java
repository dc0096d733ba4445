/*
 * Gives typed access to the seventeen TextViews of the activity_swipe_card layout. Instances come
 * from inflating that layout or from wrapping a view already inflated from it. The public fields
 * are set once in the constructor and never reassigned, so a caller can hold the binding and read
 * them for as long as the view tree lives. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component. They then delegate to the overloads that
 * take one, which pass the layout id to ViewDataBinding to build the concrete instance.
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

import com.st.tc.R;

public abstract class ActivitySwipeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  @NonNull
  public final TextView st00;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView st02;

  @NonNull
  public final TextView st03;

  @NonNull
  public final TextView st04;

  @NonNull
  public final TextView st05;

  @NonNull
  public final TextView st06;

  @NonNull
  public final TextView st07;

  @NonNull
  public final TextView st08;

  @NonNull
  public final TextView st09;

  @NonNull
  public final TextView stDelete;

  @NonNull
  public final TextView stPoint;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Each argument lands in the field of the same name. A subclass must pass the views in exactly
   * this order, because all are TextViews and a swapped pair would still type-check.
   */
  protected ActivitySwipeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bankTv, TextView click01, TextView click02, TextView st00, TextView st01, TextView st02, TextView st03, TextView st04, TextView st05, TextView st06, TextView st07, TextView st08, TextView st09, TextView stDelete, TextView stPoint, TextView tvBankAccount, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTv = bankTv;
    this.click01 = click01;
    this.click02 = click02;
    this.st00 = st00;
    this.st01 = st01;
    this.st02 = st02;
    this.st03 = st03;
    this.st04 = st04;
    this.st05 = st05;
    this.st06 = st06;
    this.st07 = st07;
    this.st08 = st08;
    this.st09 = st09;
    this.stDelete = stDelete;
    this.stPoint = stPoint;
    this.tvBankAccount = tvBankAccount;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_swipe_card. If attachToRoot is true the new tree is added to
    // root; if false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySwipeCardBinding>inflateInternal(inflater, R.layout.activity_swipe_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwipeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is detached, so the caller must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivitySwipeCardBinding>inflateInternal(inflater, R.layout.activity_swipe_card, null, false, component);
  }

  public static ActivitySwipeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwipeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_swipe_card; the layout id is passed so the
    // matching binding type can be chosen.
    return (ActivitySwipeCardBinding)bind(component, view, R.layout.activity_swipe_card);
  }
}
