/*
 * Gives typed, non-null access to the three TagFlowLayout lists and their three title TextViews in
 * R.layout.st_pop_oli, plus the inflate and bind entry points for that layout. The short overloads
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. StPopOliBindingImpl fills the
 * fields once in the constructor.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for R.layout.st_pop_oli: the views the dialog code reaches, filled by StPopOliBindingImpl.
 */
public abstract class StPopOliBinding extends ViewDataBinding {
  /**
   * TagFlowLayout from slot 2, just after title01 in slot 1.
   */
  @NonNull
  public final TagFlowLayout stFlow01;

  @NonNull
  public final TagFlowLayout stFlow02;

  @NonNull
  public final TagFlowLayout stFlow03;

  /**
   * TextView from slot 1 (R.id.title01).
   */
  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  /**
   * The parameters list the three flow layouts before the titles, unlike the slot order, in which
   * titles and flows alternate.
   */
  protected StPopOliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout stFlow01, TagFlowLayout stFlow02, TagFlowLayout stFlow03, TextView title01,
      TextView title02, TextView title03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stFlow01 = stFlow01;
    this.stFlow02 = stFlow02;
    this.stFlow03 = stFlow03;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
  }

  @NonNull
  public static StPopOliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopOliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopOliBinding>inflateInternal(inflater, R.layout.st_pop_oli, root, attachToRoot, component);
  }

  @NonNull
  public static StPopOliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopOliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no parent layout params.
    return ViewDataBinding.<StPopOliBinding>inflateInternal(inflater, R.layout.st_pop_oli, null, false, component);
  }

  public static StPopOliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopOliBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from st_pop_oli.
    return (StPopOliBinding)bind(component, view, R.layout.st_pop_oli);
  }
}
