/*
 * Provides typed ways to inflate or attach the binding for the activity_ltx_sqj05 layout, and
 * holds its one variable, url. The static inflate and bind methods end in ViewDataBinding helpers
 * with this layout id fixed. The subclass implements setUrl and reads mUrl when it rebinds.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_ltx_sqj05; the generated Impl class fills the fields.
 */
public abstract class ActivityLtxSqj05Binding extends ViewDataBinding {
  @Bindable
  protected String mUrl;

  protected ActivityLtxSqj05Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores url, sets its dirty bit and requests a rebind; null is allowed.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the stored field only; the image view is not read.
    return mUrl;
  }

  @NonNull
  public static ActivityLtxSqj05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLtxSqj05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true and root is not null; otherwise root just
    // supplies layout params.
    return ViewDataBinding.<ActivityLtxSqj05Binding>inflateInternal(inflater, R.layout.activity_ltx_sqj05, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLtxSqj05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLtxSqj05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout_ attributes are ignored and the view comes back
    // detached.
    return ViewDataBinding.<ActivityLtxSqj05Binding>inflateInternal(inflater, R.layout.activity_ltx_sqj05, null, false, component);
  }

  public static ActivityLtxSqj05Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLtxSqj05Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_ltx_sqj05, or the binding built for it is not this type.
    return (ActivityLtxSqj05Binding)bind(component, view, R.layout.activity_ltx_sqj05);
  }
}
