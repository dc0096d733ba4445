/*
 * Holds typed references to the six views of R.layout.st_pop_tx_bind that callers reach directly:
 * two EditTexts, three TextViews and a LinearLayout. Every inflate overload ends in
 * inflateInternal with this layout id, and the shorter ones supply DataBindingUtil's default
 * component. bind wraps a view that was already inflated from the same layout. The fields are
 * final and are set once by the protected constructor, which only a subclass can call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_tx_bind: the views the dialog code reaches, filled by StPopTxBindBindingImpl.
 */
public abstract class StPopTxBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView name;

  protected StPopTxBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, LinearLayout bottomLayout, EditText code, TextView content,
      TextView getCode, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.bottomLayout = bottomLayout;
    this.code = code;
    this.content = content;
    this.getCode = getCode;
    this.name = name;
  }

  @NonNull
  public static StPopTxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopTxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<StPopTxBindBinding>inflateInternal(inflater, R.layout.st_pop_tx_bind, root, attachToRoot, component);
  }

  @NonNull
  public static StPopTxBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopTxBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return ViewDataBinding.<StPopTxBindBinding>inflateInternal(inflater, R.layout.st_pop_tx_bind, null, false, component);
  }

  public static StPopTxBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopTxBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an st_pop_tx_bind inflation, because the cast assumes bind
    // returns that layout's binding.
    return (StPopTxBindBinding)bind(component, view, R.layout.st_pop_tx_bind);
  }
}
