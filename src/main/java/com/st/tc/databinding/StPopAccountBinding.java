/*
 * Holds final references to the five views of the st_pop_account layout, one of them an EditText,
 * and gives static factories for it. Each inflate overload ends in inflateInternal with
 * R.layout.st_pop_account. The overloads without a component use DataBindingUtil's default one.
 * bind builds the binding over an existing tree. The subclass constructor sets every field once,
 * and the fields never change afterwards.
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

/**
 * Binding for R.layout.st_pop_account: the views the dialog code reaches, filled by StPopAccountBindingImpl.
 */
public abstract class StPopAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView sure;

  @NonNull
  public final EditText text01;

  @NonNull
  public final TextView title;

  protected StPopAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content1, TextView sure, EditText text01, TextView title) {
    // The base constructor stores the root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content1 = content1;
    this.sure = sure;
    this.text01 = text01;
    this.title = title;
  }

  @NonNull
  public static StPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root. If it is false, root only lends layout params.
    return ViewDataBinding.<StPopAccountBinding>inflateInternal(inflater, R.layout.st_pop_account, root, attachToRoot, component);
  }

  @NonNull
  public static StPopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the top element's layout params are not applied against any
    // parent.
    return ViewDataBinding.<StPopAccountBinding>inflateInternal(inflater, R.layout.st_pop_account, null, false, component);
  }

  public static StPopAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the shared bind with this layout's id. The cast narrows the result to this type.
    return (StPopAccountBinding)bind(component, view, R.layout.st_pop_account);
  }
}
