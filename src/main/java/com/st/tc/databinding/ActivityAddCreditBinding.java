/*
 * Holds typed references to eleven views of the activity_add_credit layout and offers static
 * factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_add_credit, and the library then builds
 * the concrete subclass for that layout. The bind methods wrap a view that was already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;
import com.st.tc.view.card.ContentWithSpaceEditText;

public abstract class ActivityAddCreditBinding extends ViewDataBinding {

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  /**
   * Typed as TextView while the other etNN fields are EditText, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final EditText et05;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankPlace;

  @NonNull
  public final ContentWithSpaceEditText etCard;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * Only stores the eleven views; the parameter order here fixes the order in which the subclass
   * must pass its slots.
   */
  protected ActivityAddCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, EditText et01, EditText et02, TextView et03, EditText et04, EditText et05,
      EditText etBankNum, EditText etBankPlace, ContentWithSpaceEditText etCard,
      EditText etIdCard, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.et05 = et05;
    this.etBankNum = etBankNum;
    this.etBankPlace = etBankPlace;
    this.etCard = etCard;
    this.etIdCard = etIdCard;
    this.etName = etName;
  }

  @NonNull
  public static ActivityAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_credit, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddCreditBinding>inflateInternal(inflater, R.layout.activity_add_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCreditBinding>inflateInternal(inflater, R.layout.activity_add_credit, null, false, component);
  }

  public static ActivityAddCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (ActivityAddCreditBinding)bind(component, view, R.layout.activity_add_credit);
  }
}
