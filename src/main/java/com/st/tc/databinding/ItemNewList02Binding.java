/*
 * Binding for item_new_list02, the widest layout here, exposing nineteen views: an
 * AppCompatImageView, fifteen TextViews and three LinearLayouts, stRootView, timeLayout and
 * newLayout. The static inflate methods build the tree from R.layout.item_new_list02, and the bind
 * methods wrap a tree already built from it. Both substitute DataBindingUtil.getDefaultComponent()
 * whenever no component is given. A subclass supplies the resolved views to the protected
 * constructor, which stores each in a final field.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemNewList02Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameType;

  @NonNull
  public final TextView new01;

  @NonNull
  public final TextView new02;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView pingNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView st02;

  @NonNull
  public final LinearLayout stRootView;

  @NonNull
  public final TextView stTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Typed as a TextView, although timeLayout beside it is a LinearLayout.
   */
  @NonNull
  public final TextView timeLayout1;

  /**
   * Takes nineteen view parameters in alphabetical field order. Fifteen of them are TextViews, so
   * a subclass that swapped two would still compile but bind the wrong views.
   */
  protected ItemNewList02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView name, TextView nameType, TextView new01, TextView new02,
      LinearLayout newLayout, TextView newText, TextView pingNum, TextView price, TextView price1,
      TextView st01, TextView st02, LinearLayout stRootView, TextView stTime, TextView time,
      TextView time3, TextView time4, LinearLayout timeLayout, TextView timeLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.nameType = nameType;
    this.new01 = new01;
    this.new02 = new02;
    this.newLayout = newLayout;
    this.newText = newText;
    this.pingNum = pingNum;
    this.price = price;
    this.price1 = price1;
    this.st01 = st01;
    this.st02 = st02;
    this.stRootView = stRootView;
    this.stTime = stTime;
    this.time = time;
    this.time3 = time3;
    this.time4 = time4;
    this.timeLayout = timeLayout;
    this.timeLayout1 = timeLayout1;
  }

  @NonNull
  public static ItemNewList02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is the parent during inflation, and the tree joins it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemNewList02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewList02Binding>inflateInternal(inflater, R.layout.item_new_list02, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewList02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null for the parent and false for attaching, so the result has no parent.
   */
  @NonNull
  @Deprecated
  public static ItemNewList02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewList02Binding>inflateInternal(inflater, R.layout.item_new_list02, null, false, component);
  }

  public static ItemNewList02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands component, view and R.layout.item_new_list02 to the base bind and casts the result to
   * this type.
   */
  @Deprecated
  public static ItemNewList02Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewList02Binding)bind(component, view, R.layout.item_new_list02);
  }
}
