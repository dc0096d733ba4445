/*
 * Declares the binding type for the activity_report_card layout. It has no view fields, because
 * that layout exposes no id-tagged views. The static inflate and bind methods all pass
 * R.layout.activity_report_card to ViewDataBinding, which creates or finds the concrete subclass.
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

public abstract class ActivityReportCardBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count, since there are no views to
   * store.
   */
  protected ActivityReportCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Places the new tree under root only when attachToRoot is true.
    return ViewDataBinding.<ActivityReportCardBinding>inflateInternal(inflater, R.layout.activity_report_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the tree.
    return ViewDataBinding.<ActivityReportCardBinding>inflateInternal(inflater, R.layout.activity_report_card, null, false, component);
  }

  public static ActivityReportCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for an existing view. The view must have been inflated from
    // activity_report_card.
    return (ActivityReportCardBinding)bind(component, view, R.layout.activity_report_card);
  }
}
