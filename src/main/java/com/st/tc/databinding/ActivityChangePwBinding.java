/*
 * Declares typed fields for the views of the activity_change_pw layout, plus its static inflate
 * and bind entry points. Each entry point ends in inflateInternal or the superclass bind with this
 * layout's id. The overloads without a component pass the default one from DataBindingUtil. A
 * subclass fills the seven fields through the protected constructor, and no variables are
 * declared.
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

public abstract class ActivityChangePwBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPw;

  @NonNull
  public final EditText inputPwAgain;

  @NonNull
  public final EditText inputPwNew;

  @NonNull
  public final TextView sure;

  /**
   * Stores each view as given. The five EditText fields are the inputs; getCode and sure are
   * TextViews.
   */
  protected ActivityChangePwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCode, EditText inputCode, EditText inputPhone, EditText inputPw,
      EditText inputPwAgain, EditText inputPwNew, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.inputPhone = inputPhone;
    this.inputPw = inputPw;
    this.inputPwAgain = inputPwAgain;
    this.inputPwNew = inputPwNew;
    this.sure = sure;
  }

  @NonNull
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_pw and attaches it to root when attachToRoot is true; otherwise the
    // tree is returned unattached.
    return (ActivityChangePwBinding)ViewDataBinding.<ActivityChangePwBinding>inflateInternal(inflater, R.layout.activity_change_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy.
    return (ActivityChangePwBinding)ViewDataBinding.<ActivityChangePwBinding>inflateInternal(inflater, R.layout.activity_change_pw, null, false, component);
  }

  @NonNull
  public static ActivityChangePwBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (ActivityChangePwBinding)bind(component, view, R.layout.activity_change_pw);
  }
}
