/*
 * Typed view holder for the activity_red_detail layout, with twenty-six final view fields and no
 * bindable variables. The fields are a ConvenientBanner, an AutoScrollRecyclerView, two
 * AppCompatImageViews, a Button, eighteen TextViews, two LinearLayouts and one plain View. Callers
 * get an instance from inflate, which builds a new hierarchy from R.layout.activity_red_detail, or
 * from bind, which wraps a view that already exists, and then read the fields directly. The
 * overloads without a component default to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRedDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView fuckerNum;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final TextView num;

  /**
   * Typed to AutoScrollRecyclerView rather than RecyclerView, so that class's extra methods are
   * reachable without a cast.
   */
  @NonNull
  public final AutoScrollRecyclerView recyclerView;

  @NonNull
  public final LinearLayout shopDetailLayout;

  @NonNull
  public final AppCompatImageView st01;

  @NonNull
  public final AppCompatImageView st02;

  /**
   * Typed as Button, unlike the other views named with a click, st or text prefix.
   */
  @NonNull
  public final Button stClick02;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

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
  public final TextView time1;

  /**
   * Declared as a TextView even though its name ends in Layout, so LinearLayout methods do not
   * apply to it.
   */
  @NonNull
  public final TextView time1Layout;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Declared as a plain View, so any method of a subtype needs a cast.
   */
  @NonNull
  public final View toolBarRelative;

  /**
   * The twenty-six view parameters follow the field order. Eighteen of them are TextViews, so the
   * subclass must pass them in exactly this order, because a swapped pair would still compile.
   */
  protected ActivityRedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fuckerNum, ConvenientBanner mBanner, TextView num,
      AutoScrollRecyclerView recyclerView, LinearLayout shopDetailLayout,
      AppCompatImageView st01, AppCompatImageView st02, Button stClick02, TextView text01,
      TextView text02, TextView text03, TextView text04, TextView text05, TextView text06,
      TextView textName, TextView textOther, TextView textPrice, TextView textPrice1, TextView time,
      TextView time1, TextView time1Layout, TextView time2, TextView time3, TextView time4,
      LinearLayout timeLayout, View toolBarRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuckerNum = fuckerNum;
    this.mBanner = mBanner;
    this.num = num;
    this.recyclerView = recyclerView;
    this.shopDetailLayout = shopDetailLayout;
    this.st01 = st01;
    this.st02 = st02;
    this.stClick02 = stClick02;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
    this.textName = textName;
    this.textOther = textOther;
    this.textPrice = textPrice;
    this.textPrice1 = textPrice1;
    this.time = time;
    this.time1 = time1;
    this.time1Layout = time1Layout;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.timeLayout = timeLayout;
    this.toolBarRelative = toolBarRelative;
  }

  @NonNull
  public static ActivityRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends either here or in the two-argument form below, and both use
    // R.layout.activity_red_detail.
    return ViewDataBinding.<ActivityRedDetailBinding>inflateInternal(inflater, R.layout.activity_red_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityRedDetailBinding>inflateInternal(inflater, R.layout.activity_red_detail, null, false, component);
  }

  public static ActivityRedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ActivityRedDetailBinding)bind(component, view, R.layout.activity_red_detail);
  }
}
