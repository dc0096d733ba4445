/*
 * Base binding type for activity_notice_d. It exposes four of the layout's views, three text views
 * and a load layout, and has no variables. Its constructor only stores the views chosen by the
 * subclass. The static inflate and bind overloads all end in the base library with this layout's
 * id, and the ones without a component take DataBindingUtil.getDefaultComponent().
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

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNoticeDBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView stTitle1;

  @NonNull
  public final TextView time;

  /**
   * Arguments come in field-name order: the subclass supplies content from slot 4 first and
   * mLoadLayout from slot 1 second, so the slot order differs.
   */
  protected ActivityNoticeDBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, StLoadLayout mLoadLayout, TextView stTitle1, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mLoadLayout = mLoadLayout;
    this.stTitle1 = stTitle1;
    this.time = time;
  }

  @NonNull
  public static ActivityNoticeDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityNoticeDBinding>inflateInternal(inflater, R.layout.activity_notice_d, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<ActivityNoticeDBinding>inflateInternal(inflater, R.layout.activity_notice_d, null, false, component);
  }

  public static ActivityNoticeDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can pick the binding for activity_notice_d before the
    // cast.
    return (ActivityNoticeDBinding)bind(component, view, R.layout.activity_notice_d);
  }
}
