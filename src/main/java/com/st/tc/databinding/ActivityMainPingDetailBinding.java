/*
 * Provides a typed binding for activity_main_ping_detail that exposes sixteen of its views as
 * final public fields. They include text views, two buttons, two AppCompatImageViews, a
 * ConvenientBanner, an AutoScrollRecyclerView, a LinearLayout and a plain View. The only
 * constructor takes every view as an argument and stores it, so the subclass that finds the views
 * decides which view fills which field. The static inflate overloads build a new tree via
 * ViewDataBinding.inflateInternal with R.layout.activity_main_ping_detail, and the bind overloads
 * wrap an existing tree. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.st.tc.R;
import com.st.tc.view.autoScoll.AutoScrollRecyclerView;

public abstract class ActivityMainPingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView limitNum;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView preText;

  @NonNull
  public final AutoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView redText;

  @NonNull
  public final LinearLayout shopDetailLayout;

  @NonNull
  public final AppCompatImageView st01;

  @NonNull
  public final AppCompatImageView st02;

  @NonNull
  public final Button stClick01;

  @NonNull
  public final Button stClick02;

  @NonNull
  public final TextView stFuck01;

  @NonNull
  public final TextView stFuck02;

  @NonNull
  public final TextView stFuck03;

  /**
   * Declared as View rather than a concrete widget, so any view type is accepted here, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View toolBarRelative;

  /**
   * Arguments arrive in the same order as the fields are declared. Each is assigned unchanged
   * after the base constructor has run.
   */
  protected ActivityMainPingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView limitNum, ConvenientBanner mBanner, TextView name, TextView num, TextView preText, AutoScrollRecyclerView recyclerView, TextView redText, LinearLayout shopDetailLayout, AppCompatImageView st01, AppCompatImageView st02, Button stClick01, Button stClick02, TextView stFuck01, TextView stFuck02, TextView stFuck03, View toolBarRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitNum = limitNum;
    this.mBanner = mBanner;
    this.name = name;
    this.num = num;
    this.preText = preText;
    this.recyclerView = recyclerView;
    this.redText = redText;
    this.shopDetailLayout = shopDetailLayout;
    this.st01 = st01;
    this.st02 = st02;
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.stFuck01 = stFuck01;
    this.stFuck02 = stFuck02;
    this.stFuck03 = stFuck03;
    this.toolBarRelative = toolBarRelative;
  }

  @NonNull
  public static ActivityMainPingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPingDetailBinding>inflateInternal(inflater, R.layout.activity_main_ping_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ActivityMainPingDetailBinding>inflateInternal(inflater, R.layout.activity_main_ping_detail, null, false, component);
  }

  public static ActivityMainPingDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of building one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainPingDetailBinding)bind(component, view, R.layout.activity_main_ping_detail);
  }
}
