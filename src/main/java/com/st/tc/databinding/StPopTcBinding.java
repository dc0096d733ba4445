/*
 * Exposes the content, sure and title text views of R.layout.st_pop_tc as final fields and
 * provides static factories for the binding. inflate builds the layout, with or without a parent,
 * and bind wraps an already inflated view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call into ViewDataBinding.
 * The fields are assigned once in the constructor from views supplied by the subclass.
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
 * Binding for R.layout.st_pop_tc: the views the dialog code reaches, filled by StPopTcBindingImpl.
 */
public abstract class StPopTcBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the order content, sure, title, together with the local field count from
   * the subclass.
   */
  protected StPopTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static StPopTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopTcBinding>inflateInternal(inflater, R.layout.st_pop_tc, root, attachToRoot, component);
  }

  @NonNull
  public static StPopTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds getRoot() to its own container.
    return ViewDataBinding.<StPopTcBinding>inflateInternal(inflater, R.layout.st_pop_tc, null, false, component);
  }

  public static StPopTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopTcBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reuses a binding already stored on the view or makes one for
    // R.layout.st_pop_tc.
    return (StPopTcBinding)bind(component, view, R.layout.st_pop_tc);
  }
}
