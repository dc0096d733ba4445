/*
 * Gives typed access to two LinearLayouts and two TextViews of the activity_tc_new layout and
 * holds a bindable string, mUrl. The concrete subclass stores mUrl through setUrl or setVariable,
 * and getUrl reads it back. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. Those pass R.layout.activity_tc_new
 * to ViewDataBinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ActivityTcNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stClick01;

  @NonNull
  public final LinearLayout stClick02;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  /**
   * Null until setUrl assigns it.
   */
  @Bindable
  protected String mUrl;

  /**
   * Parameter order puts the two LinearLayouts first, even though the subclass gives them slots 1
   * and 3.
   */
  protected ActivityTcNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout stClick01, LinearLayout stClick02, TextView text01, TextView text02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.text01 = text01;
    this.text02 = text02;
  }

  /**
   * The subclass only stores the value; no view reads it during a rebind.
   */
  public abstract void setUrl(@Nullable String url);

  /**
   * Returns whatever setUrl last stored, or null.
   */
  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * attachToRoot false means the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityTcNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcNewBinding>inflateInternal(inflater, R.layout.activity_tc_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityTcNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTcNewBinding>inflateInternal(inflater, R.layout.activity_tc_new, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_tc_new.
   */
  public static ActivityTcNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTcNewBinding)bind(component, view, R.layout.activity_tc_new);
  }
}
