/*
 * Typed binding for the activity_good_detail layout. It exposes fourteen views: a
 * ConvenientBanner, name, price and shop text views, four further text views, two images, two
 * buttons, a shop detail row and a plain View used as the toolbar area. Each view is taken once in
 * the constructor and kept in a public final field. The static factories fill in the default
 * component when none is given and pass this layout's resource id to the ViewDataBinding inflate
 * or bind routines.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {

  /**
   * The banner's pages are not set by this binding; callers configure it through this field.
   */
  public final ConvenientBanner mBanner;

  public final LinearLayout shopDetailLayout;

  public final AppCompatImageView st01;

  public final AppCompatImageView st02;

  public final Button stClick01;

  public final Button stClick02;

  public final TextView text01;

  public final TextView text02;

  public final TextView text03;

  public final TextView text04;

  public final TextView textGoodsName;

  public final TextView textGoodsPrice;

  public final TextView textShopName;

  /**
   * Typed as a plain View, so callers can use only View methods without a cast.
   */
  public final View toolBarRelative;

  /**
   * The parameter order here must match the argument order in the implementing class, which casts
   * each slot of the mapped view array to these types.
   */
  protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner mBanner, LinearLayout shopDetailLayout, AppCompatImageView st01,
      AppCompatImageView st02, Button stClick01, Button stClick02, TextView text01, TextView text02,
      TextView text03, TextView text04, TextView textGoodsName, TextView textGoodsPrice,
      TextView textShopName, View toolBarRelative) {
    // The local field count is the number of observable fields the subclass watches; the
    // implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.shopDetailLayout = shopDetailLayout;
    this.st01 = st01;
    this.st02 = st02;
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
    this.textShopName = textShopName;
    this.toolBarRelative = toolBarRelative;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_good_detail; a view from another layout cannot
    // come back as this type.
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_good_detail, null, false, component);
  }

  public static ActivityGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored on the view or creates one; the cast fails if the view belongs to
    // another layout.
    return (ActivityGoodDetailBinding)bind(component, view, com.st.tc.R.layout.activity_good_detail);
  }
}
