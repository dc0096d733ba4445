/*
 * Gives callers a typed binding for the activity_consume layout: the inflate overloads create a
 * new view hierarchy, and the bind overloads attach to a view that has already been inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_consume; the generated Impl class fills the fields.
 */
public abstract class ActivityConsumeBinding extends ViewDataBinding {
  /**
   * The last argument is the number of observed local fields; the Impl passes 0.
   */
  protected ActivityConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new root is not added to
    // it.
    return ViewDataBinding.<ActivityConsumeBinding>inflateInternal(inflater, R.layout.activity_consume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<ActivityConsumeBinding>inflateInternal(inflater, R.layout.activity_consume, null, false, component);
  }

  public static ActivityConsumeBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_consume layout.
    return (ActivityConsumeBinding)bind(component, view, R.layout.activity_consume);
  }
}
