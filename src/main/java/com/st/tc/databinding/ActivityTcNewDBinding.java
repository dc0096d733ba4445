/*
 * Gives typed access to thirteen views of the activity_tc_new_d layout and holds three bindable
 * values: a TcNewDModel and two strings. Each value has an abstract setter for a concrete subclass
 * and a getter that returns the stored field as is. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones. Those pass
 * R.layout.activity_tc_new_d to ViewDataBinding.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.st.tc.R;
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.TcNewDModel;

public abstract class ActivityTcNewDBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundedImageView image01;

  @NonNull
  public final RoundedImageView image02;

  @NonNull
  public final AppCompatImageView image03;

  @NonNull
  public final AppCompatImageView image04;

  @NonNull
  public final AppCompatImageView image05;

  @NonNull
  public final TextView stClick;

  @NonNull
  public final RelativeLayout stClick01;

  @NonNull
  public final RelativeLayout stClick02;

  @NonNull
  public final LinearLayout stClick03;

  @NonNull
  public final LinearLayout stClick04;

  @NonNull
  public final LinearLayout stClick05;

  @NonNull
  public final TextView sure;

  @Bindable
  protected TcNewDModel mMModel;

  /**
   * First of two independent string values, also null until its setter runs.
   */
  @Bindable
  protected String mUrl01;

  @Bindable
  protected String mUrl02;

  /**
   * Views arrive already found in the inflated tree and are assigned once; the image fields mix
   * RoundedImageView and AppCompatImageView types.
   */
  protected ActivityTcNewDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RoundedImageView image01, RoundedImageView image02,
      AppCompatImageView image03, AppCompatImageView image04, AppCompatImageView image05,
      TextView stClick, RelativeLayout stClick01, RelativeLayout stClick02,
      LinearLayout stClick03, LinearLayout stClick04, LinearLayout stClick05, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.image04 = image04;
    this.image05 = image05;
    this.stClick = stClick;
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.stClick03 = stClick03;
    this.stClick04 = stClick04;
    this.stClick05 = stClick05;
    this.sure = sure;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setMModel(@Nullable TcNewDModel MModel);

  /**
   * Returns the stored model reference without triggering a rebind.
   */
  @Nullable
  public TcNewDModel getMModel() {
    return mMModel;
  }

  /**
   * The two strings have separate setters, so each can change without touching the other.
   */
  public abstract void setUrl01(@Nullable String Url01);

  @Nullable
  public String getUrl01() {
    return mUrl01;
  }

  public abstract void setUrl02(@Nullable String Url02);

  @Nullable
  public String getUrl02() {
    return mUrl02;
  }

  /**
   * attachToRoot false means the parent only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityTcNewDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcNewDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTcNewDBinding>inflateInternal(inflater, R.layout.activity_tc_new_d, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityTcNewDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTcNewDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTcNewDBinding>inflateInternal(inflater, R.layout.activity_tc_new_d, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_tc_new_d instead of inflating again.
   */
  public static ActivityTcNewDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTcNewDBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTcNewDBinding)bind(component, view, R.layout.activity_tc_new_d);
  }
}
