/*
 * Offers typed creation and attach methods for the activity_forget_pw layout. The three-argument
 * and one-argument inflate calls add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call inflateInternal with the layout id, and bind resolves
 * an existing view through the library lookup.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_forget_pw; the generated Impl class fills the fields.
 */
public abstract class ActivityForgetPwBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and local field count to ViewDataBinding. No view fields are kept
   * at this level.
   */
  protected ActivityForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated root is added to the given parent. The parent may be
   * null.
   */
  @NonNull
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwBinding>inflateInternal(inflater, R.layout.activity_forget_pw, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false for attach, so the result is not placed in any hierarchy.
   */
  @NonNull
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwBinding>inflateInternal(inflater, R.layout.activity_forget_pw, null, false, component);
  }

  public static ActivityForgetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is activity_forget_pw.
    return (ActivityForgetPwBinding)bind(component, view, R.layout.activity_forget_pw);
  }
}
