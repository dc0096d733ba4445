/*
 * Holds typed references to the ten views of R.layout.st_shop_dialog that callers reach directly,
 * including a RecyclerView and a SimpleNumberPicker. The fields are final and are set once by the
 * protected constructor, which receives views found in the inflated tree. The static inflate
 * overloads all reach inflateInternal with this layout id, and those without a component use
 * DataBindingUtil's default. bind wraps a view that was inflated from this same layout earlier.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.tc.R;
import com.st.tc.view.shopCar.SimpleNumberPicker;

/**
 * Binding for R.layout.st_shop_dialog: the views the dialog code reaches, filled by StShopDialogBindingImpl.
 */
public abstract class StShopDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boot;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView image;

  /**
   * Because SimpleNumberPicker is inflated from XML, it needs the view constructor that takes a
   * Context and an AttributeSet.
   */
  @NonNull
  public final SimpleNumberPicker numberPicker;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeaveNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * view11 is typed only as View, so callers need a cast to use any widget-specific method.
   */
  @NonNull
  public final View view11;

  /**
   * Argument order is alphabetical by field name and matches the field list.
   */
  protected StShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boot, Button btnSure, LinearLayout close, ImageView image,
      SimpleNumberPicker numberPicker, RecyclerView recyclerView, TextView tvLeaveNumber,
      TextView tvMoney, TextView tvName, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boot = boot;
    this.btnSure = btnSure;
    this.close = close;
    this.image = image;
    this.numberPicker = numberPicker;
    this.recyclerView = recyclerView;
    this.tvLeaveNumber = tvLeaveNumber;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.view11 = view11;
  }

  @NonNull
  public static StShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies layout params to the
    // inflated tree.
    return ViewDataBinding.<StShopDialogBinding>inflateInternal(inflater, R.layout.st_shop_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StShopDialogBinding>inflateInternal(inflater, R.layout.st_shop_dialog, null, false, component);
  }

  public static StShopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StShopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an st_shop_dialog inflation.
    return (StShopDialogBinding)bind(component, view, R.layout.st_shop_dialog);
  }
}
