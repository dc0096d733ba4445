/*
 * Exposes the views of the activity_pre_plan_new layout as typed final fields, and holds one
 * bindable string, the image URL, for the concrete subclass to bind. Callers get an instance
 * through the static inflate or bind methods. These hand the layout resource and view tree to the
 * data binding library, which builds the concrete binding for that layout and passes each
 * looked-up view into the protected constructor. Callers then use the fields to reach views
 * directly and call setUrl to change the picture; getUrl only returns the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

/**
 * setUrl is left abstract, so the subclass decides how a new value reaches the image view; the
 * view fields are final and fixed for the life of the binding.
 */
public abstract class ActivityPrePlanNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content01;

  @NonNull
  public final TextView content02;

  @NonNull
  public final TextView content03;

  @NonNull
  public final TextView content04;

  @NonNull
  public final TextView content05;

  @NonNull
  public final TextView content06;

  @NonNull
  public final TextView content07;

  @NonNull
  public final TextView content08;

  @NonNull
  public final TextView expand;

  @NonNull
  public final LinearLayout goneLayout01;

  @NonNull
  public final LinearLayout goneLayout02;

  @NonNull
  public final RelativeLayout goneLayout03;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView st02;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView text06;

  @Bindable
  protected String mUrl;

  /**
   * Each view argument is assigned unchanged to the field of the same name. _localFieldCount goes
   * to the library as the number of observable fields the subclass tracks.
   */
  protected ActivityPrePlanNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content01, TextView content02, TextView content03, TextView content04,
      TextView content05, TextView content06, TextView content07, TextView content08,
      TextView expand, LinearLayout goneLayout01, LinearLayout goneLayout02,
      RelativeLayout goneLayout03, AppCompatImageView image, StLoadLayout mLoadLayout,
      TextView num, RecyclerView recyclerView, TextView st01, TextView st02, TextView submit,
      TextView text01, TextView text03, TextView text04, TextView text05, TextView text06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content01 = content01;
    this.content02 = content02;
    this.content03 = content03;
    this.content04 = content04;
    this.content05 = content05;
    this.content06 = content06;
    this.content07 = content07;
    this.content08 = content08;
    this.expand = expand;
    this.goneLayout01 = goneLayout01;
    this.goneLayout02 = goneLayout02;
    this.goneLayout03 = goneLayout03;
    this.image = image;
    this.mLoadLayout = mLoadLayout;
    this.num = num;
    this.recyclerView = recyclerView;
    this.st01 = st01;
    this.st02 = st02;
    this.submit = submit;
    this.text01 = text01;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
    this.text06 = text06;
  }

  /**
   * The implementation below stores the value in mUrl, marks it dirty and schedules a rebind so
   * the image view shows it.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPrePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates R.layout.activity_pre_plan_new and
   * returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityPrePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrePlanNewBinding>inflateInternal(inflater, R.layout.activity_pre_plan_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityPrePlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrePlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrePlanNewBinding>inflateInternal(inflater, R.layout.activity_pre_plan_new, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the view must be the root of
   * activity_pre_plan_new, since that layout id drives the lookup.
   */
  public static ActivityPrePlanNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrePlanNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityPrePlanNewBinding)bind(component, view, R.layout.activity_pre_plan_new);
  }
}
