/*
 * Typed view holder for the item_cart_inner layout. It exposes eight views as final fields,
 * including a TagFlowLayout, a RoundedImageView and a SimpleNumberPicker, but not the root view,
 * and declares no bindable variables. The static inflate methods create the layout and its binding
 * together; bind wraps a view that is already inflated. Component-less overloads use
 * DataBindingUtil's default component and forward to the deprecated versions.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;
import com.st.tc.view.shopCar.SimpleNumberPicker;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemCartInnerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView delete;

  /**
   * TagFlowLayout from the flowlayout library used by this layout.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  /**
   * RoundedImageView from the roundedimageview library.
   */
  @NonNull
  public final RoundedImageView imageGoods;

  /**
   * Project view class from the shopCar package.
   */
  @NonNull
  public final SimpleNumberPicker numberPicker1;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  @NonNull
  public final LinearLayout useless;

  /**
   * The subclass supplies these views cast from its bindings array in this order; reordering
   * either side assigns views to the wrong fields.
   */
  protected ItemCartInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView delete, TagFlowLayout flowLayout, RoundedImageView imageGoods,
      SimpleNumberPicker numberPicker1, TextView textGoodsName, TextView textGoodsPrice,
      LinearLayout useless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.delete = delete;
    this.flowLayout = flowLayout;
    this.imageGoods = imageGoods;
    this.numberPicker1 = numberPicker1;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
    this.useless = useless;
  }

  @NonNull
  public static ItemCartInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cart_inner into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCartInnerBinding>inflateInternal(inflater, R.layout.item_cart_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ItemCartInnerBinding>inflateInternal(inflater, R.layout.item_cart_inner, null, false, component);
  }

  public static ItemCartInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_cart_inner inflation.
    return (ItemCartInnerBinding)bind(component, view, R.layout.item_cart_inner);
  }
}
