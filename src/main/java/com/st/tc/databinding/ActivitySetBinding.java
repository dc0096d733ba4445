/*
 * Gives typed access to the seven views of activity_set, including a SlideButton. Static factories
 * inflate the layout or attach to an existing root through the ViewDataBinding base. The layout
 * declares no variables, so the binding only serves view lookup; the concrete
 * ActivitySetBindingImpl resolves the views and fills these final fields.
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
import com.st.tc.view.process.SlideButton;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  @NonNull
  public final TextView click03;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView clickText1;

  /**
   * The view at notice_btn must be a SlideButton, or construction fails at the cast in the
   * subclass.
   */
  @NonNull
  public final SlideButton noticeBtn;

  @NonNull
  public final TextView version;

  /**
   * Arguments follow field order, so the subclass must pass its slots in exactly this sequence.
   * Swapping two TextView arguments would still compile but would wire the wrong views.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView click01, TextView click02, TextView click03, TextView clickText, TextView clickText1, SlideButton noticeBtn, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.click02 = click02;
    this.click03 = click03;
    this.clickText = clickText;
    this.clickText1 = clickText1;
    this.noticeBtn = noticeBtn;
    this.version = version;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to its own hierarchy.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_set layout.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
