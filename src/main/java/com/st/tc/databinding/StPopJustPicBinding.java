/*
 * Exposes the single content text view of the st_pop_just_pic layout as a final field. The static
 * inflate and bind factories all route through ViewDataBinding helpers for
 * R.layout.st_pop_just_pic, using the default component when none is given.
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
 * Binding for R.layout.st_pop_just_pic: the views the dialog code reaches, filled by StPopJustPicBindingImpl.
 */
public abstract class StPopJustPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * content is set once from the view the subclass has already cast from its mapped slot.
   */
  protected StPopJustPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static StPopJustPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes along DataBindingUtil's default component, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopJustPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root. A non-null root supplies layout
    // params in both cases.
    return ViewDataBinding.<StPopJustPicBinding>inflateInternal(inflater, R.layout.st_pop_just_pic, root, attachToRoot, component);
  }

  @NonNull
  public static StPopJustPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopJustPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned tree is detached, and its root's layout_* attributes are
    // not resolved.
    return ViewDataBinding.<StPopJustPicBinding>inflateInternal(inflater, R.layout.st_pop_just_pic, null, false, component);
  }

  public static StPopJustPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopJustPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root inflated from R.layout.st_pop_just_pic.
    return (StPopJustPicBinding)bind(component, view, R.layout.st_pop_just_pic);
  }
}
