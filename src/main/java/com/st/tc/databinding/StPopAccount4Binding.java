/*
 * Holds final references to the seven views of the st_pop_account4 layout, three of them
 * EditTexts, and offers static factories for it. Each inflate overload ends in inflateInternal
 * with R.layout.st_pop_account4. The overloads without a component pass DataBindingUtil's default
 * one. bind builds the binding over an already inflated tree. All view fields are set once by the
 * subclass constructor and never reassigned.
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
 * Binding for R.layout.st_pop_account4: the views the dialog code reaches, filled by StPopAccount4BindingImpl.
 */
public abstract class StPopAccount4Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clickAll;

  @NonNull
  public final TextView sure;

  @NonNull
  public final EditText text01;

  @NonNull
  public final EditText text02;

  @NonNull
  public final EditText text03;

  @NonNull
  public final TextView title;

  protected StPopAccount4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView clickAll, TextView sure, EditText text01, EditText text02,
      EditText text03, TextView title) {
    // The base constructor must finish first. The views are stored after it records the root and
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clickAll = clickAll;
    this.sure = sure;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.title = title;
  }

  @NonNull
  public static StPopAccount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers don't pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAccount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. If it is false, root only lends layout
    // params to the top view.
    return ViewDataBinding.<StPopAccount4Binding>inflateInternal(inflater, R.layout.st_pop_account4, root, attachToRoot, component);
  }

  @NonNull
  public static StPopAccount4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAccount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the top element's layout params unresolved against any parent.
    return ViewDataBinding.<StPopAccount4Binding>inflateInternal(inflater, R.layout.st_pop_account4, null, false, component);
  }

  public static StPopAccount4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopAccount4Binding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the shared bind with this layout's id. The cast narrows the returned binding to
    // this type.
    return (StPopAccount4Binding)bind(component, view, R.layout.st_pop_account4);
  }
}
