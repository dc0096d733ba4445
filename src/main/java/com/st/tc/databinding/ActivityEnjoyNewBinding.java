/*
 * Gives callers a typed binding for the activity_enjoy_new layout: the inflate overloads create a
 * new view hierarchy, and the bind overloads attach to an existing one. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those pass the layout
 * id to ViewDataBinding's inflateInternal or bind.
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
 * Abstract binding for R.layout.activity_enjoy_new; the generated Impl class fills the fields.
 */
public abstract class ActivityEnjoyNewBinding extends ViewDataBinding {
  /**
   * The last argument is the number of observed local fields; the Impl passes 0.
   */
  protected ActivityEnjoyNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEnjoyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnjoyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new root is not added to
    // it.
    return ViewDataBinding.<ActivityEnjoyNewBinding>inflateInternal(inflater, R.layout.activity_enjoy_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnjoyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnjoyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<ActivityEnjoyNewBinding>inflateInternal(inflater, R.layout.activity_enjoy_new, null, false, component);
  }

  public static ActivityEnjoyNewBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnjoyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_enjoy_new layout.
    return (ActivityEnjoyNewBinding)bind(component, view, R.layout.activity_enjoy_new);
  }
}
