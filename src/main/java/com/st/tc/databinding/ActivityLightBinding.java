/*
 * Gives typed, non-null handles to twenty views of the activity_light layout, one bindable String
 * property named url, and static factories that inflate that layout or attach to an existing view.
 * The property is read through getUrl, while setUrl is left abstract. ActivityLightBindingImpl's
 * setUrl stores mUrl and marks it dirty, and the next executeBindings passes it to the myImage
 * view. Factories without a component fill in DataBindingUtil's default, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_light.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityLightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout StLayout03;

  @NonNull
  public final TextView doIt;

  @NonNull
  public final AppCompatImageView image01;

  @NonNull
  public final AppCompatImageView image02;

  @NonNull
  public final AppCompatImageView image03;

  @NonNull
  public final AppCompatImageView image04;

  @NonNull
  public final AppCompatImageView image05;

  @NonNull
  public final AppCompatImageView image06;

  @NonNull
  public final AppCompatImageView image07;

  @NonNull
  public final TextView lxText01;

  @NonNull
  public final TextView lxText02;

  @NonNull
  public final StLoadLayout mLoadLayout;

  /**
   * In ActivityLightBindingImpl this is the one view the url property is written into.
   */
  @NonNull
  public final RoundedImageView myImage;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView st02;

  @NonNull
  public final RelativeLayout stLayout02;

  @NonNull
  public final LinearLayout stLayout1;

  @NonNull
  public final TextView stText01;

  @NonNull
  public final TextView stText03;

  @NonNull
  public final TextView stText04;

  @Bindable
  protected String mUrl;

  protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout StLayout03, TextView doIt, AppCompatImageView image01,
      AppCompatImageView image02, AppCompatImageView image03, AppCompatImageView image04,
      AppCompatImageView image05, AppCompatImageView image06, AppCompatImageView image07,
      TextView lxText01, TextView lxText02, StLoadLayout mLoadLayout, RoundedImageView myImage,
      TextView st01, TextView st02, RelativeLayout stLayout02, LinearLayout stLayout1,
      TextView stText01, TextView stText03, TextView stText04) {
    // ActivityLightBindingImpl passes 0 for _localFieldCount; url is a plain String, not an
    // observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.StLayout03 = StLayout03;
    this.doIt = doIt;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.image04 = image04;
    this.image05 = image05;
    this.image06 = image06;
    this.image07 = image07;
    this.lxText01 = lxText01;
    this.lxText02 = lxText02;
    this.mLoadLayout = mLoadLayout;
    this.myImage = myImage;
    this.st01 = st01;
    this.st02 = st02;
    this.stLayout02 = stLayout02;
    this.stLayout1 = stLayout1;
    this.stText01 = stText01;
    this.stText03 = stText03;
    this.stText04 = stText04;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed and is passed on to the
   * image as is.
   */
  public abstract void setUrl(@Nullable String url);

  /**
   * Returns the last value set, or null before any call to setUrl.
   */
  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityLightBinding>inflateInternal(inflater, R.layout.activity_light, null, false, component);
  }

  public static ActivityLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for activity_light is of this type.
    return (ActivityLightBinding)bind(component, view, R.layout.activity_light);
  }
}
