/*
 * Gives typed access to the views of the activity_new_con layout. Five public final fields hold
 * TextViews for str, getCon, clickLeft and clickRight, plus the KeywordsFlow keyFlow. The static
 * inflate methods build the view tree from that layout, and bind wraps a tree that already exists.
 * Every overload ends in ViewDataBinding with R.layout.activity_new_con, so callers get the
 * concrete subclass, which fills these fields in its constructor.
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
import com.st.tc.view.randomFlow.KeywordsFlow;

public abstract class ActivityNewConBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickLeft;

  @NonNull
  public final TextView clickRight;

  @NonNull
  public final TextView getCon;

  @NonNull
  public final KeywordsFlow keyFlow;

  @NonNull
  public final TextView str;

  /**
   * Only a subclass can call this, and it passes views already found in the tree, so each field is
   * set once and never changes. _localFieldCount, the number of observables watched, goes to the
   * parent unchanged.
   */
  protected ActivityNewConBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickLeft, TextView clickRight, TextView getCon, KeywordsFlow keyFlow, TextView str) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLeft = clickLeft;
    this.clickRight = clickRight;
    this.getCon = getCon;
    this.keyFlow = keyFlow;
    this.str = str;
  }

  @NonNull
  public static ActivityNewConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent currently held by DataBindingUtil, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewConBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityNewConBinding>inflateInternal(inflater, R.layout.activity_new_con, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewConBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityNewConBinding>inflateInternal(inflater, R.layout.activity_new_con, null, false, component);
  }

  public static ActivityNewConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewConBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_new_con.
    return (ActivityNewConBinding)bind(component, view, R.layout.activity_new_con);
  }
}
