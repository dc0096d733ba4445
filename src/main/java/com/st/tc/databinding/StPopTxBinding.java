/*
 * Holds typed references to the eight views of R.layout.st_pop_tx that callers reach directly: two
 * LinearLayouts, two ImageViews and four TextViews. Every inflate overload ends in inflateInternal
 * with this layout id, and the shorter ones pass DataBindingUtil's default component. bind
 * attaches to a view that was inflated earlier. The fields are final and non-null, and the
 * protected constructor that StPopTxBindingImpl calls assigns them once.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_tx: the views the dialog code reaches, filled by StPopTxBindingImpl.
 */
public abstract class StPopTxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankClick;

  @NonNull
  public final ImageView checkAli;

  @NonNull
  public final ImageView checkWx;

  @NonNull
  public final LinearLayout clickAli;

  @NonNull
  public final TextView editAli;

  @NonNull
  public final TextView strAli;

  @NonNull
  public final TextView strWx;

  @NonNull
  public final TextView sure;

  /**
   * Parameters come in alphabetical field order, not slot order; StPopTxBindingImpl does the
   * mapping from slot to field.
   */
  protected StPopTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankClick, ImageView checkAli, ImageView checkWx, LinearLayout clickAli,
      TextView editAli, TextView strAli, TextView strWx, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankClick = bankClick;
    this.checkAli = checkAli;
    this.checkWx = checkWx;
    this.clickAli = clickAli;
    this.editAli = editAli;
    this.strAli = strAli;
    this.strWx = strWx;
    this.sure = sure;
  }

  @NonNull
  public static StPopTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopTxBinding>inflateInternal(inflater, R.layout.st_pop_tx, root, attachToRoot, component);
  }

  @NonNull
  public static StPopTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller has to attach the returned root itself.
    return ViewDataBinding.<StPopTxBinding>inflateInternal(inflater, R.layout.st_pop_tx, null, false, component);
  }

  public static StPopTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopTxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from st_pop_tx.
    return (StPopTxBinding)bind(component, view, R.layout.st_pop_tx);
  }
}
