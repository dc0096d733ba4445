/*
 * Exposes ten views of the st_pop_look_next layout as final fields: the text views click01,
 * content1 to content3, sts01, sts02 and sure, the image views click02 and image, and the
 * LinearLayout clickLayout. Callers obtain instances through the static inflate and bind
 * factories. These route through ViewDataBinding helpers for R.layout.st_pop_look_next, which
 * construct the concrete binding and pass it the mapped views. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_look_next: the views the dialog code reaches, filled by StPopLookNextBindingImpl.
 */
public abstract class StPopLookNextBinding extends ViewDataBinding {
  @NonNull
  public final TextView click01;

  @NonNull
  public final ImageView click02;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sts01;

  @NonNull
  public final TextView sts02;

  @NonNull
  public final TextView sure;

  /**
   * The ten views are stored once, in parameter order. Several parameters share the TextView type,
   * so a reordered argument compiles but fills the wrong field. A view type changed in the layout
   * instead fails at the subclass's cast.
   */
  protected StPopLookNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click01, ImageView click02, LinearLayout clickLayout, TextView content1,
      TextView content2, TextView content3, ImageView image, TextView sts01, TextView sts02,
      TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.click02 = click02;
    this.clickLayout = clickLayout;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.image = image;
    this.sts01 = sts01;
    this.sts02 = sts02;
    this.sure = sure;
  }

  @NonNull
  public static StPopLookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopLookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated tree. A non-null root supplies
    // layout params either way.
    return ViewDataBinding.<StPopLookNextBinding>inflateInternal(inflater, R.layout.st_pop_look_next, root, attachToRoot, component);
  }

  @NonNull
  public static StPopLookNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopLookNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the tree is returned detached, and the root's
    // layout_* attributes are not resolved.
    return ViewDataBinding.<StPopLookNextBinding>inflateInternal(inflater, R.layout.st_pop_look_next, null, false, component);
  }

  public static StPopLookNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopLookNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from R.layout.st_pop_look_next, so the
    // helper's binding is this type.
    return (StPopLookNextBinding)bind(component, view, R.layout.st_pop_look_next);
  }
}
