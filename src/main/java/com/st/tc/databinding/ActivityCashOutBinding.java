/*
 * Declares typed fields for the views of the activity_cash_out layout, plus its static inflate and
 * bind entry points. Each entry point resolves to inflateInternal or the superclass bind with this
 * layout's id. The overloads without a component use the default one from DataBindingUtil. The
 * fields are filled only by a subclass through the protected constructor, and the binding carries
 * no variables.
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

import com.st.tc.R;

public abstract class ActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout click01;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView payCode;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final EditText text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  @NonNull
  public final TextView txName;

  /**
   * Stores each view argument unchanged; text03 is the only EditText among them.
   */
  protected ActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout click01, TextView fee, TextView payCode, TextView text01, TextView text02,
      EditText text03, TextView text04, TextView text05, TextView text06, TextView txName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.fee = fee;
    this.payCode = payCode;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
    this.txName = txName;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cash_out, attaching the result to root only when attachToRoot is true.
    return (ActivityCashOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return (ActivityCashOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cash_out, null, false, component);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_cash_out view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (ActivityCashOutBinding)bind(component, view, R.layout.activity_cash_out);
  }
}
