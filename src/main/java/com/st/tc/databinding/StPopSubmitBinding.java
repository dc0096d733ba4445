/*
 * Exposes the submit popup's input views as final fields: an amount EditText, two Spinners, city
 * and date text views, a close image, a tip image, and the calculate and add text views. Static
 * inflate overloads create the binding for R.layout.st_pop_submit, optionally attaching it to a
 * parent, and bind wraps a view inflated elsewhere. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones. No bindable variables
 * are declared, so reading and writing values goes through these view fields directly.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_submit: the views the dialog code reaches, filled by StPopSubmitBindingImpl.
 */
public abstract class StPopSubmitBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etInputPayAmount;

  @NonNull
  public final ImageView ivTotalPriceTip;

  @NonNull
  public final Spinner spinnerPay;

  @NonNull
  public final Spinner spinnerPayNumber;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters are in alphabetical field order, so StPopSubmitBindingImpl has to reorder its slots
   * to match; _localFieldCount is 0 from that class.
   */
  protected StPopSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView btnCalculate, ImageView close, EditText etInputPayAmount,
      ImageView ivTotalPriceTip, Spinner spinnerPay, Spinner spinnerPayNumber, TextView tvCity,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.btnCalculate = btnCalculate;
    this.close = close;
    this.etInputPayAmount = etInputPayAmount;
    this.ivTotalPriceTip = ivTotalPriceTip;
    this.spinnerPay = spinnerPay;
    this.spinnerPayNumber = spinnerPayNumber;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
  }

  @NonNull
  public static StPopSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent passed as root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopSubmitBinding>inflateInternal(inflater, R.layout.st_pop_submit, root, attachToRoot, component);
  }

  @NonNull
  public static StPopSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and without attaching it.
    return ViewDataBinding.<StPopSubmitBinding>inflateInternal(inflater, R.layout.st_pop_submit, null, false, component);
  }

  public static StPopSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build or reuse for the view.
    return (StPopSubmitBinding)bind(component, view, R.layout.st_pop_submit);
  }
}
