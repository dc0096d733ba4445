/*
 * Exposes the st_pop_good_detail layout's close image, four text views and search text as final
 * fields. It also holds a bindable url string, which the concrete subclass binds into an image
 * view. Instances come only from the inflate or bind factories, which route through
 * ViewDataBinding helpers for R.layout.st_pop_good_detail. setUrl is the write path for mUrl,
 * while getUrl just returns the stored value.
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
 * Binding for R.layout.st_pop_good_detail: the views the dialog code reaches, filled by StPopGoodDetailBindingImpl.
 */
public abstract class StPopGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeClick;

  @NonNull
  public final TextView nameStr;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price01;

  @NonNull
  public final TextView price02;

  @NonNull
  public final TextView searchClick;

  /**
   * This is written only through the subclass's setUrl or setVariable, and it is null until one of
   * them runs. The subclass reads it when executing bindings.
   */
  @Bindable
  protected String mUrl;

  /**
   * The views are stored once, in the parameter order the subclass supplies. The price, price01
   * and price02 TextViews can be swapped without a type error, so order matters.
   */
  protected StPopGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeClick, TextView nameStr, TextView price, TextView price01, TextView price02,
      TextView searchClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeClick = closeClick;
    this.nameStr = nameStr;
    this.price = price;
    this.price01 = price01;
    this.price02 = price02;
    this.searchClick = searchClick;
  }

  /**
   * The implementation stores the value, marks the url dirty and schedules a rebind. The image is
   * not updated until that rebind executes.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static StPopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot picks whether root receives the inflated tree. A non-null root always lends its
    // layout params.
    return ViewDataBinding.<StPopGoodDetailBinding>inflateInternal(inflater, R.layout.st_pop_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static StPopGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned tree is detached, and its root's layout_* attributes are not
    // resolved.
    return ViewDataBinding.<StPopGoodDetailBinding>inflateInternal(inflater, R.layout.st_pop_good_detail, null, false, component);
  }

  public static StPopGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from R.layout.st_pop_good_detail so the helper's result
    // casts to this type.
    return (StPopGoodDetailBinding)bind(component, view, R.layout.st_pop_good_detail);
  }
}
