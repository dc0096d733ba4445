/*
 * Gives typed access to the two ImageViews of activity_start, ivSlogan and ivSplashPicture, plus
 * static factories that inflate that layout or bind an existing root view. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.activity_start.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSplashPicture;

  /**
   * Argument order matters: the subclass passes bindings slot 2 as ivSlogan and slot 1 as
   * ivSplashPicture.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSlogan, ImageView ivSplashPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlogan = ivSlogan;
    this.ivSplashPicture = ivSplashPicture;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from an activity_start layout.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
