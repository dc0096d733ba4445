/*
 * Holds a final reference to the single sure view of the st_pop_address layout and gives static
 * factories for it. Each inflate overload ends in inflateInternal with R.layout.st_pop_address.
 * The overloads without a component pass DataBindingUtil's default one. bind builds the binding on
 * a tree already inflated. The subclass constructor supplies sure once, and it is never
 * reassigned.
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
 * Binding for R.layout.st_pop_address: the views the dialog code reaches, filled by StPopAddressBindingImpl.
 */
public abstract class StPopAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView sure;

  protected StPopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sure) {
    // The base constructor records the root and field count before sure is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.sure = sure;
  }

  @NonNull
  public static StPopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only provides
    // layout params.
    return ViewDataBinding.<StPopAddressBinding>inflateInternal(inflater, R.layout.st_pop_address, root, attachToRoot, component);
  }

  @NonNull
  public static StPopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the top element's layout params unresolved against any
    // parent.
    return ViewDataBinding.<StPopAddressBinding>inflateInternal(inflater, R.layout.st_pop_address, null, false, component);
  }

  public static StPopAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Runs the shared bind with this layout's id. The cast narrows the returned binding to this
    // type.
    return (StPopAddressBinding)bind(component, view, R.layout.st_pop_address);
  }
}
