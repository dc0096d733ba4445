/*
 * Typed view holder for the item_cart_goods layout. It exposes five views as final fields and
 * declares no bindable variables, so callers fill these views themselves. Instances come from the
 * static inflate methods or, for an already inflated view, from bind. The overloads without a
 * component use DataBindingUtil's default and forward to the deprecated overloads.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemCartGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The layout's root view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView shopName;

  /**
   * The subclass passes views in this exact order from its bindings array.
   */
  protected ItemCartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView, CheckBox checkbox, LinearLayout content, TextView delete,
      TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.checkbox = checkbox;
    this.content = content;
    this.delete = delete;
    this.shopName = shopName;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cart_goods, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, null, false, component);
  }

  public static ItemCartGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_cart_goods.
    return (ItemCartGoodsBinding)bind(component, view, R.layout.item_cart_goods);
  }
}
