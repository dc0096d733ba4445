/*
 * Holds typed references to ten views of the activity_add layout and offers static factories that
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_add, and the library then builds the
 * concrete subclass for that layout. The bind methods attach to a view that was already inflated
 * instead of inflating a new one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they behave like their deprecated counterparts given
 * the default.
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

public abstract class ActivityAddBinding extends ViewDataBinding {

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et03;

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
  public final EditText etName;

  /**
   * Only stores the views that the subclass resolved; _localFieldCount goes to ViewDataBinding,
   * and the subclass shown passes 0 because it observes no fields.
   */
  protected ActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, EditText et01, EditText et02, EditText et03, EditText et04, EditText et05,
      EditText etBankNum, EditText etBankPlace, ContentWithSpaceEditText etCard,
      EditText etName) {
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
    this.etName = etName;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBinding>inflateInternal(inflater, R.layout.activity_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the new root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAddBinding>inflateInternal(inflater, R.layout.activity_add, null, false, component);
  }

  public static ActivityAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this abstract type.
    return (ActivityAddBinding)bind(component, view, R.layout.activity_add);
  }
}
