/*
 * Declares the three TextViews of layout st_pop_channel as final public fields and gives the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.st_pop_channel. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view tree already
 * inflated from that layout.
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
 * Binding for R.layout.st_pop_channel: the views the dialog code reaches, filled by StPopChannelBindingImpl.
 */
public abstract class StPopChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already resolved and are stored once, so the fields never change after construction.
   */
  protected StPopChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.sure = sure;
  }

  @NonNull
  public static StPopChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopChannelBinding>inflateInternal(inflater, R.layout.st_pop_channel, root, attachToRoot, component);
  }

  @NonNull
  public static StPopChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<StPopChannelBinding>inflateInternal(inflater, R.layout.st_pop_channel, null, false, component);
  }

  public static StPopChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (StPopChannelBinding)bind(component, view, R.layout.st_pop_channel);
  }
}
