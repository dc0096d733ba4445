/*
 * Exposes the smart popup's views as final fields: six click text views, four text views and a
 * close image. It also holds a bindable url that the layout shows in an image. Callers set url
 * through setUrl, which the subclass implements to mark it dirty and request a rebind; getUrl
 * returns the stored value. The static inflate and bind overloads create the binding for
 * R.layout.st_pop_smart, and the non-deprecated ones pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_smart: the views the dialog code reaches, filled by StPopSmartBindingImpl.
 */
public abstract class StPopSmartBinding extends ViewDataBinding {
  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  @NonNull
  public final TextView click03;

  @NonNull
  public final TextView click04;

  @NonNull
  public final TextView click05;

  @NonNull
  public final TextView click06;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @Bindable
  protected String mUrl;

  /**
   * StPopSmartBindingImpl supplies these eleven views from its bindings array in this parameter
   * order and passes 0 as _localFieldCount.
   */
  protected StPopSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView click01, TextView click02, TextView click03, TextView click04, TextView click05,
      TextView click06, ImageView close, TextView text01, TextView text02, TextView text03,
      TextView text04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click01 = click01;
    this.click02 = click02;
    this.click03 = click03;
    this.click04 = click04;
    this.click05 = click05;
    this.click06 = click06;
    this.close = close;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
  }

  /**
   * A null url is accepted and is passed through to the image call on the next pass.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Null until setUrl or setVariable is called.
    return mUrl;
  }

  @NonNull
  public static StPopSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for R.layout.st_pop_smart and returns it typed as
    // StPopSmartBinding.
    return ViewDataBinding.<StPopSmartBinding>inflateInternal(inflater, R.layout.st_pop_smart, root, attachToRoot, component);
  }

  @NonNull
  public static StPopSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to its own window or container.
    return ViewDataBinding.<StPopSmartBinding>inflateInternal(inflater, R.layout.st_pop_smart, null, false, component);
  }

  public static StPopSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopSmartBinding bind(@NonNull View view, @Nullable Object component) {
    return (StPopSmartBinding)bind(component, view, R.layout.st_pop_smart);
  }
}
