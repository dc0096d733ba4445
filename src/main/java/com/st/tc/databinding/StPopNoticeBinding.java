/*
 * Gives the dialog code typed, non-null access to the four TextViews of R.layout.st_pop_notice,
 * and the ways to obtain such a binding. Inflation runs through ViewDataBinding.inflateInternal
 * and wrapping an existing view runs through ViewDataBinding.bind, both keyed by this layout id.
 * The non-deprecated overloads only add the default component, and StPopNoticeBindingImpl supplies
 * the views.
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
 * Binding for R.layout.st_pop_notice: the views the dialog code reaches, filled by StPopNoticeBindingImpl.
 */
public abstract class StPopNoticeBinding extends ViewDataBinding {
  /**
   * TextView from slot 3 (R.id.cancel).
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content1;

  /**
   * TextView from slot 1 (R.id.stTitle).
   */
  @NonNull
  public final TextView stTitle;

  /**
   * TextView from slot 4 (R.id.sure).
   */
  @NonNull
  public final TextView sure;

  /**
   * _localFieldCount is 0 from the subclass, because nothing is observed.
   */
  protected StPopNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content1, TextView stTitle, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content1 = content1;
    this.stTitle = stTitle;
    this.sure = sure;
  }

  @NonNull
  public static StPopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StPopNoticeBinding>inflateInternal(inflater, R.layout.st_pop_notice, root, attachToRoot, component);
  }

  @NonNull
  public static StPopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StPopNoticeBinding>inflateInternal(inflater, R.layout.st_pop_notice, null, false, component);
  }

  public static StPopNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds this layout id only; the cast assumes view came from st_pop_notice.
    return (StPopNoticeBinding)bind(component, view, R.layout.st_pop_notice);
  }
}
