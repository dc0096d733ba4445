/*
 * Holds typed references to the views of the activity_post_card layout, and offers inflate and
 * bind factories that return the concrete binding. It declares no bindable variable and no
 * setters, so callers fill these views directly through the fields.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPostCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  @NonNull
  public final AppCompatImageView code;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout stView;

  /**
   * Stores views already located and cast by the subclass. The parameter order must match the
   * order in which the subclass passes them, or a field would hold the wrong view.
   */
  protected ActivityPostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click01, TextView click02, AppCompatImageView code, TextView introduce,
      StLoadLayout mLoadLayout, TextView name, LinearLayout stView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.click02 = click02;
    this.code = code;
    this.introduce = introduce;
    this.mLoadLayout = mLoadLayout;
    this.name = name;
    this.stView = stView;
  }

  @NonNull
  public static ActivityPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_post_card without a parent container.
    return ViewDataBinding.<ActivityPostCardBinding>inflateInternal(inflater, R.layout.activity_post_card, null, false, component);
  }

  @NonNull
  public static ActivityPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<ActivityPostCardBinding>inflateInternal(inflater, R.layout.activity_post_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostCardBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under the activity_post_card layout id and casts it to
    // this type.
    return (ActivityPostCardBinding)bind(component, view, R.layout.activity_post_card);
  }
}
