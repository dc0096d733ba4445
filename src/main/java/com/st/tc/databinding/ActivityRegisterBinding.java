/*
 * Declares the typed fields for the ten id-tagged views of the activity_register layout and the
 * static entry points that create or attach the binding. Inflate overloads create a new tree and
 * bind overloads wrap an existing one. All of them hand R.layout.activity_register to
 * ViewDataBinding, which returns the concrete subclass. Every field is set once by the protected
 * constructor and is then read directly by callers.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

/**
 * Apart from the checkbox and the loading layout, the fields are EditText inputs or TextViews;
 * callers read and write their text themselves, because this layout binds no variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputIntroduce;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPw;

  @NonNull
  public final EditText inputPwAgain;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView stClick;

  /**
   * Parameters are in field-name order, so a subclass must pass each view in that exact position;
   * swapping two views of the same type compiles but binds the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView getCode, EditText inputCode, EditText inputIntroduce, EditText inputPhone, EditText inputPw, EditText inputPwAgain, StLoadLayout mLoadLayout, TextView register, TextView stClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.inputIntroduce = inputIntroduce;
    this.inputPhone = inputPhone;
    this.inputPw = inputPw;
    this.inputPwAgain = inputPwAgain;
    this.mLoadLayout = mLoadLayout;
    this.register = register;
    this.stClick = stClick;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate forms give the same result when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as Object and passes it through to inflateInternal
    // unchanged.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the root gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view as activity_register; the cast fails if the library returns
    // a binding of another type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
