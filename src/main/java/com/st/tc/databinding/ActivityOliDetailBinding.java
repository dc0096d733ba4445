/*
 * Declares the views of the activity_oli_detail layout as public final fields: text views, an
 * image, three TagFlowLayouts and a StLoadLayout. It also holds one bindable String, mUrl, and the
 * usual static inflate and bind factories. The subclass supplies every view through the protected
 * constructor and implements setUrl, the only writer of mUrl; getUrl just reads it back. Inflate
 * overloads all go through ViewDataBinding.inflateInternal with R.layout.activity_oli_detail, and
 * bind overloads through the superclass bind, with DataBindingUtil's default component filled in
 * when none is passed.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityOliDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView buyIt;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TagFlowLayout stFlow01;

  @NonNull
  public final TagFlowLayout stFlow02;

  @NonNull
  public final TagFlowLayout stFlow03;

  @Bindable
  protected String mUrl;

  protected ActivityOliDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView buyIt, TextView content1, TextView content2, AppCompatImageView image, StLoadLayout mLoadLayout, TextView name, TextView price, TagFlowLayout stFlow01, TagFlowLayout stFlow02, TagFlowLayout stFlow03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buyIt = buyIt;
    this.content1 = content1;
    this.content2 = content2;
    this.image = image;
    this.mLoadLayout = mLoadLayout;
    this.name = name;
    this.price = price;
    this.stFlow01 = stFlow01;
    this.stFlow02 = stFlow02;
    this.stFlow03 = stFlow03;
  }

  /**
   * Abstract because storing the value must also mark the binding dirty and schedule a rebind,
   * which only the subclass does.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the last value handed to setUrl, or null before any call.
    return mUrl;
  }

  @NonNull
  public static ActivityOliDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityOliDetailBinding>inflateInternal(inflater, R.layout.activity_oli_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOliDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOliDetailBinding>inflateInternal(inflater, R.layout.activity_oli_detail, null, false, component);
  }

  public static ActivityOliDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOliDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the superclass pick the matching binding; the cast assumes the
    // view really was inflated from activity_oli_detail.
    return (ActivityOliDetailBinding)bind(component, view, R.layout.activity_oli_detail);
  }
}
