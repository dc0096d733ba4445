/*
 * Exposes the share popup's cancel text view and its three LinearLayout click areas as final
 * fields, together with static factories. The inflate overloads build R.layout.st_pop_share, and
 * bind attaches a binding to a view already inflated from that layout. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The click areas are typed LinearLayout, not TextView,
 * so callers set listeners on the whole row.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_share: the views the dialog code reaches, filled by StPopShareBindingImpl.
 */
public abstract class StPopShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout click01;

  @NonNull
  public final LinearLayout click02;

  @NonNull
  public final LinearLayout click03;

  /**
   * StPopShareBindingImpl calls this with a local field count of 0 and the views already cast to
   * these types.
   */
  protected StPopShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout click01, LinearLayout click02, LinearLayout click03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.click01 = click01;
    this.click02 = click02;
    this.click03 = click03;
  }

  @NonNull
  public static StPopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; the returned binding is the same
    // either way.
    return ViewDataBinding.<StPopShareBinding>inflateInternal(inflater, R.layout.st_pop_share, root, attachToRoot, component);
  }

  @NonNull
  public static StPopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<StPopShareBinding>inflateInternal(inflater, R.layout.st_pop_share, null, false, component);
  }

  public static StPopShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind to find or create the binding for this layout id, then narrows the
    // type.
    return (StPopShareBinding)bind(component, view, R.layout.st_pop_share);
  }
}
