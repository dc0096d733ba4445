/*
 * Exposes the eighteen views of activity_self_verify and two string variables, url01 and url02,
 * which the layout binds to the two image views. Callers create it through inflate or bind; these
 * delegate to the ViewDataBinding base and yield the concrete ActivitySelfVerifyBindingImpl.
 * Setting a url through its abstract setter stores it in the protected field and schedules a
 * rebind that pushes it into the matching image. Getters return the last stored value without
 * waiting for that rebind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivitySelfVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText01;

  @NonNull
  public final EditText editText02;

  @NonNull
  public final EditText editText03;

  @NonNull
  public final EditText editText04;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final AppCompatImageView image01;

  @NonNull
  public final AppCompatImageView image02;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView sure01;

  @NonNull
  public final TextView sure02;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Written by the subclass setter before the rebind is requested. It is read by executeBindings
   * when url01's dirty bit or the full-refresh bit is set, and null is allowed.
   */
  @Bindable
  protected String mUrl01;

  /**
   * Counterpart of mUrl01 for the second image. It has its own dirty bit, so changing one url does
   * not reload the other image.
   */
  @Bindable
  protected String mUrl02;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must pass its array slots in exactly this sequence, because swapping two views of the
   * same type would still compile.
   */
  protected ActivitySelfVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText01, EditText editText02, EditText editText03, EditText editText04, TextView getCode, AppCompatImageView image01, AppCompatImageView image02, EditText inputPhone, LinearLayout layout01, LinearLayout layout02, StLoadLayout mLoadLayout, TextView sure01, TextView sure02, TextView text01, TextView text02, TextView text03, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText01 = editText01;
    this.editText02 = editText02;
    this.editText03 = editText03;
    this.editText04 = editText04;
    this.getCode = getCode;
    this.image01 = image01;
    this.image02 = image02;
    this.inputPhone = inputPhone;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.mLoadLayout = mLoadLayout;
    this.sure01 = sure01;
    this.sure02 = sure02;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.view01 = view01;
    this.view02 = view02;
  }

  /**
   * The subclass implements this; it also marks the value dirty and notifies property observers.
   */
  public abstract void setUrl01(@Nullable String url01);

  /**
   * Returns the stored value even while the rebind that displays it is still pending.
   */
  @Nullable
  public String getUrl01() {
    return mUrl01;
  }

  public abstract void setUrl02(@Nullable String url02);

  @Nullable
  public String getUrl02() {
    return mUrl02;
  }

  @NonNull
  public static ActivitySelfVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfVerifyBinding>inflateInternal(inflater, R.layout.activity_self_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySelfVerifyBinding>inflateInternal(inflater, R.layout.activity_self_verify, null, false, component);
  }

  public static ActivitySelfVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_self_verify layout for the cast to hold.
    return (ActivitySelfVerifyBinding)bind(component, view, R.layout.activity_self_verify);
  }
}
