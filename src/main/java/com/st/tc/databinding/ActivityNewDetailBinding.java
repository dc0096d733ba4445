/*
 * Holds typed references to the seventeen id-bearing views of the activity_new_detail layout. They
 * are a ConvenientBanner, an AutoScrollRecyclerView, two Buttons, an AppCompatImageView, two
 * LinearLayouts and ten TextViews. The inflate overloads build that layout, and bind returns the
 * binding for an existing tree; all of them go through ViewDataBinding with
 * R.layout.activity_new_detail. The concrete subclass finds each view and passes it to the
 * protected constructor, after which the fields stay fixed for the binding's life.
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

public abstract class ActivityNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final TextView num;

  @NonNull
  public final AutoScrollRecyclerView recyclerView;

  @NonNull
  public final LinearLayout shopDetailLayout;

  @NonNull
  public final AppCompatImageView st02;

  @NonNull
  public final Button stClick01;

  @NonNull
  public final Button stClick02;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Parameters come in alphabetical field order. The subclass must match each one to the right
   * lookup slot, because swapping two same-typed TextViews would still compile and bind the wrong
   * view.
   */
  protected ActivityNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConvenientBanner mBanner, TextView num, AutoScrollRecyclerView recyclerView, LinearLayout shopDetailLayout, AppCompatImageView st02, Button stClick01, Button stClick02, TextView text05, TextView text06, TextView textName, TextView textOther, TextView textPrice, TextView textPrice1, TextView time, TextView time3, TextView time4, LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.num = num;
    this.recyclerView = recyclerView;
    this.shopDetailLayout = shopDetailLayout;
    this.st02 = st02;
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.text05 = text05;
    this.text06 = text06;
    this.textName = textName;
    this.textOther = textOther;
    this.textPrice = textPrice;
    this.textPrice1 = textPrice1;
    this.time = time;
    this.time3 = time3;
    this.time4 = time4;
    this.timeLayout = timeLayout;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityNewDetailBinding>inflateInternal(inflater, R.layout.activity_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityNewDetailBinding>inflateInternal(inflater, R.layout.activity_new_detail, null, false, component);
  }

  public static ActivityNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_new_detail; the cast assumes that
    // layout.
    return (ActivityNewDetailBinding)bind(component, view, R.layout.activity_new_detail);
  }
}
