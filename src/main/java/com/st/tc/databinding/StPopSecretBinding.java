/*
 * Exposes the title, clickText, cancel and sure text views of the secret popup as final fields,
 * and offers static ways to create the binding. The inflate overloads build R.layout.st_pop_secret
 * with or without a parent, and bind wraps a view already inflated from that layout. Each
 * non-deprecated form passes DataBindingUtil.getDefaultComponent() on to a deprecated overload
 * that does the work. The subclass constructor sets each field once.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_secret: the views the dialog code reaches, filled by StPopSecretBindingImpl.
 */
public abstract class StPopSecretBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * StPopSecretBindingImpl passes 0.
   */
  protected StPopSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView clickText, TextView sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clickText = clickText;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static StPopSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are used for sizing,
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopSecretBinding>inflateInternal(inflater, R.layout.st_pop_secret, root, attachToRoot, component);
  }

  @NonNull
  public static StPopSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller has to
    // place binding.getRoot() itself.
    return ViewDataBinding.<StPopSecretBinding>inflateInternal(inflater, R.layout.st_pop_secret, null, false, component);
  }

  public static StPopSecretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopSecretBinding bind(@NonNull View view, @Nullable Object component) {
    return (StPopSecretBinding)bind(component, view, R.layout.st_pop_secret);
  }
}
