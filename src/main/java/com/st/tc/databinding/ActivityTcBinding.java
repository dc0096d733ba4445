/*
 * Gives typed access to the content frame and bottom navigation view of the activity_tc layout,
 * plus factories that inflate it or wrap an existing tree built from it. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones. Those pass
 * R.layout.activity_tc to ViewDataBinding's inflateInternal or bind.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StBottomNavigation;
import com.st.tc.R;

public abstract class ActivityTcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final StBottomNavigation mtBN;

  /**
   * flContent and mtBN arrive already found in the view tree; the root view itself gets no field
   * in this class.
   */
  protected ActivityTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, StBottomNavigation mtBN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.mtBN = mtBN;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the view comes back
   * unattached.
   */
  @NonNull
  public static ActivityTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcBinding>inflateInternal(inflater, R.layout.activity_tc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply to the root.
   */
  @NonNull
  public static ActivityTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTcBinding>inflateInternal(inflater, R.layout.activity_tc, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_tc instead of inflating a new one.
   */
  public static ActivityTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTcBinding)bind(component, view, R.layout.activity_tc);
  }
}
