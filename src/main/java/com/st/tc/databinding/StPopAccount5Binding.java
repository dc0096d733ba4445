/*
 * Holds final references to the five TextViews of the st_pop_account5 layout and gives static
 * factories for it. All inflate overloads end in inflateInternal with R.layout.st_pop_account5.
 * The overloads without a component supply DataBindingUtil's default one. bind builds the binding
 * on a tree that is already inflated. The subclass constructor passes each view in once, and the
 * fields stay fixed afterwards.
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
 * Binding for R.layout.st_pop_account5: the views the dialog code reaches, filled by StPopAccount5BindingImpl.
 */
public abstract class StPopAccount5Binding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  protected StPopAccount5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView cancel, TextView name, TextView sure, TextView title) {
    // The base constructor records the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cancel = cancel;
    this.name = name;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static StPopAccount5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAccount5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root just supplies
    // layout params.
    return ViewDataBinding.<StPopAccount5Binding>inflateInternal(inflater, R.layout.st_pop_account5, root, attachToRoot, component);
  }

  @NonNull
  public static StPopAccount5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAccount5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the top element's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<StPopAccount5Binding>inflateInternal(inflater, R.layout.st_pop_account5, null, false, component);
  }

  public static StPopAccount5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopAccount5Binding bind(@NonNull View view, @Nullable Object component) {
    // Runs the shared bind with this layout's id, and the cast narrows the result.
    return (StPopAccount5Binding)bind(component, view, R.layout.st_pop_account5);
  }
}
